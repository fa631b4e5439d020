/*
 * Lets the user pick a feedback type, write a message and attach up to six pictures, then posts
 * them to the feedback endpoint and closes. The picture list also feeds the grid: uploaded file
 * names sit at the front, and the literal "add" entry, while present, sits last and acts as the
 * add-picture tile. Picked pictures are compressed with UtilBox.LuBan, then uploaded one at a
 * time, and each reply inserts its file name at index 0. On submit, list positions are mapped to
 * the img1 to img6 fields, and the title bar's extra text opens ComplaintRecordActivity.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.bean.UploadBean;
import com.dj.yezhu.dialog.DialogList;
import com.dj.yezhu.dialog.DialogUpload;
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

/**
 * 投诉表扬
 */
public class ComplaintActivity extends BaseActivity {

    @BindView(R.id.tv_complaint_type)
    TextView tvComplaintType;
    @BindView(R.id.llayout_complaint_type)
    LinearLayout llayoutComplaintType;
    @BindView(R.id.et_complaint_message)
    EditText etComplaintMessage;
    @BindView(R.id.tv_complaint_num)
    TextView tvComplaintNum;
    @BindView(R.id.rv_complaint)
    RecyclerView rvComplaint;
    @BindView(R.id.include_confirm)
    TextView includeConfirm;

    /**
     * Selectable feedback types; the DialogList callback returns the chosen entry's display text
     * as strings[0] and its code as strings[1].
     */
    List<CommonBean> listType;
    /**
     * Grid data shared by the adapter, upload and submit: file names first, then the "add" tile
     * while fewer than size pictures are held.
     */
    List<String> list;
    PicAdapter adapter;
    /**
     * Picture limit; after an upload the list is trimmed back to this many entries.
     */
    int size = 6;
    /**
     * Empty until a type is picked, and submit refuses while it stays empty.
     */
    String feedbackType = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_complaint;
    }

    @Override
    public String setTitleText() {
        return "投诉表扬";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void moretextListener() {
        super.moretextListener();
        UtilBox.intent(mContext, ComplaintRecordActivity.class);
    }

    @OnClick({R.id.llayout_complaint_type, R.id.include_confirm})
    public void OnClick(View view) {
        // Returns early when UtilBox.isFastClick reports a rapid repeat, so one tap does not open
        // two dialogs or submit twice.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.llayout_complaint_type:
                new DialogList(mContext, listType, new ListenerUtils.OnStringListener() {
                    @Override
                    public void onCallback(String... strings) {
                        UtilBox.setText(tvComplaintType, strings[0]);
                        // The code, not the label, is what saveUserFeedback sends as feedbackType.
                        feedbackType = strings[1];
                    }
                });
                break;
            case R.id.include_confirm:
                // The type is checked before the message, so with both missing only the type
                // prompt appears.
                if (TextUtils.isEmpty(feedbackType)) {
                    ToastUtils.showToast(mContext, "请选择类型");
                } else if (TextUtils.isEmpty(etComplaintMessage.getText())) {
                    ToastUtils.showToast(mContext, "请输入内容");
                } else {
                    saveUserFeedback();
                }
                break;
        }
    }

    private void initView() {
        setMoreText("反馈记录");
        includeConfirm.setText("提交");
        etComplaintMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 300, e.g. 12 characters gives "12/300".
                if (TextUtils.isEmpty(s.toString())) {
                    tvComplaintNum.setText("0/300");
                } else {
                    tvComplaintNum.setText(s.length() + "/300");
                }
            }
        });
        listType = new ArrayList<>();

        list = new ArrayList<>();
        // Seed the grid with only the add tile, so an empty form shows one clickable cell.
        list.add("add");
        adapter = new PicAdapter(mContext, list);
        rvComplaint.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvComplaint.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.item_pic:
                        // The add tile opens the picker with the free slot count size -
                        // list.size() + 1, e.g. two pictures plus the tile give 6 - 3 + 1 = 4; any
                        // other cell holds a file name and is shown zoomed.
                        if ("add".equals(list.get(position))) {
                            //上传图片
                            new DialogUpload(ComplaintActivity.this, size - list.size() + 1, new ListenerUtils.OnListStringListener() {
                                @Override
                                public void onCallback(List<String> dataList) {
                                    UtilBox.LuBan(mContext, dataList, new ListenerUtils.OnListStringListener() {
                                        @Override
                                        public void onCallback(List<String> dataList) {
                                            // The progress dialog is keyed by MyUrl.upload so
                                            // upload can hide it after the last file or on the
                                            // first error.
                                            HttpProgress.Show(mContext, true, "", MyUrl.upload);
                                            upload(dataList, 0);
                                        }
                                    });

                                }
                            });
                        } else {
                            ImageZoom.show(mContext, list.get(position));
                        }
                        break;
                    case R.id.item_delete:
                        list.remove(position);
                        // Removing a picture from a full list of six leaves a picture last and no
                        // tile, so the tile is appended back; otherwise the tile is already last.
                        if (!"add".equals(list.get(list.size() - 1))) {
                            list.add("add");
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    private void initData() {
        // Two fixed types with codes "0" and "1", offered in the type dialog in this order.
        listType.add(new CommonBean("表扬", "0"));
        listType.add(new CommonBean("投诉", "1"));
    }

    private void saveUserFeedback() {
        Map<String, String> map = new HashMap<>();
        map.put("detail", etComplaintMessage.getText().toString());
        map.put("feedbackType", feedbackType);
        // With fewer than six pictures the tile is last, so slot k is filled only when the list
        // holds more than k entries: two pictures plus the tile (size 3) fill img1 and img2 and
        // send empty strings for the rest.
        map.put("img1", list.size() > 1 ? list.get(0) : "");
        map.put("img2", list.size() > 2 ? list.get(1) : "");
        map.put("img3", list.size() > 3 ? list.get(2) : "");
        map.put("img4", list.size() > 4 ? list.get(3) : "");
        map.put("img5", list.size() > 5 ? list.get(4) : "");
        // A size of six means either six pictures or five plus the tile, so the sixth entry is
        // sent only when it is not the tile.
        map.put("img6", list.size() == 6 && !"add".equals(list.get(5)) ? list.get(5) : "");

        OkHttp.post(mContext, "意见反馈", MyUrl.saveUserFeedback
                , map, ""
                , true, new ListenerUtils.OnOkhttpListener() {
                    @Override
                    public void onResponse(String response) {
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        // A reply shows a success toast and closes the screen; onError leaves the
                        // form open as it is.
                        ToastUtils.showToast(mContext, "提交成功");
                        ComplaintActivity.this.finish();
                    }

                    @Override
                    public void onError() {

                    }
                });
    }

    /**
     * Uploads dataList[position] and, on success, recurses with position + 1, so files go one at a
     * time in list order.
     */
    private void upload(List<String> dataList, int position) {
        OkHttp.upload(mContext, dataList.get(position), new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {
                HttpProgress.Hide(MyUrl.upload);
                // On failure the chain stops; names already inserted stay, and the grid is
                // redrawn.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(String response) {
                UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                // Each name goes to the front, so the last file uploaded ends up first in the
                // grid.
                list.add(0, bean.getFileName());
                // When the insert pushes the list past size, the last entry is dropped: five
                // pictures plus the tile become seven entries, the tile is removed, and six
                // pictures remain.
                if (list.size() > size) {
                    list.remove(list.size() - 1);
                }
                // Only after the last file is the dialog hidden and the grid redrawn.
                if (position == dataList.size() - 1) {
                    UtilBox.Log("" + position);
                    HttpProgress.Hide(MyUrl.upload);
                    adapter.notifyDataSetChanged();
                }
                if (position < dataList.size() - 1) {
                    upload(dataList, position + 1);
                }

            }
        });
    }
}
