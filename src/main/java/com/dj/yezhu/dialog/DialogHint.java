/*
 * Shows a full-screen message popup with one action view. The constructor puts titleName on that
 * view and hint in the message view, then shows itself at once. Tapping the action view dismisses
 * and then, if a listener was given, passes it the tapped view. A touch on the root view dismisses
 * without calling back.
 */
package com.dj.yezhu.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dj.yezhu.R;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.UtilBox;

/**
 * 功能：Dialog
 */
public class DialogHint extends PopupWindow {

    public DialogHint(Context mContext, String titleName, String hint, final ListenerUtils.OnViewListener listener) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_hint, null);

        // titleName becomes the text of the confirm view, so it serves as the button label rather
        // than as a heading.
        TextView tvHint1 = view.findViewById(R.id.tv_dialogHint_confirm);
        tvHint1.setText(titleName);

        TextView tvHint2 = view.findViewById(R.id.tv_dialogHint_msg);
        tvHint2.setText(hint);

        tvHint1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // The listener is optional here; with null, the tap only closes the popup.
                if (listener != null) {
                    listener.onCallback(view);
                }
            }
        });

        this.setContentView(view);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        UtilBox.fitPopupWindowOverStatusBar(this, true);
        this.setFocusable(true);
        // The background is fully transparent, with no dimming behind the popup.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }
}
