/*
 * Shows the members of one house in a list and lets the signed-in member leave that house. A
 * sticky "initDataHouse" event supplies the house id and two status flags, and those flags decide
 * whether the list is loaded, whether the leave button shows and whether an extra "add member" row
 * is appended. memberOfHouse() fills the list and also records which row belongs to the current
 * member; moveOut() sends that row's id and then broadcasts events so other screens reload.
 * Tapping a row opens a face, add-member or member-detail screen depending on the row's data.
 */
package com.dj.yezhu.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.mine.AddMemberActivity;
import com.dj.yezhu.activity.mine.FaceActivity;
import com.dj.yezhu.activity.mine.FaceResultActivity;
import com.dj.yezhu.activity.mine.FamilyMemberActivity;
import com.dj.yezhu.adapter.HouseAdapter;
import com.dj.yezhu.bean.MemberHouseBean;
import com.dj.yezhu.dialog.Dialog;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseFragment extends BaseFragment {
    @BindView(R.id.rv_house)
    RecyclerView rvHouse;
    @BindView(R.id.refresh_house)
    SmartRefreshLayout refreshHouse;
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;
    @BindView(R.id.tv_house_leave)
    TextView tvHouseLeave;

    /**
     * Backing list shared with the adapter: it is changed in place and then the adapter is
     * notified, so it must never be replaced by a new list.
     */
    List<MemberHouseBean.DataBean> list;
    HouseAdapter adapter;
    /**
     * Only checked against 1: a value of 1 makes the next response replace the list, while any
     * other value makes it append.
     */
    int page = 1;
    /**
     * Member-house id of the current member's row, taken from the last loaded list. moveOut()
     * sends it, and it keeps its earlier value if a reload finds no matching row.
     */
    String id = "";//离开使用的id
    String houseId = "";
    /**
     * A value of "1" makes memberOfHouse() append an empty row and makes the leave dialog warn
     * that all members will be removed.
     */
    String memberStatus = "";
    /**
     * Only "1" allows loading members and showing the leave button; any other value empties the
     * list.
     */
    String checkstatus = "";

    @Override
    public int setBaseView() {
        return R.layout.fragment_house;
    }

    @Override
    public void init(View view) {
        // Views and the list must be ready before register(), because a sticky event already
        // posted is delivered during register() and touches tvHouseLeave and the list.
        ButterKnife.bind(this, view);
        UtilBox.Log("Fragment");
        initView();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register() in init(). Because the subscription is
        // sticky, the last "initDataHouse" event is delivered again the next time init()
        // registers.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes view visibility and the adapter's data.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent messageEvent) {
        if ("initDataHouse".equals(messageEvent.getTag())) {
            // The event's A, B and C values are stored before loading, because memberOfHouse() and
            // the click handlers read these fields.
            houseId = messageEvent.getA();
            memberStatus = messageEvent.getB();
            checkstatus = messageEvent.getC();
            if ("1".equals(checkstatus)){
                tvHouseLeave.setVisibility(View.VISIBLE);
            }else {
                tvHouseLeave.setVisibility(View.GONE);
            }
            memberOfHouse();
        } else if ("refreshHouseF".equals(messageEvent.getTag())) {
            // A page of 1 makes the response replace the current rows instead of appending to
            // them.
            page = 1;
            memberOfHouse();
        }
    }


    @OnClick({R.id.tv_house_leave})
    public void OnClick(View v) {
        // Repeated taps in quick succession are ignored, so the dialog is not opened twice.
        if (UtilBox.isFastClick()) return;

        switch (v.getId()) {
            case R.id.tv_house_leave:
                // The dialog's text depends on the status, but both callbacks do the same thing:
                // they call moveOut() once the dialog reports a confirm.
                if ("1".equals(memberStatus)){
                    new Dialog(mContext, "确定", "确认离开之后所有成员都会自动移除，是否确认？", new ListenerUtils.OnViewListener() {
                        @Override
                        public void onCallback(View view) {
                            moveOut();
                        }
                    });
                }else {
                    new Dialog(mContext, "确定", "是否确认离开家庭？", new ListenerUtils.OnViewListener() {
                        @Override
                        public void onCallback(View view) {
                            moveOut();
                        }
                    });
                }
                break;
        }
    }

    private void initView() {
        list = new ArrayList<>();
        adapter = new HouseAdapter(mContext, list);
        rvHouse.setLayoutManager(new LinearLayoutManager(mContext));
        rvHouse.setAdapter(adapter);

        // With both gestures turned off here, the two listeners below only run if refresh or
        // load-more is turned on later.
        refreshHouse.setEnableLoadMore(false);
        refreshHouse.setEnableRefresh(false);


        refreshHouse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                memberOfHouse();
            }
        });
        refreshHouse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                memberOfHouse();
            }
        });

        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The adapter reports both the face button and the whole row through this one
                // listener; the clicked view's id tells them apart.
                switch (view.getId()) {
                    case R.id.item_tv_house_face:
                        String faceImg = list.get(position).getFaceImg();
                        Bundle b1 = new Bundle();
                        b1.putString("id",list.get(position).getId());
                        b1.putString("type","upload");
                        // A row with no face image opens the face-capture screen, and a row that
                        // has one opens the result screen; both get the same bundle.
                        if (TextUtils.isEmpty(faceImg)) {
                            UtilBox.intent(mContext, FaceActivity.class, b1);
                        } else {
                            UtilBox.intent(mContext, FaceResultActivity.class, b1);
                        }
                        break;
                    case R.id.item_llayout_house:
                        // The appended empty row has no member name, so this branch is the
                        // add-member entry. The house location is copied from row 0. If the server
                        // returned no members, row 0 is that empty row itself.
                        if (TextUtils.isEmpty(list.get(position).getMemberName())){
                            Bundle b2 = new Bundle();
                            b2.putString("communityId", list.get(0).getCommunityId());
                            b2.putString("communityName", list.get(0).getCommunityName());
                            b2.putString("buildNumId", list.get(0).getBuildNumId());
                            b2.putString("buildNumName", list.get(0).getBuildNumName());
                            b2.putString("unitId", list.get(0).getUnitId());
                            b2.putString("unitName", list.get(0).getUnitName());
                            b2.putString("houseId", list.get(0).getHouseId());
                            b2.putString("houseName", list.get(0).getHouseName());
                            UtilBox.intent(mContext, AddMemberActivity.class,b2);
                        }else {
                            Bundle b3 = new Bundle();
                            b3.putSerializable("bean",list.get(position));
                            b3.putString("memberStatus",memberStatus);
                            b3.putString("checkstatus",checkstatus);
                            // The count includes the appended empty row when memberStatus is "1".
                            // For example, 2 members give "3".
                            b3.putString("size",list.size()+"");
                            UtilBox.intent(mContext, FamilyMemberActivity.class,b3);
                        }
                        break;
                }
            }
        });

    }

    private void memberOfHouse() {
        // Without the "1" status, no request is made and the list is just emptied.
        if (!"1".equals(checkstatus)) {
            list.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("houseId", houseId);
        OkHttp.post(mContext, "房屋家庭成员", MyUrl.memberOfHouse, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {
                // Null checks are needed because the response can arrive after the views were
                // unbound. Both finish calls run, since either gesture may have started the
                // request.
                if (refreshHouse != null) {
                    refreshHouse.finishRefresh();
                    refreshHouse.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String data) {
                if (refreshHouse != null) {
                    refreshHouse.finishRefresh();
                    refreshHouse.finishLoadMore();
                }
                MemberHouseBean bean = new Gson().fromJson(data, MemberHouseBean.class);

                if (page == 1) list.clear();

                list.addAll(bean.getData());
                // One blank DataBean is added after the real members, and the adapter shows it as
                // the add-member row. The item click handler recognises it by its empty member
                // name.
                if ("1".equals(memberStatus)) {
                    MemberHouseBean.DataBean dataBean = new MemberHouseBean.DataBean();
                    list.add(dataBean);
                }
                adapter.notifyDataSetChanged();
                if (ivIncludeNoData != null) {
                    // The blank row counts toward the size, so with memberStatus "1" the no-data
                    // image stays hidden even when the server returns no members.
                    if (list.size() == 0) {
                        ivIncludeNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivIncludeNoData.setVisibility(View.GONE);
                    }
                }
                // The whole list is scanned with no break, so if several rows match the current
                // member's id, the last one wins.
                for (int i = 0; i < list.size(); i++) {
                    if (VariableUtils.getInstance().getMember().getId().equals(list.get(i).getMemberId())) {
                        id = list.get(i).getId();
                        UtilBox.Log("离开家庭使用:"+id);
                    }
                }
            }
        });
    }

    private void moveOut() {
        Map<String, String> map = new HashMap<>();
        // Uses the id found by the last memberOfHouse() response; if none was ever found, the
        // initial empty string is sent.
        map.put("memberHouseId", id);
        OkHttp.post(mContext, "离开家庭", MyUrl.moveOut, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onResponse(String data) {
                // On success, the two events are posted so that other subscribers reload. This
                // fragment does not reload its own list here.
                EventBus.getDefault().post(new CommonEvent("refreshMainInfo"));
                EventBus.getDefault().post(new CommonEvent("refreshHouseA"));
            }
        });
    }
}
