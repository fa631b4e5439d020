/*
 * Shows the member's point balance and point history. onCreate binds views, fills the savings hint
 * from the cached member, attaches an empty list to the RecyclerView and then requests the
 * history. The network callback replaces the list contents in place and notifies the adapter, so
 * the list and the adapter must share the same ArrayList instance for updates to appear.
 */
package com.dj.yezhu.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.PointAdapter;
import com.dj.yezhu.bean.PointBean;
import com.dj.yezhu.utils.ImmersionBarUtils;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointActivity extends BaseActivity {
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.rv_point)
    RecyclerView rvPoint;
    @BindView(R.id.iv_point)
    ImageView ivPoint;
    @BindView(R.id.tv_point_hint)
    TextView tvPointHint;
    List<PointBean.DataBean.Liebiao> list;
    PointAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        goneBar();
        ImmersionBarUtils.darkFontBar(this, R.color.white,false);
        // The savings figure is read once, at creation, from the member cached in VariableUtils;
        // it does not change when the history arrives.
        tvPointHint.setText("累计可省" + " ¥ " + UtilBox.ddf(2, VariableUtils.getInstance().getMember().getJifenPrice()));
        list = new ArrayList<>();
        adapter = new PointAdapter(mContext, list);
        rvPoint.setLayoutManager(new LinearLayoutManager(mContext));
        rvPoint.setAdapter(adapter);
        // The request starts only after list and adapter exist, because the callback writes into
        // both.
        getPointsdetailList();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_point;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @OnClick({R.id.iv_point})
    public void OnClick(View view) {
        // A second guard on top of the binding's debouncing: any tap that UtilBox.isFastClick
        // reports as too fast is ignored.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_point:
                finish();
                break;
        }
    }

    /**
     * 积分明细
     */
    private void getPointsdetailList() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttp.post(mContext, "积分", MyUrl.getPointsdetailList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                PointBean bean = new Gson().fromJson(response, PointBean.class);
                // When data is null, the screen keeps its previous balance and list. The list is
                // cleared before adding, so a repeated response replaces the entries instead of
                // appending duplicates.
                if (bean.getData() != null) {
                    tvPoint.setText(UtilBox.getInt(bean.getData().getJifen()) + "");
                    list.clear();
                    list.addAll(bean.getData().getLiebiao());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {

            }
        });
    }
}
