/*
 * Shows a full-screen quantity picker for adding an item to the cart, displayed immediately on
 * construction. The current count exists only as the text of tvAddCartNum: the minus and plus
 * buttons read that text back, parse it, and write the new value. Confirm hands the text to the
 * caller and closes. Close, or a touch on the root view, dismisses without a callback.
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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;

public class DialogAddCart extends PopupWindow {

    @BindView(R.id.iv_addCart_close)
    ImageView ivAddCartClose;
    @BindView(R.id.tv_addCart_title)
    TextView tvAddCartTitle;
    @BindView(R.id.iv_addCart_jian)
    ImageView ivAddCartJian;
    @BindView(R.id.tv_addCart_num)
    TextView tvAddCartNum;
    @BindView(R.id.iv_addCart_jia)
    ImageView ivAddCartJia;
    @BindView(R.id.tv_addCart_confirm)
    TextView tvAddCartConfirm;

    /**
     * xiangou is an upper limit on the quantity when it is non-zero, and zero means no limit. The
     * listener receives the displayed quantity string on confirm.
     */
    public DialogAddCart(Context mContext, String title, double xiangou, ListenerUtils.OnStringListener listener) {
        super(mContext);

        LayoutInflater li = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.dialog_add_cart, null);
        ButterKnife.bind(this, view);

        tvAddCartTitle.setText(title);

        ivAddCartJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = tvAddCartNum.getText().toString();
                // Compares the text exactly, so the floor of 1 holds only while the shown text is
                // literally "1"; otherwise the parsed value is decremented by one.
                if ("1".equals(num)) {
                    ToastUtils.showToast(mContext, "不能再减了");
                } else {
                    tvAddCartNum.setText("" + (UtilBox.getInt(num) - 1));
                }
            }
        });

        ivAddCartJia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = tvAddCartNum.getText().toString();
                // Example with xiangou 3: text "2" gives 2 < 3, so it becomes "3". Pressing again
                // gives 3 < 3, which is false, so the toast shows instead. With xiangou 0 every
                // press increments.
                if (xiangou == 0) {
                    tvAddCartNum.setText("" + (UtilBox.getInt(num) + 1));
                } else {
                    if (UtilBox.getInt(num) < xiangou) {
                        tvAddCartNum.setText("" + (UtilBox.getInt(num) + 1));
                    } else {
                        ToastUtils.showToast(mContext, "最多购买" + UtilBox.getInt(num) + "件");
                    }
                }
            }
        });

        tvAddCartConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls back before dismissing and passes the raw displayed text, not a parsed
                // number.
                listener.onCallback(tvAddCartNum.getText().toString());
                dismiss();
            }
        });

        ivAddCartClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        UtilBox.fitPopupWindowOverStatusBar(this, true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);
        //修改自定义动画效果
        setAnimationStyle(R.style.pupopWindowAnimation);
        try {
            showAtLocation(view, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            UtilBox.Log("弹框报错:" + e.toString());
        }
        // Consumes every touch that reaches the root view and closes the popup without calling the
        // listener.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

}
