/*
 * Collects a user's evaluation of a work order and submits it: a required text, two star ratings
 * from 1 to 5 (sd and zl), and up to size images. Picked images go through UtilBox.LuBan and are
 * uploaded one at a time. Each returned file name goes into list, which the PicAdapter grid shows
 * with a trailing "add" placeholder while there is room. On confirm, the text, ratings and first
 * three list entries are posted with the id from the launching intent. On success a CommonEvent is
 * broadcast and the screen closes.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.PicAdapter;
import com.dj.yezhu.bean.BaseBean;
import com.dj.yezhu.bean.UploadBean;
import com.dj.yezhu.dialog.DialogUpload;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.HttpProgress;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.view.imagezoom.ImageZoom;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReportEvaluateActivity extends BaseActivity {

    @BindView(R.id.et_reportEvaluate)
    EditText etReportEvaluate;
    @BindView(R.id.tv_reportEvaluate)
    TextView tvReportEvaluate;
    @BindView(R.id.rv_reportEvaluate)
    RecyclerView rvReportEvaluate;
    @BindView(R.id.include_confirm)
    TextView includeConfirm;
    @BindView(R.id.iv_reportEvaluate_sd1)
    ImageView ivReportEvaluateSd1;
    @BindView(R.id.iv_reportEvaluate_sd2)
    ImageView ivReportEvaluateSd2;
    @BindView(R.id.iv_reportEvaluate_sd3)
    ImageView ivReportEvaluateSd3;
    @BindView(R.id.iv_reportEvaluate_sd4)
    ImageView ivReportEvaluateSd4;
    @BindView(R.id.iv_reportEvaluate_sd5)
    ImageView ivReportEvaluateSd5;
    @BindView(R.id.iv_reportEvaluate_zl1)
    ImageView ivReportEvaluateZl1;
    @BindView(R.id.iv_reportEvaluate_zl2)
    ImageView ivReportEvaluateZl2;
    @BindView(R.id.iv_reportEvaluate_zl3)
    ImageView ivReportEvaluateZl3;
    @BindView(R.id.iv_reportEvaluate_zl4)
    ImageView ivReportEvaluateZl4;
    @BindView(R.id.iv_reportEvaluate_zl5)
    ImageView ivReportEvaluateZl5;
    
    /**
     * Maximum number of images; list never holds more than this many entries, placeholder
     * included.
     */
    int size = 3;
    PicAdapter adapter;
    /**
     * Uploaded file names come first, newest at index 0, followed by the "add" placeholder only
     * while fewer than size images are held; for example [b, a, "add"] holds two images.
     */
    List<String> list;
    
    /**
     * Work order id read from the launching intent; sent as woeWorkOrderId and repeated in the
     * refresh event.
     */
    String id = "";
    /**
     * Ratings are kept as the strings "1" to "5" and sent as they are; the default of "5" matches
     * initView selecting all five stars of each row.
     */
    String sd = "5";
    String zl = "5";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, because initView reads and configures the bound
        // views.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.include_confirm, R.id.iv_reportEvaluate_sd1, R.id.iv_reportEvaluate_sd2, R.id.iv_reportEvaluate_sd3, R.id.iv_reportEvaluate_sd4, R.id.iv_reportEvaluate_sd5, R.id.iv_reportEvaluate_zl1, R.id.iv_reportEvaluate_zl2, R.id.iv_reportEvaluate_zl3, R.id.iv_reportEvaluate_zl4, R.id.iv_reportEvaluate_zl5})
    public void OnClick(View view) {
        // The fast-click guard covers the star taps as well, so a rapid second tap on a star is
        // ignored.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.include_confirm:
                // Only the text is required; ratings always have a value, and images may be
                // absent.
                if (TextUtils.isEmpty(etReportEvaluate.getText())) {
                    ToastUtils.showToast(mContext, "请输入评价内容");
                } else {
                    workOrderEvaluate();   // 报修记录评价
                }
                break;
            // Each star tap sets the rating to that star's number, then selects stars 1..n and
            // clears the rest; for example, tapping sd3 sets sd to "3" and selects stars 1, 2 and
            // 3.
            case R.id.iv_reportEvaluate_sd1:
                sd = "1";
                ivReportEvaluateSd1.setSelected(true);
                ivReportEvaluateSd2.setSelected(false);
                ivReportEvaluateSd3.setSelected(false);
                ivReportEvaluateSd4.setSelected(false);
                ivReportEvaluateSd5.setSelected(false);
                break;
            case R.id.iv_reportEvaluate_sd2:
                sd = "2";
                ivReportEvaluateSd1.setSelected(true);
                ivReportEvaluateSd2.setSelected(true);
                ivReportEvaluateSd3.setSelected(false);
                ivReportEvaluateSd4.setSelected(false);
                ivReportEvaluateSd5.setSelected(false);
                break;
            case R.id.iv_reportEvaluate_sd3:
                sd = "3";
                ivReportEvaluateSd1.setSelected(true);
                ivReportEvaluateSd2.setSelected(true);
                ivReportEvaluateSd3.setSelected(true);
                ivReportEvaluateSd4.setSelected(false);
                ivReportEvaluateSd5.setSelected(false);
                break;
            case R.id.iv_reportEvaluate_sd4:
                sd = "4";
                ivReportEvaluateSd1.setSelected(true);
                ivReportEvaluateSd2.setSelected(true);
                ivReportEvaluateSd3.setSelected(true);
                ivReportEvaluateSd4.setSelected(true);
                ivReportEvaluateSd5.setSelected(false);
                break;
            case R.id.iv_reportEvaluate_sd5:
                sd = "5";
                ivReportEvaluateSd1.setSelected(true);
                ivReportEvaluateSd2.setSelected(true);
                ivReportEvaluateSd3.setSelected(true);
                ivReportEvaluateSd4.setSelected(true);
                ivReportEvaluateSd5.setSelected(true);
                break;
            // The quality row follows the same 1..n selection rule and writes zl instead of sd.
            case R.id.iv_reportEvaluate_zl1:
                zl = "1";
                ivReportEvaluateZl1.setSelected(true);
                ivReportEvaluateZl2.setSelected(false);
                ivReportEvaluateZl3.setSelected(false);
                ivReportEvaluateZl4.setSelected(false);
                ivReportEvaluateZl5.setSelected(false);
                break;
            case R.id.iv_reportEvaluate_zl2:
                zl = "2";
                ivReportEvaluateZl1.setSelected(true);
                ivReportEvaluateZl2.setSelected(true);
                ivReportEvaluateZl3.setSelected(false);
                ivReportEvaluateZl4.setSelected(false);
                ivReportEvaluateZl5.setSelected(false);
                break;
            case R.id.iv_reportEvaluate_zl3:
                zl = "3";
                ivReportEvaluateZl1.setSelected(true);
                ivReportEvaluateZl2.setSelected(true);
                ivReportEvaluateZl3.setSelected(true);
                ivReportEvaluateZl4.setSelected(false);
                ivReportEvaluateZl5.setSelected(false);
                break;
            case R.id.iv_reportEvaluate_zl4:
                zl = "4";
                ivReportEvaluateZl1.setSelected(true);
                ivReportEvaluateZl2.setSelected(true);
                ivReportEvaluateZl3.setSelected(true);
                ivReportEvaluateZl4.setSelected(true);
                ivReportEvaluateZl5.setSelected(false);
                break;
            case R.id.iv_reportEvaluate_zl5:
                zl = "5";
                ivReportEvaluateZl1.setSelected(true);
                ivReportEvaluateZl2.setSelected(true);
                ivReportEvaluateZl3.setSelected(true);
                ivReportEvaluateZl4.setSelected(true);
                ivReportEvaluateZl5.setSelected(true);
                break;
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_report_evaluate;
    }

    @Override
    public String setTitleText() {
        return "发表评价";
    }

    // 初始化
    private void initView() {
        // The intent must carry a Bundle under the key "bundle", or the next line fails; if that
        // bundle lacks "id", id becomes null.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        id = bundle.getString("id");

        includeConfirm.setText("提交");

        // All ten stars start selected to match the default ratings of "5".
        ivReportEvaluateSd1.setSelected(true);
        ivReportEvaluateSd2.setSelected(true);
        ivReportEvaluateSd3.setSelected(true);
        ivReportEvaluateSd4.setSelected(true);
        ivReportEvaluateSd5.setSelected(true);

        ivReportEvaluateZl1.setSelected(true);
        ivReportEvaluateZl2.setSelected(true);
        ivReportEvaluateZl3.setSelected(true);
        ivReportEvaluateZl4.setSelected(true);
        ivReportEvaluateZl5.setSelected(true);

        etReportEvaluate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against 300; for example, 12 typed
                // characters display "12/300".
                if (TextUtils.isEmpty(s)) {
                    tvReportEvaluate.setText("0/300");
                } else {
                    tvReportEvaluate.setText(s.length() + "/300");
                }
            }
        });

        // 上传图片
        list = new ArrayList<>();
        // The list starts with only the placeholder, so the grid first shows a single "add" cell.
        list.add("add");
        adapter = new PicAdapter(mContext, list);
        rvReportEvaluate.setFocusable(false);
        // Four columns fit all of size (3) cells in one row.
        rvReportEvaluate.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvReportEvaluate.setAdapter(adapter);

        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                switch (view.getId()) {
                    case R.id.item_delete:
                        // After a delete, the placeholder is re-added if the list was full; for
                        // example, deleting b from [c, b, a] gives [c, a], then [c, a, "add"]. If
                        // a placeholder is already last, nothing is added.
                        list.remove(position);
                        if (!"add".equals(list.get(list.size() - 1))) {
                            list.add("add");
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.item_pic:
                        if ("add".equals(list.get(position))) {
                            // The picker limit is the free room: size minus the images held, which
                            // is list.size() - 1 while the placeholder is present; for example,
                            // [a, "add"] allows 3 - 2 + 1 = 2 more.
                            new DialogUpload(ReportEvaluateActivity.this, size - list.size() + 1, new ListenerUtils.OnListStringListener() {
                                @Override
                                public void onCallback(List<String> result) {
                                    // The picked paths are passed to UtilBox.LuBan, and the list
                                    // it returns in its callback is what gets uploaded.
                                    UtilBox.LuBan(mContext, result, new ListenerUtils.OnListStringListener() {
                                        @Override
                                        public void onCallback(List<String> result) {
                                            // The progress indicator is keyed by MyUrl.upload, and
                                            // upload() hides it with the same key either on error
                                            // or after the last file.
                                            HttpProgress.Show(mContext, true, "", MyUrl.upload);
                                            upload(result, 0);
                                        }
                                    });
                                }
                            });
                        } else {
                            // Tapping a cell that already holds an image opens it in the zoom
                            // viewer instead of the picker.
                            ImageZoom.show(mContext, list.get(position));
                        }
                        break;
                }
            }
        });
    }

    // 上传
    private void upload(final List<String> result, final int position) {
        // Files are uploaded one after another: the next upload starts only inside the previous
        // success callback, so an error stops the chain, and the files not yet sent are not
        // uploaded.
        OkHttp.upload(mContext, result.get(position), new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {
                HttpProgress.Hide(MyUrl.upload);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(String response) {
                UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                // Inserting at index 0 keeps the placeholder last; when the list exceeds size, the
                // last entry is dropped. For example, [b, a, "add"] plus c gives [c, b, a, "add"],
                // which becomes [c, b, a] with no placeholder.
                list.add(0, bean.getFileName());
                if (list.size() > size) {
                    list.remove(list.size() - 1);
                }
                // The grid is refreshed once, after the last file, rather than after every upload.
                if (position == result.size() - 1) {
                    UtilBox.Log(position + "");
                    HttpProgress.Hide(MyUrl.upload);
                    adapter.notifyDataSetChanged();
                }
                if (position < result.size() - 1) {
                    upload(result, position + 1);
                }
            }
        });
    }

    // 报修记录评价
    private void workOrderEvaluate() {
        // The images are read by position, because any placeholder sits after them.
        final String woeDetail = etReportEvaluate.getText().toString();
        String img1 = "";
        // An entry at index 0 is an image whenever a second entry exists, since only the last
        // entry can be the placeholder; for example, [a, "add"] gives img1 = a, and img2 and img3
        // are empty.
        if (list.size() > 1) {
            img1 = list.get(0);
        }
        String img2 = "";
        if (list.size() > 2) {
            img2 = list.get(1);
        }
        String img3 = "";
        // Index 2 is an image only when the list is full and holds no placeholder; for example,
        // [c, b, a] fills all three slots.
        if (list.size() == 3 && !"add".equals(list.get(2))) {
            img3 = list.get(2);
        }

        Map<String, String> map = new HashMap<>();
        map.put("woeWorkOrderId", id);
        map.put("woeDetail", woeDetail);
        map.put("woeSpeed", sd);
        map.put("woeQuality", zl);
        map.put("woeImg1", img1);
        map.put("woeImg2", img2);
        map.put("woeImg3", img3);
        // Final copies let the anonymous callback below include the image names in the event
        // payload.
        final String finalImg1 = img1;
        final String finalImg2 = img2;
        final String finalImg3 = img3;
        // The error callback does nothing, so the screen stays open with its input, and the user
        // can submit again.
        OkHttp.post(mContext, "评价工单", MyUrl.workOrderEvaluate, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onResponse(String response) {
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // The payload joins detail, speed, quality and the three image names with commas
                // in that order, and empty image slots leave empty fields; for example,
                // "good,5,4,a.jpg,,".
                EventBus.getDefault().post(new CommonEvent("refreshReportRecordEvaluate", id, woeDetail + "," + sd + "," + zl + "," + finalImg1 + "," + finalImg2 + "," + finalImg3));
                // The screen closes only after the event is posted, so any subscriber receives the
                // new evaluation before returning to its screen.
                finish();
            }
        });
    }
}
