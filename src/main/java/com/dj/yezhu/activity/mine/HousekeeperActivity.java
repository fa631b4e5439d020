/*
 * Fetches the housekeeper profile once on creation and fills in the avatar, name, phone, building
 * and motto. The phone number is kept in a field for the call button, which shows a toast instead
 * of calling when no number is known.
 */
package com.dj.yezhu.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.bean.HouseKeeperBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的管家
 */
public class HousekeeperActivity extends BaseActivity {
    ImageView ivHousekeeper;
    TextView tvHousekeeperName;
    TextView tvHousekeeperPhone;
    TextView tvHousekeeperBuild;
    TextView tvHousekeeperMotto;
    /**
     * Stays empty until a response with a phone arrives, so tapping call before that, or after a
     * null number, shows 暂无联系方式.
     */
    String phone = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_housekeeper;
    }

    @Override
    public String setTitleText() {
        return "我的管家";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ivHousekeeper = findViewById(R.id.iv_housekeeper);
        tvHousekeeperName = findViewById(R.id.tv_housekeeper_name);
        tvHousekeeperPhone = findViewById(R.id.tv_housekeeper_phone);
        tvHousekeeperBuild = findViewById(R.id.tv_housekeeper_build);
        tvHousekeeperMotto = findViewById(R.id.tv_housekeeper_motto);
        findViewById(R.id.tv_housekeeper_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UtilBox.isFastClick()) return;
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(mContext, "暂无联系方式");
                } else {
                    UtilBox.callPhone(mContext, phone);
                }
            }
        });
        housekeeper();
    }

    private void housekeeper() {
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttp.post(mContext, "我的管家", MyUrl.housekeeper, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                HouseKeeperBean bean = new Gson().fromJson(result, HouseKeeperBean.class);
                // A null data block means there is no housekeeper: only the name shows a notice,
                // the other views keep their layout text, and phone stays empty.
                if (bean.getData() == null) {
                    UtilBox.setText(tvHousekeeperName, "暂无管家");
                    return;
                }
                GlideUtil.ShowCircleImg(bean.getData().getImg(), ivHousekeeper, R.mipmap.mrtx);
                UtilBox.setText(tvHousekeeperName, bean.getData().getName());
                phone = bean.getData().getPhone();
                // A null phone prints only the label instead of the word null.
                UtilBox.setText(tvHousekeeperPhone, "联系方式: " + (TextUtils.isEmpty(phone) ? "" : phone));
                UtilBox.setText(tvHousekeeperBuild, "负责楼栋: " + bean.getData().getBuildNumName());
                UtilBox.setText(tvHousekeeperMotto, bean.getData().getMotto());
            }

            @Override
            public void onError() {
            }
        });
    }
}
