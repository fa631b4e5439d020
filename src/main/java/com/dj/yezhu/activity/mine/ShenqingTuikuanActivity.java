/*
 * Submits a refund request for a work order: the user enters a reason and confirms, and the reason
 * is posted with the work order id from the launching intent's "id" extra. On success it posts a
 * CommonEvent tagged "refreshReportRecordtuikuan" with that id on the EventBus, then closes.
 */
package com.dj.yezhu.activity.mine;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.bean.BaseBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

//申请退款
public class ShenqingTuikuanActivity extends BaseActivity {
    @BindView(R.id.include_confirm)
    TextView includeConfirm;
    @BindView(R.id.et_yuanyin)
    EditText etYuanyin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @OnClick(R.id.include_confirm)
    public void onViewClicked() {
        // Blank or whitespace-only reasons are rejected before any request, and the trimmed text
        // is what gets sent.
        if (etYuanyin.getText().toString().trim().isEmpty()) {
            ToastUtils.showToast(this, "请输入退款原因");
            return;
        }
        Postdata();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_shenqingtuikuan;
    }

    @Override
    public String setTitleText() {
        return "申请退款";
    }

    private void Postdata() {
        Map<String, String> maps = new HashMap<>();
        // The same intent id is reused in the refresh event after success.
        maps.put("workOrderId", getIntent().getStringExtra("id"));  //工单id
        maps.put("refundCause", etYuanyin.getText().toString().trim());  //退款原因
        OkHttp.post(mContext, "申请退款", MyUrl.requestRefund, maps, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String strs) {
                BaseBean baseBean = new Gson().fromJson(strs, BaseBean.class);
                EventBus.getDefault().
                        post(new CommonEvent("refreshReportRecordtuikuan", getIntent().getStringExtra("id")));
                // finish runs only on success, so after a failure the user stays here with the
                // typed reason kept.
                finish();

            }

            @Override
            public void onError() {

            }
        });
    }
}
