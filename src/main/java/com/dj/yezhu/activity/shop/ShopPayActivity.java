/*
 * Lets the user pay for either a cart or a single product with Alipay or WeChat Pay. initView
 * reads the target and price from the intent and selects Alipay by default. The confirm button
 * picks one of four request methods from type and the selected icon. Each request gets payment
 * parameters from the server and hands them to the matching SDK. A "paySuccess" CommonEvent then
 * closes the screen.
 */
package com.dj.yezhu.activity.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.alipay.AlipayUtils;
import com.dj.yezhu.bean.AlipayBean;
import com.dj.yezhu.bean.WeChatBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ImmersionBarUtils;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城-支付（支付宝/微信）
 */
public class ShopPayActivity extends BaseActivity {

    @BindView(R.id.iv_shopPay_back)
    ImageView ivShopPayBack;
    @BindView(R.id.tv_shopPay_price)
    TextView tvShopPayPrice;
    @BindView(R.id.iv_shopSure_zfb)
    ImageView ivShopSureZfb;
    @BindView(R.id.llayout_shopPay_zfb)
    LinearLayout llayoutShopPayZfb;
    @BindView(R.id.iv_shopSure_wx)
    ImageView ivShopSureWx;
    @BindView(R.id.llayout_shopPay_wx)
    LinearLayout llayoutShopPayWx;
    @BindView(R.id.tv_shopPay_confirm)
    TextView tvShopPayConfirm;

    int type = 0;//0购物车 1商品

    String cartNo = "";//购物车
    String id = "";//商品

    @Override
    public int setBaseView() {
        return R.layout.activity_shop_pay;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; the subscription is how this screen learns that
        // payment finished.
        EventBus.getDefault().register(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        // Only this tag closes the screen; any other is ignored.
        if ("paySuccess".equals(event.getTag())) {
            finish();
        }
    }

    @OnClick({R.id.iv_shopPay_back, R.id.llayout_shopPay_zfb, R.id.llayout_shopPay_wx, R.id.tv_shopPay_confirm})
    public void OnClick(View view) {
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_shopPay_back:
                finish();
                break;
            case R.id.llayout_shopPay_zfb:
                // The two icons' selected flags store the chosen method; each branch sets both, so
                // exactly one stays selected.
                ivShopSureZfb.setSelected(true);
                ivShopSureWx.setSelected(false);
                break;
            case R.id.llayout_shopPay_wx:
                ivShopSureZfb.setSelected(false);
                ivShopSureWx.setSelected(true);
                break;
            case R.id.tv_shopPay_confirm:
                // type 0 pays by cartNo, any other value by id. Alipay is checked first, so WeChat
                // is used whenever the Alipay icon is not selected.
                if (type == 0) {
                    if (ivShopSureZfb.isSelected()) {
                        payAliCart();
                    } else {
                        payWeChatCart();
                    }
                } else {
                    if (ivShopSureZfb.isSelected()) {
                        payAliGoods();
                    } else {
                        payWeChatGoods();
                    }
                }
                break;
        }
    }

    private void initView() {
        goneBar();
        ImmersionBarUtils.darkFontBar(this, false);

        // A missing extra defaults to 0, so the payment is then treated as a cart payment.
        type = getIntent().getIntExtra("type", 0);

        // Only one of these two is sent, depending on type; the other may be null.
        cartNo = getIntent().getStringExtra("num");
        id = getIntent().getStringExtra("id");

        // The price extra is only displayed; none of the payment requests sends it.
        tvShopPayPrice.setText("¥ " + UtilBox.ddf(2, getIntent().getStringExtra("price")));

        // Alipay starts selected, so confirming without choosing pays with Alipay.
        ivShopSureZfb.setSelected(true);
        ivShopSureWx.setSelected(false);
    }

    /**
     * 支付-支付宝-购物车
     */
    private void payAliCart() {

        Map<String, String> params = new HashMap<>();
        // The cart payment is identified to the server only by cartNo.
        params.put("cartNo", cartNo);

        OkHttp.post(mContext, "支付-支付宝-购物车", MyUrl.payAliCart, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String obj) {
                Gson gson = new Gson();
                AlipayBean bean = gson.fromJson(obj, AlipayBean.class);

                AlipayUtils alipayUtils = new AlipayUtils(mContext);
                // payInfo from the response goes unchanged to the Alipay helper.
                alipayUtils.pay(bean.getPayInfo());
            }

            // A failed request does nothing, and the user stays on this screen.
            @Override
            public void onError() {

            }
        });

    }

    /**
     * 支付-微信-购物车
     */
    private void payWeChatCart() {

        Map<String, String> params = new HashMap<>();
        params.put("cartNo", cartNo);

        OkHttp.post(mContext, "支付-微信-购物车", MyUrl.payWeChatCart, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String obj) {
                Gson gson = new Gson();
                WeChatBean bean = gson.fromJson(obj, WeChatBean.class);

                // The app id comes from the response and is registered before the request is sent.
                IWXAPI iWXAPI = WXAPIFactory.createWXAPI(mContext, bean.getData().getAppid(), false);
                iWXAPI.registerApp(bean.getData().getAppid());

                PayReq request = new PayReq(); //调起微信SDK
                request.appId = bean.getData().getAppid();
                request.partnerId = bean.getData().getPartnerid();
                request.prepayId = bean.getData().getPrepayid();
                // This is the fixed package value the WeChat SDK expects for app payments; the
                // other fields are copied from the server's signed data.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = bean.getData().getNoncestr();
                request.timeStamp = bean.getData().getTimestamp();
                request.sign = bean.getData().getSign();
                // sendReq only opens WeChat; this screen closes only when a "paySuccess" event is
                // posted.
                iWXAPI.sendReq(request);
            }

            @Override
            public void onError() {

            }
        });

    }

    /**
     * 支付-支付宝-商品
     */
    private void payAliGoods() {

        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        OkHttp.post(mContext, "支付-支付宝-商品", MyUrl.payAliGoods, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String obj) {
                Gson gson = new Gson();
                AlipayBean bean = gson.fromJson(obj, AlipayBean.class);

                // Here a null body or an empty payInfo ends the flow silently, without calling the
                // SDK.
                if (null == bean) {
                    return;
                }
                if (TextUtils.isEmpty(bean.getPayInfo())) {
                    return;
                }

                AlipayUtils alipayUtils = new AlipayUtils(mContext);
                alipayUtils.pay(bean.getPayInfo());
            }

            @Override
            public void onError() {

            }
        });

    }

    /**
     * 支付-微信-商品
     */
    private void payWeChatGoods() {

        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        OkHttp.post(mContext, "支付-微信-商品", MyUrl.payWeChatGoods, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String obj) {
                Gson gson = new Gson();
                WeChatBean bean = gson.fromJson(obj, WeChatBean.class);

                // Same steps as payWeChatCart; only the endpoint and the id parameter differ.
                IWXAPI iWXAPI = WXAPIFactory.createWXAPI(mContext, bean.getData().getAppid(), false);
                iWXAPI.registerApp(bean.getData().getAppid());

                PayReq request = new PayReq(); //调起微信SDK
                request.appId = bean.getData().getAppid();
                request.partnerId = bean.getData().getPartnerid();
                request.prepayId = bean.getData().getPrepayid();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = bean.getData().getNoncestr();
                request.timeStamp = bean.getData().getTimestamp();
                request.sign = bean.getData().getSign();
                iWXAPI.sendReq(request);
            }

            @Override
            public void onError() {

            }
        });

    }

}
