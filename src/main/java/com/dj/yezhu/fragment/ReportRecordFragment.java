/*
 * Shows a paged list of work orders of one kind, chosen by the type argument, and lets the user
 * open, cancel, evaluate or delete them. workOrderList fills the shared list field page by page,
 * while pull-to-refresh and load-more only adjust page before calling it. Cancel and delete never
 * edit the list directly. On server success they post a CommonEvent, and refreshEventBus, run in
 * every registered instance including this one, applies it according to that instance's type by
 * removing a row, updating a row or reloading from page 1. init binds views and registers before
 * initView and the first load, and onDestroy unregisters.
 */
package com.dj.yezhu.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.service.LookEvaluateActivity;
import com.dj.yezhu.activity.service.ReportDetailActivity;
import com.dj.yezhu.activity.service.ReportEvaluateActivity;
import com.dj.yezhu.adapter.ReportRecordAdapter;
import com.dj.yezhu.bean.ReportRecordBean;
import com.dj.yezhu.dialog.Dialog;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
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

public class ReportRecordFragment extends BaseFragment {

    @BindView(R.id.rv_reportRecord)
    RecyclerView rvReportRecord;
    @BindView(R.id.refresh_reportRecord)
    SmartRefreshLayout refreshReportRecord;
    /**
     * Empty-state image. unbind sets it to null, so each use in this class checks it first.
     */
    @BindView(R.id.iv_include_noData)
    ImageView ivIncludeNoData;

    /**
     * This is the same instance the adapter was given in initView, so rows change only by mutating
     * it in place and then calling notifyDataSetChanged; assigning a new list would leave the
     * adapter showing the old one.
     */
    List<ReportRecordBean.DataBean.DatasBean> list;
    ReportRecordAdapter adapter;

    /**
     * One-based page sent as pageNum; page 1 means the response replaces the list rather than
     * being appended to it.
     */
    int page = 1;
    /**
     * Overwritten from the fragment arguments in initView; it is sent with each list request and
     * decides how refreshEventBus applies each event.
     */
    String type = "";

    @Override
    public int setBaseView() {
        return R.layout.fragment_report_record;
    }

    @Override
    public void init(View mBaseView) {
        // Binding must come first because initView configures the bound views, and initView must
        // precede workOrderList, which reads type and fills list.
        ButterKnife.bind(this, mBaseView);
        EventBus.getDefault().register(this);
        initView();
        workOrderList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles every CommonEvent on the main thread. The tag picks the action and getA carries a
     * work order id, except for refreshReportRecord, where it carries a type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        if ("refreshReportRecord".equals(event.getTag())) {
            // Only an instance showing the named type reloads, starting again from page 1.
            if (type.equals(event.getA())) {
                page = 1;
                workOrderList();
            }
        } else if ("refreshReportRecordCancel".equals(event.getTag())) { // 取消
            // For cancel, type "2" removes the matching row locally, other non-empty types except
            // "5" ignore the event, and an empty type or "5" reloads page 1. Example: with type
            // "2" and the id at index 3, that row is removed, the adapter refreshed and the empty
            // image toggled.
            if (!TextUtils.isEmpty(type) && !"5".equals(type)) {
                if ("2".equals(type)) {
                    String workOrderId = event.getA();
                    for (int i = 0; i < list.size(); i++) {
                        if (workOrderId.equals(list.get(i).getId())) {
                            list.remove(i);
                            adapter.notifyDataSetChanged();
                            if (null != ivIncludeNoData) {
                                if (list.size() == 0) {
                                    ivIncludeNoData.setVisibility(View.VISIBLE);
                                } else {
                                    ivIncludeNoData.setVisibility(View.GONE);
                                }
                            }
                            // Stops after the first matching id, so removing inside the loop never
                            // shifts an element that would still be checked.
                            return;
                        }
                    }
                }
            } else {
                page = 1;
                workOrderList();
            }
        } else if ("refreshReportRecordDel".equals(event.getTag())) { // 删除
            // Delete only affects an empty type or "5", where the matching row is removed; any
            // other type ignores the event.
            if (TextUtils.isEmpty(type) || "5".equals(type)) {
                String workOrderId = event.getA();
                for (int i = 0; i < list.size(); i++) {
                    if (workOrderId.equals(list.get(i).getId())) {
                        list.remove(i);
                        adapter.notifyDataSetChanged();
                        if (null != ivIncludeNoData) {
                            if (list.size() == 0) {
                                ivIncludeNoData.setVisibility(View.VISIBLE);
                            } else {
                                ivIncludeNoData.setVisibility(View.GONE);
                            }
                        }
                        return;
                    }
                }
            }
        } else if ("refreshReportRecordEvaluate".equals(event.getTag())) { // 评价
            String workOrderId = event.getA();
            // An empty type or "4" keeps the row and copies the evaluation into it, type "3" drops
            // the row instead, and other types ignore the event.
            if (TextUtils.isEmpty(type) || "4".equals(type)) {
                String data = event.getB();
                // getB holds detail, speed and quality followed by up to three image values,
                // separated by commas. Because split drops trailing empty strings, "ok,5,4,,,"
                // yields three parts.
                String[] array = data.split(",");
                for (int i = 0; i < list.size(); i++) {
                    if (workOrderId.equals(list.get(i).getId())) {
                        list.get(i).setWoeDetail(array[0]);
                        list.get(i).setWoeSpeed(array[1]);
                        list.get(i).setWoeQuality(array[2]);
                        // Images are optional. With three parts, array[3] throws, the catch logs
                        // the string length and the image fields keep their old values. With four
                        // parts, img1 is set before array[4] throws. Once woeDetail is filled, the
                        // next click on the action button opens the viewing screen.
                        try {
                            list.get(i).setWoeImg1(array[3]);
                            list.get(i).setWoeImg2(array[4]);
                            list.get(i).setWoeImg3(array[5]);
                        } catch (Exception e) {
                            UtilBox.Log("图片非必填:" + data.length());
                        }
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            } else if ("3".equals(type)) {
                for (int i = 0; i < list.size(); i++) {
                    if (workOrderId.equals(list.get(i).getId())) {
                        list.remove(i);
                        adapter.notifyDataSetChanged();
                        if (null != ivIncludeNoData) {
                            if (list.size() == 0) {
                                ivIncludeNoData.setVisibility(View.VISIBLE);
                            } else {
                                ivIncludeNoData.setVisibility(View.GONE);
                            }
                        }
                        return;
                    }
                }
            }
        } else if ("refreshReportRecordtuikuan".equals(event.getTag())) { // 退款成功
            // After a refund, an empty type or "4" marks the row with status "5", which makes its
            // action button take the delete branch in the click handler; type "3" removes the row.
            String workOrderId = event.getA();
            if (TextUtils.isEmpty(type) || "4".equals(type)) {
                for (int i = 0; i < list.size(); i++) {
                    if (workOrderId.equals(list.get(i).getId())) {
                        list.get(i).setWoStatus("5");
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            } else if ("3".equals(type)) {
                for (int i = 0; i < list.size(); i++) {
                    if (workOrderId.equals(list.get(i).getId())) {
                        list.remove(i);
                        adapter.notifyDataSetChanged();
                        if (null != ivIncludeNoData) {
                            if (list.size() == 0) {
                                ivIncludeNoData.setVisibility(View.VISIBLE);
                            } else {
                                ivIncludeNoData.setVisibility(View.GONE);
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    private void initView() {
        // The fragment must be created with arguments, since getArguments is used directly; the
        // type read here goes with every list request.
        type = getArguments().getString("type");
        list = new ArrayList<>();
        adapter = new ReportRecordAdapter(mContext, list);
        rvReportRecord.setLayoutManager(new LinearLayoutManager(mContext));
        rvReportRecord.setAdapter(adapter);
        // Refresh restarts at page 1. Load-more advances page before requesting, and onError in
        // workOrderList steps it back if that request fails.
        refreshReportRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                workOrderList();
            }
        });
        refreshReportRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                workOrderList();
            }
        });
        // position indexes list directly, and the Bundle always carries that row's id. A click on
        // the row opens the detail screen; a click on the action button branches on the row's
        // woStatus.
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getId());
                switch (view.getId()) {
                    case R.id.llayout_reportRecord:
                        UtilBox.intent(mContext, ReportDetailActivity.class, bundle);
                        break;
                    case R.id.item_tv_reportRecord_conform:
                        String woStatus = list.get(position).getWoStatus();
                        // Status "0" only shows a toast; no request is made.
                        if ("0".equals(woStatus)) { // 支付
                            ToastUtils.showToast(mContext, "支付");
                        } else if ("1".equals(woStatus) || "2".equals(woStatus)) { // 取消工单
                            // The cancel request is sent only when the dialog's confirm callback
                            // runs.
                            new Dialog(mContext, "确定", "是否确认取消工单？", new ListenerUtils.OnViewListener() {
                                @Override
                                public void onCallback(View view) {
                                    workOrderCancel(position);
                                }
                            });
                        } else if ("4".equals(woStatus)) { // 评价
                            // With no woeDetail, the evaluate screen opens with just the id;
                            // otherwise all six stored evaluation fields are passed to the viewing
                            // screen.
                            if (TextUtils.isEmpty(list.get(position).getWoeDetail())) {
                                UtilBox.intent(mContext, ReportEvaluateActivity.class, bundle);
                            } else {
                                bundle.putString("woeDetail", list.get(position).getWoeDetail());
                                bundle.putString("woeSpeed", list.get(position).getWoeSpeed());
                                bundle.putString("woeQuality", list.get(position).getWoeQuality());
                                bundle.putString("woeImg1", list.get(position).getWoeImg1());
                                bundle.putString("woeImg2", list.get(position).getWoeImg2());
                                bundle.putString("woeImg3", list.get(position).getWoeImg3());
                                UtilBox.intent(mContext, LookEvaluateActivity.class, bundle);
                            }
                        } else if ("5".equals(woStatus)) { // 删除工单
                            // Deletion also waits for the dialog's confirm callback.
                            new Dialog(mContext, "确定", "是否确认删除工单？", new ListenerUtils.OnViewListener() {
                                @Override
                                public void onCallback(View view) {
                                    workOrderDelete(position);
                                }
                            });
                        }
                        break;
                }
            }
        });
    }


    /**
     * 工单列表
     */
    private void workOrderList() {
        Map<String, String> map = new HashMap<>();
        // pageNum is sent as a decimal string built from page.
        map.put("pageNum", "" + page);
        map.put("type", type);
        OkHttp.post(mContext, "工单列表", MyUrl.workOrderList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                // Both spinners are stopped whichever gesture started the request; the null check
                // covers a response arriving after unbind.
                if (null != refreshReportRecord) {
                    refreshReportRecord.finishRefresh();
                    refreshReportRecord.finishLoadMore();
                }

                ReportRecordBean bean = new Gson().fromJson(response, ReportRecordBean.class);
                // Page 1 clears the old rows so a refresh replaces them. Later pages append; for
                // example, page 2's rows follow page 1's.
                if (page == 1) {
                    list.clear();
                }
                list.addAll(bean.getData().getDatas());
                adapter.notifyDataSetChanged();

                if (null != ivIncludeNoData) {
                    if (list.size() == 0) {
                        ivIncludeNoData.setVisibility(View.VISIBLE);
                    } else {
                        ivIncludeNoData.setVisibility(View.GONE);
                    }
                }

                // Load-more is turned off once page reaches the server's page count. With pages =
                // 3, page 3 disables it and page 2 keeps it on; an empty result with pages = 0
                // also disables it on page 1.
                if (page >= bean.getData().getPages()) {
                    refreshReportRecord.setEnableLoadMore(false);
                } else {
                    refreshReportRecord.setEnableLoadMore(true);
                }
            }

            @Override
            public void onError() {
                // Failure stops the spinners and steps a load-more page back; the list stays as it is.
                if (page > 1) {
                    page = page - 1;
                }
                if (null != refreshReportRecord) {
                    refreshReportRecord.finishRefresh();
                    refreshReportRecord.finishLoadMore();
                }
            }
        });
    }

    /**
     * 取消工单
     */
    private void workOrderCancel(final int index) {
        // The id is read from the clicked position when the dialog is confirmed. On success the
        // list is not edited here; the posted event lets refreshEventBus in each registered
        // instance apply the cancel by its own type. A failed request changes nothing.
        Map<String, String> map = new HashMap<>();
        final String workOrderId = list.get(index).getId();
        map.put("workOrderId", workOrderId);
        OkHttp.post(mContext, "取消工单", MyUrl.workOrderCancel, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                EventBus.getDefault().post(new CommonEvent("refreshReportRecordCancel", workOrderId));
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * 删除工单
     */
    private void workOrderDelete(final int index) {
        // Works like workOrderCancel but uses the delete endpoint and the refreshReportRecordDel
        // tag, which only instances with an empty type or "5" act on.
        Map<String, String> map = new HashMap<>();
        final String workOrderId = list.get(index).getId();
        map.put("workOrderId", workOrderId);
        OkHttp.post(mContext, "删除工单", MyUrl.workOrderDelete, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                EventBus.getDefault().post(new CommonEvent("refreshReportRecordDel", workOrderId));
            }

            @Override
            public void onError() {
            }
        });
    }

}
