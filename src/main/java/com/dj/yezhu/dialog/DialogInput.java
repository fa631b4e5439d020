/*
 * Shows a full-screen single-line input popup. Its title and keyboard depend on type, its text is
 * capped at length characters, and it is prefilled with msg. Confirm turns down empty text by
 * toasting the hint text; otherwise it hides the keyboard, hands the text to the listener and
 * dismisses. Cancel and a touch on the root view hide the keyboard and dismiss without a callback.
 */
package com.dj.yezhu.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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
public class DialogInput extends PopupWindow {

    @BindView(R.id.tv_input_title)
    TextView tvInputTitle;
    @BindView(R.id.et_input_message)
    EditText etInputMessage;
    @BindView(R.id.tv_input_cancel)
    TextView tvInputCancel;
    @BindView(R.id.view_dialog_line)
    View viewDialogLine;
    @BindView(R.id.tv_input_confirm)
    TextView tvInputConfirm;

    public DialogInput(final Context mContext, int type, int length, final String hintText, String msg, final ListenerUtils.OnStringListener listener) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_input, null);
        ButterKnife.bind(this, view);

        // type 0 picks a text keyboard and type 1 a numeric one, each with its own title. Any
        // other value leaves the layout's title and input type unchanged.
        if (type == 0) {
            tvInputTitle.setText("\u59d3\u540d");
            etInputMessage.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (type == 1) {
            tvInputTitle.setText("\u624b\u673a\u53f7");
            etInputMessage.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // setFilters replaces any filters from the layout with this single cap. The filter is set
        // before setText, so msg is also cut; with length 11, only the first 11 characters of a
        // longer msg remain.
        InputFilter[] filters = {new InputFilter.LengthFilter(length)};
        etInputMessage.setFilters(filters);

        etInputMessage.setHint(hintText);
        etInputMessage.setText(msg);

        // Posted, so focus and the keyboard request run after the constructor, including
        // showAtLocation below, has finished.
        etInputMessage.post(new Runnable() {
            public void run() {
                etInputMessage.setFocusable(true);
                etInputMessage.setFocusableInTouchMode(true);
                etInputMessage.requestFocus();
                UtilBox.showSoftInput(mContext);
            }
        });

        tvInputCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UtilBox.hintKeyboard(mContext, etInputMessage);
                dismiss();
            }
        });

        tvInputConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The hint text doubles as the empty-input message, so it should read as a prompt.
                if (TextUtils.isEmpty(etInputMessage.getText())) {
                    ToastUtils.showToast(mContext, hintText);
                    return;
                }

                UtilBox.hintKeyboard(mContext, etInputMessage);
                listener.onCallback(etInputMessage.getText().toString());
                dismiss();
            }
        });

        this.setContentView(view);
        // ADJUST_RESIZE lets the window shrink for the soft keyboard so the input and buttons are
        // not covered.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                UtilBox.hintKeyboard(mContext, etInputMessage);
                dismiss();
                return true;
            }
        });
    }
}
