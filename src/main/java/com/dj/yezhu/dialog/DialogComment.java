/*
 * Shows a full-screen comment box that focuses its input field and opens the soft keyboard. The
 * send view rejects empty input with a toast; otherwise it passes the text to the listener, hides
 * the keyboard and dismisses. A touch on the root view hides the keyboard and dismisses without
 * calling the listener.
 */
package com.dj.yezhu.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;

/**
 * 功能：Dialog
 */
public class DialogComment extends PopupWindow {

    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    public DialogComment(final Context mContext, final ListenerUtils.OnStringListener listener) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_comment, null);
        ButterKnife.bind(this, view);

        // Posted, so it runs from the message queue after the constructor has finished, including
        // showAtLocation below.
        etComment.post(new Runnable() {
            public void run() {
                UtilBox.showSoftInput(mContext);
                etComment.requestFocus();
            }
        });

        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isEmpty rejects only zero-length text, so a comment of spaces alone is still
                // sent.
                if (TextUtils.isEmpty(etComment.getText())) {
                    ToastUtils.showToast(mContext, "\u8bf7\u8f93\u5165\u8bc4\u8bba\u5185\u5bb9");
                    return;
                }
                // The listener receives the raw text before the keyboard is hidden and the popup
                // dismissed.
                listener.onCallback(etComment.getText().toString());
                UtilBox.hintKeyboard(mContext, etComment);
                dismiss();
            }
        });

        this.setContentView(view);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The keyboard is hidden before dismissing on this exit path as well as on the
                // send path.
                UtilBox.hintKeyboard(mContext, etComment);
                dismiss();
                return true;
            }
        });
    }
}
