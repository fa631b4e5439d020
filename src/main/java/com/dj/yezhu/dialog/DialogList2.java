/*
 * Builds and at once shows a full-screen two-level picker over a dimmed background. The left list
 * holds the top-level DataBean items. The right list shows the WorkOrderSetListBean children of
 * whichever top-level item was tapped last. Taps on either adapter update the select flags and
 * copy ids, names and the three wos values into string fields. Before display, select flags
 * already set on the passed beans are scanned so an earlier choice comes back without any tap, and
 * confirm hands the fields to the caller's OnStringListener only when both levels have an id.
 */
package com.dj.yezhu.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.adapter.DialogListAdapter2;
import com.dj.yezhu.bean.ReportClassBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修报修分类
 */
public class DialogList2 extends PopupWindow {
    @BindView(R.id.tv_list_cancel)
    TextView tvListCancel;
    @BindView(R.id.tv_list_confirm)
    TextView tvListConfirm;
    @BindView(R.id.rv_dialog_list1)
    RecyclerView rvDialogList1;
    @BindView(R.id.rv_dialog_list2)
    RecyclerView rvDialogList2;

    /**
     * Holds the same bean objects as the caller's list, so select flags set here stay on the
     * caller's beans, and these are what the restore loop below reads the next time a dialog is
     * built from them.
     */
    List<ReportClassBean.DataBean> list1 = new ArrayList<>();
    /**
     * Children of the chosen top-level item; it is cleared and refilled in place on each top-level
     * tap, and adapter2 is notified afterwards.
     */
    List<ReportClassBean.DataBean.WorkOrderSetListBean> list2 = new ArrayList<>();
    DialogListAdapter2 adapter1, adapter2;

    /**
     * All of these start null, and confirm treats null and empty the same through
     * TextUtils.isEmpty. wosIsPaid, wosMoney and wosIsAppointment are set only from a picked
     * child.
     */
    String typeOneId, typeOneName, typeTwoId, typeTwoName,
            wosIsPaid, wosMoney, wosIsAppointment;

    public DialogList2(Context mContext,
                       List<ReportClassBean.DataBean> list, ListenerUtils.OnStringListener listener) {
        super(mContext);

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_list2, null);
        // ButterKnife fills the four @BindView fields from the inflated view, and they must be set
        // before any of them is used below.
        ButterKnife.bind(this, view);

        list1.addAll(list);
        adapter1 = new DialogListAdapter2(mContext, list1, 1);
        rvDialogList1.setLayoutManager(new LinearLayoutManager(mContext));
        rvDialogList1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //清除二级分类选中状态
                for (int i = 0; i < list2.size(); i++) {
                    list2.get(i).setSelect(false);
                }
                // Resetting the child id forces a fresh child tap after every top-level change, so
                // confirm cannot send a child of a different parent. The old children's flags are
                // cleared above before list2 is replaced.
                typeTwoId = "";
                typeTwoName = "";

                //一级分类设置选中
                for (int i = 0; i < list1.size(); i++) {
                    list1.get(i).setSelect(false);
                }
                list1.get(position).setSelect(true);
                adapter1.notifyDataSetChanged();

                typeOneId = list1.get(position).getId();
                typeOneName = list1.get(position).getWotName();

                //二级分类挂载选中一级分类的数据
                list2.clear();
                // getWorkOrderSetList must not return null, since addAll throws a
                // NullPointerException on a null collection.
                list2.addAll(list1.get(position).getWorkOrderSetList());
                adapter2.notifyDataSetChanged();
            }
        });

        // adapter2 is created after adapter1's listener is registered. That works because the
        // listener reads adapter2 only when a tap happens, after the constructor has finished.
        adapter2 = new DialogListAdapter2(mContext, list2, 2);
        rvDialogList2.setLayoutManager(new LinearLayoutManager(mContext));
        rvDialogList2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //二级分类设置选中
                for (int i = 0; i < list2.size(); i++) {
                    list2.get(i).setSelect(false);
                }
                list2.get(position).setSelect(true);
                adapter2.notifyDataSetChanged();

                // Example: tapping the child at position 1 leaves only list2[1] flagged and copies
                // its id, wos name and the three wos values. A later tap on another child
                // overwrites all five.
                typeTwoId = list2.get(position).getId();
                typeTwoName = list2.get(position).getWosName();
                wosIsPaid = list2.get(position).getWosIsPaid();
                wosMoney = list2.get(position).getWosMoney();
                wosIsAppointment = list2.get(position).getWosIsAppointment();
            }
        });

        //预先探测一二级分类选中状态，以便有选中状态时，确认上传被选中的状态ID
        for (int i = 0; i < list1.size(); i++) {
            if (list1.get(i).isSelect()) {
                typeOneId = list1.get(i).getId();
                typeOneName = list1.get(i).getWotName();

                //二级分类挂载选中一级分类的数据
                list2.clear();
                list2.addAll(list1.get(i).getWorkOrderSetList());
                adapter2.notifyDataSetChanged();
                break;
            }
        }
        // Example: if list1[2] and its child at index 0 arrive flagged, both levels are filled
        // here and confirm succeeds at once.
        for (int i = 0; i < list2.size(); i++) {
            if (list2.get(i).isSelect()) {
                typeTwoId = list2.get(i).getId();
                typeTwoName = list2.get(i).getWosName();
                wosIsPaid = list2.get(i).getWosIsPaid();
                wosMoney = list2.get(i).getWosMoney();
                wosIsAppointment = list2.get(i).getWosIsAppointment();
                break;
            }
        }

        tvListCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        tvListConfirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The parent is checked first, so with nothing chosen the user sees the
                // first-level prompt. Otherwise the seven values go out in this fixed order and
                // the window closes.
                if (TextUtils.isEmpty(typeOneId)) {
                    ToastUtils.showToast(mContext, "请选择一级类型");
                } else if (TextUtils.isEmpty(typeTwoId)) {
                    ToastUtils.showToast(mContext, "请选择二级类型");
                } else {
                    listener.onCallback(typeOneId, typeOneName, typeTwoId, typeTwoName,
                            wosIsPaid, wosMoney, wosIsAppointment);
                    dismiss();
                }
            }
        });

        this.setContentView(view);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The window is passed to fitPopupWindowOverStatusBar before it is shown. 0x50000000 below
        // is ARGB black at alpha 0x50, which dims what is beneath.
        UtilBox.fitPopupWindowOverStatusBar(this, true);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // Because the window is shown from the constructor, creating a DialogList2 is enough to
        // display it.
        this.showAtLocation(view, Gravity.CENTER, 0, 0);

        // Touches that no child view consumes reach the full-screen root, so tapping the dimmed
        // area dismisses without a callback. Returning true consumes the event.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });

    }
}
