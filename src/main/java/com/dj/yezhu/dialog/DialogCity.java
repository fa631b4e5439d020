/*
 * Shows a full-screen two-level area picker: the left list holds top-level areas and the right
 * list holds the children of whichever top-level row is selected. Tapping a left row clears the
 * right-row flags, resets the second-level id and name, and refills list2 from that row's
 * children; tapping a right row records its code and name. On creation, select flags already set
 * on the passed beans restore an earlier choice. Confirm needs both codes and hands all four
 * values to the listener, while cancel or a touch on the root view only dismisses.
 */
package com.dj.yezhu.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.adapter.DialogListAdapter2;
import com.dj.yezhu.bean.AreaBean;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：Dialog
 */
public class DialogCity extends PopupWindow {

    @BindView(R.id.tv_list_cancel)
    TextView tvListCancel;
    @BindView(R.id.tv_list_confirm)
    TextView tvListConfirm;
    @BindView(R.id.rv_dialog_list1)
    RecyclerView rvDialogList1;
    @BindView(R.id.rv_dialog_list2)
    RecyclerView rvDialogList2;

    DialogListAdapter2 adapter1, adapter2;
    List<AreaBean.DataBean> list1 = new ArrayList<>();
    List<AreaBean.DataBean.ChildrenBean> list2 = new ArrayList<>();
    /**
     * Codes and names of the current choice. They stay null until a row is tapped or a flagged
     * bean is found, and TextUtils.isEmpty treats null and "" alike in the confirm check.
     */
    String typeOneId, typeTwoId;
    String typeOneName, typeTwoName;

    public DialogCity(final Context mContext, final List<AreaBean.DataBean> list, ListenerUtils.OnStringListener listener) {
        super(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_list2, null);
        ButterKnife.bind(this, view);

        // addAll copies references, so the setSelect calls below change the caller's beans; a list
        // reused for the next DialogCity carries the last selection into the restore scan further
        // down.
        list1.addAll(list);
        adapter1 = new DialogListAdapter2(mContext, list1, 3);
        rvDialogList1.setLayoutManager(new LinearLayoutManager(mContext));
        rvDialogList1.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int positions) {
                // Child flags are cleared before list2 is replaced, so those beans keep no stale
                // selection if this parent is picked again; the second-level values are reset so
                // confirm demands a fresh child choice.
                for (int i = 0; i < list2.size(); i++) {
                    list2.get(i).setSelect(false);
                }
                typeTwoId = "";
                typeTwoName = "";

                // Single choice: every parent flag is cleared, then only the tapped one is set.
                // For example, tapping row 2 after row 0 leaves only row 2 flagged.
                for (int i = 0; i < list1.size(); i++) {
                    list1.get(i).setSelect(false);
                }
                list1.get(positions).setSelect(true);
                adapter1.notifyDataSetChanged();
                typeOneId = list1.get(positions).getAreaCode();
                typeOneName = list1.get(positions).getAreaName();

                // adapter2 was given this same list2 object, so it is refilled in place and then
                // notified rather than swapped for a new list.
                list2.clear();
                list2.addAll(list1.get(positions).getChildren());
                adapter2.notifyDataSetChanged();
            }
        });

        // adapter2 is assigned before the constructor returns, and no tap can arrive earlier, so
        // the adapter2 reference in the first listener is set whenever that listener fires.
        adapter2 = new DialogListAdapter2(mContext, list2, 4);
        rvDialogList2.setLayoutManager(new LinearLayoutManager(mContext));
        rvDialogList2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int positions) {
                for (int i = 0; i < list2.size(); i++) {
                    list2.get(i).setSelect(false);
                }
                list2.get(positions).setSelect(true);
                adapter2.notifyDataSetChanged();
                typeTwoId = list2.get(positions).getAreaCode();
                typeTwoName = list2.get(positions).getAreaName();
            }
        });

        // Restores a previous choice. The first parent flagged as selected supplies the
        // first-level values and fills list2; because of the break, any later flagged parent is
        // ignored.
        for (int i=0; i<list1.size(); i++) {
            if (list1.get(i).isSelect()) {
                typeOneId = list1.get(i).getAreaCode();
                typeOneName = list1.get(i).getAreaName();

                list2.clear();
                list2.addAll(list1.get(i).getChildren());
                adapter2.notifyDataSetChanged();
                break;
            }
        }

        // The first flagged child among that parent's children supplies the second-level values.
        // If no parent was flagged, list2 is empty and this loop does nothing.
        for (int i=0; i<list2.size(); i++) {
            if (list2.get(i).isSelect()) {
                typeTwoId = list2.get(i).getAreaCode();
                typeTwoName = list2.get(i).getAreaName();
                break;
            }
        }

        tvListCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvListConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The first-level check runs first, so with nothing chosen only its message
                // appears. The popup closes only after the listener has received code, name, child
                // code and child name in that order.
                if (TextUtils.isEmpty(typeOneId)) {
                    ToastUtils.showToast(mContext, "\u8bf7\u9009\u62e9\u7701");
                } else if (TextUtils.isEmpty(typeTwoId)) {
                    ToastUtils.showToast(mContext, "\u8bf7\u9009\u62e9\u5e02");
                } else {
                    listener.onCallback(typeOneId, typeOneName, typeTwoId, typeTwoName);
                    dismiss();
                }

            }
        });

        // The popup is full-screen and focusable, with a translucent dark ARGB backdrop, and it
        // shows itself from the constructor, so callers only need to construct it.
        this.setContentView(view);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        UtilBox.fitPopupWindowOverStatusBar(this, true);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        // A touch event delivered to the root view dismisses the popup without any callback;
        // returning true consumes the event.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }
}
