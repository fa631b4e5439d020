/*
 * Shows a full-screen text entry with a live character counter and cancel and submit buttons, on a
 * fully transparent background. Submit passes the typed text to the caller's OnStringListener only
 * when the text is non-empty; otherwise it toasts a prompt. Every dismiss path (cancel, submit and
 * touching the backdrop) first calls UtilBox.hintKeyboard on the input. Unlike the list dialogs,
 * it does not call fitPopupWindowOverStatusBar.
 */
package com.dj.yezhu.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

public class DialogMember extends PopupWindow {
    @BindView(R.id.tv_member_qx)
    TextView tvMemberQx;
    @BindView(R.id.tv_member_tj)
    TextView tvMemberTj;
    @BindView(R.id.et_member_bhly)
    EditText etMemberBhly;
    @BindView(R.id.tv_member_num)
    TextView tvMemberNum;

    public DialogMember(Context mContext, ListenerUtils.OnStringListener listener) {
        super(mContext);

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_member, null);
        ButterKnife.bind(this, view);

        tvMemberQx.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                UtilBox.hintKeyboard(mContext, etMemberBhly);
                dismiss();
            }
        });

        tvMemberTj.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only an empty field is refused. Text made only of spaces passes and is sent as
                // typed, without trimming.
                if (TextUtils.isEmpty(etMemberBhly.getText())) {
                    ToastUtils.showToast(mContext, "请输入驳回理由");
                } else {
                    // UtilBox.hintKeyboard is called with the input field before dismiss on each
                    // exit path, including cancel and the backdrop touch.
                    UtilBox.hintKeyboard(mContext, etMemberBhly);
                    listener.onCallback(etMemberBhly.getText().toString());
                    dismiss();
                }
            }
        });

        etMemberBhly.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length over 100. For example, typing abc shows
                // 3/100, and clearing the field shows 0/100. No limit of 100 is enforced here.
                if (TextUtils.isEmpty(editable.toString())) {
                    tvMemberNum.setText("0/100");
                } else {
                    tvMemberNum.setText(editable.length() + "/100");
                }
            }
        });

        this.setContentView(view);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // 0x00000000 is fully transparent ARGB, so nothing behind is dimmed, unlike the 0x50000000
        // used by the list dialogs.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);

        // Touches that reach the root call hintKeyboard and close the window without calling back.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                UtilBox.hintKeyboard(mContext, etMemberBhly);
                dismiss();
                return true;
            }
        });
    }
}
