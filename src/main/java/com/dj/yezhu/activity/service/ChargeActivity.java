/*
 * Runs the paid-charge screen after a scan: the scanned code from the intent bundle is posted to
 * the scan endpoint, whose reply fills a three-column grid of packages and a list of ports, while
 * a second request loads the points ratio. Choosing a package, a port, a payment method and,
 * optionally, a points deduction sets the string fields that chargeCreateOrder posts, and the
 * order reply starts a WeChat or Alipay payment. A CommonEvent tagged "PayCharge" closes the
 * screen.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.ChargeAdapter;
import com.dj.yezhu.alipay.AlipayUtils;
import com.dj.yezhu.bean.AlipayBean;
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.bean.IntegralBean;
import com.dj.yezhu.bean.ScanCodeBean;
import com.dj.yezhu.bean.WeChatBean;
import com.dj.yezhu.dialog.DialogListUsed;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChargeActivity extends BaseActivity {

    /**
     * 立即充值
     */
    @BindView(R.id.include_confirm)
    TextView includeConfirm;

    /**
     * 列表
     */
    ChargeAdapter adapter;

    /**
     * 微信
     */
    @BindView(R.id.iv_charge_weChat)
    ImageView ivChargeWeChat;

    @BindView(R.id.llayout_charge_wx)
    LinearLayout llayoutChargeWx;

    /**
     * 支付宝
     */
    @BindView(R.id.iv_charge_alipay)
    ImageView ivChargeAlipay;

    @BindView(R.id.llayout_charge_alipay)
    LinearLayout llayoutChargeAlipay;

    /**
     * money holds the chosen package's price as the server sent it, and pointsValue holds the
     * points that one unit of price costs. The three deduction strings are sent with the order and
     * stay empty until initJinfen first runs.
     */
    String money = "";
    String pointsValue = "";
    String isDeduction = "";
    String deductionPoints = "";
    String deductionPrice = "";

    @BindView(R.id.tv_charge_jifen)
    TextView tvChargeJifen;

    @BindView(R.id.iv_charge_jifen)
    ImageView ivChargeJifen;

    @BindView(R.id.llayout_charge_jifen)
    LinearLayout llayoutChargeJifen;

    /**
     * code comes from the intent bundle, and chargingId comes from the scan reply. setMealId comes
     * from the scan reply or from a package click, and it must be non-empty before an order is
     * sent.
     */
    String code = "";
    String chargingId = "";
    String setMealId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; a subscriber left registered would stay
        // reachable from the bus after the activity is gone.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        // initView must run first, because it reads code from the bundle and creates list and
        // listPost, which the scanCode callback fills.
        initView();
        scanCode();
        integralProportion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        // Only the "PayCharge" tag closes the screen; any other CommonEvent tag is ignored here.
        if ("PayCharge".equals(event.getTag())) {
            finish();
        }
    }

    @OnClick({R.id.llayout_charge_wx, R.id.include_confirm, R.id.llayout_charge_alipay, R.id.llayout_charge_jifen, R.id.llayout_charge_cdk})
    public void OnClick(View view) {
        // Taps that UtilBox.isFastClick reports return before any branch runs.
        if (UtilBox.isFastClick()) return;
        switch (view.getId()) {
            // The WeChat and Alipay icons work as a radio pair, with one of them selected at a
            // time. chargeCreateOrder reads only the WeChat icon to decide the pay type.
            case R.id.llayout_charge_wx:
                ivChargeWeChat.setSelected(true);
                ivChargeAlipay.setSelected(false);
                break;
            case R.id.llayout_charge_alipay:
                ivChargeWeChat.setSelected(false);
                ivChargeAlipay.setSelected(true);
                break;
            case R.id.include_confirm:
                // Both a package and a port are required. The scan reply preselects the first
                // package, but the port stays empty until one is picked from the dialog.
                if (TextUtils.isEmpty(setMealId)) {
                    ToastUtils.showToast(mContext, "请选择充值套餐");
                    return;
                }
                if (TextUtils.isEmpty(chargingPort)) {
                    ToastUtils.showToast(mContext, "请选择充电口");
                    return;
                }
                chargeCreateOrder();
                break;
            case R.id.llayout_charge_jifen:
                // Flips the points checkbox, then initJinfen recomputes the button price and the
                // deduction fields from the new state.
                ivChargeJifen.setSelected(!ivChargeJifen.isSelected());
                initJinfen();
                break;
            case R.id.llayout_charge_cdk:
                // The port dialog is only created when the scan returned ports. Its callback
                // stores the picked port string and shows it in tvChargeCdk.
                if (listPost.size() != 0) {
                    new DialogListUsed(mContext, listPost, new ListenerUtils.OnStringListener() {
                        @Override
                        public void onCallback(String... message) {
                            chargingPort = message[0];
                            tvChargeCdk.setText(chargingPort);
                        }
                    });
                }
                break;
        }
    }

    @BindView(R.id.rv_charge)
    RecyclerView rvCharge;

    List<ScanCodeBean.DataBean.TaocanBean> list;

    List<CommonBean> listPost;

    @BindView(R.id.llayout_charge)
    LinearLayout llayoutCharge;

    private void initView() {
        // The package area stays hidden until scanCode finds at least one package.
        llayoutCharge.setVisibility(View.GONE);
        includeConfirm.setText("立即充值");

        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Expects a "bundle" extra that holds "code"; the scan request posts that value.
        code = bundle.getString("code");

        ivChargeWeChat.setSelected(true);
        ivChargeAlipay.setSelected(false);

        list = new ArrayList<>();

        listPost = new ArrayList<>();
        adapter = new ChargeAdapter(mContext, list);
        rvCharge.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvCharge.setAdapter(adapter);

        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears every check before marking the tapped package, so only one package shows
                // as checked.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(false);
                }
                list.get(position).setCheck(true);
                adapter.notifyDataSetChanged();
                money = list.get(position).getChargingPrice();
                includeConfirm.setText(money + "元  立即充值");
                setMealId = list.get(position).getId();
                // The deduction needs both the price and the points ratio, so it is only
                // recomputed once the ratio has arrived. integralProportion covers the case where
                // the ratio comes back after the price is set.
                if (!TextUtils.isEmpty(pointsValue)) {
                    initJinfen();
                }
            }
        });
    }

    private void scanCode() {
        Map<String, String> param = new HashMap<>();
        param.put("code", code);
        OkHttp.post(mContext, "充电扫码", MyUrl.scanCode, param, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                ScanCodeBean scanCodeBean = new Gson().fromJson(response, ScanCodeBean.class);
                chargingId = scanCodeBean.getData().getChargingId();
                list.clear();
                list.addAll(scanCodeBean.getData().getTaocan());
                if (list.size() != 0) {
                    llayoutCharge.setVisibility(View.VISIBLE);

                    // Selects the first package by default, just as a click on position 0 would.
                    // Here the price shown on the button goes through UtilBox.ddf(2, ...).
                    list.get(0).setCheck(true);
                    setMealId = list.get(0).getId();
                    money = list.get(0).getChargingPrice();
                    includeConfirm.setText(UtilBox.ddf(2, money) + "元  立即充值");
                    if (!TextUtils.isEmpty(pointsValue)) {
                        initJinfen();
                    }
                }
                adapter.notifyDataSetChanged();
                // Each port becomes a CommonBean holding its port string and a flag that is true
                // only when its status is "1"; the dialog is built from these.
                for (int i = 0; i < scanCodeBean.getData().getPorts().size(); i++) {
                    String chargingPort = scanCodeBean.getData().getPorts().get(i).getPort();
                    String status = scanCodeBean.getData().getPorts().get(i).getStatus();
                    listPost.add(new CommonBean(chargingPort, "1".equals(status)));
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    private void chargeCreateOrder() {
        Map<String, String> param = new HashMap<>();
        param.put("chargingId", chargingId);
        param.put("chargingPort", chargingPort);
        param.put("setMealId", setMealId);
        param.put("payType", ivChargeWeChat.isSelected() ? "1" : "0"); //1微信支付   0支付宝支付
        // These carry what initJinfen last stored: "1" plus the points and amount when the points
        // row is visible and checked, otherwise "0" for all three.
        param.put("isDeduction", isDeduction);
        param.put("deductionPoints", deductionPoints);
        param.put("deductionPrice", deductionPrice);
        OkHttp.post(mContext, "充电下单", MyUrl.chargeCreateOrder, param, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                // The reply is parsed according to the WeChat icon. For WeChat, its fields fill a
                // PayReq that is sent through an IWXAPI registered with the returned app id. For
                // Alipay, its pay info is handed to AlipayUtils.pay.
                if (ivChargeWeChat.isSelected()) {
                    WeChatBean weChatBean = new Gson().fromJson(response, WeChatBean.class);
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, weChatBean.getData().getAppid(), false);
                    wxapi.registerApp(weChatBean.getData().getAppid());
                    PayReq request = new PayReq();
                    request.appId = weChatBean.getData().getAppid();
                    request.partnerId = weChatBean.getData().getPartnerid();
                    request.prepayId = weChatBean.getData().getPrepayid();
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = weChatBean.getData().getNoncestr();
                    request.timeStamp = weChatBean.getData().getTimestamp();
                    request.sign = weChatBean.getData().getSign();
                    wxapi.sendReq(request);
                } else {
                    AlipayBean alipayBean = new Gson().fromJson(response, AlipayBean.class);
                    AlipayUtils alipayUtils = new AlipayUtils(mContext);
                    alipayUtils.pay(alipayBean.getPayInfo());
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /*积分比例*/
    private void integralProportion() {
        Map<String, String> param = new HashMap<>();
        param.put("", "");
        OkHttp.post(mContext, "积分比例", MyUrl.integralProportion, param, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                IntegralBean integralBean = new Gson().fromJson(response, IntegralBean.class);
                // If the scan reply arrived first and money is already set, the deduction is
                // computed now; otherwise the package selection does it later.
                pointsValue = integralBean.getPointsValue();

                if (!TextUtils.isEmpty(money)) {
                    initJinfen();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Computes the points deduction for the current price, then rewrites the row text, the button
     * price and the three order fields. It expects money and pointsValue to be set.
     */
    private void initJinfen() {
        double member = UtilBox.getDouble(VariableUtils.getInstance().getMember().getMemberPoints());
        double money1 = UtilBox.getDouble(money);
        double pointsValue1 = UtilBox.getDouble(pointsValue);
        int deduction;
        // If the member's points are worth more than the whole price, the integer part of the
        // price is deducted; otherwise only the whole units the points cover are deducted.
        // Example: with 500 points, a price of 10 and a ratio of 100, 500 > 1000 is false, so
        // deduction = 500 / 100 = 5 and point = 5 * 100 = 500.
        if (member > money1 * pointsValue1) {
            deduction = (int) money1;
        } else {
            deduction = (int) (member / pointsValue1);
        }
        int point = (int) (deduction * pointsValue1);
        // The points row is shown only when at least one whole unit can be deducted. For example,
        // 50 points at a ratio of 100 give a deduction of 0, and the row hides.
        if (deduction > 0) {
            llayoutChargeJifen.setVisibility(View.VISIBLE);
        } else {
            llayoutChargeJifen.setVisibility(View.GONE);
        }
        tvChargeJifen.setText("是否使用" + point + "积分抵扣" + deduction + "元");
        if (ivChargeJifen.isSelected()) {
            includeConfirm.setText(UtilBox.ddf(2, money1 - deduction) + "元  立即充值");
        } else {
            includeConfirm.setText(UtilBox.ddf(2, money1) + "元  立即充值");
        }
        // isDeduction also requires the row to be visible, so a checkbox left selected while the
        // row is hidden sends no deduction.
        isDeduction = llayoutChargeJifen.getVisibility() == View.VISIBLE && ivChargeJifen.isSelected() ? "1" : "0";
        deductionPoints = "1".equals(isDeduction) ? point + "" : "0";
        deductionPrice = "1".equals(isDeduction) ? deduction + "" : "0";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_charge;
    }

    @Override
    public String setTitleText() {
        return "扫码充电";
    }

    @BindView(R.id.tv_charge_cdk)
    TextView tvChargeCdk;
    @BindView(R.id.llayout_charge_cdk)
    LinearLayout llayoutChargeCdk;
    /**
     * Stays empty until a port is picked in the dialog, and the confirm branch refuses to order
     * while it is empty.
     */
    String chargingPort = "";
}
