/*
 * Loads the user's houses, builds one tab per house, and tells the embedded HouseFragment which
 * house is selected through a sticky CommonEvent "initDataHouse" carrying the house id, member
 * status and check status. Tab selection and list reloads both end in selectHouse, which also
 * shows the review-status text. The list reloads on creation and whenever a "refreshHouseA" event
 * arrives. The previous sticky event is removed whenever a new one is posted, and again in
 * onDestroy.
 */
package com.dj.yezhu.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.bean.HouseListBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.fragment.HouseFragment;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的房屋：每个房屋一个标签，选中的房屋由HouseFragment显示家庭成员
 */
public class HouseActivity extends BaseActivity {
    TabLayout tabHouse;
    TextView tvHouseState;
    TextView tvHouseNoData;
    View flayoutHouse;

    List<HouseListBean.DataBean> list = new ArrayList<>();
    /**
     * Starts as the member's current house and then follows the selected tab, so a reload selects
     * the same house again.
     */
    String houseId = "";
    /**
     * HouseFragment以粘性事件接收当前房屋，离开时移除
     */
    CommonEvent houseEvent;
    /**
     * True while the tabs are rebuilt, so the listener ignores the select callbacks fired by
     * removeAllTabs and addTab; myHouseList calls selectHouse itself afterwards.
     */
    boolean isBuilding = false;

    @Override
    public int setBaseView() {
        return R.layout.activity_house;
    }

    @Override
    public String setTitleText() {
        return "我的房屋";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        tabHouse = findViewById(R.id.tab_house);
        tvHouseState = findViewById(R.id.tv_house_state);
        tvHouseNoData = findViewById(R.id.tv_house_noData);
        flayoutHouse = findViewById(R.id.flayout_house);
        setMoreText("添加房屋");
        // Added only on first creation; after a recreation the fragment manager restores the
        // fragment, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.flayout_house, new HouseFragment()).commit();
        }
        tabHouse.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!isBuilding) selectHouse(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        houseId = VariableUtils.getInstance().getMember().getCurrentHouse();
        myHouseList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removes the sticky house so that a later HouseFragment does not start on an old
        // selection.
        if (houseEvent != null) EventBus.getDefault().removeStickyEvent(houseEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        if ("refreshHouseA".equals(event.getTag())) {
            myHouseList();
        }
    }

    //添加房屋：选择小区 -> 楼栋/单元/房号 -> 填写信息
    @Override
    public void moretextListener() {
        if (UtilBox.isFastClick()) return;
        UtilBox.intent(mContext, VillageActivity.class);
    }

    private void myHouseList() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttp.post(mContext, "房产列表", MyUrl.myHouseList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                HouseListBean bean = new Gson().fromJson(result, HouseListBean.class);
                list.clear();
                if (bean.getData() != null) list.addAll(bean.getData());
                // Stores the count in VariableUtils; a missing data array counts as zero houses.
                VariableUtils.getInstance().setHouseSize(list.size());
                boolean empty = list.size() == 0;
                tvHouseNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                tabHouse.setVisibility(empty ? View.GONE : View.VISIBLE);
                flayoutHouse.setVisibility(empty ? View.GONE : View.VISIBLE);
                tvHouseState.setVisibility(View.GONE);

                // 重建标签时不触发选中，之后选中原来的房屋(没有则第一个)
                isBuilding = true;
                tabHouse.removeAllTabs();
                int pos = 0;
                for (int i = 0; i < list.size(); i++) {
                    HouseListBean.DataBean data = list.get(i);
                    tabHouse.addTab(tabHouse.newTab().setText(data.getCommunityName() + data.getBuildNumName() + data.getUnitName() + data.getHouseName()));
                    // The last tab whose id equals houseId wins, and no match leaves position 0;
                    // for example, ids [a, b, c] with houseId "b" give pos 1.
                    if (data.getHouseId() != null && data.getHouseId().equals(houseId)) pos = i;
                }
                // This select happens while isBuilding is still true, so it only moves the tab;
                // the selectHouse call below then posts a single event for each reload.
                if (!empty) tabHouse.getTabAt(pos).select();
                isBuilding = false;
                if (!empty) selectHouse(pos);
            }

            @Override
            public void onError() {
            }
        });
    }

    private void selectHouse(int position) {
        HouseListBean.DataBean data = list.get(position);
        houseId = data.getHouseId();
        String checkstatus = data.getCheckstatus();
        // Check status "1" hides the notice, "2" shows the rejected text, and any other value,
        // including null, shows the pending text.
        if ("1".equals(checkstatus)) {
            tvHouseState.setVisibility(View.GONE);
        } else {
            tvHouseState.setVisibility(View.VISIBLE);
            tvHouseState.setText("2".equals(checkstatus) ? "房屋认证已驳回，可重新添加" : "房屋认证审核中，请耐心等待");
        }
        // Only the latest house stays sticky, so a fragment that attaches later receives the
        // current selection.
        if (houseEvent != null) EventBus.getDefault().removeStickyEvent(houseEvent);
        houseEvent = new CommonEvent("initDataHouse", houseId, data.getMemberStatus(), checkstatus);
        EventBus.getDefault().postSticky(houseEvent);
    }
}
