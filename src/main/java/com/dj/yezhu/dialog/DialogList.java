/*
 * Shows a full-screen single-choice list of CommonBean rows with a cancel view. Tapping a row
 * marks only that row selected, passes its four values to the listener and dismisses at once, so
 * there is no confirm step. Cancel or a touch on the root view dismisses without a callback.
 */
package com.dj.yezhu.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.adapter.DialogListAdapter;
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.view.MaxHeightRecyclerView;

import java.util.List;

/**
 * 功能：Dialog
 */
public class DialogList extends PopupWindow {

    @BindView(R.id.rv_dialog_list)
    MaxHeightRecyclerView rvDialogList;
    @BindView(R.id.tv_dialog_qx)
    TextView tvDialogQx;

    /**
     * list is used as passed, not copied, so the select flags set below stay on the caller's
     * beans.
     */
    public DialogList(Context context, final List<CommonBean> list, ListenerUtils.OnStringListener listener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_list, null);
        ButterKnife.bind(this, view);

        DialogListAdapter adapter = new DialogListAdapter(context, list);
        rvDialogList.setLayoutManager(new LinearLayoutManager(context));
        rvDialogList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int positions) {
                // Every flag is cleared before one is set, so exactly one row ends up selected.
                // For example, picking row 1 after row 3 leaves only row 1 flagged, and the
                // caller's list reflects that before the callback runs.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                list.get(positions).setSelect(true);

                // The values go to the listener in A, B, C, D order.
                listener.onCallback(list.get(positions).getA(), list.get(positions).getB()
                        , list.get(positions).getC(), list.get(positions).getD());
                // No notifyDataSetChanged is called because the popup closes right away, so the
                // new flag is never redrawn here.
                dismiss();
            }
        });

        tvDialogQx.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        this.setContentView(view);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        UtilBox.fitPopupWindowOverStatusBar(this, true);
        this.setFocusable(true);
        // The translucent dark ARGB backdrop matches DialogCity's.
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        // A touch event delivered to the root view closes the list without a choice; returning
        // true consumes it.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }
}
