/*
 * Lists the current household's property bills, lets the user select one, and starts a payment for
 * it through WeChat or Alipay. onCreate registers with EventBus, builds the list, then posts two
 * requests. One stores the points value that is later handed to the payment dialog. The other
 * loads the bills into the shared list and shows either the total and house address or an empty
 * state. Confirm sums the selected bills and opens DialogPay, whose callback picks the order
 * endpoint by channel. A "paySuccess" event reloads the bills.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.PropertyPayAdapter;
import com.dj.yezhu.alipay.AlipayUtils;
import com.dj.yezhu.bean.AlipayBean;
import com.dj.yezhu.bean.HouseListBean;
import com.dj.yezhu.bean.IntegralBean;
import com.dj.yezhu.bean.PropertyPayBean;
import com.dj.yezhu.bean.WeChatBean;
import com.dj.yezhu.dialog.DialogPay;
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

public class PropertyPayActivity extends BaseActivity {

    @BindView(R.id.tv_propertyPay_money)
    TextView tvPropertyPayMoney;
    @BindView(R.id.tv_propertyPay_xq)
    TextView tvPropertyPayXq;
    @BindView(R.id.rv_propertyPay)
    RecyclerView rvPropertyPay;
    @BindView(R.id.include_confirm)
    TextView includeConfirm;
    @BindView(R.id.llayout_propertyPay)
    LinearLayout llayoutPropertyPay;
    @BindView(R.id.scroll_propertyPay)
    NestedScrollView scrollPropertyPay;
    @BindView(R.id.rlayout_propertyPay)
    RelativeLayout rlayoutPropertyPay;
    PropertyPayAdapter adapter;

    /**
     * The adapter holds this same list object, so billList refills it in place and never reassigns
     * it. The item listener and the confirm handler work through each entry's select flag.
     */
    List<PropertyPayBean.DataBean.DatasBean> list;
    /**
     * Stays empty until integralProportion's response arrives; a confirm tap before that passes
     * the empty string to DialogPay.
     */
    String pointsValue="";

    @Override
    public int setBaseView() {
        return R.layout.activity_property_pay;
    }

    @Override
    public String setTitleText() {
        return "物业缴费";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; refreshEventBus receives events only while
        // registered.
        EventBus.getDefault().register(this);
        // initView must come before billList, because the bill response clears and refills the
        // list and adapter created there.
        initView();
        integralProportion();
        billList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent type) {
        // Only events tagged "paySuccess" trigger a reload, which refreshes the list, its
        // selections and the header total after a payment.
        if ("paySuccess".equals(type.getTag())) {
            billList();
        }
    }

    @Override
    public void moretextListener() {
        super.moretextListener();
        UtilBox.intent(mContext,PropertyPayRecordActivity.class);
    }

    @OnClick({R.id.include_confirm})
    public void OnClick(View view)
    {
        // Repeat taps in quick succession are dropped before any summing or dialog work.
        if (UtilBox.isFastClick()) return;
        switch (view.getId())
        {
            case R.id.include_confirm:
                // Builds a comma-terminated id string and the sum of the selected bills' due
                // amounts; for example, one selected bill with id 12 and amount 30.5 gives "12,"
                // and 30.5.
                String ids="";
                double money=0;
                for (int i = 0; i <list.size() ; i++) {
                    if(list.get(i).isSelect()){
                        ids+=list.get(i).getId()+",";
                        money+=UtilBox.getDouble(list.get(i).getUbYingjieAmount());
                    }
                }
                // An empty id string means no bill is selected, so a toast asks the user to choose
                // one and no dialog opens.
                if(TextUtils.isEmpty(ids)){
                    ToastUtils.showToast(mContext,"请选择要缴费的账单");
                }else {
                    String finalId = ids;
                    // The amount goes to the dialog as the plain double's string, not formatted
                    // through ddf the way the header total is.
                    new DialogPay(mContext, money + "", pointsValue, new ListenerUtils.OnStringListener() {
                        @Override
                        public void onCallback(String... str) {
                            // str[0] picks the channel: "0" means WeChat and any other value means
                            // Alipay. str[1] to str[3] are passed on as isUsePoint, point and
                            // pointMoney.
                            if("0".equals(str[0])){
                                UtilBox.Log("微信支付");
                                // substring drops the trailing comma, so "12," becomes "12". ids
                                // is known to be non-empty here.
                                unifiedOrder(finalId.substring(0,finalId.length()-1),str[1],str[2],str[3]);
                            }else {
                                UtilBox.Log("支付宝支付");
                                unifiedOrderAli(finalId.substring(0,finalId.length()-1),str[1],str[2],str[3]);
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }

    }
    private void initView() {
        // The main layout stays hidden until the first bill response makes it visible.
        rlayoutPropertyPay.setVisibility(View.GONE);
        setMoreText("缴费记录");
        includeConfirm.setText("缴费");
        list=new ArrayList<>();
        adapter=new PropertyPayAdapter(mContext,list);
        rvPropertyPay.setFocusable(false);
        rvPropertyPay.setLayoutManager(new LinearLayoutManager(mContext));
        rvPropertyPay.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every row is deselected before the tapped one is selected, so a tap always
                // leaves exactly one bill selected.
                for (int i = 0; i <list.size() ; i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void billList() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("", "");
        OkHttp.post(mContext, "物业缴费", MyUrl.billList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                rlayoutPropertyPay.setVisibility(View.VISIBLE);
                PropertyPayBean bean = new Gson().fromJson(s, PropertyPayBean.class);
                // Refilling in place keeps the adapter's reference valid and discards selections
                // from the previous load.
                list.clear();
                list.addAll(bean.getData().getDatas());
                adapter.notifyDataSetChanged();
                // With no bills, the empty-state layout shows and the scroll area and confirm
                // button are hidden; otherwise the reverse applies.
                if (list.size() == 0) {
                    llayoutPropertyPay.setVisibility(View.VISIBLE);
                    scrollPropertyPay.setVisibility(View.GONE);
                    includeConfirm.setVisibility(View.GONE);
                } else {
                    llayoutPropertyPay.setVisibility(View.GONE);
                    scrollPropertyPay.setVisibility(View.VISIBLE);
                    includeConfirm.setVisibility(View.VISIBLE);

                    // The header total covers every bill, selected or not; for example, amounts
                    // 30.5 and 20 give 50.5, which is passed to ddf with 2.
                    double money=0;
                    for (int i = 0; i <list.size() ; i++) {
                        money+=UtilBox.getDouble(list.get(i).getUbYingjieAmount());
                    }
                    UtilBox.setText(tvPropertyPayMoney,UtilBox.ddf(2,money));
                    HouseListBean.DataBean smartHouseDTO= VariableUtils.getInstance().getHouse();
                    // The address joins the community name and a fixed suffix, then a line break,
                    // then the building, unit and house names with no separators.
                    UtilBox.setText(tvPropertyPayXq,smartHouseDTO.getCommunityName()+"小区\n"+smartHouseDTO.getBuildNumName()+smartHouseDTO.getUnitName()+smartHouseDTO.getHouseName());
                }
            }

            @Override
            public void onError() {

            }
        });
    }
    /**
     * Sends the joined ids with type "1". point and pointMoney are forwarded only when isUsePoint
     * is "0"; otherwise both are sent as "0". For example, isUsePoint "1" with point "100" sends
     * point "0".
     */
    private void unifiedOrder(String ids,String isUsePoint,String point,String pointMoney) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", "1");
        map.put("orderId", ids);
        map.put("isUsePoint", isUsePoint);
        map.put("point", "0".equals(isUsePoint)?point:"0");
        map.put("pointMoney", "0".equals(isUsePoint)?pointMoney:"0");
        OkHttp.post(mContext, "微信支付统一下单", MyUrl.unifiedOrder, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                WeChatBean bean = new Gson().fromJson(s, WeChatBean.class);
                // The app id from the response is used to create and register the API object. The
                // server's signed fields are then copied into the PayReq unchanged, with the fixed
                // package value of the WeChat pay request.
                IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, bean.getData().getAppid(), false);
                msgApi.registerApp(bean.getData().getAppid());
                PayReq request = new PayReq();
                request.appId = bean.getData().getAppid();
                request.partnerId = bean.getData().getPartnerid();
                request.prepayId = bean.getData().getPrepayid();
                request.packageValue = "Sign=WXPay";
                request.nonceStr = bean.getData().getNoncestr();
                request.timeStamp = bean.getData().getTimestamp();
                request.sign =bean.getData().getSign();
                msgApi.sendReq(request);
            }

            @Override
            public void onError() {

            }
        });
    }
    /**
     * Takes the same parameters and applies the same points rule as unifiedOrder, but hands the
     * response's pay info string to AlipayUtils.
     */
    private void unifiedOrderAli(String ids,String isUsePoint,String point,String pointMoney) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", "1");
        map.put("orderId", ids);
        map.put("isUsePoint", isUsePoint);
        map.put("point", "0".equals(isUsePoint)?point:"0");
        map.put("pointMoney", "0".equals(isUsePoint)?pointMoney:"0");
        OkHttp.post(mContext, "支付宝支付统一下单", MyUrl.unifiedOrderAli, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                AlipayBean bean = new Gson().fromJson(s, AlipayBean.class);
                new AlipayUtils(mContext).pay(bean.getPayInfo());
            }

            @Override
            public void onError() {

            }
        });
    }
    private void integralProportion() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("", "");
        OkHttp.post(mContext, "积分比例", MyUrl.integralProportion, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                IntegralBean bean = new Gson().fromJson(s, IntegralBean.class);
                // Kept only to pass to the next DialogPay opened from the confirm handler.
                pointsValue=bean.getPointsValue();
            }

            @Override
            public void onError() {

            }
        });
    }
}
