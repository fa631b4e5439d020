/*
 * Shows the shop's personal page: the member's name and avatar, count badges for four order
 * states, the points balance and an accumulated savings amount, plus entries that open the order,
 * points and address screens. init binds the views, registers with EventBus and starts two network
 * requests whose callbacks write straight into the bound views, so binding must come first. info
 * fills the profile and badges and runs again whenever a CommonEvent tagged refreshShopOrder
 * arrives. getPointsdetailList runs only once per init. Clicks pass a rapid-click check and then
 * start an activity, and ShopOrderActivity is told which index to open.
 */
package com.dj.yezhu.fragment.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.shop.PointActivity;
import com.dj.yezhu.activity.shop.ShopAddressActivity;
import com.dj.yezhu.activity.shop.ShopOrderActivity;
import com.dj.yezhu.bean.PointBean;
import com.dj.yezhu.bean.ShopInfoBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.fragment.BaseFragment;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {
    //    HeadPortrait
    @BindView(R.id.iv_shopMine)
    ImageView ivShopMine;
    //    用户名
    @BindView(R.id.tv_shopMine_name)
    TextView tvShopMineName;
    //    待付款
    @BindView(R.id.rlayout_shopMine_dfk)
    RelativeLayout rlayoutShopMineDfk;
    /**
     * Count badge inside the row above. info() shows it only for a nonzero count and hides it
     * otherwise, and the three badges below follow the same rule.
     */
    @BindView(R.id.tv_shopMine_dfk)
    TextView tvShopMineDfk;
    //    待发货
    @BindView(R.id.rlayout_shopMine_dfh)
    RelativeLayout rlayoutShopMineDfh;
    @BindView(R.id.tv_shopMine_dfh)
    TextView tvShopMineDfh;
    //    待收货
    @BindView(R.id.rlayout_shopMine_dsh)
    RelativeLayout rlayoutShopMineDsh;
    @BindView(R.id.tv_shopMine_dsh)
    TextView tvShopMineDsh;
    //    已完成
    @BindView(R.id.rlayout_shopMine_ywc)
    RelativeLayout rlayoutShopMineYwc;
    @BindView(R.id.tv_shopMine_ywc)
    TextView tvShopMineYwc;
    //    我的积分
    @BindView(R.id.llayout_shopMine_wdjf)
    LinearLayout llayoutShopMineWdjf;
    @BindView(R.id.tv_shopMine_wdjf)
    TextView tvShopMineWdjf;
    //    收货地址
    @BindView(R.id.llayout_shopMine_shdz)
    LinearLayout llayoutShopMineShdz;
    //    订单
    @BindView(R.id.llayout_shopMine_dd)
    LinearLayout llayoutShopMineDd;
    //    累计可省
    @BindView(R.id.tv_shopMine_ljys)
    TextView tvShopMineLjys;

    @Override
    public int setBaseView() {
        return R.layout.fragment_shop_mine;
    }

    /**
     * Binding must precede the two requests because their callbacks write to the bound fields.
     * Registering here is paired with the unregister in onDestroy.
     */
    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        info();
        getPointsdetailList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering refresh events to a destroyed fragment and
        // from holding a reference to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Only the refreshShopOrder tag triggers a reload, and only of the
     * profile and badges; the points and savings text keep their values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        if ("refreshShopOrder".equals(event.getTag())) {
            info();
        }
    }

    @OnClick({R.id.rlayout_shopMine_dfk, R.id.rlayout_shopMine_dfh, R.id.rlayout_shopMine_dsh, R.id.rlayout_shopMine_ywc,
            R.id.llayout_shopMine_wdjf, R.id.llayout_shopMine_shdz, R.id.llayout_shopMine_dd})
    public void OnClick(View view) {
        // A click that UtilBox.isFastClick reports as a fast repeat is dropped before any screen
        // is opened.
        if (UtilBox.isFastClick()) {
            return;
        }
        // ShopOrderActivity receives an index extra: 0 from the orders entry, and 1 to 4 from the
        // four status rows in the order pending payment, pending shipment, pending receipt,
        // completed. For example, a tap on the pending-shipment row sends index 2. The points and
        // address entries pass no extra.
        switch (view.getId()) {
            case R.id.rlayout_shopMine_dfk:
//                待付款
                startActivity(new Intent(mContext, ShopOrderActivity.class).putExtra("index", 1));
                break;
            case R.id.rlayout_shopMine_dfh:
//                待发货
                startActivity(new Intent(mContext, ShopOrderActivity.class).putExtra("index", 2));
                break;
            case R.id.rlayout_shopMine_dsh:
//                待收货
                startActivity(new Intent(mContext, ShopOrderActivity.class).putExtra("index", 3));
                break;
            case R.id.rlayout_shopMine_ywc:
//                已完成
                startActivity(new Intent(mContext, ShopOrderActivity.class).putExtra("index", 4));
                break;
            case R.id.llayout_shopMine_wdjf:
//                我的积分
                startActivity(new Intent(mContext, PointActivity.class));
                break;
            case R.id.llayout_shopMine_shdz:
//                收货地址
                startActivity(new Intent(mContext, ShopAddressActivity.class));
                break;
            case R.id.llayout_shopMine_dd:
//               订单
                startActivity(new Intent(mContext, ShopOrderActivity.class).putExtra("index", 0));
                break;
        }
    }

    /**
     * 个人信息
     */
    private void info() {
        Map<String, String> param = new HashMap<>();
        param.put("", "");
        // The request is a GET with an empty parameter map. onError is empty, so a failed request
        // leaves the previous name, avatar and badges on screen.
        OkHttp.get(mContext, "个人信息", MyUrl.info, new HashMap<>(), "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                // Gson maps the whole body onto ShopInfoBean. When data is null, nothing on screen
                // changes.
                ShopInfoBean bean = new Gson().fromJson(response, ShopInfoBean.class);
                if (bean.getData() != null) {
                    tvShopMineName.setText(bean.getData().getMemberName());
                    GlideUtil.ShowCircleImg(bean.getData().getMemberImg(), ivShopMine, R.mipmap.icon_head);
                    String paymentIng = bean.getData().getPaymentIng();
                    String toBeShipped = bean.getData().getToBeShipped();
                    String toBeReceived = bean.getData().getToBeReceived();
                    String complete = bean.getData().getComplete();
                    // A badge is shown only when the string is non-empty and UtilBox.getInt of it
                    // is nonzero, and its text is that parsed number rather than the raw string.
                    // For example, "5" shows 5, while "" or "0" hides the badge. The same test
                    // repeats for shipment, receipt and completed.
                    if (!TextUtils.isEmpty(paymentIng) && UtilBox.getInt(paymentIng) != 0) {
                        tvShopMineDfk.setVisibility(View.VISIBLE);
                        tvShopMineDfk.setText(UtilBox.getInt(paymentIng) + "");
                    } else {
                        tvShopMineDfk.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(toBeShipped) && UtilBox.getInt(toBeShipped) != 0) {
                        tvShopMineDfh.setVisibility(View.VISIBLE);
                        tvShopMineDfh.setText(UtilBox.getInt(toBeShipped) + "");
                    } else {
                        tvShopMineDfh.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(toBeReceived) && UtilBox.getInt(toBeReceived) != 0) {
                        tvShopMineDsh.setVisibility(View.VISIBLE);
                        tvShopMineDsh.setText(UtilBox.getInt(toBeReceived) + "");
                    } else {
                        tvShopMineDsh.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(complete) && UtilBox.getInt(complete) != 0) {
                        tvShopMineYwc.setVisibility(View.VISIBLE);
                        tvShopMineYwc.setText(UtilBox.getInt(complete) + "");
                    } else {
                        tvShopMineYwc.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Loads the points record and fills the points count and the savings line. It runs once from
     * init and is not repeated on refresh events.
     */
    private void getPointsdetailList() {
        Map<String, String> param = new HashMap<>();
        param.put("", "");
        OkHttp.post(mContext, "积分", MyUrl.getPointsdetailList, param, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                PointBean pointBean = new Gson().fromJson(response, PointBean.class);
                if (pointBean.getData() != null) {
                    // The savings amount comes from the member cached in VariableUtils, not from
                    // this response, and is formatted by UtilBox.ddf with 2 as its first argument.
                    // The response only decides whether either line is set.
                    tvShopMineLjys.setText("累计可省 ¥ " + UtilBox.ddf(2, VariableUtils.getInstance().getMember().getJifenPrice()));
                    tvShopMineWdjf.setText(UtilBox.getInt(pointBean.getData().getJifen()) + "积分");
                }
            }

            // Errors are ignored, so the points and savings text keep whatever they showed before.
            @Override
            public void onError() {
            }
        });
    }
}
