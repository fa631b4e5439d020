/*
 * Shows one shop order, passed in as the serializable "bean" extra, and offers the actions its
 * status allows: cancel, pay, confirm receipt, evaluate or delete. initView fills the address,
 * goods list, totals and times from that bean and stores the ids, status, evaluated flag and
 * formatted price in fields. initData then maps the status to a label and a set of buttons. The
 * click handler reads the same status field, so each button's action matches the last initData
 * call. Cancel, receipt and a "paySuccess" event refetch the order through orderDetail, which
 * updates status and times and reruns initData; delete closes the screen instead.
 */
package com.dj.yezhu.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.ShopOrderGoodsAdapter;
import com.dj.yezhu.bean.OrderDetailBean;
import com.dj.yezhu.bean.ShopOrderBean;
import com.dj.yezhu.dialog.Dialog;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ImmersionBarUtils;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.iv_orderDetail)
    ImageView ivOrderDetail;
    @BindView(R.id.tv_orderDetail)
    TextView tvOrderDetail;
    @BindView(R.id.tv_orderDetail_state)
    TextView tvOrderDetailState;
    @BindView(R.id.tv_orderDetail_adsName)
    TextView tvOrderDetailAdsName;
    @BindView(R.id.tv_orderDetail_adsDetail)
    TextView tvOrderDetailAdsDetail;
    @BindView(R.id.rv_orderDetail)
    RecyclerView rvOrderDetail;
    @BindView(R.id.tv_orderDetail_num)
    TextView tvOrderDetailNum;
    @BindView(R.id.tv_orderDetail_yf)
    TextView tvOrderDetailYf;
    @BindView(R.id.tv_orderDetail_payPrice_title)
    TextView tvOrderDetailPayPriceTitle;
    @BindView(R.id.tv_orderDetail_payPrice)
    TextView tvOrderDetailPayPrice;
    @BindView(R.id.tv_orderDetail_ddbh)
    TextView tvOrderDetailDdbh;
    @BindView(R.id.tv_orderDetail_xdsj)
    TextView tvOrderDetailXdsj;
    @BindView(R.id.tv_orderDetail_zfsj)
    TextView tvOrderDetailZfsj;
    @BindView(R.id.tv_orderDetail_sdsj)
    TextView tvOrderDetailSdsj;
    @BindView(R.id.tv_orderDetail_qssj)
    TextView tvOrderDetailQssj;
    @BindView(R.id.tv_orderDetail_cancal)
    TextView tvOrderDetailCancal;
    @BindView(R.id.tv_orderDetail_confirm)
    TextView tvOrderDetailConfirm;
    @BindView(R.id.llayout_orderDetail_button)
    LinearLayout llayoutOrderDetailButton;
    @BindView(R.id.llayout_orderDetail_shop)
    LinearLayout llayoutOrderDetailShop;
    @BindView(R.id.llayout_orderDetail_ads)
    LinearLayout llayoutOrderDetailAds;

    ShopOrderBean.DataBean.DatasBean bean;
    /**
     * All start empty in onCreate; initView fills them from the bean, and orderDetail later
     * replaces status and isPingjia with server values.
     */
    String businessId, status, isPingjia, orderId, paymentPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered before initView so payment and cart events can reach this screen while it is
        // alive.
        EventBus.getDefault().register(this);
        businessId = status = isPingjia = orderId = paymentPrice = "";

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus stops delivering to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent bean) {
        String tag = bean.getTag();
        // paySuccess reloads the order so the status, buttons and times reflect the server;
        // goToCart closes this screen.
        if ("paySuccess".equals(tag)) {
            orderDetail();
        } else if ("goToCart".equals(tag)) {
            finish();
        }
    }

    @OnClick({R.id.iv_orderDetail, R.id.llayout_orderDetail_shop,
            R.id.tv_orderDetail_cancal, R.id.tv_orderDetail_confirm})
    public void OnClick(View view) {
        if (UtilBox.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_orderDetail:
                finish();
                break;
            case R.id.llayout_orderDetail_shop:
                // Opens the shop by businessId, which initView has read from the bean.
                startActivity(new Intent(mContext, ShopDetailActivity2.class)
                        .putExtra("id", businessId));
                break;
            case R.id.tv_orderDetail_cancal:
                // The left button cancels only for status 0 and deletes for 3 or 4; other statuses
                // do nothing, matching initData, which hides the button for 1 and 2.
                if ("0".equals(status)) {
                    // The request runs from the dialog's callback, not directly from the tap.
                    new Dialog(mContext, "确定", "确认取消该订单吗?",
                            new ListenerUtils.OnViewListener() {
                                @Override
                                public void onCallback(View view) {
                                    cancelOrder();
                                }
                            });
                } else if ("3".equals(status) || "4".equals(status)) {
                    new Dialog(mContext, "确定", "确认删除该订单吗?",
                            new ListenerUtils.OnViewListener() {
                                @Override
                                public void onCallback(View view) {
                                    delOrder();
                                }
                            });
                }
                break;
            case R.id.tv_orderDetail_confirm:
                // The right button pays for 0, confirms receipt for 2 and opens evaluation for 3;
                // for 4 initData hides it.
                if ("0".equals(status)) {
                    // Passes type 1, the already formatted paymentPrice and the order id to the
                    // pay screen.
                    startActivity(new Intent(mContext, ShopPayActivity.class)
                            .putExtra("type", 1)
                            .putExtra("price", paymentPrice)
                            .putExtra("id", orderId));
                } else if ("2".equals(status)) {
                    new Dialog(mContext, "确定", "确认收货吗？",
                            new ListenerUtils.OnViewListener() {
                                @Override
                                public void onCallback(View view) {
                                    receiveOrder();
                                }
                            });
                } else if ("3".equals(status)) {
                    startActivity(new Intent(mContext, EvaluateActivity.class)
                            .putExtra("orderId", orderId)
                            .putExtra("businessId", businessId));
                }
                break;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_order_detail;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    private void initView() {
        goneBar();
        ImmersionBarUtils.darkFontBar(this, R.color.white, false);
        // The bean extra is required, because getId on the next line is called on it without a
        // null check.
        bean = (ShopOrderBean.DataBean.DatasBean) getIntent().getSerializableExtra("bean");
        orderId = bean.getId();
        businessId = bean.getBusinessId();
        // Orders without logistics data hide the whole address block.
        if (bean.getOrderLogistics() != null) {
            tvOrderDetailAdsName.setText(bean.getOrderLogistics().getUserName() + "   " + bean.getOrderLogistics().getTelNum());
            tvOrderDetailAdsDetail.setText(bean.getOrderLogistics().getAddress());
        } else {
            llayoutOrderDetailAds.setVisibility(View.GONE);
        }

        // Adds up each line's quantity through UtilBox.getInt; for example, lines with quantities
        // 2 and 3 show a total of 5 items.
        int num = 0;
        for (int i = 0; i < bean.getListOrderItem().size(); i++) {
            num += UtilBox.getInt(bean.getListOrderItem().get(i).getQuantity());
        }
        tvOrderDetailNum.setText("共" + num + "件商品");

        String freight_price = bean.getFreightPrice();
        // Freight that parses to 0 shows the free-shipping label; any other value is shown with a
        // yen sign after UtilBox.ddf(2, …).
        tvOrderDetailYf.setText(UtilBox.getDouble(freight_price) == 0 ? "包邮"
                : ("¥ " + UtilBox.ddf(2, freight_price))
        );

        tvOrderDetail.setText(bean.getNickName());
        // Stored formatted because the same string is both shown here and sent to the pay screen.
        paymentPrice = UtilBox.ddf(2, bean.getPaymentPrice());
        tvOrderDetailPayPrice.setText("¥ " + paymentPrice);

        ShopOrderGoodsAdapter adapter = new ShopOrderGoodsAdapter(mContext, bean.getListOrderItem());
        rvOrderDetail.setFocusable(false);
        rvOrderDetail.setLayoutManager(new LinearLayoutManager(mContext));
        rvOrderDetail.setAdapter(adapter);
        // The click position i indexes the bean's item list, so the adapter must be showing that
        // same list in the same order.
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int i) {
                startActivity(new Intent(mContext, GoodsActivity.class)
                        .putExtra("id", bean.getListOrderItem().get(i).getSpuId()));
            }
        });

        tvOrderDetailDdbh.setText("订单编号: " + bean.getOrderNo());
        tvOrderDetailXdsj.setText("下单时间: " + bean.getCreateTime());
        tvOrderDetailZfsj.setText("支付时间: " + bean.getPaymentTime());
        tvOrderDetailSdsj.setText("送达时间: " + bean.getDeliveryTime());
        tvOrderDetailQssj.setText("签收时间: " + bean.getReceiverTime());
        // Each time row is hidden when its value is null or empty, so an unpaid order shows no
        // payment, delivery or receipt time.
        if (TextUtils.isEmpty(bean.getPaymentTime())) {
            tvOrderDetailZfsj.setVisibility(View.GONE);
        } else {
            tvOrderDetailZfsj.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.getDeliveryTime())) {
            tvOrderDetailSdsj.setVisibility(View.GONE);
        } else {
            tvOrderDetailSdsj.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.getReceiverTime())) {
            tvOrderDetailQssj.setVisibility(View.GONE);
        } else {
            tvOrderDetailQssj.setVisibility(View.VISIBLE);
        }
        // Status and evaluated flag are stored last, just before initData reads them.
        status = bean.getStatus();
        isPingjia = bean.getIsPingjia();
        initData();
    }

    private void initData() {
        // Going by the labels, the codes mean 0 unpaid, 1 awaiting shipment, 2 awaiting receipt, 3
        // completed and 4 cancelled; any other code leaves the views untouched.
        if ("0".equals(status)) {
            // Only this branch sets the price title; for other statuses it keeps its earlier text.
            tvOrderDetailPayPriceTitle.setText("待付款");
            tvOrderDetailState.setText("待付款");
            llayoutOrderDetailButton.setVisibility(View.VISIBLE);
            tvOrderDetailCancal.setVisibility(View.VISIBLE);
            tvOrderDetailConfirm.setVisibility(View.VISIBLE);
            tvOrderDetailCancal.setText("取消订单");
            tvOrderDetailConfirm.setText("去付款");
        } else if ("1".equals(status)) {
            tvOrderDetailState.setText("待发货");
            // Nothing can be done while awaiting shipment, so the whole button row is hidden.
            llayoutOrderDetailButton.setVisibility(View.GONE);

        } else if ("2".equals(status)) {
            tvOrderDetailState.setText("待收货");
            // The row and both buttons are set explicitly because orderDetail can rerun this
            // method with a new status on views already set for an old one.
            llayoutOrderDetailButton.setVisibility(View.VISIBLE);
            tvOrderDetailCancal.setVisibility(View.GONE);
            tvOrderDetailConfirm.setVisibility(View.VISIBLE);
            tvOrderDetailConfirm.setText("确认收货");
        } else if ("3".equals(status)) {
            tvOrderDetailState.setText("已完成");
            llayoutOrderDetailButton.setVisibility(View.VISIBLE);
            tvOrderDetailCancal.setVisibility(View.VISIBLE);
            // Evaluation stays offered until isPingjia is "1".
            tvOrderDetailConfirm.setVisibility("1".equals(isPingjia) ? View.GONE : View.VISIBLE);
            tvOrderDetailCancal.setText("删除订单");
            tvOrderDetailConfirm.setText("我要评价");
        } else if ("4".equals(status)) {
            tvOrderDetailState.setText("已取消");
            llayoutOrderDetailButton.setVisibility(View.VISIBLE);
            tvOrderDetailCancal.setVisibility(View.VISIBLE);
            tvOrderDetailConfirm.setVisibility(View.GONE);
            tvOrderDetailCancal.setText("删除订单");
        }
    }

    private void orderDetail() {
        // Fetches with GET on the same MyUrl.delOrder path plus id that delOrder calls with
        // DELETE.
        OkHttp.get(mContext, "订单详情",
                MyUrl.delOrder + "/" + orderId,
                new HashMap<>(), "", true,
                new ListenerUtils.OnOkhttpListener() {

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onResponse(String response) {
                        OrderDetailBean bean = new Gson().fromJson(response, OrderDetailBean.class);
                        // Only a response with data changes anything; the address, goods and
                        // totals shown from the intent bean are not refreshed.
                        if (bean.getData() != null) {
                            status = bean.getData().getStatus();
                            isPingjia = bean.getData().getIsPingjia();
                            initData();
                            // Times are shown again with the same hide-when-empty rule that
                            // initView uses.
                            tvOrderDetailZfsj.setText("支付时间: " + bean.getData().getPaymentTime());
                            tvOrderDetailSdsj.setText("送达时间: " + bean.getData().getDeliveryTime());
                            tvOrderDetailQssj.setText("签收时间: " + bean.getData().getReceiverTime());
                            if (TextUtils.isEmpty(bean.getData().getPaymentTime())) {
                                tvOrderDetailZfsj.setVisibility(View.GONE);
                            } else {
                                tvOrderDetailZfsj.setVisibility(View.VISIBLE);
                            }
                            if (TextUtils.isEmpty(bean.getData().getDeliveryTime())) {
                                tvOrderDetailSdsj.setVisibility(View.GONE);
                            } else {
                                tvOrderDetailSdsj.setVisibility(View.VISIBLE);
                            }
                            if (TextUtils.isEmpty(bean.getData().getReceiverTime())) {
                                tvOrderDetailQssj.setVisibility(View.GONE);
                            } else {
                                tvOrderDetailQssj.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    private void cancelOrder() {
        // The order id is both the path suffix and the request argument.
        OkHttp.put(mContext, "取消订单",
                MyUrl.cancelOrder + "/" + orderId, orderId,
                "", true, new ListenerUtils.OnOkhttpListener() {

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onResponse(String response) {
                        // Refetches instead of setting status locally, so the buttons follow
                        // whatever status the server now reports.
                        orderDetail();
                        ToastUtils.showToast(mContext, "取消成功");
                        // Posts both refresh tags; this screen's own subscriber ignores them,
                        // since it handles only paySuccess and goToCart.
                        EventBus.getDefault().post(new CommonEvent("refreshShopOrder"));
                        EventBus.getDefault().post(new CommonEvent("refreshOrderList"));
                    }
                });
    }

    private void receiveOrder() {
        OkHttp.put(mContext, "确认收货",
                MyUrl.receiveOrder + "/" + orderId, orderId,
                "", true, new ListenerUtils.OnOkhttpListener() {

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onResponse(String response) {
                        // The same refetch-then-post sequence as cancelOrder, but without a toast.
                        orderDetail();
                        EventBus.getDefault().post(new CommonEvent("refreshShopOrder"));
                        EventBus.getDefault().post(new CommonEvent("refreshOrderList"));
                    }
                });
    }

    private void delOrder() {
        OkHttp.del(mContext, "删除订单",
                MyUrl.delOrder + "/" + orderId, "",
                true, new ListenerUtils.OnOkhttpListener() {

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onResponse(String response) {
                        ToastUtils.showToast(mContext, "删除成功");
                        EventBus.getDefault().post(new CommonEvent("refreshShopOrder"));
                        EventBus.getDefault().post(new CommonEvent("refreshOrderList"));
                        // Closes instead of refetching the order.
                        finish();
                    }
                });
    }
}
