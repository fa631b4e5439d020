/*
 * Shows the dialog_list layout as a full-screen list where one tap both picks and submits. A
 * tapped CommonBean whose select flag is set has its getA() value passed to the caller's
 * OnStringListener, and the window closes. A row without the flag only raises a toast and keeps
 * the dialog open. tvDialogQx and any touch on the dimmed backdrop just dismiss without a
 * callback.
 */
package com.dj.yezhu.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.adapter.DialogListUsedAdapter;
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.view.MaxHeightRecyclerView;

import java.util.List;

/**
 * 选择未使用的充电口
 */
public class DialogListUsed extends PopupWindow {
    @BindView(R.id.rv_dialog_list)
    MaxHeightRecyclerView rvDialogList;
    @BindView(R.id.tv_dialog_qx)
    TextView tvDialogQx;

    public DialogListUsed(Context mContext,
                          List<CommonBean> list, ListenerUtils.OnStringListener listener) {
        super(mContext);

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_list, null);
        ButterKnife.bind(this, view);

        DialogListUsedAdapter adapter = new DialogListUsedAdapter(mContext, list);
        rvDialogList.setLayoutManager(new LinearLayoutManager(mContext));
        rvDialogList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The select flag is read here as availability and never changed, so the caller
                // decides which rows can be chosen. For example, rows flagged true, false, true
                // let only positions 0 and 2 submit.
                if (list.get(position).isSelect()) {
                    listener.onCallback(list.get(position).getA());
                    dismiss();
                } else {
                    ToastUtils.showToast(mContext, "此充电口已使用\n请选择其他充电口");
                }
            }
        });

        // Unlike in DialogListConfirm, tvDialogQx keeps the layout's text and acts only as a close
        // button.
        tvDialogQx.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        this.setContentView(view);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        UtilBox.fitPopupWindowOverStatusBar(this, true);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // The window is shown from the constructor, so building the object displays it.
        this.showAtLocation(view, Gravity.CENTER, 0, 0);

        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }
}
