package com.dj.yezhu.fragment.shop;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.shop.GoodsActivity;
import com.dj.yezhu.activity.shop.ShopDetailActivity;
import com.dj.yezhu.adapter.ShopGoodsAdapter;
import com.dj.yezhu.bean.CartBean;
import com.dj.yezhu.bean.CountBean;
import com.dj.yezhu.bean.ShopGoodsBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.fragment.BaseFragment;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ShopDetailActivity里一个分类的商品列表。分类id来自参数"id"，商家id来自宿主页的"id"。
 */
public class ShopGoodsFragment extends BaseFragment {
    @BindView(R.id.rv_shopClassGoods)
    RecyclerView rvShopClassGoods;

    ShopGoodsAdapter adapter;
    List<ShopGoodsBean.DataBean> listGoods;
    List<CartBean.DataBean.DatasBean> listCart;
    String businessId = "";
    String classId = "";
    String searchKey = "";

    @Override
    public int setBaseView() {
        return R.layout.fragment_shop_class_goods;
    }

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
        getMerchantGood();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent c) {
        if ("SearchShopDetail".equals(c.getTag())) {
            searchKey = c.getA();
            getMerchantGood();
        } else if ("refreshShopGoods".equals(c.getTag())) {
            // 下单后购物车已清空
            listCart.clear();
            getMerchantGood();
        }
    }

    private void initView() {
        classId = getArguments().getString("id");
        businessId = getActivity().getIntent().getStringExtra("id");
        listCart = ShopDetailActivity.listCart;
        listGoods = new ArrayList<>();
        adapter = new ShopGoodsAdapter(mContext, listGoods);
        rvShopClassGoods.setLayoutManager(new LinearLayoutManager(mContext));
        rvShopClassGoods.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShopGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, ShopGoodsAdapter.ViewHolder holder, int pos) {
                ShopGoodsBean.DataBean goods = listGoods.get(pos);
                switch (v.getId()) {
                    case R.id.item_llayout_shopGoods:
                        startActivity(new Intent(mContext, GoodsActivity.class).putExtra("id", goods.getGoodId()));
                        break;
                    case R.id.item_iv_shopGoods_jian:
                        if (!UtilBox.isLogin(mContext)) return;
                        String num = (UtilBox.getInt(goods.getQuantity()) - 1) + "";
                        goods.setQuantity(num);
                        adapter.refreshData(holder, pos);
                        EventBus.getDefault().post(new CommonEvent("ShopDetailAddGoods", goods.getGoodId(), num, goods.getSalePrice()));
                        // 减到0时按商品id删除购物车记录
                        if ("0".equals(num)) {
                            List<CountBean> list = new ArrayList<>();
                            CountBean c = new CountBean();
                            c.setSpuId(goods.getGoodId());
                            c.setQuantity("0");
                            list.add(c);
                            delCartByGoodsId(new Gson().toJson(list));
                        } else {
                            shoppingcart(goods.getGoodId(), "-1");
                        }
                        break;
                    case R.id.item_iv_shopGoods_jia:
                        if (!UtilBox.isLogin(mContext)) return;
                        // 限购为0时不限量
                        double xiangou = UtilBox.getDouble(goods.getXiangou());
                        int q = UtilBox.getInt(goods.getQuantity());
                        if (xiangou != 0 && q >= xiangou) {
                            ToastUtils.showToast(mContext, "最多购买" + q + "件");
                            return;
                        }
                        String add = (q + 1) + "";
                        goods.setQuantity(add);
                        adapter.refreshData(holder, pos);
                        EventBus.getDefault().post(new CommonEvent("ShopDetailAddGoods", goods.getGoodId(), add, goods.getSalePrice()));
                        shoppingcart(goods.getGoodId(), "1");
                        break;
                }
            }
        });
    }

    private void getMerchantGood() {
        Map<String, String> map = new HashMap<>();
        map.put("fenleiid", classId);
        map.put("businessId", businessId);
        map.put("goodName", searchKey);
        OkHttp.post(mContext, "商家商品", MyUrl.getMerchantGood, map, null, true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String data) {
                ShopGoodsBean bean = new Gson().fromJson(data, ShopGoodsBean.class);
                listGoods.clear();
                listGoods.addAll(bean.getData());
                // 用购物车中该商家的商品数量回填商品列表
                for (int i = 0; i < listCart.size(); i++) {
                    if (!businessId.equals(listCart.get(i).getBusinessid())) continue;
                    for (int j = 0; j < listCart.get(i).getGoodsSpu1().size(); j++) {
                        String id = listCart.get(i).getGoodsSpu1().get(j).getId();
                        for (int m = 0; m < listGoods.size(); m++) {
                            if (listGoods.get(m).getGoodId().equals(id)) {
                                String quantity = listCart.get(i).getGoodsSpu1().get(j).getQuantity();
                                listGoods.get(m).setQuantity(quantity);
                                EventBus.getDefault().post(new CommonEvent("ShopDetailAddGoods", id, quantity,
                                        listCart.get(i).getGoodsSpu1().get(j).getSalesPrice()));
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
            }
        });
    }

    //加入购物车，num为增减数量
    private void shoppingcart(String id, String num) {
        Map<String, String> map = new HashMap<>();
        map.put("spuId", id);
        map.put("quantity", num);
        OkHttp.post(mContext, "加入购物车", MyUrl.shoppingcart, map, null, true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String data) {
                EventBus.getDefault().post(new CommonEvent("refreshCart"));
            }

            @Override
            public void onError() {
            }
        });
    }

    //删除指定购物车商品--通过商品id
    private void delCartByGoodsId(String data) {
        OkHttp.post(mContext, "购物车删除商品", MyUrl.delCartByGoodsId, data, null, true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String data) {
                EventBus.getDefault().post(new CommonEvent("refreshCart"));
            }

            @Override
            public void onError() {
            }
        });
    }
}
