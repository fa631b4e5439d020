/*
 * Shows the shop's order confirmation screen. It loads per-shop order lines from either the cart
 * endpoint or the single-goods endpoint, chosen by the "type" intent extra, and loads the user's
 * addresses. The user can switch between delivery and pickup, and the screen then submits the
 * order. initView must run before the loads, because it reads type and creates the list and
 * adapter that their callbacks fill. The shared SureInfoBean list is both the adapter's data and
 * the source of the submitted JSON, so mode toggles write into it before submit reads it. After a
 * successful submit the screen opens ShopPayActivity, posts refresh events and finishes.
 */
package com.dj.yezhu.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.ShopSureAdapter;
import com.dj.yezhu.bean.AddressListBean;
import com.dj.yezhu.bean.CartSureBean;
import com.dj.yezhu.bean.GoodsSureBean;
import com.dj.yezhu.bean.SureGoodsBean;
import com.dj.yezhu.bean.SureInfoBean;
import com.dj.yezhu.bean.SureOrderBean;
import com.dj.yezhu.bean.SureOrderCartBean;
import com.dj.yezhu.dialog.DialogAddress;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ImmersionBarUtils;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城-确认订单
 */

public class ShopSureActivity extends BaseActivity {

    /**
     * Arrow beside the address row; shown only when the address list has entries.
     */
    @BindView(R.id.iv_shopSure_more)
    ImageView ivShopSureMore;
    /**
     * Placeholder text shown instead of name and detail when the user has no addresses.
     */
    @BindView(R.id.tv_shopSure_noAds)
    TextView tvShopSureNoAds;
    @BindView(R.id.tv_shopSure_adsName)
    TextView tvShopSureAdsName;
    @BindView(R.id.tv_shopSure_adsDetail)
    TextView tvShopSureAdsDetail;
    @BindView(R.id.iv_shopSure_ads)
    ImageView ivShopSureAds;
    /**
     * Address row; its visibility doubles as the delivery-mode flag that the confirm handler
     * checks.
     */
    @BindView(R.id.llayout_shopSure_ads)
    LinearLayout llayoutShopSureAds;
    @BindView(R.id.tv_shopSure_xs)
    TextView tvShopSureXs;
    @BindView(R.id.tv_shopSure_zd)
    TextView tvShopSureZd;
    @BindView(R.id.view_shopSure_xs)
    View viewShopSureXs;
    @BindView(R.id.view_shopSure_zd)
    View viewShopSureZd;
    @BindView(R.id.rv_shopSure)
    RecyclerView rvShopSure;
    /**
     * Total shown as "¥ " plus a BigDecimal plain string, rewritten after every load and mode
     * switch.
     */
    @BindView(R.id.tv_shopSure_price)
    TextView tvShopSurePrice;
    @BindView(R.id.tv_shopSure_confirm)
    TextView tvShopSureConfirm;

    ShopSureAdapter adapter;
    /**
     * Per-shop order lines shared with the adapter; mutated in place so the adapter's reference
     * stays valid.
     */
    List<SureInfoBean> list;
    /**
     * Filled by addressList and handed to DialogAddress, which receives this same list object.
     */
    List<AddressListBean.DataBean.DatasBean> listAddress;

    /**
     * Cached raw JSON from the area endpoint; static, so it survives across instances until
     * onDestroy nulls it, and an empty or null value makes the address row fetch it first.
     */
    public static String shopArea = "";

    /**
     * Read from the intent in initView and also forwarded as the "type" extra to ShopPayActivity.
     */
    int type = 0;   //0-购物车确认订单 其他-商品确认订单
    /**
     * Empty means no address chosen yet; addressList only auto-selects while it is empty, so a
     * user's pick survives a refresh.
     */
    String addressId = "";//地址id

    @Override
    public int setBaseView() {
        return R.layout.activity_shop_sure;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Registered here and unregistered in onDestroy so refreshEventBus receives events only
        // while the screen exists.
        EventBus.getDefault().register(this);
        // Must come before the loads, since their callbacks use list, adapter and type set here.
        initView();
        // The address and order loads are independent async requests, so their responses may
        // arrive in either order.
        addressList();
        if (type == 0) {
            cartSure();
        } else {
            goodsSure();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        // Another screen posts this tag after an address change; reloading keeps the current
        // addressId selected if it still exists.
        if ("refreshAddress".equals(event.getTag())) {//刷新地址
            addressList();
        }
    }

    @OnClick({R.id.iv_shopSure_back, R.id.tv_shopSure_confirm, R.id.llayout_shopSure_ads, R.id.tv_shopSure_zd, R.id.tv_shopSure_xs})
    public void OnClick(View view) {
        // The keyboard is hidden before the fast-click check, so even an ignored tap dismisses it.
        UtilBox.hintKeyboard(this);
        if (UtilBox.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_shopSure_back:
                finish();
                break;

            case R.id.tv_shopSure_confirm://确认下单
                // An address is required only while the address row is visible, that is, in
                // delivery mode; pickup can submit with an empty addressId.
                if (llayoutShopSureAds.getVisibility() == View.VISIBLE && TextUtils.isEmpty(addressId)) {
                    ToastUtils.showToast(mContext, "请选择收货地址");
                    return;
                }

                // Cart mode rebuilds the request from list, one ShopBean per shop with its spuId
                // and quantity pairs, so delivery and payment codes set by the toggles are
                // included.
                if (type == 0) {
                    //购物车确认订单
                    SureOrderCartBean bean = new SureOrderCartBean();
                    bean.setUserAddressId(addressId);
                    List<SureOrderCartBean.ShopBean> shopList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        SureOrderCartBean.ShopBean bean2 = new SureOrderCartBean.ShopBean();
                        bean2.setBusinessId(list.get(i).getBusinessId());
                        bean2.setDeliveryWay(list.get(i).getDeliveryWay());
                        bean2.setPaymentWay(list.get(i).getPaymentWay());
                        bean2.setUserMessage(list.get(i).getUserMessage());
                        List<SureOrderCartBean.ShopBean.GoodsBean> goodList = new ArrayList<>();
                        for (int j = 0; j < list.get(i).getListOrderItem().size(); j++) {
                            SureOrderCartBean.ShopBean.GoodsBean bean3 = new SureOrderCartBean.ShopBean.GoodsBean();
                            bean3.setSpuId(list.get(i).getListOrderItem().get(j).getSpuId());
                            bean3.setQuantity(list.get(i).getListOrderItem().get(j).getQuantity());
                            goodList.add(bean3);
                        }
                        bean2.setSkus(goodList);
                        shopList.add(bean2);
                    }
                    bean.setBusinessSkus(shopList);
                    sureOrderCart(new Gson().toJson(bean));
                } else {
                    //商品-确认订单
                    String data = getIntent().getStringExtra("data");
                    // An empty list means the goods load has not returned or failed, so nothing is
                    // submitted; the cart branch has no such check and would send an empty
                    // businessSkus.
                    if (list.isEmpty()) {
                        break;
                    }
                    GoodsSureBean bean = new Gson().fromJson(data, GoodsSureBean.class);
                    bean.setUserMessage(list.get(0).getUserMessage());
                    bean.setUserAddressId(addressId);
                    bean.setPaymentWay(list.get(0).getPaymentWay());
                    bean.setDeliveryWay(list.get(0).getDeliveryWay());
                    sureOrderGoods(new Gson().toJson(bean));
                }
                break;

            case R.id.llayout_shopSure_ads: //选择地址
                // Four cases: with no address, the add-address screen opens; with addresses, the
                // picker dialog opens. Either way the area JSON is fetched first through getArea
                // when shopArea is empty.
                if (TextUtils.isEmpty(addressId)) {
                    if (TextUtils.isEmpty(shopArea)) {
                        getArea(0);
                    } else {
                        startActivity(new Intent(mContext, AddAddressActivity.class));
                    }
                } else {
                    if (TextUtils.isEmpty(shopArea)) {
                        getArea(1);
                    } else {
                        // The callback's strings are the chosen id, the name/phone line and the
                        // detail line, in that order.
                        new DialogAddress(mContext, listAddress, new ListenerUtils.OnStringListener() {
                            @Override
                            public void onCallback(String... str) {
                                addressId = str[0];
                                tvShopSureAdsName.setText(str[1]);
                                tvShopSureAdsDetail.setText(str[2]);
                            }
                        });
                    }
                }
                break;

            // Pickup: hides the address row, swaps the tab colours and underline, and sets every
            // shop's delivery and payment codes to "2".
            case R.id.tv_shopSure_zd://到厅自取
                llayoutShopSureAds.setVisibility(View.GONE);
                tvShopSureXs.setTextColor(ContextCompat.getColor(mContext, R.color.color3));
                tvShopSureZd.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_shop));
                viewShopSureXs.setVisibility(View.INVISIBLE);
                viewShopSureZd.setVisibility(View.VISIBLE);
                for (int i = 0; i < list.size(); i++) {
                    //2,购物车确认订单商家配送方式，1,企业送达；2,到厅自取
                    list.get(i).setDeliveryWay("2");
                    list.get(i).setPaymentWay("2");
                }
                adapter.notifyDataSetChanged();

                // Pickup totals sum salesPrice, while delivery and the initial load sum
                // paymentPrice, so the shown total can change when switching modes.
                BigDecimal price2 = BigDecimal.ZERO;
                for (int i = 0; i < list.size(); i++) {
                    price2 = price2.add(BigDecimal.valueOf(UtilBox.getDouble(list.get(i).getSalesPrice())));
                }
                tvShopSurePrice.setText("¥ " + price2.toPlainString());
                break;

            // Delivery: shows the address row again and sets every shop's codes to "1", mirroring
            // the pickup branch.
            case R.id.tv_shopSure_xs://企业送达
                llayoutShopSureAds.setVisibility(View.VISIBLE);
                tvShopSureXs.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_shop));
                tvShopSureZd.setTextColor(ContextCompat.getColor(mContext, R.color.color3));
                viewShopSureXs.setVisibility(View.VISIBLE);
                viewShopSureZd.setVisibility(View.INVISIBLE);
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setDeliveryWay("1");
                    list.get(i).setPaymentWay("1");
                }
                adapter.notifyDataSetChanged();

                // For example, paymentPrice values 12.5 and 7.3 are added as
                // BigDecimal.valueOf(12.5) plus BigDecimal.valueOf(7.3), giving 19.8 and the text
                // "¥ 19.8".
                BigDecimal price3 = BigDecimal.ZERO;
                for (int i = 0; i < list.size(); i++) {
                    price3 = price3.add(BigDecimal.valueOf(UtilBox.getDouble(list.get(i).getPaymentPrice())));
                }
                tvShopSurePrice.setText("¥ " + price3.toPlainString());
                break;
        }
    }

    private void initView() {
        // Defaults to 0 (cart mode) when the extra is absent.
        type = getIntent().getIntExtra("type", 0);

        goneBar();
        ImmersionBarUtils.darkFontBar(this, false);

        listAddress = new ArrayList<>();

        // The adapter keeps this list instance, which is why the loaders clear and refill it
        // rather than replacing it.
        list = new ArrayList<>();
        adapter = new ShopSureAdapter(mContext, list);
        rvShopSure.setFocusable(false);
        rvShopSure.setLayoutManager(new LinearLayoutManager(mContext));
        rvShopSure.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on a shop row opens that shop's detail by businessId.
                startActivity(new Intent(mContext, ShopDetailActivity2.class).putExtra("id", list.get(position).getBusinessId()));
            }
        });
        adapter.setOnItemClickListener2(new ListenerUtils.OnItemClickListener2() {
            @Override
            public void onItemClick(View view, int parentPosition, int position) {
                // A tap on a goods row inside a shop opens the goods page; parentPosition picks
                // the shop and position the item within it.
                startActivity(new Intent(mContext, GoodsActivity.class).putExtra("id", list.get(parentPosition).getListOrderItem().get(position).getId()));
            }
        });
    }

    /**
     * 购物车-确认订单
     */
    private void cartSure() {
        // The "data" extra is posted as the request body unchanged.
        String data = getIntent().getStringExtra("data");
        OkHttp.post(mContext, "购物车-确认订单", MyUrl.cartSure, data, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                CartSureBean bean = new Gson().fromJson(json, CartSureBean.class);

                list.clear();
                // The cart response holds one SureInfoBean per shop.
                list.addAll(bean.getData());
                adapter.notifyDataSetChanged();

                BigDecimal price = BigDecimal.ZERO;
                for (int i = 0; i < list.size(); i++) {
                    price = price.add(BigDecimal.valueOf(UtilBox.getDouble(list.get(i).getPaymentPrice())));
                }
                tvShopSurePrice.setText("¥ " + price.toPlainString());
            }

            // Errors leave the list and total as they were, so a failed load leaves an empty list.
            @Override
            public void onError() {

            }
        });
    }

    /**
     * 商品-确认订单
     */
    private void goodsSure() {
        // The same "data" extra is parsed again later as GoodsSureBean when submitting.
        String data = getIntent().getStringExtra("data");
        OkHttp.post(mContext, "商品-确认订单", MyUrl.goodsSure, data, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                SureGoodsBean bean = new Gson().fromJson(json, SureGoodsBean.class);

                list.clear();
                // The single-goods response is one SureInfoBean, so the list holds one entry and
                // submit reads index 0.
                list.add(bean.getData());
                adapter.notifyDataSetChanged();

                BigDecimal price = BigDecimal.ZERO;
                for (int i = 0; i < list.size(); i++) {
                    price = price.add(BigDecimal.valueOf(UtilBox.getDouble(list.get(i).getPaymentPrice())));
                }
                tvShopSurePrice.setText("¥ " + price.toPlainString());
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 收货地址
     */
    private void addressList() {
        Map<String, String> map = new HashMap<>();
        // Asks for the first page of up to 50 addresses; only those are offered for selection.
        map.put("current", "1");
        map.put("size", "50");
        OkHttp.get(mContext, "收货地址", MyUrl.addressList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                AddressListBean bean = new Gson().fromJson(json, AddressListBean.class);

                // A null data object or an empty list switches the row to its empty state with the
                // alternate icon.
                if (bean.getData() != null && bean.getData().getDatas().size() != 0) {
                    tvShopSureNoAds.setVisibility(View.GONE);
                    tvShopSureAdsName.setVisibility(View.VISIBLE);
                    tvShopSureAdsDetail.setVisibility(View.VISIBLE);
                    ivShopSureAds.setImageResource(R.mipmap.dizhi_hs);
                    ivShopSureMore.setVisibility(View.VISIBLE);

                    listAddress.clear();
                    listAddress.addAll(bean.getData().getDatas());
                    // With nothing selected yet, the default-flagged address ("1") is chosen; the
                    // loop does not break, so if several are flagged the last one wins.
                    if (TextUtils.isEmpty(addressId)) {
                        for (int i = 0; i < listAddress.size(); i++) {
                            if ("1".equals(listAddress.get(i).getIsDefault())) {
                                listAddress.get(i).setCheck(true);
                                addressId = listAddress.get(i).getId();
                                tvShopSureAdsName.setText(listAddress.get(i).getUserName() + "   " + listAddress.get(i).getTelNum());
                                tvShopSureAdsDetail.setText(listAddress.get(i).getProvinceName() + listAddress.get(i).getCityName() + listAddress.get(i).getCountyName() + listAddress.get(i).getDetailInfo());
                            }
                        }

                        // With no default flag on any entry, the first address is used, so any
                        // non-empty list ends with an address selected.
                        if (TextUtils.isEmpty(addressId)) {
                            listAddress.get(0).setCheck(true);
                            addressId = listAddress.get(0).getId();
                            tvShopSureAdsName.setText(listAddress.get(0).getUserName() + "   " + listAddress.get(0).getTelNum());
                            tvShopSureAdsDetail.setText(listAddress.get(0).getProvinceName() + listAddress.get(0).getCityName() + listAddress.get(0).getCountyName() + listAddress.get(0).getDetailInfo());
                        }
                    } else {
                        // Keeps an existing choice, marking and showing its entry; if no entry
                        // matches, addressId and the shown text stay as they were.
                        for (int i = 0; i < listAddress.size(); i++) {
                            if (addressId.equals(listAddress.get(i).getId())) {
                                listAddress.get(i).setCheck(true);
                                tvShopSureAdsName.setText(listAddress.get(i).getUserName() + "   " + listAddress.get(i).getTelNum());
                                tvShopSureAdsDetail.setText(listAddress.get(i).getProvinceName() + listAddress.get(i).getCityName() + listAddress.get(i).getCountyName() + listAddress.get(i).getDetailInfo());
                            }
                        }
                    }
                } else {
                    // The empty state does not clear addressId, so an earlier selection is still
                    // sent on submit.
                    tvShopSureNoAds.setVisibility(View.VISIBLE);
                    tvShopSureAdsName.setVisibility(View.GONE);
                    tvShopSureAdsDetail.setVisibility(View.GONE);
                    ivShopSureAds.setImageResource(R.mipmap.dizhi_ls);
                    ivShopSureMore.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 提交订单-购物车
     */
    private void sureOrderCart(String data) {
        // The cart submit passes totalPrice and cartNo to the payment screen as "price" and "num".
        OkHttp.post(mContext, "立即购买", MyUrl.sureOrderCart, data, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                SureOrderBean bean = new Gson().fromJson(json, SureOrderBean.class);
                startActivity(new Intent(mContext, ShopPayActivity.class)
                        .putExtra("type", type)
                        .putExtra("price", bean.getData().getTotalPrice())
                        .putExtra("num", bean.getData().getCartNo()));

                // These events let other registered screens reload the cart and goods data after
                // an order is placed.
                EventBus.getDefault().post(new CommonEvent("refreshCart"));
                EventBus.getDefault().post(new CommonEvent("refreshShopGoods"));
                // Finishing here means back navigation from the payment screen does not return to
                // this confirmation screen.
                finish();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 提交订单-商品
     */
    private void sureOrderGoods(String data) {
        // The goods submit passes paymentPrice and the order id as "price" and "id", unlike the
        // cart submit.
        OkHttp.post(mContext, "立即购买", MyUrl.sureOrderGoods, data, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                SureOrderBean bean = new Gson().fromJson(json, SureOrderBean.class);
                startActivity(new Intent(mContext, ShopPayActivity.class)
                        .putExtra("type", type)
                        .putExtra("price", bean.getData().getPaymentPrice())
                        .putExtra("id", bean.getData().getId()));

                EventBus.getDefault().post(new CommonEvent("refreshCart"));
                EventBus.getDefault().post(new CommonEvent("refreshShopGoods"));
                finish();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 拿到省市区的数据
     *
     * @param type 0-没有地址 1-有地址
     */
    private void getArea(int type) {
        // Posts an empty map; the raw response is stored as-is in shopArea, not parsed here.
        OkHttp.post(mContext, "省市县", MyUrl.getShopArea, new HashMap(), "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                shopArea = json;
                // This type is the parameter, not the field: 0 opens add-address and 1 opens the
                // picker, the same branches the address row chooses when the cache is already
                // filled.
                if (type == 0) {
                    startActivity(new Intent(mContext, AddAddressActivity.class));
                } else {
                    new DialogAddress(mContext, listAddress, new ListenerUtils.OnStringListener() {
                        @Override
                        public void onCallback(String... str) {
                            addressId = str[0];
                            tvShopSureAdsName.setText(str[1]);
                            tvShopSureAdsDetail.setText(str[2]);
                        }
                    });
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static cache makes the next instance fetch the area data again on its first
        // address tap.
        shopArea = null;
        EventBus.getDefault().unregister(this);
    }
}
