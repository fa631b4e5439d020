/*
 * Collects a short entry as a list of one-character strings from two on-screen key panels: one of
 * province characters, and one of digits and letters. Every constructor inflates the panel layout
 * into this view and binds its views and click handlers. onClick maps each key to parseAction,
 * which appends or removes one entry and reports the whole list through the registered listener.
 * Choosing a province character moves to the letter panel, and deleting the last entry returns to
 * the province panel. setData preloads the list without firing the listener or changing panels.
 */
package com.dj.yezhu.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;

import java.util.ArrayList;

public class CustomKeyboard extends RelativeLayout {

    /**
     * Holds the entries in the order typed, one character per element; it is the same object
     * handed to the listener, so a list the listener keeps goes on changing with later presses.
     */
    private ArrayList<String> mList = new ArrayList<>();
    Context mContext;
    /**
     * Upper bound on entries added by key presses; setData does not check it.
     */
    int maxLength = 8;
    /**
     * Called on every add or delete that changes mList; parseAction calls it without a null check,
     * so it must be set before the first such key press.
     */
    OnKeyboardListener listener;
    /**
     * llayoutCode holds the province keys and llayoutKeyboard the digit and letter keys; every
     * panel switch in this class shows one and hides the other.
     */
    @BindView(R.id.llayout_code)
    LinearLayout llayoutCode;
    @BindView(R.id.llayout_keyboard)
    LinearLayout llayoutKeyboard;

    /**
     * Like the other two constructors, stores the context and inflates at once, so the bound
     * fields are ready before the view can receive clicks.
     */
    public CustomKeyboard(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public CustomKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public CustomKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();

    }

    public void setOnKeyboardListener(OnKeyboardListener listener) {
        this.listener = listener;
    }

    private void initView() {
        // With attachToRoot true the inflated layout becomes children of this RelativeLayout and
        // the returned view is this view itself, so binding against it finds the panel ids.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_keyboard, this, true);
        ButterKnife.bind(this, view);

    }

    // type 0: province character, 1: letter or digit, 2: delete last entry
    private void parseAction(int type, String word) {
        // A province key switches to the letter panel before the length check, so the switch
        // happens even when the list is already full.
        if (type == 0) {
            llayoutCode.setVisibility(View.GONE);
            llayoutKeyboard.setVisibility(View.VISIBLE);
        }
        if (type == 0 || type == 1) {
            // Keys pressed beyond maxLength are dropped with no callback; with eight entries,
            // pressing 5 leaves the list at eight.
            if (mList.size() < maxLength) {
                mList.add(word);
                listener.onResult(mList);
            }
        } else if (type == 2) {
            // Deleting on an empty list removes nothing and does not notify.
            if (mList.size() > 0) {
                mList.remove(mList.size() - 1);
                listener.onResult(mList);
            }
            // Runs after a removal and also on an already empty list, so deleting the only entry,
            // say ["A"], calls the listener with [] and then brings back the province panel.
            if (mList.size() == 0) {
                llayoutCode.setVisibility(View.VISIBLE);
                llayoutKeyboard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Replaces the list with one entry per char of str, so "AB1" becomes ["A","B","1"], while null
     * or empty just clears it. There is no callback and no panel change. A string longer than
     * maxLength is kept whole, after which key adds are refused until deletes bring the size below
     * maxLength.
     */
    public void setData(String str) {
        if (TextUtils.isEmpty(str)) {
            mList.clear();
        } else {
            mList.clear();
            char[] chars = str.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                mList.add("" + chars[i]);
            }
        }
    }

    /**
     * Every id listed here is routed to onClick by the ButterKnife binding made in initView.
     */
    @OnClick({R.id.tv_code_e, R.id.tv_code_wan, R.id.tv_code_shan, R.id.tv_code_xiang, R.id.tv_code_qiong, R.id.tv_code_ji_hebei, R.id.tv_code_ji_jilin, R.id.tv_code_qing, R.id.tv_code_jin_shanxi, R.id.tv_code_min, R.id.tv_code_meng, R.id.tv_code_liao, R.id.tv_code_jin_tianjin, R.id.tv_code_zhe, R.id.tv_code_yue, R.id.tv_code_gui, R.id.tv_code_yu_chongqing, R.id.tv_code_lu, R.id.tv_code_xue, R.id.tv_code_xin, R.id.tv_code_gan_gansu, R.id.tv_code_hei, R.id.tv_code_hu, R.id.tv_code_jing_beijing, R.id.tv_code_jing_jingcha, R.id.tv_code_zang, R.id.tv_code_chuang, R.id.tv_code_gang, R.id.tv_code_ao, R.id.tv_code_gui_guizhou, R.id.tv_code_ning, R.id.tv_code_gan_jiangxi, R.id.tv_code_yu_henan, R.id.tv_code_yun, R.id.tv_code_su, R.id.tv_code_ling, R.id.tv_code_shi, R.id.tv_code_shuzi
            , R.id.iv_code_del, R.id.iv_keyboard_del, R.id.tv_keyboard_0, R.id.tv_keyboard_1, R.id.tv_keyboard_2, R.id.tv_keyboard_3, R.id.tv_keyboard_4, R.id.tv_keyboard_5, R.id.tv_keyboard_6, R.id.tv_keyboard_7, R.id.tv_keyboard_8, R.id.tv_keyboard_9, R.id.tv_keyboard_a, R.id.tv_keyboard_b, R.id.tv_keyboard_c, R.id.tv_keyboard_d, R.id.tv_keyboard_e, R.id.tv_keyboard_f, R.id.tv_keyboard_g, R.id.tv_keyboard_h, R.id.tv_keyboard_i, R.id.tv_keyboard_j, R.id.tv_keyboard_k, R.id.tv_keyboard_l, R.id.tv_keyboard_m, R.id.tv_keyboard_n, R.id.tv_keyboard_o, R.id.tv_keyboard_p, R.id.tv_keyboard_q, R.id.tv_keyboard_r, R.id.tv_keyboard_s, R.id.tv_keyboard_t, R.id.tv_keyboard_u, R.id.tv_keyboard_v, R.id.tv_keyboard_w, R.id.tv_keyboard_x, R.id.tv_keyboard_y, R.id.tv_keyboard_z, R.id.tv_keyboard_shengfen})
    public void onClick(View v) {
        // Each case passes parseAction a type and the fixed string for its key: 2 for the two
        // delete keys, 0 for province characters, 1 for digits and letters.
        switch (v.getId()) {
            case R.id.iv_code_del:
            case R.id.iv_keyboard_del:
                // The delete key on each panel behaves the same, removing the last entry whatever
                // panel it came from.
                parseAction(2, "");
                break;
            case R.id.tv_code_e:
                parseAction(0, "鄂");
                break;
            case R.id.tv_code_wan:
                parseAction(0, "皖");
                break;
            case R.id.tv_code_shan:
                parseAction(0, "陕");
                break;
            case R.id.tv_code_xiang:
                parseAction(0, "湘");
                break;
            case R.id.tv_code_qiong:
                parseAction(0, "琼");
                break;
            case R.id.tv_code_ji_hebei:
                parseAction(0, "冀");
                break;
            case R.id.tv_code_ji_jilin:
                parseAction(0, "吉");
                break;
            case R.id.tv_code_qing:
                parseAction(0, "青");
                break;
            case R.id.tv_code_jin_shanxi:
                parseAction(0, "晋");
                break;
            case R.id.tv_code_min:
                parseAction(0, "闽");
                break;
            case R.id.tv_code_meng:
                parseAction(0, "蒙");
                break;
            case R.id.tv_code_liao:
                parseAction(0, "辽");
                break;
            case R.id.tv_code_jin_tianjin:
                parseAction(0, "津");
                break;
            case R.id.tv_code_zhe:
                parseAction(0, "浙");
                break;
            case R.id.tv_code_yue:
                parseAction(0, "粤");
                break;
            case R.id.tv_code_gui:
                parseAction(0, "桂");
                break;
            case R.id.tv_code_yu_chongqing:
                parseAction(0, "渝");
                break;
            case R.id.tv_code_lu:
                parseAction(0, "鲁");
                break;
            case R.id.tv_code_xue:
                parseAction(0, "学");
                break;
            case R.id.tv_code_xin:
                parseAction(0, "新");
                break;
            case R.id.tv_code_gan_gansu:
                parseAction(0, "甘");
                break;
            case R.id.tv_code_hei:
                parseAction(0, "黑");
                break;
            case R.id.tv_code_hu:
                parseAction(0, "沪");
                break;
            case R.id.tv_code_jing_beijing:
                parseAction(0, "京");
                break;
            case R.id.tv_code_jing_jingcha:
                parseAction(0, "警");
                break;
            case R.id.tv_code_zang:
                parseAction(0, "藏");
                break;
            case R.id.tv_code_chuang:
                parseAction(0, "川");
                break;
            case R.id.tv_code_gang:
                parseAction(0, "港");
                break;
            case R.id.tv_code_ao:
                parseAction(0, "澳");
                break;
            case R.id.tv_code_gui_guizhou:
                parseAction(0, "贵");
                break;
            case R.id.tv_code_ning:
                parseAction(0, "宁");
                break;
            case R.id.tv_code_gan_jiangxi:
                parseAction(0, "赣");
                break;
            case R.id.tv_code_yu_henan:
                parseAction(0, "豫");
                break;
            case R.id.tv_code_yun:
                parseAction(0, "云");
                break;
            case R.id.tv_code_su:
                parseAction(0, "苏");
                break;
            case R.id.tv_code_ling:
                parseAction(0, "领");
                break;
            case R.id.tv_code_shi:
                parseAction(0, "使");
                break;
            // Switches to the letter panel without adding an entry, so a list can start with a
            // digit or letter.
            case R.id.tv_code_shuzi:
                llayoutCode.setVisibility(View.GONE);
                llayoutKeyboard.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_keyboard_0:
                parseAction(1, "0");
                break;
            case R.id.tv_keyboard_1:
                parseAction(1, "1");
                break;
            case R.id.tv_keyboard_2:
                parseAction(1, "2");
                break;
            case R.id.tv_keyboard_3:
                parseAction(1, "3");
                break;
            case R.id.tv_keyboard_4:
                parseAction(1, "4");
                break;
            case R.id.tv_keyboard_5:
                parseAction(1, "5");
                break;
            case R.id.tv_keyboard_6:
                parseAction(1, "6");
                break;
            case R.id.tv_keyboard_7:
                parseAction(1, "7");
                break;
            case R.id.tv_keyboard_8:
                parseAction(1, "8");
                break;
            case R.id.tv_keyboard_9:
                parseAction(1, "9");
                break;
            case R.id.tv_keyboard_a:
                parseAction(1, "A");
                break;
            case R.id.tv_keyboard_b:
                parseAction(1, "B");
                break;
            case R.id.tv_keyboard_c:
                parseAction(1, "C");
                break;
            case R.id.tv_keyboard_d:
                parseAction(1, "D");
                break;
            case R.id.tv_keyboard_e:
                parseAction(1, "E");
                break;
            case R.id.tv_keyboard_f:
                parseAction(1, "F");
                break;
            case R.id.tv_keyboard_g:
                parseAction(1, "G");
                break;
            case R.id.tv_keyboard_h:
                parseAction(1, "H");
                break;
            case R.id.tv_keyboard_j:
                parseAction(1, "J");
                break;
            case R.id.tv_keyboard_k:
                parseAction(1, "K");
                break;
            case R.id.tv_keyboard_l:
                parseAction(1, "L");
                break;
            case R.id.tv_keyboard_m:
                parseAction(1, "M");
                break;
            case R.id.tv_keyboard_n:
                parseAction(1, "N");
                break;
            case R.id.tv_keyboard_p:
                parseAction(1, "P");
                break;
            case R.id.tv_keyboard_q:
                parseAction(1, "Q");
                break;
            case R.id.tv_keyboard_r:
                parseAction(1, "R");
                break;
            case R.id.tv_keyboard_s:
                parseAction(1, "S");
                break;
            // Returns to the province panel without removing anything; a province key pressed next
            // is appended after the existing entries, not placed first.
            case R.id.tv_keyboard_shengfen:
                llayoutCode.setVisibility(View.VISIBLE);
                llayoutKeyboard.setVisibility(View.GONE);
                break;
            case R.id.tv_keyboard_t:
                parseAction(1, "T");
                break;
            case R.id.tv_keyboard_u:
                parseAction(1, "U");
                break;
            case R.id.tv_keyboard_v:
                parseAction(1, "V");
                break;
            case R.id.tv_keyboard_w:
                parseAction(1, "W");
                break;
            case R.id.tv_keyboard_x:
                parseAction(1, "X");
                break;
            case R.id.tv_keyboard_y:
                parseAction(1, "Y");
                break;
            case R.id.tv_keyboard_z:
                parseAction(1, "Z");
                break;
        }
    }


    /**
     * Receives the full current list after each change, not just the key pressed.
     */
    public interface OnKeyboardListener {
        void onResult(ArrayList<String> list);

    }
}
