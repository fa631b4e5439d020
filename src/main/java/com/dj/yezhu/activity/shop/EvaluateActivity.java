/*
 * Lets the user rate an order with one to five stars, write a required remark and attach up to six
 * pictures, then submits the review. The shared list holds uploaded file names followed, while
 * there is room, by an "add" placeholder tile that the grid adapter draws. Picked pictures go
 * through UtilBox.LuBan and then upload, which sends them one at a time and puts each returned
 * name at the front. addEvaluate maps the list to six picture parameters. On success it posts a
 * refresh event and closes the screen.
 */
package com.dj.yezhu.activity.shop;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.dj.yezhu.adapter.PicEvaluateAdapter;
import com.dj.yezhu.bean.BaseBean;
import com.dj.yezhu.bean.UploadBean;
import com.dj.yezhu.dialog.DialogUpload;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.HttpProgress;
import com.dj.yezhu.utils.ImmersionBarUtils;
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

public class EvaluateActivity extends BaseActivity {
    @BindView(R.id.iv_evaluate)
    ImageView ivEvaluate;
    @BindView(R.id.et_evaluate)
    EditText etEvaluate;
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.iv_evaluate1)
    ImageView ivEvaluate1;
    @BindView(R.id.iv_evaluate2)
    ImageView ivEvaluate2;
    @BindView(R.id.iv_evaluate3)
    ImageView ivEvaluate3;
    @BindView(R.id.iv_evaluate4)
    ImageView ivEvaluate4;
    @BindView(R.id.iv_evaluate5)
    ImageView ivEvaluate5;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    /**
     * Uploaded file names, newest first, with the "add" placeholder kept as the last entry
     * whenever fewer than six pictures are held; this list is shared with the adapter.
     */
    List<String> list;
    PicEvaluateAdapter adapter;
    /**
     * Picture cap, counted in list entries, so a full list holds six names and no placeholder.
     */
    int size = 6;
    /**
     * Sent as a string; the default of "5" matches the five stars that initView shows as selected.
     */
    String orderStar="5";//商品评星：1-5星

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which reads the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_evaluate;
    }

    @OnClick({R.id.iv_evaluate, R.id.tv_evaluate, R.id.iv_evaluate1, R.id.iv_evaluate2, R.id.iv_evaluate3, R.id.iv_evaluate4, R.id.iv_evaluate5})
    public void OnClick(View view) {
        // The keyboard is hidden before the fast-click guard, so even a dropped click still hides
        // it.
        UtilBox.hintKeyboard(this);
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()){
            case R.id.iv_evaluate:
                finish();
                break;
            case R.id.tv_evaluate:
                // Only the remark is required; pictures may be left out.
                if (TextUtils.isEmpty(etEvaluate.getText().toString())){
                    ToastUtils.showToast(mContext,"请输入内容");
                    return;
                }
                addEvaluate();
                break;
            // Each star case sets orderStar to N and selects stars 1..N, clearing the rest.
            case R.id.iv_evaluate1:
                orderStar="1";
                ivEvaluate1.setSelected(true);
                ivEvaluate2.setSelected(false);
                ivEvaluate3.setSelected(false);
                ivEvaluate4.setSelected(false);
                ivEvaluate5.setSelected(false);
                break;
            case R.id.iv_evaluate2:
                orderStar="2";
                ivEvaluate1.setSelected(true);
                ivEvaluate2.setSelected(true);
                ivEvaluate3.setSelected(false);
                ivEvaluate4.setSelected(false);
                ivEvaluate5.setSelected(false);
                break;
            case R.id.iv_evaluate3:
                orderStar="3";
                ivEvaluate1.setSelected(true);
                ivEvaluate2.setSelected(true);
                ivEvaluate3.setSelected(true);
                ivEvaluate4.setSelected(false);
                ivEvaluate5.setSelected(false);
                break;
            case R.id.iv_evaluate4:
                orderStar="4";
                ivEvaluate1.setSelected(true);
                ivEvaluate2.setSelected(true);
                ivEvaluate3.setSelected(true);
                ivEvaluate4.setSelected(true);
                ivEvaluate5.setSelected(false);
                break;
            case R.id.iv_evaluate5:
                orderStar="5";
                ivEvaluate1.setSelected(true);
                ivEvaluate2.setSelected(true);
                ivEvaluate3.setSelected(true);
                ivEvaluate4.setSelected(true);
                ivEvaluate5.setSelected(true);
                break;
        }
    }

    private void initView() {
        goneBar();
        ImmersionBarUtils.darkFontBar(this, R.color.white, false);
        // All stars start selected to match the default rating of five.
        ivEvaluate1.setSelected(true);
        ivEvaluate2.setSelected(true);
        ivEvaluate3.setSelected(true);
        ivEvaluate4.setSelected(true);
        ivEvaluate5.setSelected(true);

        list = new ArrayList<>();
        // The list starts as just the placeholder, shown as the single "add" tile.
        list.add("add");
        adapter = new PicEvaluateAdapter(mContext, list);
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        rvEvaluate.setFocusable(false);
        rvEvaluate.setLayoutManager(manager);
        rvEvaluate.setAdapter(adapter);

        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                switch (view.getId()) {
                    case R.id.item_pic:
                        // Tapping the placeholder opens the picker; tapping a picture opens it
                        // zoomed.
                        if ("add".equals(list.get(position))) {
                            // The picker limit is free slots: with [a, b, add], 6 - 3 + 1 = 4 more
                            // pictures.
                            new DialogUpload(EvaluateActivity.this, (size - list.size() + 1), new ListenerUtils.OnListStringListener() {
                                @Override
                                public void onCallback(List<String> result) {
                                    UtilBox.LuBan(mContext, result, new ListenerUtils.OnListStringListener() {
                                        @Override
                                        public void onCallback(List<String> result) {
                                            // Progress is keyed by the upload URL so upload can
                                            // hide the same indicator when the chain ends or
                                            // fails.
                                            HttpProgress.Show(mContext, true, "", MyUrl.upload);
                                            upload(result, 0);
                                        }
                                    });
                                }
                            });
                        } else {
                            ImageZoom.show(mContext, list.get(position));
                        }
                        break;
                    case R.id.item_delete:
                        // When the list was full (no placeholder), removing a picture leaves a
                        // name last, so the placeholder is appended again: six names become five
                        // names plus "add".
                        list.remove(position);
                        if (!"add".equals(list.get(list.size() - 1))) {
                            list.add("add");
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Uploads result[position], then calls itself for the next index from the response, so files
     * go one at a time in order; the chain starts at index 0.
     */
    private void upload(final List<String> result, final int position) {
        OkHttp.upload(mContext, result.get(position), new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                // Inserting at index 0 keeps the placeholder at the end.
                list.add(0, bean.getFileName());

                // With five names plus "add", a sixth upload gives seven entries, and dropping the
                // last one removes the placeholder, leaving six names.
                if (list.size() > size) {
                    list.remove(list.size() - 1);
                }
                // The progress is hidden and the grid redrawn only once the final file has been
                // answered.
                if (position == result.size() - 1) {
                    UtilBox.Log("" + position);
                    HttpProgress.Hide(MyUrl.upload);
                    adapter.notifyDataSetChanged();
                }
                if (position < result.size() - 1) {
                    upload(result, position + 1);
                }
            }

            @Override
            public void onError() {
                // A failure ends the chain: files after this one are not sent, and the names
                // already added are shown.
                HttpProgress.Hide(MyUrl.upload);
                adapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * Builds the review request from the intent's businessId and orderId, the remark, the star
     * string and up to six picture names.
     */
    private void addEvaluate() {
        Map<String, String> params = new HashMap<>();
        params.put("businessId", getIntent().getStringExtra("businessId"));
        // Slot N is filled only when the list has more than N entries, since the last entry may be
        // the placeholder: with [a, b, add] picUrl1 = a, picUrl2 = b and picUrl3..picUrl6 are
        // empty.
        params.put("picUrl1", list.size() > 1 ? list.get(0) : "");
        params.put("picUrl2", list.size() > 2 ? list.get(1) : "");
        params.put("picUrl3", list.size() > 3 ? list.get(2) : "");
        params.put("picUrl4", list.size() > 4 ? list.get(3) : "");
        params.put("picUrl5", list.size() > 5 ? list.get(4) : "");
        // Six entries may be five names plus "add" or six names, so the sixth slot also checks
        // that index 5 is not the placeholder.
        params.put("picUrl6", list.size() == 6 && !"add".equals(list.get(5)) ? list.get(5) : "");
        params.put("remark", etEvaluate.getText().toString());
        params.put("orderStar", orderStar);
        params.put("orderId", getIntent().getStringExtra("orderId"));
        OkHttp.post(mContext, "添加评论", MyUrl.addEvaluate, params, "", true, new ListenerUtils.OnOkhttpListener()
        {
            @Override
            public void onResponse(String response) {
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                ToastUtils.showToast(mContext, "评价成功");
                // Posts a "refreshOrderList" CommonEvent before closing, so subscribers can reload
                // the order list.
                EventBus.getDefault().post(new CommonEvent("refreshOrderList"));
                finish();
            }

            @Override
            public void onError() {
            }
        });
    }
}
