/*
 * Lets a member file a repair work order for one of their houses, with up to three photos, an
 * optional appointment window and optional paid service. On creation it requests the member's
 * houses and the repair categories. Choosing a house fills the address ids and names and reloads
 * the categories. Choosing a category decides which fee, payment and appointment rows show. Photos
 * are compressed and uploaded one at a time, and each returned file name goes into list ahead of
 * an "add" placeholder. Submitting checks the form and posts the order; a paid order then starts
 * WeChat or Alipay payment for the returned order id, and a "paySuccess" event on the EventBus
 * closes the screen.
 */
package com.dj.yezhu.activity.service;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.PicAdapter;
import com.dj.yezhu.alipay.AlipayUtils;
import com.dj.yezhu.bean.AddReportBean;
import com.dj.yezhu.bean.AlipayBean;
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.bean.HouseListBean;
import com.dj.yezhu.bean.ReportClassBean;
import com.dj.yezhu.bean.UploadBean;
import com.dj.yezhu.bean.WeChatBean;
import com.dj.yezhu.dialog.DialogList;
import com.dj.yezhu.dialog.DialogList2;
import com.dj.yezhu.dialog.DialogUpload;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.HttpProgress;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.dj.yezhu.view.imagezoom.ImageZoom;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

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
 * Form state lives in plain fields that dialog callbacks and response handlers overwrite.
 * workOrderAdd reads all of them at submit time, so nothing is sent until the user confirms.
 */
public class ReportActivity extends BaseActivity {
    /**
     * Every house the server returns, verified or not, kept so that a picked house id can be
     * looked up for its ids and names.
     */
    List<HouseListBean.DataBean> listHouse;
    /**
     * House choices for the picker: only houses whose checkstatus is "1", each labelled by its
     * names and valued by its house id.
     */
    List<CommonBean> listXq;
    /**
     * Repair categories filled by classList; while empty, tapping the category row does nothing.
     */
    List<ReportClassBean.DataBean> listLb;
    /**
     * Payment choices built in initView: WeChat with code "0" and Alipay with code "1".
     */
    List<CommonBean> listZf;
    @BindView(R.id.tv_report_address)
    TextView tvReportAddress;
    @BindView(R.id.tv_report_phone)
    TextView tvReportPhone;
    @BindView(R.id.tv_report_bxlb)
    TextView tvReportBxlb;
    @BindView(R.id.tv_report_fwlx)
    TextView tvReportFwlx;
    @BindView(R.id.tv_report_fy)
    TextView tvReportFy;
    @BindView(R.id.tv_report_zffs)
    TextView tvReportZffs;
    @BindView(R.id.et_report_message)
    EditText etReportMessage;
    @BindView(R.id.rv_report)
    RecyclerView rvReport;
    @BindView(R.id.tv_report_yykssj)
    TextView tvReportYykssj;
    @BindView(R.id.llayout_report_fwlx)
    LinearLayout llayoutReportFwlx;
    @BindView(R.id.llayout_report_fy)
    LinearLayout llayoutReportFy;
    @BindView(R.id.llayout_report_zffs)
    LinearLayout llayoutReportZffs;
    @BindView(R.id.llayout_report_bxlb)
    LinearLayout llayoutReportBxlb;
    @BindView(R.id.llayout_report_yykssj)
    LinearLayout llayoutReportYykssj;
    @BindView(R.id.llayout_report_yyjssj)
    LinearLayout llayoutReportYyjssj;
    @BindView(R.id.tv_report_yyjssj)
    TextView tvReportYyjssj;
    @BindView(R.id.tv_reporttip_fwlx)
    TextView tv_reporttip_fwlx;
    @BindView(R.id.include_confirm)
    TextView includeConfirm;

    /**
     * Maximum photo count. list holds at most this many entries, and the "add" placeholder counts
     * toward it only while fewer photos are present.
     */
    int size = 3;
    /**
     * Uploaded file names, newest first, followed by the "add" placeholder while there is room.
     * PicAdapter is given this same list, so every change needs notifyDataSetChanged.
     */
    List<String> list;
    PicAdapter adapter;

    String communityId = "";//小区id
    String buildNumId = "";//楼栋id
    String unitId = "";//单元id
    String floorId = "";//楼层id
    String houseid = "";//房屋id

    String communityName = "";//小区名字
    String buildNumName = "";//楼栋名字
    String unitName = "";//单元名字
    String floorName = "";//楼层名字
    String houseName = "";//房屋名字

    String woWorkOrderTypeId = "";//报修id
    String woWorkOrderSetId = "";//规则id
    /**
     * Takes the category's paid flag, and an empty flag becomes "0", so it holds "0" or "1" once a
     * category is chosen.
     */
    String wosIsPaid = "";//是否有偿
    String wosIsAppointment = "";//是否预约
    String wosMoney = "";//有偿报修收费金额

    /**
     * Starts as "0", the WeChat code, and changes only when the payment dialog accepts a choice.
     */
    String woPaymentMethod = "0"; //支付方式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, which hides rows and wires the photo grid through
        // them.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        myHouseList();
        // classList sends houseid as it stands when called; picking a house later calls it again
        // with the chosen id.
        classList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set once in initView; the payment dialog refuses WeChat while this is false.
     */
    boolean weChatPay;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        // Only the "paySuccess" tag is handled; any other CommonEvent is ignored.
        if ("paySuccess".equals(event.getTag())) {
            ToastUtils.showToast(mContext, "支付成功，请等待维修");
            finish();
        }
    }

    @Override
    public void moretextListener() {
        super.moretextListener();
        //工单
        UtilBox.intent(mContext, ReportRecordActivity.class);
    }

    @OnClick({R.id.include_confirm, R.id.llayout_report_xq, R.id.llayout_report_bxlb, R.id.llayout_report_zffs, R.id.llayout_report_yykssj, R.id.llayout_report_yyjssj})
    public void OnClick(View v) {
        // A tap that UtilBox.isFastClick reports as too soon after the last one is dropped, so a
        // double tap cannot open two dialogs or submit twice.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.llayout_report_xq:
                //小区选择
                new DialogList(mContext, listXq, new ListenerUtils.OnStringListener() {
                    @Override
                    public void onCallback(String... strings) {
                        UtilBox.setText(tvReportAddress, strings[0]);
                        houseid = strings[1];
                        // Categories depend on the house, so they are requested again for the new
                        // id; the old entries stay in listLb until the response clears them.
                        classList();
                        //由房屋id在列表中匹配出小区、楼栋、单元、楼层的id与名字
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
            case R.id.llayout_report_bxlb:
                //报修类别
                if (listLb.size() != 0) {
                    new DialogList2(mContext, listLb, new ListenerUtils.OnStringListener() {
                        @Override
                        public void onCallback(String... strings) {
                            llayoutReportFwlx.setVisibility(View.VISIBLE);
                            llayoutReportFy.setVisibility(View.VISIBLE);

                            // Callback indices as used here: 0 type id, 2 rule id, 1 and 3 the two
                            // label parts, 4 paid flag, 5 fee, 6 appointment flag.
                            woWorkOrderTypeId = strings[0];//报修类别id
                            woWorkOrderSetId = strings[2];//报修规则id

                            wosIsPaid = strings[4];
                            wosMoney = strings[5];

                            wosIsAppointment = strings[6];

                            UtilBox.setText(tvReportBxlb, strings[1] + "-" + strings[3]);

                            // A missing paid flag means free service. Example: strings[4]="" and
                            // strings[5]="30" ends with wosIsPaid "0" and wosMoney "0".
                            if (TextUtils.isEmpty(wosIsPaid)) {
                                wosIsPaid = "0";
                                wosMoney = "0";
                            }

                            //是否有偿    0，无      1,有
                            if ("0".equals(wosIsPaid)) {
                                UtilBox.setText(tvReportFwlx, "无偿服务");
                                UtilBox.setText(tvReportFy, "0");
                                tv_reporttip_fwlx.setVisibility(View.GONE);
                                //无偿不显示费用与支付方式
                                llayoutReportFy.setVisibility(View.GONE);
                                llayoutReportZffs.setVisibility(View.GONE);
                            } else {
                                UtilBox.setText(tvReportFwlx, "有偿服务");
                                UtilBox.setText(tvReportFy, wosMoney);
                                tv_reporttip_fwlx.setVisibility(View.VISIBLE);
                                //有偿显示费用与支付方式
                                llayoutReportFy.setVisibility(View.VISIBLE);
                                llayoutReportZffs.setVisibility(View.VISIBLE);
                            }

                            //是否预约  0，立即报修      1，预约上门
                            if ("1".equals(wosIsAppointment)) {
                                llayoutReportYyjssj.setVisibility(View.VISIBLE);
                                llayoutReportYykssj.setVisibility(View.VISIBLE);
                            } else {
                                llayoutReportYyjssj.setVisibility(View.GONE);
                                llayoutReportYykssj.setVisibility(View.GONE);
                            }
                        }
                    });
                }
                break;
            case R.id.llayout_report_zffs:
                //支付方式
                new DialogList(mContext, listZf, new ListenerUtils.OnStringListener() {
                    @Override
                    public void onCallback(String... strings) {
                        // The dialog returns the label at index 0 and the code at index 1. Picking
                        // WeChat without the client shows a notice and keeps the previous method
                        // and label.
                        if (!weChatPay && "微信".equals(strings[0])) {
                            ToastUtils.showToast(mContext, "请安装微信客户端");
                        } else {
                            woPaymentMethod = strings[1];
                            UtilBox.setText(tvReportZffs, strings[0]);
                        }
                    }
                });
                break;
            case R.id.llayout_report_yykssj:
                //预约上门-开始时间
                choiceTime(tvReportYykssj);
                break;
            case R.id.llayout_report_yyjssj:
                //预约上门-结束时间
                if (TextUtils.isEmpty(tvReportYykssj.getText())) {
                    ToastUtils.showToast(mContext, "请选择最早上门时间");
                } else {
                    choiceTime(tvReportYyjssj);
                }
                break;
            case R.id.include_confirm:
                //提交
                if (TextUtils.isEmpty(woWorkOrderTypeId)) {
                    ToastUtils.showToast(mContext, "请选择报修类别");
                } else if (TextUtils.isEmpty(etReportMessage.getText())) {
                    ToastUtils.showToast(mContext, "请输入使用中的问题");
                } else if ("1".equals(wosIsAppointment) && TextUtils.isEmpty(tvReportYykssj.getText())) {
                    ToastUtils.showToast(mContext, "请选择最早上门时间");
                } else if ("1".equals(wosIsAppointment) && TextUtils.isEmpty(tvReportYyjssj.getText())) {
                    ToastUtils.showToast(mContext, "请选择最晚上门时间");
                } else {
                    workOrderAdd();
                }
                break;
        }
    }

    private void initView() {
        // Service type, fee and payment rows stay hidden until a category is chosen.
        llayoutReportFwlx.setVisibility(View.GONE);
        llayoutReportFy.setVisibility(View.GONE);
        llayoutReportZffs.setVisibility(View.GONE);

        listHouse = new ArrayList<HouseListBean.DataBean>();
        listXq = new ArrayList<CommonBean>();
        listLb = new ArrayList<ReportClassBean.DataBean>();
        listZf = new ArrayList<CommonBean>();
        // The flag given to each CommonBean is weChatPay for WeChat and its negation for Alipay,
        // so exactly one of the two gets true.
        weChatPay = UtilBox.isWeChatAppInstalled(mContext);
        listZf.add(new CommonBean("微信", "0", weChatPay));
        listZf.add(new CommonBean("支付宝", "1", !weChatPay));

        setMoreText("工单记录");
        includeConfirm.setText("提交");

        list = new ArrayList<>();
        // The list starts with only the "add" placeholder entry.
        list.add("add");
        adapter = new PicAdapter(mContext, list);
        rvReport.setFocusable(false);
        rvReport.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvReport.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.item_pic:
                        // Tapping the placeholder picks new photos; tapping any other entry opens
                        // that file zoomed.
                        if ("add".equals(list.get(position))) {
                            //添加按钮，选择剩余可上传数量的图片
                            new DialogUpload(ReportActivity.this, size - list.size() + 1, new ListenerUtils.OnListStringListener() {
                                @Override
                                public void onCallback(List<String> result) {
                                    // Chosen images pass through UtilBox.LuBan before upload
                                    // starts at index 0. The progress shown under MyUrl.upload is
                                    // hidden by upload when the batch ends or fails.
                                    UtilBox.LuBan(mContext, result, new ListenerUtils.OnListStringListener() {
                                        @Override
                                        public void onCallback(List<String> result) {
                                            HttpProgress.Show(mContext, true, "", MyUrl.upload);
                                            upload(result, 0);
                                        }
                                    });
                                }
                            });
                        } else {
                            ImageZoom.show(mContext, list.get(position));
                        }
                        break;
                    case R.id.item_delete:
                        // Removing a photo frees a slot, so the placeholder comes back when the
                        // last entry is a photo. Example: [c, b, a] minus index 0 gives [b, a],
                        // then [b, a, add].
                        list.remove(position);
                        if (!"add".equals(list.get(list.size() - 1))) {
                            //最后一条存在图片并不是添加按钮
                            list.add("add");
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    private void choiceTime(final TextView textView) {
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // The allowed window runs from now to 48 hours later. 1000*60*60*48 is 172,800,000 ms,
        // which fits in an int before it is widened to long.
        long start = System.currentTimeMillis();
        long end = start + 1000 * 60 * 60 * 48;

        // These calendars bound the picker wheels, and the callback checks the same start and end
        // again.
        startCalendar.setTime(new Date(start));
        endCalendar.setTime(new Date(end));
        //时间选择器
        new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (textView.getId()) {
                    case R.id.tv_report_yykssj:
                        //选择预约开始时间
                        if (date.getTime() < start - 60 * 1000 || date.getTime() > end) {
                            ToastUtils.showToast(mContext, "只能选择当前时间及48小时之内的时间");
                        } else {
                            textView.setText(UtilBox.dateformat2.format(date));

                            //如果开始时间晚于已选的结束时间 则清空结束时间
                            if (!TextUtils.isEmpty(tvReportYyjssj.getText())) {
                                // The end text is parsed back with the pattern yyyy-MM-dd HH:mm so
                                // both times can be compared in epoch milliseconds.
                                long end2 = UtilBox.getTime(tvReportYyjssj.getText().toString(), "yyyy-MM-dd HH:mm");
                                if (date.getTime() > end2) {
                                    tvReportYyjssj.setText("");
                                }
                            }
                        }

                        break;
                    case R.id.tv_report_yyjssj:
                        //预约结束时间
                        if (date.getTime() < start - 60 * 1000 || date.getTime() > end) {
                            ToastUtils.showToast(mContext, "只能选择当前时间及48小时之内的时间");
                        } else {
                            // The end must be strictly later than the start read back from its
                            // text. Example: a start of 10:00 and an end of 10:00 shows the notice
                            // and leaves the end text as it was.
                            long start2 = UtilBox.getTime(tvReportYykssj.getText().toString(), "yyyy-MM-dd HH:mm");
                            if (date.getTime() > start2) {
                                textView.setText(UtilBox.dateformat2.format(date));
                            } else {
                                ToastUtils.showToast(mContext, "最晚上门时间需大于最早上门时间");
                            }
                        }
                        break;
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("", "", "", "", "", "")
                .setCancelText("取消").setSubmitText("确定")
                .setSubCalSize(16).setContentTextSize(18).setTitleSize(20)
                .setTitleText("").setOutSideCancelable(true).isCyclic(false)
                .setTitleColor(Color.BLACK).setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE).setTitleBgColor(0xFFF0F0F0).setBgColor(Color.WHITE)
                .setRangDate(startCalendar, endCalendar)
                .isCenterLabel(false).build().show();
    }

    private void myHouseList() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttp.post(mContext, "房产列表", MyUrl.myHouseList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                HouseListBean bean = new Gson().fromJson(result, HouseListBean.class);
                listHouse.clear();
                // listHouse keeps every house for the later id lookup, while only verified houses
                // enter listXq.
                listHouse.addAll(bean.getData());

                for (int i = 0; i < listHouse.size(); i++) {
                    HouseListBean.DataBean dataBean = listHouse.get(i);
                    // Houses whose checkstatus is not "1" stay in listHouse but never become
                    // choices.
                    if ("1".equals(dataBean.getCheckstatus())) {
                        // The label joins community, building, unit and house names with no
                        // separator and leaves out the floor name.
                        String house = dataBean.getCommunityName()
                                + dataBean.getBuildNumName()
                                + dataBean.getUnitName()
                                + dataBean.getHouseName();

                        // The member's current house is preselected: its ids and names fill the
                        // form fields, the address and contact rows are set, and its choice gets
                        // true as the flag.
                        if (VariableUtils.getInstance().getMember().getCurrentHouse().equals(dataBean.getHouseId())) {
                            //小区id 楼栋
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

                            UtilBox.setText(tvReportAddress, house);
                            // Member name and username are joined by three spaces; workOrderAdd
                            // sends the same two values as the repair person and phone.
                            UtilBox.setText(tvReportPhone, VariableUtils.getInstance().getMember().getMemberName() +
                                    "   " + VariableUtils.getInstance().getMember().getUsername());
                            listXq.add(new CommonBean(house, dataBean.getHouseId(), true));
                        } else {
                            listXq.add(new CommonBean(house, dataBean.getHouseId(), false));
                        }
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    //报修类别
    private void classList() {
        Map<String, String> map = new HashMap<>();
        // When this runs from onCreate, houseid may still be empty.
        map.put("houseId", houseid);
        OkHttp.post(mContext, "报修类别", MyUrl.classList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                ReportClassBean bean = new Gson().fromJson(result, ReportClassBean.class);
                listLb.clear();
                // The contents are replaced in place, so later category dialogs are built from the
                // same listLb object.
                listLb.addAll(bean.getData());
            }

            @Override
            public void onError() {

            }
        });
    }

    //多图上传
    private void upload(final List<String> result, final int position) {
        // Uploads run one after another. The next index starts only from this response, so each
        // batch has at most one upload in flight.
        OkHttp.upload(mContext, result.get(position), new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {
                // A failure ends the batch. Photos already added stay in list, and the grid is
                // redrawn to show them.
                HttpProgress.Hide(MyUrl.upload);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(String result2) {
                UploadBean bean = new Gson().fromJson(result2, UploadBean.class);
                // Inserting at the front puts the newest photo first and keeps the placeholder
                // last.
                list.add(0, bean.getFileName());

                // Past size entries, the last one is dropped. With [b, a, add] plus c, that last
                // entry is the placeholder, leaving [c, b, a].
                if (list.size() > size) {
                    list.remove(list.size() - 1);
                }

                // Progress is hidden and the grid redrawn only after the final file, so all of the
                // batch's photos appear together.
                if (position == result.size() - 1) {
                    UtilBox.Log(position + "");
                    HttpProgress.Hide(MyUrl.upload);
                    adapter.notifyDataSetChanged();
                }

                if (position < result.size() - 1) {
                    upload(result, position + 1);
                }
            }
        });
    }

    //工单提交
    private void workOrderAdd() {
        Map<String, String> map = new HashMap<>();
        map.put("woWorkOrderTypeId", woWorkOrderTypeId);
        map.put("woWorkOrderSetId", woWorkOrderSetId);
        map.put("woRepairDetail", etReportMessage.getText().toString());
        // The placeholder is skipped by size checks. With [a, add], woImg1 is a and the other two
        // are empty because size is 2. With [a, b, c], all three are sent because the third entry
        // is not add.
        map.put("woImg1", list.size() > 1 ? list.get(0) : "");
        map.put("woImg2", list.size() > 2 ? list.get(1) : "");
        map.put("woImg3", list.size() == 3 && !"add".equals(list.get(2)) ? list.get(2) : "");
        // The picker text has only minutes, so ":00" adds the seconds. Without an appointment both
        // times are sent empty.
        map.put("woRepairTimeStart", "1".equals(wosIsAppointment) ? tvReportYykssj.getText().toString() + ":00" : "");
        map.put("woRepairTimeEnd", "1".equals(wosIsAppointment) ? tvReportYyjssj.getText().toString() + ":00" : "");

        map.put("woMoney", TextUtils.isEmpty(wosMoney) ? "0" : wosMoney);
        // Validation requires a category first, and choosing one always leaves this non-empty.
        map.put("woIsPaid", wosIsPaid);

        // Sent for free orders too, where it holds the default "0" unless the user picked a method
        // earlier.
        map.put("woPaymentMethod", woPaymentMethod);
        map.put("woMemberId", VariableUtils.getInstance().getMember().getId());
        map.put("woRepairPeople", VariableUtils.getInstance().getMember().getMemberName());
        map.put("woRepairPhone", VariableUtils.getInstance().getMember().getUsername());

        //房屋id
        map.put("communityId", communityId);
        map.put("buildNumId", buildNumId);
        map.put("unitId", unitId);
        map.put("floorId", floorId);
        map.put("houseId", houseid);

        //房屋name
        map.put("communityName", communityName);
        map.put("buildNumName", buildNumName);
        map.put("unitName", unitName);
        map.put("floorName", floorName);
        map.put("houseName", houseName);

        OkHttp.post(mContext, "添加报修工单", MyUrl.workOrderAdd, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                AddReportBean bean = new Gson().fromJson(result, AddReportBean.class);
                // Free orders end here. Paid ones pass the response's order id on to payment: code
                // "0" goes to WeChat and any other code to Alipay.
                if ("0".equals(wosIsPaid)) {
                    //无偿
                    ToastUtils.showToast(mContext, "提交成功，请等待维修");
                    finish();
                } else {
                    //获取有偿支付信息-有偿
                    if ("0".equals(woPaymentMethod)) {
                        //微信
                        unifiedOrder(bean.getOrderId());
                    } else {
                        //支付宝
                        unifiedOrderAli(bean.getOrderId());
                    }
                }

            }

            @Override
            public void onError() {

            }
        });
    }

    //微信支付    添加成功进行微信统一下单
    private void unifiedOrder(String orderId) {
        Map<String, String> map = new HashMap<>();
        // Every value here is fixed except orderId.
        map.put("type", "0");
        map.put("orderId", orderId);


        map.put("isUsePoint", "1");
        map.put("point", "0");
        map.put("pointMoney", "0");
        OkHttp.post(mContext, "微信支付", MyUrl.unifiedOrder, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                WeChatBean bean = new Gson().fromJson(result, WeChatBean.class);
                //获取微信的openapi实例
                IWXAPI wXAPI = WXAPIFactory.createWXAPI(mContext, bean.getData().getAppid(), false);
                //将APPID注册到微信中
                wXAPI.registerApp(bean.getData().getAppid());
                //调用微信支付API，直接调用微信支付界面
                PayReq payReq = new PayReq();
                payReq.appId = bean.getData().getAppid();
                payReq.partnerId = bean.getData().getPartnerid();
                payReq.prepayId = bean.getData().getPrepayid();
                payReq.packageValue = "Sign=WXPay";
                payReq.nonceStr = bean.getData().getNoncestr();
                payReq.timeStamp = bean.getData().getTimestamp();
                payReq.sign = bean.getData().getSign();
                // Nothing here waits for the payment result; the screen closes only when a
                // "paySuccess" event arrives in refreshEventBus.
                wXAPI.sendReq(payReq);
            }

            @Override
            public void onError() {

            }
        });
    }

    private void unifiedOrderAli(String orderId) {
        Map<String, String> map = new HashMap<>();
        // Sends the same fixed values as unifiedOrder, with only orderId varying.
        map.put("type", "0");
        map.put("orderId", orderId);
        map.put("isUsePoint", "1");
        map.put("point", "0");
        map.put("pointMoney", "0");
        OkHttp.post(mContext, "支付宝支付统一下单", MyUrl.unifiedOrderAli, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {

                AlipayBean bean = new Gson().fromJson(result, AlipayBean.class);
                // AlipayUtils receives the payInfo string built by the server. As with WeChat,
                // this method does not wait for the result.
                new AlipayUtils(mContext).pay(bean.getPayInfo());
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_report;
    }

    @Override
    public String setTitleText() {
        return "报事报修";
    }
}
