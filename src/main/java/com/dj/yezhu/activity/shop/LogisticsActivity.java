/*
 * Shows shipment tracking for the order whose id comes in the intent extra "id". initView hides
 * both the result area and the empty message and attaches an adapter to the list. logistics() then
 * posts the id. A successful result shows the area, the carrier name, the tracking number and the
 * traces in reversed order. An unsuccessful one shows a no-trace message instead. The copy button
 * works only after a tracking number has been stored.
 */
package com.dj.yezhu.activity.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.LogisticsAdapter;
import com.dj.yezhu.bean.LogisticsBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsActivity extends BaseActivity {
    @BindView(R.id.tv_logistics_num)
    TextView tvLogisticsNum;
    @BindView(R.id.tv_logistics_copy)
    TextView tvLogisticsCopy;
    @BindView(R.id.tv_logistics_no)
    TextView tvLogisticsNo;
    @BindView(R.id.rv_logistics)
    RecyclerView rvLogistics;
    @BindView(R.id.llayout_logistics)
    LinearLayout llayoutLogistics;
    @BindView(R.id.tv_logistics_company)
    TextView tvLogisticsCompany;
    /**
     * Empty until a successful response, so copying before then does nothing.
     */
    String logisticsNum = "";
    LogisticsAdapter adapter;
    /**
     * The adapter holds this same list, so responses change it in place and then notify, instead
     * of replacing it.
     */
    List<LogisticsBean.DataBean.InfoBean.TracesBean> list;

    @Override
    public int setBaseView() {
        return R.layout.activity_logistics;
    }

    @Override
    public String setTitleText() {
        return "订单跟踪";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initView();
        logistics();
    }

    @OnClick(R.id.tv_logistics_copy)
    public void OnClick(View v) {
        if (UtilBox.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tv_logistics_copy://复制单号
                // Copies and confirms only when a number is present.
                if (!TextUtils.isEmpty(logisticsNum)) {
                    UtilBox.copyString(mContext, logisticsNum);
                    ToastUtils.showToast(mContext, "复制成功");
                }
                break;
        }
    }

    private void initView() {
        // Both views start hidden, so neither shows while the request is in flight or if the
        // response is incomplete.
        llayoutLogistics.setVisibility(View.GONE);
        tvLogisticsNo.setVisibility(View.GONE);
        list = new ArrayList<>();
        adapter = new LogisticsAdapter(mContext, list);
        rvLogistics.setLayoutManager(new LinearLayoutManager(mContext));
        rvLogistics.setAdapter(adapter);
    }

    /**
     * 物流
     */
    private void logistics() {
        Map<String, String> parmeter = new HashMap<>();
        parmeter.put("id", getIntent().getStringExtra("id"));
        OkHttp.post(mContext, "物流", MyUrl.logistics, parmeter, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                LogisticsBean bean = new Gson().fromJson(response, LogisticsBean.class);
                // If the bean, its data or its info is null, both views stay hidden.
                if (bean != null && bean.getData() != null && bean.getData().getInfo() != null) {
                    if (bean.getData().getInfo().isSuccess()) {
                        llayoutLogistics.setVisibility(View.VISIBLE);

                        String shipperCode = bean.getData().getInfo().getShipperCode();
                        // The code is uppercased before matching, so "yto" matches "YTO". Four
                        // known codes get a display name, any other code is shown as sent, and an
                        // empty code leaves the company text unchanged.
                        if (!TextUtils.isEmpty(shipperCode)) {
                            if ("JTSD".equals(shipperCode.toUpperCase())) {
                                tvLogisticsCompany.setText("极兔快递");
                            } else if ("HTKY".equals(shipperCode.toUpperCase())) {
                                tvLogisticsCompany.setText("百世快递");
                            } else if ("YTO".equals(shipperCode.toUpperCase())) {
                                tvLogisticsCompany.setText("圆通快递");
                            } else if ("STO".equals(shipperCode.toUpperCase())) {
                                tvLogisticsCompany.setText("申通快递");
                            } else {
                                tvLogisticsCompany.setText(shipperCode);
                            }
                        }

                        logisticsNum = bean.getData().getInfo().getLogisticCode();
                        tvLogisticsNum.setText(logisticsNum);

                        // Clear, add and reverse turns the server's order around, so traces [A, B,
                        // C] are listed as C, B, A.
                        list.clear();
                        list.addAll(bean.getData().getInfo().getTraces());
                        Collections.reverse(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Info was returned but isSuccess is false, so only the message is shown
                        // and the tracking area stays hidden.
                        tvLogisticsNo.setVisibility(View.VISIBLE);
                        tvLogisticsNo.setText("暂无轨迹信息");
                    }

                }
            }

            @Override
            public void onError() {

            }
        });
    }
}
