/*
 * Shows a full-screen single-choice list of CommonBean items over a dimmed background and reports
 * the chosen item's getB() value. A tap on a row clears every select flag in the passed list,
 * flags that row and keeps its value in id. The tvDialogQx button then sends id through
 * OnStringListener and closes the window, or shows a toast when nothing has been picked. Touching
 * the backdrop dismisses without a callback.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.adapter.DialogListAdapter;
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.view.MaxHeightRecyclerView;

import java.util.List;

/**
 * 发贴判断子分类
 */
public class DialogListConfirm extends PopupWindow {
    @BindView(R.id.rv_dialog_list)
    MaxHeightRecyclerView rvDialogList;
    @BindView(R.id.tv_dialog_qx)
    TextView tvDialogQx;
    /**
     * Starts empty, so the button refuses to submit until a row is tapped.
     */
    String id = "";

    public DialogListConfirm(Context mContext,
                             List<CommonBean> list, ListenerUtils.OnStringListener listener) {
        super(mContext);

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_list, null);
        ButterKnife.bind(this, view);

        // The shared dialog_list layout's tvDialogQx gets new text here. Below, it submits the
        // choice instead of only dismissing as it does in DialogListUsed.
        tvDialogQx.setText("发帖");

        DialogListAdapter adapter = new DialogListAdapter(mContext, list);
        rvDialogList.setLayoutManager(new LinearLayoutManager(mContext));
        rvDialogList.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The list is the caller's own object, so the flags changed here remain on its
                // beans after the dialog closes.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                id = list.get(position).getB();
                adapter.notifyDataSetChanged();
            }
        });

        tvDialogQx.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.showToast(mContext, "请选择帖子分类");
                } else {
                    listener.onCallback(id);
                    dismiss();
                }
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
        // The window is shown as soon as it is constructed.
        this.showAtLocation(view, Gravity.CENTER, 0, 0);

        // Any touch that reaches the root, outside the list and the button, dismisses the window
        // and reports no value.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }
}
