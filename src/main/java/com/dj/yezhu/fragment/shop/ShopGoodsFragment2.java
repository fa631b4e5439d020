/*
 * Shows one merchant's goods for one category as a list of rows built by hand inside a scroll
 * view, with plus and minus buttons that change cart quantities. init reads the search text from
 * ShopDetailActivity2, and initView takes the category id from the fragment arguments, the
 * merchant id from the host activity's intent and the cart list from ShopDetailActivity2. Each
 * goods response copies matching cart quantities into the goods and then rebuilds every row. A
 * quantity tap updates the row at once, posts a ShopDetailAddGoods event and then calls the
 * server. A successful server call posts refreshCart. The SearchShopDetail and refreshShopGoods
 * events trigger a reload.
 */
package com.dj.yezhu.fragment.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.shop.GoodsActivity;
import com.dj.yezhu.activity.shop.ShopDetailActivity2;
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
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.DoubleScrollView;
import com.dj.yezhu.view.RoundImageView15;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopGoodsFragment2 extends BaseFragment {
    @BindView(R.id.llayout_shopClassGoods)
    LinearLayout llayoutShopClassGoods;
    @BindView(R.id.scrollview)
    DoubleScrollView scrollview;

    String businessId = "";
    String classId = "";
    String searchKey = "";
    /**
     * Refilled from each goods response. Row click listeners read and write quantities here by
     * index.
     */
    List<ShopGoodsBean.DataBean> listGoods;
    /**
     * Holds the same list object as ShopDetailActivity2.listCart had when initView ran, so clear()
     * here also empties that list.
     */
    List<CartBean.DataBean.DatasBean> listCart;

    /**
     * Static, so one value is shared by every instance. The minus button sets it to the tapped
     * good's fenleiid.
     */
    public static String classIdRefresh = "";

    @Override
    public int setBaseView() {
        return R.layout.fragment_shop_class_goods2;
    }

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Taken before the first request, so the first load already filters by the activity's
        // current search text.
        searchKey = ShopDetailActivity2.searchKey;
        // initView must run before getMerchantGood, because it sets classId, businessId, listCart
        // and listGoods, and the response handler uses listGoods and listCart.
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
            UtilBox.Log("SearchShopDetail");
            // A new search keeps the category and merchant and only changes goodName for the
            // reload.
            searchKey = c.getA();
            getMerchantGood();
        } else if ("refreshShopGoods".equals(c.getTag())) {
            UtilBox.Log("refreshShopGoods");
            // With the shared cart list emptied, the reload's backfill loop matches nothing, so no
            // cart quantities or ShopDetailAddGoods events come from it.
            listCart.clear();
            getMerchantGood();
        }
    }

    private void initView() {
        // Posted so it runs after layout, when getLocationInWindow returns the scroll view's real
        // on-screen position.
        llayoutShopClassGoods.post(new Runnable() {
            @Override
            public void run() {
                //获取屏幕高度
                int screenH = UtilBox.getRealScreenHeight(mContext);
                UtilBox.Log("屏幕高度:" + screenH);
                //获取商品列表Y轴坐标
                int[] location = new int[2];
                scrollview.getLocationInWindow(location);
                int ShopClassGoodsY = location[1];
                UtilBox.Log("商品列表Y:" + ShopClassGoodsY);
                // Example: screen height 2000, scroll view top 400 and px2mm returning 150 give
                // 2000 - 400 - 150 + 10 = 1460 as the minimum height.
                int ShopClassGoodsH = screenH - ShopClassGoodsY - UtilBox.px2mm(mContext, 100.0F) + 10;
                UtilBox.Log("商品列表高度:" + ShopClassGoodsH);
                //设置商品列表最小高度
                llayoutShopClassGoods.setMinimumHeight(ShopClassGoodsH);
            }
        });
        scrollview.setOnScrollTopAndBottomScrollListener(new DoubleScrollView.OnScrollTopAndBottomScrollListener() {
            @Override
            public void onScrollTopAndBottomScroll(boolean b1, boolean b2) {
                UtilBox.Log("上" + b1);
                UtilBox.Log("下" + b2);
                // b1 true posts "up", otherwise "down". b2 is only logged.
                EventBus.getDefault().post(new CommonEvent("ScrollClass", b1 ? "up" : "down"));
            }
        });

        // getArguments() must be non-null and carry "id", the category id. The activity intent's
        // "id" is used as the merchant id.
        classId = getArguments().getString("id");
        businessId = getActivity().getIntent().getStringExtra("id");
        listCart = ShopDetailActivity2.listCart;
        listGoods = new ArrayList<>();
    }

    private void getMerchantGood() {
        Map<String, String> map = new HashMap<>();
        map.put("fenleiid", classId);
        map.put("businessId", businessId);
        // An empty searchKey is sent as an empty goodName.
        map.put("goodName", searchKey);
        // onError is empty, so a failed request leaves the current rows and data as they were.
        OkHttp.post(mContext, "商家商品", MyUrl.getMerchantGood, map, null, true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String data) {
                ShopGoodsBean bean = new Gson().fromJson(data, ShopGoodsBean.class);
                // Both the data and the rows are cleared before the rebuild, so repeated loads
                // replace rows instead of appending.
                listGoods.clear();
                listGoods.addAll(bean.getData());
                llayoutShopClassGoods.removeAllViews();
                // 用购物车中该商家的商品数量回填商品列表
                for (int i = 0; i < listCart.size(); i++) {
                    if (businessId.equals(listCart.get(i).getBusinessid())) {
                        for (int j = 0; j < listCart.get(i).getGoodsSpu1().size(); j++) {
                            for (int m = 0; m < listGoods.size(); m++) {
                                String id = listCart.get(i).getGoodsSpu1().get(j).getId();
                                if (listGoods.get(m).getGoodId().equals(id)) {
                                    String quantity = listCart.get(i).getGoodsSpu1().get(j).getQuantity();
                                    String salesPrice = listCart.get(i).getGoodsSpu1().get(j).getSalesPrice();
                                    listGoods.get(m).setQuantity(quantity);
                                    EventBus.getDefault().post(new CommonEvent("ShopDetailAddGoods", id, quantity, salesPrice));
                                }
                            }
                        }
                    }
                }
                UtilBox.Log("商品数量:" + listGoods.size());
                // Rows are built only after the quantities are copied, so each row shows its cart
                // count.
                initData();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * One row is inflated per good and added to the container in list order. Each row's click
     * listeners capture that row's own views and index.
     */
    private void initData() {
        for (int i = 0; i < listGoods.size(); i++) {
            View views = View.inflate(mContext, R.layout.item_shop_goods2, null);
            RoundImageView15 itemIvShopGoods = views.findViewById(R.id.item_iv_shopGoods);
            TextView itemTvShopGoodsTitle = views.findViewById(R.id.item_tv_shopGoods_title);
            TextView itemTvShopGoodsPoints = views.findViewById(R.id.item_tv_shopGoods_points);
            TextView itemTvShopGoodsYs = views.findViewById(R.id.item_tv_shopGoods_ys);
            TextView itemTvShopGoodsPrice = views.findViewById(R.id.item_tv_shopGoods_price);
            TextView itemTvShopGoodsPriceSc = views.findViewById(R.id.item_tv_shopGoods_priceSc);
            ImageView itemIvShopGoodsJian = views.findViewById(R.id.item_iv_shopGoods_jian);
            TextView itemTvShopGoodsNum = views.findViewById(R.id.item_tv_shopGoods_num);
            ImageView itemIvShopGoodsJia = views.findViewById(R.id.item_iv_shopGoods_jia);
            LinearLayout itemLlayoutShopGoods = views.findViewById(R.id.item_llayout_shopGoods);

            GlideUtil.ShowImage(listGoods.get(i).getGoodImg(), itemIvShopGoods);
            itemTvShopGoodsTitle.setText(listGoods.get(i).getGoodName());
            itemTvShopGoodsPoints.setText("赠送" + UtilBox.getInt(listGoods.get(i).getGoodPoints()) + "积分");
            itemTvShopGoodsYs.setText("已售" + listGoods.get(i).getSaleNum() + "件");
            String salePrice = listGoods.get(i).getSalePrice();
            itemTvShopGoodsPrice.setText(UtilBox.ddf(2, salePrice));
            String marketPrice = listGoods.get(i).getMarketPrice();
            // The struck-through market price shows only when it is non-empty and greater than the
            // sale price. Example: sale 8.5 and market 10 show it, while sale 10 and market 10
            // hide it.
            if (!TextUtils.isEmpty(marketPrice)) {
                if (UtilBox.getDouble(salePrice) < UtilBox.getDouble(marketPrice)) {
                    itemTvShopGoodsPriceSc.setVisibility(View.VISIBLE);
                    itemTvShopGoodsPriceSc.setText("¥ " + UtilBox.ddf(2, marketPrice));
                    UtilBox.setStrikeThru(itemTvShopGoodsPriceSc);
                } else {
                    itemTvShopGoodsPriceSc.setVisibility(View.GONE);
                }
            } else {
                itemTvShopGoodsPriceSc.setVisibility(View.GONE);
            }

            itemIvShopGoodsJian.setImageResource(R.mipmap.jian_h);
            String quantity = listGoods.get(i).getQuantity();
            itemTvShopGoodsNum.setText(quantity);
            // A missing quantity or a quantity of 0 hides the minus button and the count.
            // INVISIBLE rather than GONE keeps their space in the row.
            if (!TextUtils.isEmpty(quantity) && UtilBox.getInt(quantity) != 0) {
                itemIvShopGoodsJian.setVisibility(View.VISIBLE);
                itemTvShopGoodsNum.setVisibility(View.VISIBLE);
            } else {
                itemIvShopGoodsJian.setVisibility(View.INVISIBLE);
                itemTvShopGoodsNum.setVisibility(View.INVISIBLE);
            }
            // Java needs an effectively final copy of the loop index for use inside the anonymous
            // listeners.
            int finalI = i;
            itemIvShopGoodsJian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps do nothing unless the user is logged in.
                    if (UtilBox.isLogin(mContext)) {
                        classIdRefresh = listGoods.get(finalI).getFenleiid();
                        // Example: quantity "2" becomes "1", and the server gets a -1 delta.
                        // Quantity "1" becomes "0", and the good is instead removed from the cart.
                        String num = (UtilBox.getInt(listGoods.get(finalI).getQuantity()) - 1) + "";
                        listGoods.get(finalI).setQuantity(num);
                        itemTvShopGoodsNum.setText(num);
                        if (TextUtils.isEmpty(num) || UtilBox.getInt(num) == 0) {
                            itemIvShopGoodsJian.setVisibility(View.INVISIBLE);
                            itemTvShopGoodsNum.setVisibility(View.INVISIBLE);
                        }
                        // The event carries the new absolute count, while the server call below
                        // sends a delta or a delete.
                        EventBus.getDefault().post(new CommonEvent("ShopDetailAddGoods", listGoods.get(finalI).getGoodId(), num, listGoods.get(finalI).getSalePrice()));
                        if ("0".equals(num)) {
                            // The delete endpoint takes a JSON array of CountBean. Here it holds
                            // one entry with spuId set to the good id and quantity "0".
                            List<CountBean> list = new ArrayList<>();
                            CountBean c = new CountBean();
                            c.setSpuId(listGoods.get(finalI).getGoodId());
                            c.setQuantity("0");
                            list.add(c);
                            String s = new Gson().toJson(list);
                            delCartByGoodsId(s);
                        } else {
                            shoppingcart(listGoods.get(finalI).getGoodId(), "-1");
                        }
                    }
                }
            });
            itemIvShopGoodsJia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UtilBox.isLogin(mContext)) {
                        // A limit of 0 means no purchase limit. Otherwise the count only rises
                        // while it is below the limit. Example: limit 3 with quantity "2" becomes
                        // "3", and a further tap shows the toast with 3.
                        double xiangou = UtilBox.getDouble(listGoods.get(finalI).getXiangou());
                        String quantity = listGoods.get(finalI).getQuantity();
                        String num;
                        if (xiangou == 0) {
                            num = (UtilBox.getInt(quantity) + 1) + "";
                            listGoods.get(finalI).setQuantity(num);
                            itemTvShopGoodsNum.setText(num);
                            itemIvShopGoodsJian.setVisibility(View.VISIBLE);
                            itemTvShopGoodsNum.setVisibility(View.VISIBLE);
                            EventBus.getDefault().post(new CommonEvent("ShopDetailAddGoods", listGoods.get(finalI).getGoodId(), num, listGoods.get(finalI).getSalePrice()));
                            shoppingcart(listGoods.get(finalI).getGoodId(), "1");
                        } else {
                            if (UtilBox.getInt(quantity) < xiangou) {
                                num = (UtilBox.getInt(quantity) + 1) + "";
                                listGoods.get(finalI).setQuantity(num);
                                itemTvShopGoodsNum.setText(num);
                                itemIvShopGoodsJian.setVisibility(View.VISIBLE);
                                itemTvShopGoodsNum.setVisibility(View.VISIBLE);
                                EventBus.getDefault().post(new CommonEvent("ShopDetailAddGoods", listGoods.get(finalI).getGoodId(), num, listGoods.get(finalI).getSalePrice()));
                                shoppingcart(listGoods.get(finalI).getGoodId(), "1");
                            } else {
                                // This branch is reached only when the count is at or above the
                                // limit, so the toast shows the current count.
                                ToastUtils.showToast(mContext, "最多购买" + UtilBox.getInt(quantity) + "件");
                            }
                        }
                    }
                }
            });
            // Opening the goods detail needs no login, unlike the plus and minus buttons.
            itemLlayoutShopGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(mContext, GoodsActivity.class)
                            .putExtra("id", listGoods.get(finalI).getGoodId()));
                }
            });
            llayoutShopClassGoods.addView(views);
        }
    }

    //加入购物车
    private void shoppingcart(String id, String num) {
        // quantity here is a change of "1" or "-1", not a total. On success, refreshCart is posted
        // so cart views reload.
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
        // Unlike shoppingcart, this call sends a JSON string body instead of a form map. On
        // success it also posts refreshCart.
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
