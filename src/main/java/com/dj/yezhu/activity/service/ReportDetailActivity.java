/*
 * Shows one repair work order fetched from the server and offers the action that fits its status.
 * The order id comes from the launching intent's "bundle" extra, and each request sends it as
 * "workOrderId". workOrderDetail parses the response into WorkOrderDetailBean and stores the
 * status code in woStatus. It then sets the status label, the action button's text and style,
 * which sections are visible, and the two photo grids. OnClick later reads woStatus, and for
 * status "4" the button text, to pick an action. Cancel re-fetches the detail, and delete closes
 * the screen; both post a CommonEvent tagged with the order id.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.ShowAdapter10;
import com.dj.yezhu.bean.WorkOrderDetailBean;
import com.dj.yezhu.dialog.Dialog;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.view.imagezoom.ImageZoom;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportDetailActivity extends BaseActivity {
    /**
     * Grid adapter for the order's own photos; it is backed by list, which workOrderDetail clears
     * and refills in place.
     */
    ShowAdapter10 adapter;
    @BindView(R.id.iv_reportDetail_state)
    ImageView ivReportDetailState;
    @BindView(R.id.tv_reportDetail_state)
    TextView tvReportDetailState;
    @BindView(R.id.tv_reportDetail_gdbh)
    TextView tvReportDetailGdbh;
    @BindView(R.id.tv_reportDetail_lb)
    TextView tvReportDetailLb;
    @BindView(R.id.tv_reportDetail_nr)
    TextView tvReportDetailNr;
    @BindView(R.id.tv_reportDetail_wcsm)
    TextView tvReportDetailWcsm;
    @BindView(R.id.tv_reportDetail_dd)
    TextView tvReportDetailDd;
    @BindView(R.id.tv_reportDetail_bxr)
    TextView tvReportDetailBxr;
    @BindView(R.id.iv_reportDetail_bxr)
    ImageView ivReportDetailBxr;
    @BindView(R.id.rv_reportDetail)
    RecyclerView rvReportDetail;
    @BindView(R.id.tv_reportDetail_fy)
    TextView tvReportDetailFy;
    @BindView(R.id.tv_reportDetail_zffs)
    TextView tvReportDetailZffs;
    @BindView(R.id.tv_reportDetail_wxru)
    TextView tvReportDetailWxru;
    @BindView(R.id.tv_reportDetail_wcsj)
    TextView tvReportDetailWcsj;
    @BindView(R.id.rv_reportDetail_wcsm)
    RecyclerView rvReportDetailWcsm;
    @BindView(R.id.tv_reportDetail_bxsj)
    TextView tvReportDetailBxsj;
    @BindView(R.id.tv_reportDetail_wcsj2)
    TextView tvReportDetailWcsj2;
    @BindView(R.id.tv_reportDetail_qxsj)
    TextView tvReportDetailQxsj;
    @BindView(R.id.tv_reportDetail_conform)
    TextView tvReportDetailConform;
    /**
     * Order id read from the intent in initView and sent as "workOrderId" by the detail, cancel
     * and delete requests, and passed on to the evaluation screen.
     */
    String id = "";
    @BindView(R.id.llayout_reportDetail_money)
    LinearLayout llayoutReportDetailMoney;
    @BindView(R.id.llayout_reportDetail_wx)
    LinearLayout llayoutReportDetailWx;
    @BindView(R.id.llayout_reportDetail_wcsj)
    LinearLayout llayoutReportDetailWcsj;
    @BindView(R.id.llayout_reportDetail_jdsj)
    LinearLayout llayoutReportDetailJdsj;
    @BindView(R.id.llayout_reportDetail_qxsj)
    LinearLayout llayoutReportDetailQxsj;
    /**
     * The same list instance is handed to the adapter and to ImageZoom, so it is never reassigned,
     * only cleared and refilled.
     */
    List<String> list;
    /**
     * Adapter and list for up to six finish photos; they follow the same in-place refill rule as
     * adapter and list.
     */
    ShowAdapter10 adapterFinish;
    List<String> listFinish;
    @BindView(R.id.llayout_reportDetail_wc)
    LinearLayout llayoutReportDetailWc;
    /**
     * Status code from the last detail response. It stays empty until the first response arrives,
     * so a click before then matches no branch in OnClick and does nothing.
     */
    String woStatus = "";
    /**
     * Reporter phone from the last response, shown after the reporter name with three spaces
     * between them.
     */
    String phone = "";
    @BindView(R.id.llayout_reportDetail_yykssj)
    LinearLayout llayoutReportDetailYykssj;
    @BindView(R.id.llayout_reportDetail_yyjssj)
    LinearLayout llayoutReportDetailYyjssj;
    @BindView(R.id.tv_reportDetail_yykssj)
    TextView tvReportDetailYykssj;
    @BindView(R.id.tv_reportDetail_yyjssj)
    TextView tvReportDetailYyjssj;
    @BindView(R.id.tv_reportDetail_jdsj)
    TextView tvReportDetailJdsj;

    /**
     * Evaluation fields copied from the response only when the status is "4". For any other status
     * they keep their earlier values. The non-evaluate branch of OnClick forwards them to
     * LookEvaluateActivity.
     */
    private String woeDetail = "";
    private String woeSpeed = "";
    private String woeQuality = "";
    private String woeImg1 = "";
    private String woeImg2 = "";
    private String woeImg3 = "";


    /**
     * ButterKnife.bind must run before initView, because initView uses the bound RecyclerViews.
     * The EventBus registration comes before the first fetch, so a refresh event can be handled as
     * soon as the screen exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        workOrderDetail();
    }

    /**
     * Matches the register call in onCreate, so the destroyed activity stops receiving events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Only the "refreshReportRecordEvaluate" tag triggers a re-fetch,
     * which recomputes woStatus, the woe fields and the button label; other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent commonEvent) {
        if ("refreshReportRecordEvaluate".equals(commonEvent.getTag())) {
            workOrderDetail();
        }
    }

    @Override
    public String setTitleText() {
        return "工单详情";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_report_detail;
    }

    /**
     * A fast repeated click returns before any action. The action for the confirm button is chosen
     * from woStatus as set by the last detail response.
     */
    @OnClick({R.id.tv_reportDetail_conform, R.id.iv_reportDetail_bxr})
    public void OnClick(View view) {
        if(UtilBox.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_reportDetail_conform:
                // Status "0" only shows a toast here; no request is made.
                if ("0".equals(woStatus)) {
                    ToastUtils.showToast(mContext, "支付");

                } else if ("1".equals(woStatus) || "2".equals(woStatus)) {
                    //1.取消工单
                    new Dialog(mContext, "确定", "是否确认取消工单？", new ListenerUtils.OnViewListener() {
                        @Override
                        public void onCallback(View view) {
                            workOrderCancel();
                        }
                    });
                } else if ("4".equals(woStatus)) {
                    //2.评价 or3.查看评价
                    Bundle bundle = new Bundle();
                    // The button text is the flag that picks the branch. workOrderDetail sets the
                    // "评价" text only when woeDetail is empty; otherwise this opens the read-only
                    // evaluation with the stored woe fields. Changing that label in one place
                    // means changing it in the other.
                    if("评价".equals(tvReportDetailConform.getText().toString())){
                        bundle.putString("id", id);
                        UtilBox.intent(mContext, ReportEvaluateActivity.class, bundle);
                    }else {
                        bundle.putString("woeDetail", woeDetail);
                        bundle.putString("woeSpeed", woeSpeed);
                        bundle.putString("woeQuality", woeQuality);
                        bundle.putString("woeImg1", woeImg1);
                        bundle.putString("woeImg2", woeImg2);
                        bundle.putString("woeImg3", woeImg3);

                        UtilBox.intent(mContext, LookEvaluateActivity.class, bundle);
                    }

                } else if ("5".equals(woStatus)) {
                    //4.删除工单
                    new Dialog(mContext, "确定", "是否确认删除工单？", new ListenerUtils.OnViewListener() {
                        @Override
                        public void onCallback(View view) {
                            workOrderDelete();
                        }
                    });
                }
                break;
        }
    }


    /**
     * getIntent must carry a Bundle extra named "bundle" holding "id". Both grids use three
     * columns, and tapping a cell opens ImageZoom at that position over the grid's own list.
     */
    private void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        id = bundle.getString("id");
        list = new ArrayList<>();
        adapter = new ShowAdapter10(mContext, list, -3);
        rvReportDetail.setFocusable(false);
        rvReportDetail.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvReportDetail.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the live list, so the zoom view sees the same order the grid shows.
                ImageZoom.show(mContext, position, list);
            }
        });

        listFinish = new ArrayList<>();
        adapterFinish = new ShowAdapter10(mContext, listFinish, -3);
        rvReportDetailWcsm.setFocusable(false);
        rvReportDetailWcsm.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvReportDetailWcsm.setAdapter(adapterFinish);
        adapterFinish.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ImageZoom.show(mContext, position, listFinish);
            }
        });

    }

    //工单详情
    private void workOrderDetail() {
        // Fetches the order and redraws the whole screen from it. It is called on create, after a
        // cancel and on the evaluate refresh event.
        Map<String, String> map = new HashMap<>();
        map.put("workOrderId", id);
        OkHttp.post(mContext, "工单详情", MyUrl.workOrderDetail, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                WorkOrderDetailBean bean = new Gson().fromJson(response, WorkOrderDetailBean.class);
                // Stored before any view work, so OnClick always acts on the most recently loaded
                // status.
                woStatus = bean.getData().getWoStatus();
                // Each status sets its own label, button and section visibility. For example, "3"
                // hides the button and shows the money, repair and accept-time sections. A code
                // outside 0–5 runs no branch, so those views keep their previous state. Only "3"
                // and "4" touch llayoutReportDetailWc; the other statuses leave it as it was.
                if ("0".equals(woStatus)) {
                    UtilBox.setText(tvReportDetailState, "待支付");
                    tvReportDetailConform.setVisibility(View.VISIBLE);
                    UtilBox.setText(tvReportDetailConform, "支付");
                    tvReportDetailConform.setBackgroundResource(R.drawable.bg_blue_corner_5);

                    llayoutReportDetailMoney.setVisibility(View.GONE);
                    llayoutReportDetailWx.setVisibility(View.GONE);
                    llayoutReportDetailWcsj.setVisibility(View.GONE);
                    llayoutReportDetailJdsj.setVisibility(View.GONE);
                    llayoutReportDetailQxsj.setVisibility(View.GONE);
                } else if ("1".equals(woStatus) || "2".equals(woStatus)) {
                    UtilBox.setText(tvReportDetailState, "待处理");
                    tvReportDetailConform.setVisibility(View.VISIBLE);
                    UtilBox.setText(tvReportDetailConform, "取消工单");
                    tvReportDetailConform.setBackgroundResource(R.drawable.bg_gray_border_5);

                    llayoutReportDetailMoney.setVisibility(View.VISIBLE);
                    llayoutReportDetailWx.setVisibility(View.GONE);
                    llayoutReportDetailWcsj.setVisibility(View.GONE);
                    llayoutReportDetailJdsj.setVisibility(View.GONE);
                    llayoutReportDetailQxsj.setVisibility(View.GONE);
                } else if ("3".equals(woStatus)) {
                    UtilBox.setText(tvReportDetailState, "进行中");
                    tvReportDetailConform.setVisibility(View.GONE);

                    llayoutReportDetailMoney.setVisibility(View.VISIBLE);
                    llayoutReportDetailWx.setVisibility(View.VISIBLE);
                    llayoutReportDetailWcsj.setVisibility(View.GONE);
                    llayoutReportDetailJdsj.setVisibility(View.VISIBLE);
                    llayoutReportDetailQxsj.setVisibility(View.GONE);
                    llayoutReportDetailWc.setVisibility(View.GONE);
                } else if ("4".equals(woStatus)) {
                    UtilBox.setText(tvReportDetailState, "已完成");
                    tvReportDetailConform.setVisibility(View.VISIBLE);

                    woeDetail = bean.getData().getWoeDetail();
                    woeSpeed = bean.getData().getWoeSpeed();
                    woeQuality = bean.getData().getWoeQuality();
                    woeImg1 = bean.getData().getWoeImg1();
                    woeImg2 = bean.getData().getWoeImg2();
                    woeImg3 = bean.getData().getWoeImg3();
                    // An empty or null woeDetail means no evaluation exists yet, so the button
                    // offers to write one instead of viewing one.
                    if(TextUtils.isEmpty(woeDetail)){
                        UtilBox.setText(tvReportDetailConform, "评价");
                    }else {
                        UtilBox.setText(tvReportDetailConform, "查看评价");
                    }
                    tvReportDetailConform.setBackgroundResource(R.drawable.bg_blue_corner_5);

                    llayoutReportDetailMoney.setVisibility(View.VISIBLE);
                    llayoutReportDetailWx.setVisibility(View.VISIBLE);
                    llayoutReportDetailWcsj.setVisibility(View.VISIBLE);
                    llayoutReportDetailJdsj.setVisibility(View.VISIBLE);
                    llayoutReportDetailQxsj.setVisibility(View.GONE);
                    llayoutReportDetailWc.setVisibility(View.VISIBLE);
                } else if ("5".equals(woStatus)) {
                    UtilBox.setText(tvReportDetailState, "已取消");
                    tvReportDetailConform.setVisibility(View.VISIBLE);
                    UtilBox.setText(tvReportDetailConform, "删除");
                    tvReportDetailConform.setBackgroundResource(R.drawable.bg_gray_border_5);

                    // The money row is shown here but can still be hidden below when the amount is
                    // zero.
                    llayoutReportDetailMoney.setVisibility(View.VISIBLE);
                    llayoutReportDetailWx.setVisibility(View.GONE);
                    llayoutReportDetailWcsj.setVisibility(View.GONE);
                    llayoutReportDetailJdsj.setVisibility(View.GONE);
                    llayoutReportDetailQxsj.setVisibility(View.VISIBLE);
                }

                //--------------工单报修信息---------------------
                //工单编号  <-> woCode
                UtilBox.setText(tvReportDetailGdbh, "工单编号: " + bean.getData().getWoCode());
                //故障类别名称
                UtilBox.setText(tvReportDetailLb, bean.getData().getWosName());
                //报修内容
                UtilBox.setText(tvReportDetailNr, bean.getData().getWoRepairDetail());
                //地点
                UtilBox.setText(tvReportDetailDd, bean.getData().getWoAddress());
                //报修人
                phone = bean.getData().getWoRepairPhone();
                // Reporter name and phone share one view, separated by three spaces.
                UtilBox.setText(tvReportDetailBxr, bean.getData().getWoRepairPeople() + "   " + phone);
                //费用
                UtilBox.setText(tvReportDetailFy, UtilBox.ddf(2, bean.getData().getWoMoney()));
                //支付方式    0：微信，其他：支付宝
                UtilBox.setText(tvReportDetailZffs,
                        "0".equals(bean.getData().getWoPaymentMethod()) ? "微信" : "支付宝");
                //工单照片
                String woImg1 = bean.getData().getWoImg1();
                String woImg2 = bean.getData().getWoImg2();
                String woImg3 = bean.getData().getWoImg3();
                // Empty or null image slots are skipped, so the grid has no gaps. For example, if
                // img1 is empty and img2 and img3 are set, the list holds two entries, and tap
                // positions 0 and 1 open img2 and img3.
                list.clear();
                if (!TextUtils.isEmpty(woImg1)) {
                    list.add(woImg1);
                }
                if (!TextUtils.isEmpty(woImg2)) {
                    list.add(woImg2);
                }
                if (!TextUtils.isEmpty(woImg3)) {
                    list.add(woImg3);
                }
                adapter.notifyDataSetChanged();
                // This runs after the status block, so a zero amount hides the money row for every
                // status. For example, a parsed value of 0 hides it even for status "4".
                if (UtilBox.getDouble(bean.getData().getWoMoney()) == 0) {
                    llayoutReportDetailMoney.setVisibility(View.GONE);
                }

                //维修人
                UtilBox.setText(tvReportDetailWxru, bean.getData().getPersonName());

                //维修完成时间
                UtilBox.setText(tvReportDetailWcsj, bean.getData().getWoFinishTime());
                //维修完成时间
                UtilBox.setText(tvReportDetailWcsj2, bean.getData().getWoFinishTime());
                //维修完成说明
                UtilBox.setText(tvReportDetailWcsm, bean.getData().getWoFinishRemark());

                //接单时间
                UtilBox.setText(tvReportDetailJdsj, UtilBox.formatTime(bean.getData().getWoReceiveTime()));
                //报修时间
                UtilBox.setText(tvReportDetailBxsj, bean.getData().getCreateTime());
                //取消时间
                UtilBox.setText(tvReportDetailQxsj, bean.getData().getWoCancelTime());
                //预约开始时间
                UtilBox.setText(tvReportDetailYykssj, UtilBox.formatTime(bean.getData().getWoRepairTimeStart()));
                //预约结束时间
                UtilBox.setText(tvReportDetailYyjssj, UtilBox.formatTime(bean.getData().getWoRepairTimeEnd()));
                //是否是预约工单：1 显示预约时间
                if ("1".equals(bean.getData().getWoIsAppointment())) {
                    llayoutReportDetailYyjssj.setVisibility(View.VISIBLE);
                    llayoutReportDetailYykssj.setVisibility(View.VISIBLE);
                }else {
                    llayoutReportDetailYyjssj.setVisibility(View.GONE);
                    llayoutReportDetailYykssj.setVisibility(View.GONE);
                }



                //-----------------------维修完成说明-----------------------------
                String woFinishImg1 = bean.getData().getWoFinishImg1();
                String woFinishImg2 = bean.getData().getWoFinishImg2();
                String woFinishImg3 = bean.getData().getWoFinishImg3();
                String woFinishImg4 = bean.getData().getWoFinishImg4();
                String woFinishImg5 = bean.getData().getWoFinishImg5();
                String woFinishImg6 = bean.getData().getWoFinishImg6();
                // Rebuilt the same way as the order photos: up to six slots, with empty ones
                // skipped and order kept.
                listFinish.clear();
                if (!TextUtils.isEmpty(woFinishImg1)) {
                    listFinish.add(woFinishImg1);
                }
                if (!TextUtils.isEmpty(woFinishImg2)) {
                    listFinish.add(woFinishImg2);
                }
                if (!TextUtils.isEmpty(woFinishImg3)) {
                    listFinish.add(woFinishImg3);
                }
                if (!TextUtils.isEmpty(woFinishImg4)) {
                    listFinish.add(woFinishImg4);
                }
                if (!TextUtils.isEmpty(woFinishImg5)) {
                    listFinish.add(woFinishImg5);
                }
                if (!TextUtils.isEmpty(woFinishImg6)) {
                    listFinish.add(woFinishImg6);
                }
                adapterFinish.notifyDataSetChanged();

            }

            // On failure the screen keeps whatever the previous response drew; nothing is reset.
            @Override
            public void onError() {

            }
        });
    }

    /**
     * 取消工单
     */
    private void workOrderCancel() {
        // After the server confirms, it posts "refreshReportRecordCancel" with the id and then
        // re-fetches, so this screen redraws with the status the server now reports.
        Map<String, String> map = new HashMap<>();
        map.put("workOrderId", id);
        OkHttp.post(mContext, "取消工单", MyUrl.workOrderCancel, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                EventBus.getDefault().post(new CommonEvent("refreshReportRecordCancel", id));
                workOrderDetail();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 删除工单
     */
    private void workOrderDelete() {
        // After the server confirms, it posts "refreshReportRecordDel" with the id and closes the
        // screen instead of re-fetching.
        Map<String, String> map = new HashMap<>();
        map.put("workOrderId", id);
        OkHttp.post(mContext, "删除工单", MyUrl.workOrderDelete, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                EventBus.getDefault().post(new CommonEvent("refreshReportRecordDel", id));
                finish();
            }

            @Override
            public void onError() {

            }
        });
    }
}
