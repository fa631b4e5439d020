/*
 * Lets the user key in a vehicle plate on a custom keyboard, shows it as a row of eight cells, and
 * on confirm either submits it to the server or hands it back to the caller. The caller's bundle
 * sets the mode: "Car" posts the number and broadcasts a refresh event, while "Visitor" returns it
 * as the "carNumber" result. The cell list is shared state: initView seeds it, the keyboard
 * listener rewrites it, and the confirm handler joins it into the plate string.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.CarNumAdapter;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.view.CustomKeyboard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddCarActivity extends BaseActivity {
    @BindView(R.id.include_confirm)
    TextView includeConfirm;
    @BindView(R.id.keyboard)
    CustomKeyboard keyboard;
    @BindView(R.id.rv_addCar)
    RecyclerView rvAddCar;
    @BindView(R.id.tv_addCar_title)
    TextView tvAddCarTitle;

    CarNumAdapter adapter;
    /**
     * One string per plate cell; empty strings mark blank cells and are skipped when the plate is
     * joined.
     */
    List<String> list;
    /**
     * Mode read from the launching bundle; only "Car" and "Visitor" lead to an action on confirm.
     */
    String from = "";


    @Override
    public int setBaseView() {
        return R.layout.activity_add_car;
    }

    @Override
    public String setTitleText() {
        // The visible heading is tvAddCarTitle, set per mode in initView.
        return " ";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to run before initView, which reads the bound views.
        ButterKnife.bind(this);

        initView();
    }


    @OnClick({R.id.include_confirm,})
    public void OnClick(View view) {
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.include_confirm:
                String num = "";
                // Blank cells are dropped, so gaps collapse: cells "A", "", "1" join to "A1".
                for (int i = 0; i < list.size(); i++) {
                    if (!TextUtils.isEmpty(list.get(i))) {

                        num += list.get(i);
                    }
                }
                // Stops with a toast asking for a correct plate when UtilBox.isCard rejects the
                // joined string.
                if (!UtilBox.isCard(num)) {
                    ToastUtils.showToast(mContext, "请输入正确的车牌号");
                    return;
                }
                // Any other mode value passes validation but then does nothing.
                if ("Car".equals(from)) {
                    carAdd(num);
                } else if ("Visitor".equals(from)) {

                    // The number goes back on the launching intent itself, with RESULT_OK.
                    setResult(RESULT_OK, getIntent().putExtra("carNumber", num));
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void initView() {

        Bundle bundle = getIntent().getBundleExtra("bundle");
        from = bundle.getString("from");
        String num = bundle.getString("num");
        if ("Car".equals(from)) {
            includeConfirm.setText("提交");
            tvAddCarTitle.setText("车辆认证");
        } else if ("Visitor".equals(from)) {
            includeConfirm.setText("确定");
            tvAddCarTitle.setText("添加车辆");
        }
        list = new ArrayList<>();
        // No preset plate gives eight blank cells.
        if (TextUtils.isEmpty(num)) {
            for (int i = 0; i < 8; i++) {
                list.add("");
            }
        } else {
            // A preset plate becomes one cell per character; a 7-character plate yields 7 cells
            // plus the single blank added below, filling all 8 columns.
            char[] char2 = num.toCharArray();
            for (int i = 0; i < char2.length; i++) {
                list.add(char2[i]+"");
            }
            // Only one blank is added, so a 6-character plate shows 7 cells.
            if (list.size()<8) {
                list.add("");
            }
            // The keyboard is seeded with the same preset plate.
            keyboard.setData(num);
        }

        adapter = new CarNumAdapter(mContext, list);

        // Eight columns put the eight cells on one row.
        rvAddCar.setLayoutManager(new GridLayoutManager(mContext, 8));
        rvAddCar.setAdapter(adapter);

        keyboard.setOnKeyboardListener(new CustomKeyboard.OnKeyboardListener() {
            @Override
            public void onResult(ArrayList<String> keys) {
                // Each keyboard result replaces all cells, then pads with blanks up to 8: 3 keys
                // give 3 filled and 5 blank cells, while more than 8 keys are kept with no
                // padding.
                list.clear();
                list.addAll(keys);
                int len = list.size();
                if (len < 8) {
                    for (int i = 0; i < 8 - len; i++) {

                        list.add("");
                    }

                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /*
     * 添加车辆
     * */
    private void carAdd(String num) {
        Map<String, String> map = new HashMap<>();
        map.put("carNumber", num);

        // On success a "refreshCar" event is posted before the page closes, so EventBus
        // subscribers can react to the new car.
        OkHttp.post(mContext, "添加车辆", MyUrl.carAdd, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String result) {
                EventBus.getDefault().post(new CommonEvent("refreshCar"));
                finish();
            }

            @Override
            public void onError() {

            }
        });
    }
}
