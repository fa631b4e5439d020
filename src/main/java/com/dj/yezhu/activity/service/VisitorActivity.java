/*
 * Collects a visitor's details and posts them to the server to create a visitor pass, then opens
 * PassCheckActivity with the id it gets back. On create it binds the views, registers with
 * EventBus and fetches the member's houses. Houses whose check status is "1" fill a pick list, and
 * the one matching the member's current house presets the id fields that the request sends. Every
 * tap goes through one click handler, which opens an input dialog, a time picker limited to the
 * next 24 hours, or the car screen, whose result comes back in onActivityResult. An "addVisitor"
 * event can fill in the name, sex, phone and face flag.
 */
package com.dj.yezhu.activity.service;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.bean.GuestAddBean;
import com.dj.yezhu.bean.HouseListBean;
import com.dj.yezhu.dialog.DialogInput;
import com.dj.yezhu.dialog.DialogList;
import com.dj.yezhu.dialog.DialogSex;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 生成通行证
 */
public class VisitorActivity extends BaseActivity {
    @BindView(R.id.tv_visitor_address)
    TextView tvVisitorAddress;
    @BindView(R.id.tv_visitor_phone)
    TextView tvVisitorPhone;
    @BindView(R.id.tv_visitor_xm)
    TextView tvVisitorXm;
    @BindView(R.id.tv_visitor_xb)
    TextView tvVisitorXb;
    @BindView(R.id.tv_visitor_sjh)
    TextView tvVisitorSjh;
    @BindView(R.id.tv_visitor_fwkssj)
    TextView tvVisitorFwkssj;
    @BindView(R.id.tv_visitor_fwjssj)
    TextView tvVisitorFwjssj;
    @BindView(R.id.tv_visitor_car)
    TextView tvVisitorCar;
    @BindView(R.id.iv_wisitor_face)
    ImageView ivWisitorFace;
    @BindView(R.id.iv_wisitor_car)
    ImageView ivWisitorCar;
    @BindView(R.id.llayout_visitor_car)
    LinearLayout llayoutVisitorCar;
    @BindView(R.id.include_confirm)
    TextView includeConfirm;
    @BindView(R.id.llayout_visitor_house)
    LinearLayout llayoutVisitorHouse;
    @BindView(R.id.llayout_visitor_xm)
    LinearLayout llayoutVisitorXm;
    @BindView(R.id.llayout_visitor_xb)
    LinearLayout llayoutVisitorXb;
    @BindView(R.id.llayout_visitor_sjh)
    LinearLayout llayoutVisitorSjh;
    @BindView(R.id.llayout_visitor_fwkssj)
    LinearLayout llayoutVisitorFwkssj;
    @BindView(R.id.llayout_visitor_fwjssj)
    LinearLayout llayoutVisitorFwjssj;

    /**
     * Ids of the chosen house, sent by guestAdd. They stay empty until myHouseList finds the
     * current house or the user picks one from the list, and in that case all five are sent as
     * empty strings.
     */
    String communityId = "", buildNumId = "", unitId = "", floorId = "", houseid = "";
    /**
     * Names are copied together with the ids above in both places that pick a house. guestAdd
     * sends only the ids.
     */
    String communityName = "", buildNumName = "", unitName = "", floorName = "", houseName = "";
    /**
     * Full house list from the server. The pick-list callback searches it to find the ids for the
     * house the user chose.
     */
    List<HouseListBean.DataBean> listHouse;
    /**
     * Entries shown by DialogList. Each CommonBean holds the address text and the house id, and
     * true marks the member's current house.
     */
    List<CommonBean> listXq;

    @Override
    public int setBaseView() {
        return R.layout.activity_visitor;
    }

    @Override
    public String setTitleText() {
        return "访客通行";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registering here and unregistering in onDestroy limits event delivery to the life of
        // this activity.
        EventBus.getDefault().register(this);
        // initView must run before myHouseList, because the response callback adds to listHouse
        // and listXq, which initView creates.
        initView();
        myHouseList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent commonEvent) {
        if ("addVisitor".equals(commonEvent.getTag())) {
            UtilBox.setText(tvVisitorXm, commonEvent.getA());
            // "0" becomes 先生, and any other value becomes 女士. guestAdd maps the text back the same
            // way.
            UtilBox.setText(tvVisitorXb, "0".equals(commonEvent.getB()) ? "先生" : "女士");
            UtilBox.setText(tvVisitorSjh, commonEvent.getC());
            // The face icon is selected only for "1". guestAdd sends a selected icon as isFace
            // "0".
            ivWisitorFace.setSelected("1".equals(commonEvent.getD()) ? true : false);
        }
    }

    /**
     * Tapping the title-bar text set in initView ("访客记录") opens the visit records.
     */
    @Override
    public void moretextListener() {
        super.moretextListener();
        UtilBox.intent(mContext, VisitorRecordActivity.class);
    }

    @OnClick({R.id.include_confirm, R.id.llayout_visitor_fwkssj, R.id.llayout_visitor_fwjssj, R.id.llayout_visitor_house
            , R.id.llayout_visitor_xm, R.id.llayout_visitor_xb, R.id.llayout_visitor_sjh, R.id.iv_wisitor_face, R.id.iv_wisitor_car, R.id.llayout_visitor_car})
    public void OnClick(View view) {
        // When UtilBox.isFastClick() returns true the tap is dropped before any dialog or request
        // starts.
        if (UtilBox.isFastClick()) return;
        switch (view.getId()) {
            case R.id.llayout_visitor_house:
                // The list is empty until the house request returns, or if that request fails.
                new DialogList(mContext, listXq, new ListenerUtils.OnStringListener() {
                    @Override
                    public void onCallback(String... obj) {
                        UtilBox.setText(tvVisitorAddress, obj[0]);
                        // obj[1] is the house id stored in the CommonBean by myHouseList. The loop
                        // copies the other ids and names from the matching house.
                        houseid = obj[1];
                        // If no house in listHouse matches, only houseid changes and the other ids
                        // keep the previous house's values.
                        for (int i = 0; i < listHouse.size(); i++) {
                            HouseListBean.DataBean dataBean = listHouse.get(i);
                            if (houseid.equals(dataBean.getHouseId())) {
                                communityId = dataBean.getCommunityId();
                                buildNumId = dataBean.getBuildNumId();
                                unitId = dataBean.getUnitId();
                                floorId = dataBean.getFloorId();
                                houseid = dataBean.getHouseId();

                                communityName = dataBean.getCommunityName();
                                buildNumName = dataBean.getBuildNumName();
                                unitName = dataBean.getUnitName();
                                floorName = dataBean.getFloorName();
                                houseName = dataBean.getHouseName();
                                break;
                            }
                        }
                    }
                });
                break;
            case R.id.llayout_visitor_fwkssj:
                choiceTime(tvVisitorFwkssj);
                break;
            case R.id.llayout_visitor_fwjssj:
                // The end check in choiceTime parses the start text, so the end time can only be picked
                // after a start time is set.
                if (TextUtils.isEmpty(tvVisitorFwkssj.getText())) {
                    ToastUtils.showToast(mContext, "请选择最早到访时间");
                    return;
                }
                choiceTime(tvVisitorFwjssj);
                break;
            case R.id.llayout_visitor_xm:
                new DialogInput(mContext, 0, 8, "请输入访客姓名", tvVisitorXm.getText().toString(), new ListenerUtils.OnStringListener() {
                    @Override
                    public void onCallback(String... obj) {
                        tvVisitorXm.setText(obj[0]);
                    }
                });
                break;
            case R.id.llayout_visitor_xb:
                new DialogSex(mContext, tvVisitorXb.getText().toString(), new ListenerUtils.OnViewListener() {
                    @Override
                    public void onCallback(View view) {
                        // Only the two sex options change the text. Any other view id leaves it as
                        // it was.
                        switch (view.getId()) {
                            case R.id.tv_sex_boy:
                                tvVisitorXb.setText("先生");
                                break;
                            case R.id.tv_sex_girl:
                                tvVisitorXb.setText("女士");
                                break;
                        }
                    }
                });
                break;
            case R.id.llayout_visitor_sjh:
                new DialogInput(mContext, 1, 11, "请输入访客手机号", tvVisitorSjh.getText().toString(), new ListenerUtils.OnStringListener() {
                    @Override
                    public void onCallback(String... obj) {
                        tvVisitorSjh.setText(obj[0]);
                    }
                });
                break;
            case R.id.iv_wisitor_face:
                // guestAdd reads this selected state directly when it builds the request.
                ivWisitorFace.setSelected(!ivWisitorFace.isSelected());
                break;
            case R.id.iv_wisitor_car:
                ivWisitorCar.setSelected(!ivWisitorCar.isSelected());
                // The plate row is shown only while the car icon is selected. guestAdd sends
                // carNum only in that state, so a plate entered earlier and then hidden is not
                // sent.
                if (ivWisitorCar.isSelected())
                    llayoutVisitorCar.setVisibility(View.VISIBLE);
                else
                    llayoutVisitorCar.setVisibility(View.GONE);
                break;
            case R.id.llayout_visitor_car:
                // Request code 0 is the one onActivityResult checks. The current plate is passed
                // so the car screen can start from it.
                Bundle bdl = new Bundle();
                bdl.putString("from", "Visitor");
                bdl.putString("num", tvVisitorCar.getText().toString());
                UtilBox.intent(this, AddCarActivity.class, bdl, 0);
                break;
            case R.id.include_confirm:
                guestAdd();
                break;
        }
    }

    private void initView() {
        // Hidden at start to match the car icon, which starts unselected.
        llayoutVisitorCar.setVisibility(View.GONE);
        includeConfirm.setText("生成通行证");
        setMoreText("访客记录");

        listXq = new ArrayList<>();
        listHouse = new ArrayList<>();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a result with no data leaves the plate text unchanged. The plate
        // comes back under "carNumber".
        if (requestCode == 0 && resultCode == RESULT_OK && null != data) {
            tvVisitorCar.setText(data.getStringExtra("carNumber"));
        }
    }

    /**
     * The window runs from the moment the picker opens to 24 hours later. The listener checks
     * picks against that same captured window. For example, opened at 10:00, only picks from about
     * 10:00 up to 10:00 the next day are accepted.
     */
    private void choiceTime(TextView textView) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        long start = System.currentTimeMillis();
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day.
        long end = start + 24 * 60 * 60 * 1000;
        startDate.setTime(new Date(start));
        endDate.setTime(new Date(end));

        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (textView.getId()) {
                    case R.id.tv_visitor_fwkssj:
                        // The 60,000 ms slack lets a pick fall up to a minute before the window
                        // opens. A pick 30 seconds before start passes, and one 61 seconds before
                        // is rejected.
                        if (date.getTime() < start - 1000 * 60 || date.getTime() > end) {
                            ToastUtils.showToast(mContext, "只能选择当前时间及24小时之内的时间");
                        } else {
                            textView.setText(UtilBox.dateformat2.format(date));
                            // If a later start makes the existing end earlier than the start, the
                            // end is cleared, so start never stays after end. An end equal to the
                            // new start is kept.
                            if (!TextUtils.isEmpty(tvVisitorFwjssj.getText())) {
                                long endTime = UtilBox.getTime(tvVisitorFwjssj.getText().toString(), "yyyy-MM-dd HH:mm");
                                if (date.getTime() > endTime) {
                                    tvVisitorFwjssj.setText("");
                                }
                            }
                        }
                        break;
                    case R.id.tv_visitor_fwjssj:
                        if (date.getTime() < start - 1000 * 60 || date.getTime() > end) {
                            ToastUtils.showToast(mContext, "只能选择当前时间及24小时之内的时间");
                        } else {
                            // The parse pattern has to match what dateformat2 writes, because the
                            // start text was written by dateformat2.
                            long startTime = UtilBox.getTime(tvVisitorFwkssj.getText().toString(), "yyyy-MM-dd HH:mm");
                            // This compares the formatted text because the parsed start falls on
                            // the start of its minute. A pick in the same minute as the start
                            // would otherwise pass the millisecond check below.
                            if (UtilBox.dateformat2.format(date).equals(tvVisitorFwkssj.getText().toString())) {
                                ToastUtils.showToast(mContext, "结束时间需大于开始时间");
                                return;
                            }
                            // For example, with start 10:05, an end pick of 10:06 is accepted and
                            // 10:04 shows the toast.
                            if (date.getTime() > startTime) {
                                tvVisitorFwjssj.setText(UtilBox.dateformat2.format(date));
                            } else {
                                ToastUtils.showToast(mContext, "结束时间需大于开始时间");
                            }

                        }
                        break;
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("", "", "", "", "", "")
                .setCancelText("取消")
                .setSubmitText("确定")
                .setSubCalSize(16)
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTitleBgColor(0xFFF0F0F0)
                .setBgColor(Color.WHITE)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .build();

        pvTime.show();
    }

    /**
     * 房产列表
     */
    private void myHouseList() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttp.post(mContext, "房产列表", MyUrl.myHouseList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                // Replaces listHouse with the server data. listXq is appended to without being
                // cleared, so it holds entries only from the calls made so far.
                HouseListBean houseListBean = new Gson().fromJson(json, HouseListBean.class);
                listHouse.clear();
                listHouse.addAll(houseListBean.getData());
                for (int i = 0; i < listHouse.size(); i++) {
                    HouseListBean.DataBean dataBean = listHouse.get(i);
                    if ("1".equals(dataBean.getCheckstatus())) {
                        // The address joins the community, building, unit and house names, without
                        // the floor name.
                        String address = dataBean.getCommunityName() + dataBean.getBuildNumName() + dataBean.getUnitName() + dataBean.getHouseName();
                        // Only a house matching the member's current house id presets the ids and
                        // the address and contact views. If none matches, the ids stay empty and
                        // the address view is unchanged.
                        if (VariableUtils.getInstance().getMember().getCurrentHouse().equals(dataBean.getHouseId())) {
                            communityId = dataBean.getCommunityId();
                            buildNumId = dataBean.getBuildNumId();
                            unitId = dataBean.getUnitId();
                            floorId = dataBean.getFloorId();
                            houseid = dataBean.getHouseId();

                            communityName = dataBean.getCommunityName();
                            buildNumName = dataBean.getBuildNumName();
                            unitName = dataBean.getUnitName();
                            floorName = dataBean.getFloorName();
                            houseName = dataBean.getHouseName();

                            UtilBox.setText(tvVisitorAddress, address);
                            UtilBox.setText(tvVisitorPhone, VariableUtils.getInstance().getMember().getMemberName() + "   " + VariableUtils.getInstance().getMember().getMemberPhone());

                            // true marks this entry as the current house in the pick list.
                            listXq.add(new CommonBean(address, dataBean.getHouseId(), true));
                        } else {
                            listXq.add(new CommonBean(address, dataBean.getHouseId(), false));
                        }

                    }
                }
            }

            // On failure both lists keep whatever they held, so the house dialog can open empty.
            @Override
            public void onError() {

            }
        });
    }

    /**
     * 新增访客
     */
    private void guestAdd() {
        // Every value is read from the views at tap time, so an empty view is sent as an empty
        // string.
        Map<String, String> map = new HashMap<>();
        map.put("communityId", communityId);
        map.put("buildNumId", buildNumId);
        map.put("unitId", unitId);
        map.put("floorId", floorId);
        map.put("houseId", houseid);

        // Any text other than "先生", including an empty field, is sent as "1". This matches the
        // event mapping in refreshEventBus, where "0" means 先生.
        map.put("guestSex", "先生".equals(tvVisitorXb.getText().toString()) ? "0" : "1");
        map.put("guestName", tvVisitorXm.getText().toString());
        map.put("visitDateStart", tvVisitorFwkssj.getText().toString());
        map.put("visitDateEnd", tvVisitorFwjssj.getText().toString());
        map.put("guestPhone", tvVisitorSjh.getText().toString());
        // The flags use opposite codes. A selected face icon sends "0", while a selected car icon
        // sends "1".
        map.put("isFace", ivWisitorFace.isSelected() ? "0" : "1");
        map.put("isDrive", ivWisitorCar.isSelected() ? "1" : "0");
        map.put("carNum", ivWisitorCar.isSelected() ? tvVisitorCar.getText().toString() : "");

        OkHttp.post(mContext, "新增访客", MyUrl.guestAdd, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                // The response's data field is the new pass id, which PassCheckActivity receives
                // as "id".
                GuestAddBean guestAddBean = new Gson().fromJson(json, GuestAddBean.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", guestAddBean.getData());
                UtilBox.intent(mContext, PassCheckActivity.class, bundle);
            }

            // Nothing happens on failure, so the form stays filled and can be sent again.
            @Override
            public void onError() {

            }
        });
    }
}
