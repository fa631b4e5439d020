/*
 * Shows the shopping cart as a list of shops, each holding goods, and lets the user check goods,
 * change quantities, check out or delete. getCart fills the shared list from the server and the
 * adapter renders it. Click handlers flip the check and edit flags on its entries, then initPrice
 * recomputes the shop flags, the select-all icon and the total. The edit button switches between
 * checkout mode and delete mode, and in delete mode the quantity buttons do nothing. A
 * "refreshCart" event reloads the list, and both checkout and deletion read the check flags that
 * initPrice and the handlers keep in step.
 */
package com.dj.yezhu.fragment.shop;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.shop.GoodsActivity;
import com.dj.yezhu.activity.shop.ShopDetailActivity2;
import com.dj.yezhu.activity.shop.ShopSureActivity;
import com.dj.yezhu.adapter.CartAdapter;
import com.dj.yezhu.bean.CartBean;
import com.dj.yezhu.bean.CartToSureBean;
import com.dj.yezhu.bean.CountBean;
import com.dj.yezhu.dialog.Dialog;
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

public class CartFragment extends BaseFragment {

    @BindView(R.id.tv_shopCart_edit)
    TextView tvShopCartEdit;
    @BindView(R.id.rv_shopCart)
    RecyclerView rvShopCart;
    @BindView(R.id.iv_shopCart_all)
    ImageView ivShopCartAll;
    @BindView(R.id.llayout_shopCart_all)
    LinearLayout llayoutShopCartAll;
    @BindView(R.id.tv_shopCart_price)
    TextView tvShopCartPrice;
    @BindView(R.id.tv_shopCart_confirm)
    TextView tvShopCartConfirm;
    @BindView(R.id.tv_shopCart_zj)
    TextView tvShopCartZj;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;

    CartAdapter adapter;
    /**
     * The one collection shared with the adapter: it is only cleared and refilled, never
     * reassigned after initView, so the adapter keeps seeing the same object across reloads.
     */
    List<CartBean.DataBean.DatasBean> list;

    @Override
    public int setBaseView() {
        return R.layout.fragment_shop_car;
    }

    @Override
    public void init(View baseView) {
        ButterKnife.bind(this, baseView);
        // Registration here is undone in onDestroy, so refreshEventBus only receives events
        // between the two.
        EventBus.getDefault().register(this);

        // initView must run before getCart, because the response handler writes into list and
        // notifies adapter, and both are created there.
        initView();
        getCart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        // Only the "refreshCart" tag is handled. The footer is reset because the reload drops
        // every check flag, and the old total would otherwise stay on screen.
        if ("refreshCart".equals(event.getTag())) {
            getCart();

            ivShopCartAll.setSelected(false);
            tvShopCartPrice.setText("¥ 0.00");
        }
    }

    @OnClick({R.id.tv_shopCart_edit, R.id.llayout_shopCart_all, R.id.tv_shopCart_confirm})
    public void OnClick(View v) {
        // Taps for which UtilBox.isFastClick returns true are ignored before any branch runs.
        if (UtilBox.isFastClick()) return;

        switch (v.getId()) {
            case R.id.tv_shopCart_edit:
                // The label text acts as the mode flag: "编辑" means checkout mode and anything else
                // means delete mode. Entering delete mode hides the total and marks every goods
                // entry as editing, which disables the quantity buttons. Both directions clear all
                // checks, so no selection carries across modes.
                if ("编辑".equals(tvShopCartEdit.getText())) {
                    tvShopCartEdit.setText("完成");
                    tvShopCartConfirm.setText("删除");
                    tvShopCartZj.setVisibility(View.INVISIBLE);
                    tvShopCartPrice.setVisibility(View.INVISIBLE);

                    for (int i = 0; i < list.size(); i++) {
                        for (int i1 = 0; i1 < list.get(i).getGoodsSpu1().size(); i1++) {
                            list.get(i).getGoodsSpu1().get(i1).setEdit(true);
                            list.get(i).getGoodsSpu1().get(i1).setCheck(false);
                        }

                        list.get(i).setCheck(false);
                    }

                    adapter.notifyDataSetChanged();
                    ivShopCartAll.setSelected(false);
                    tvShopCartPrice.setText("¥ 0.00");
                } else {
                    tvShopCartEdit.setText("编辑");
                    tvShopCartConfirm.setText("结算");
                    tvShopCartZj.setVisibility(View.VISIBLE);
                    tvShopCartPrice.setVisibility(View.VISIBLE);

                    for (int i = 0; i < list.size(); i++) {
                        for (int i1 = 0; i1 < list.get(i).getGoodsSpu1().size(); i1++) {
                            list.get(i).getGoodsSpu1().get(i1).setEdit(false);
                            list.get(i).getGoodsSpu1().get(i1).setCheck(false);
                        }

                        list.get(i).setCheck(false);
                    }

                    adapter.notifyDataSetChanged();
                    ivShopCartAll.setSelected(false);
                    tvShopCartPrice.setText("¥ 0.00");
                }
                break;
            case R.id.llayout_shopCart_all:
                // The new state is the inverse of the icon and is applied to every shop and goods
                // entry. initPrice then recomputes the total and derives the shop and icon flags
                // again from the goods.
                boolean selected = ivShopCartAll.isSelected();
                ivShopCartAll.setSelected(!selected);

                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(!selected);

                    for (int i1 = 0; i1 < list.get(i).getGoodsSpu1().size(); i1++) {
                        list.get(i).getGoodsSpu1().get(i1).setCheck(!selected);
                    }
                }

                initPrice();
                break;
            case R.id.tv_shopCart_confirm:
                // In checkout mode the checked goods are grouped per shop into the order payload.
                // Shops with no checked goods are left out, and each included shop gets delivery
                // and payment way "1", an empty message and its business id.
                if ("编辑".equals(tvShopCartEdit.getText())) {
                    CartToSureBean cartToSureBean = new CartToSureBean();
                    List<CartToSureBean.ShopBean> shopBeanList = new ArrayList<>();

                    for (int i = 0; i < list.size(); i++) {
                        boolean isGoods = false;
                        CartToSureBean.ShopBean shopBean = new CartToSureBean.ShopBean();
                        List<CartToSureBean.ShopBean.GoodsBean> goodsBeanList = new ArrayList<>();

                        for (int i1 = 0; i1 < list.get(i).getGoodsSpu1().size(); i1++) {
                            if (list.get(i).getGoodsSpu1().get(i1).isCheck()) {
                                isGoods = true;

                                CartToSureBean.ShopBean.GoodsBean goodsBean = new CartToSureBean.ShopBean.GoodsBean();
                                goodsBean.setSpuId(list.get(i).getGoodsSpu1().get(i1).getId());
                                goodsBean.setQuantity(list.get(i).getGoodsSpu1().get(i1).getQuantity());
                                goodsBeanList.add(goodsBean);
                            }
                        }

                        if (isGoods) {
                            shopBean.setSkus(goodsBeanList);
                            shopBean.setDeliveryWay("1");
                            shopBean.setPaymentWay("1");
                            shopBean.setUserMessage("");
                            shopBean.setBusinessId(list.get(i).getBusinessid());
                            shopBeanList.add(shopBean);
                        }
                    }

                    cartToSureBean.setBusinessSkus(shopBeanList);
                    cartToSureBean.setUserAddressId("");

                    // Example: two shops with nothing checked give an empty shopBeanList, so the
                    // user gets a toast and no screen opens.
                    if (shopBeanList.size() == 0) {
                        ToastUtils.showToast(mContext, "请勾选商品");
                        return;
                    }

                    // The payload travels as a JSON string extra under "data", together with
                    // "type" 0.
                    startActivity(new Intent(mContext, ShopSureActivity.class).putExtra("type", 0).putExtra("data", new Gson().toJson(cartToSureBean)));
                } else {
                    // In delete mode each checked goods entry becomes a CountBean with quantity
                    // "0", which is the form the delete request takes.
                    List<CountBean> listDel = new ArrayList<>();

                    for (int i = 0; i < list.size(); i++) {
                        for (int i1 = 0; i1 < list.get(i).getGoodsSpu1().size(); i1++) {
                            if (list.get(i).getGoodsSpu1().get(i1).isCheck()) {
                                CountBean countBean = new CountBean();
                                countBean.setSpuId(list.get(i).getGoodsSpu1().get(i1).getId());
                                countBean.setQuantity("0");
                                listDel.add(countBean);
                            }
                        }
                    }

                    // With nothing checked, the tap does nothing and shows no message.
                    if (listDel.size() == 0) return;

                    new Dialog(mContext, "确定", "确定将商品移出购物车吗？", new ListenerUtils.OnViewListener() {
                        @Override
                        public void onCallback(View view) {
                            // The request is sent only from the dialog's callback, using listDel
                            // as it was when the dialog was created.
                            delCartByGoodsId(new Gson().toJson(listDel));
                        }
                    });
                }
                break;
        }
    }

    private void initView() {
        list = new ArrayList<>();
        adapter = new CartAdapter(mContext, list);
        rvShopCart.setLayoutManager(new LinearLayoutManager(mContext));
        rvShopCart.setAdapter(adapter);

        // Shop-level clicks: the header opens the shop by its business id. The shop checkbox sets
        // every goods entry of that shop to the inverse of the shop's current flag.
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.item_llayout_shopCart:
                        startActivity(new Intent(mContext, ShopDetailActivity2.class).putExtra("id", list.get(position).getBusinessid()));
                        break;
                    case R.id.item_iv_shopCart_all:
                        boolean selected = list.get(position).isCheck();
                        list.get(position).setCheck(!selected);

                        for (int i = 0; i < list.get(position).getGoodsSpu1().size(); i++) {
                            list.get(position).getGoodsSpu1().get(i).setCheck(!selected);
                        }

                        initPrice();
                        break;
                }
            }
        });

        // Goods-level clicks pass the shop position and p2, the index of the goods entry within
        // that shop.
        adapter.setOnItemClickListener2(new ListenerUtils.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int position, int p2) {
                switch (view.getId()) {
                    case R.id.item_llayout_shopCartGoods:
                        //跳转商品详情
                        startActivity(new Intent(mContext, GoodsActivity.class).putExtra("id", list.get(position).getGoodsSpu1().get(p2).getId()));
                        break;
                    case R.id.item_iv_shopCartGoods_check:
                        // Toggling a single goods entry leaves it to initPrice to decide whether
                        // its shop and the select-all icon become checked.
                        list.get(position).getGoodsSpu1().get(p2).setCheck(!list.get(position).getGoodsSpu1().get(p2).isCheck());
                        initPrice();
                        break;
                    case R.id.item_iv_shopCartGoods_jian:
                        // The quantity buttons act only while the entry is not in edit mode.
                        if (!list.get(position).getGoodsSpu1().get(p2).isEdit())
                            changeGoodsNum(position, p2, -1);
                        break;
                    case R.id.item_iv_shopCartGoods_jia:
                        if (!list.get(position).getGoodsSpu1().get(p2).isEdit())
                            changeGoodsNum(position, p2, 1);
                        break;
                }
            }
        });
    }

    /**
     * Derives all summary state from the goods check flags. A shop is checked when every one of
     * its goods is checked, select-all is on when every shop is checked, and the total sums price
     * times quantity over the checked goods. Example: checked entries at 12.5 × 3 and 4 × 2 add
     * 37.5 + 8 = 45.5.
     */
    private void initPrice() {
        int checkedShops = 0;
        int shopCount = list.size();
        double zPrice = 0;

        for (int i = 0; i < list.size(); i++) {
            int checkedGoods = 0;
            List<CartBean.DataBean.DatasBean.GoodsSpu1Bean> goodsSpu1 = list.get(i).getGoodsSpu1();
            int size = goodsSpu1.size();

            for (int j = 0; j < size; j++) {
                if (list.get(i).getGoodsSpu1().get(j).isCheck()) {
                    checkedGoods++;

                    String salesPrice = goodsSpu1.get(j).getSalesPrice();
                    String quantity = goodsSpu1.get(j).getQuantity();
                    zPrice += UtilBox.getDouble(salesPrice) * UtilBox.getInt(quantity);
                } else {
                    zPrice += 0;
                }
            }

            // a shop counts as checked only when all of its goods are checked
            if (size == checkedGoods) {
                // A shop with no goods has size and checkedGoods both 0, so it counts as checked.
                checkedShops++;
                list.get(i).setCheck(true);
            } else {
                list.get(i).setCheck(false);
            }
        }

        // An empty list gives 0 == 0 here, so the select-all icon shows as selected.
        if (shopCount == checkedShops) {
            ivShopCartAll.setSelected(true);
        } else {
            ivShopCartAll.setSelected(false);
        }

        tvShopCartPrice.setText("¥ " + UtilBox.ddf(2, zPrice));
        // The whole list is refreshed because any shop's flag may have changed above.
        adapter.notifyDataSetChanged();
    }

    //加减商品数量
    private void changeGoodsNum(int p1, int p2, int num) {
        // Example: a quantity of "1" with num -1 gives 0, and the method returns with nothing
        // changed, so the minus button cannot take a count below 1 from 1.
        int n = UtilBox.getInt(list.get(p1).getGoodsSpu1().get(p2).getQuantity()) + num;

        if (n == 0) return;

        // The local quantity and total change before the request is sent. If it fails, the cart
        // is reloaded from the server.
        list.get(p1).getGoodsSpu1().get(p2).setQuantity("" + n);
        initPrice();

        // This local list shadows the field, which is why the field is reached as this.list below.
        List<CountBean> list = new ArrayList<>();
        CountBean countBean = new CountBean();
        countBean.setSpuId(this.list.get(p1).getGoodsSpu1().get(p2).getId());
        countBean.setQuantity("" + n);
        list.add(countBean);
        editGoodsNum(new Gson().toJson(list));
    }

    //获取购物车数据
    private void getCart() {
        // Requests page "1" with size "100", and the response is read through
        // CartBean.getData().getDatas().
        Map<String, String> params = new HashMap<>();
        params.put("current", "1");
        params.put("size", "100");

        OkHttp.get(mContext, "购物车", MyUrl.cart, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onResponse(String result) {
                CartBean cartBean = new Gson().fromJson(result, CartBean.class);
                // The list is replaced, not merged, so check flags from before the reload are
                // dropped. Edit flags are set again from the current mode.
                list.clear();
                list.addAll(cartBean.getData().getDatas());
                // If the label view is gone, edit is false and every entry is marked as not
                // editing.
                boolean edit = tvShopCartEdit != null && !"编辑".equals(tvShopCartEdit.getText());
                for (int i = 0; i < list.size(); i++) {
                    for (int i1 = 0; i1 < list.get(i).getGoodsSpu1().size(); i1++) {
                        list.get(i).getGoodsSpu1().get(i1).setEdit(edit);
                    }
                }
                adapter.notifyDataSetChanged();

                // The view is null-checked because the binding clears these fields on unbind, and
                // the response can arrive after that.
                if (ivIncludeNoData != null) {
                    if (list.size() == 0) {
                        ivIncludeNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivIncludeNoData.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    //修改商品数量
    private void editGoodsNum(String json) {
        // Posts to the same endpoint as deletion, with the new count instead of 0. The response
        // is ignored, and an error reloads the cart and resets the footer.
        OkHttp.post(mContext, "更改购物车商品数量", MyUrl.delCartByGoodsId, json, null, true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {
                getCart();
                if (tvShopCartPrice != null) {
                    tvShopCartPrice.setText("¥ 0.00");
                    ivShopCartAll.setSelected(false);
                }
            }

            @Override
            public void onResponse(String result) {

            }
        });
    }

    //购物车删除商品
    private void delCartByGoodsId(String json) {
        // On success the cart reloads and the footer resets, which matches the reload clearing all
        // check flags. On error nothing happens, and list and its checks stay as they were.
        OkHttp.post(mContext, "购物车删除商品", MyUrl.delCartByGoodsId, json, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onResponse(String result) {
                getCart();
                tvShopCartPrice.setText("¥ 0.00");
                ivShopCartAll.setSelected(false);
            }
        });
    }

}
