/*
 * Lets the user write a post, with a 300-character counter, attach up to six images and pick a
 * post category, then submits it. The images live in list as uploaded file names, in front of an
 * "add" placeholder that is dropped once six images are present. Picked images are compressed,
 * then uploaded one at a time through upload, which inserts each returned name at the front.
 * Categories are fetched into listClass on create. Submitting opens a category dialog whose choice
 * triggers releaseInteraction, which posts events and closes the screen on success.
 */
package com.dj.yezhu.activity.service;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.PicAdapter;
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.bean.PostsCalssBean;
import com.dj.yezhu.bean.UploadBean;
import com.dj.yezhu.dialog.DialogList;
import com.dj.yezhu.dialog.DialogListConfirm;
import com.dj.yezhu.dialog.DialogUpload;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.FaceUtils;
import com.dj.yezhu.utils.HttpProgress;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.imagezoom.ImageZoom;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:
 * <p>
 * 互动交流发布
 */
public class ReleaseInteractionActivity extends BaseActivity {

    /**
     * The maximum image count, and also the limit at which the placeholder is dropped.
     */
    int size = 6;
    /**
     * Uploaded file names followed by the "add" placeholder, which the adapter shows as the pick
     * button.
     */
    List<String> list;
    PicAdapter adapter;
    /**
     * Name and id pairs built by postsClass. Both category dialogs read from this list.
     */
    List<CommonBean> listClass;
    /**
     * Set from either dialog and sent with the post. It stays empty until a dialog returns a
     * choice.
     */
    String postsClassId = "";
    @BindView(R.id.et_releaseInteraction)
    EditText etReleaseInteraction;
    @BindView(R.id.rv_releaseInteraction)
    RecyclerView rvReleaseInteraction;
    @BindView(R.id.include_confirm)
    TextView includeConfirm;
    @BindView(R.id.tv_releaseInteraction)
    TextView tvReleaseInteraction;
    @BindView(R.id.tv_releaseInteraction_class)
    TextView tvReleaseInteractionClass;

    @Override
    public int setBaseView() {
        return R.layout.activity_release_interaction;
    }

    @Override
    public String setTitleText() {
        return "我要发帖";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        postsClass();
    }

    @OnClick({R.id.include_confirm, R.id.tv_releaseInteraction_class})
    public void OnClick(View view) {
        if (UtilBox.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.include_confirm:
                // Empty text blocks submission before any category dialog opens.
                if (TextUtils.isEmpty(etReleaseInteraction.getText())) {
                    ToastUtils.showToast(mContext, "请输入内容");
                } else {
                    if (listClass.size() != 0)
                        new DialogListConfirm(mContext, listClass, new ListenerUtils.OnStringListener() {
                            @Override
                            public void onCallback(String... value) {
                                // The confirm dialog's first value is stored as the category id,
                                // and the post is sent right away.
                                postsClassId = value[0];
                                releaseInteraction();
                            }
                        });
                    else {
                        ToastUtils.showToast(mContext, "请稍后");
                        postsClass();
                    }
                }
                break;
            case R.id.tv_releaseInteraction_class:
                if (listClass.size() != 0)
                    new DialogList(mContext, listClass, new ListenerUtils.OnStringListener() {
                        @Override
                        public void onCallback(String... value) {
                            // Here the second value is the id, and the first is the name shown in
                            // the label.
                            postsClassId = value[1];
                            tvReleaseInteractionClass.setText(value[0]);
                        }
                    });
                else {
                    ToastUtils.showToast(mContext, "请稍后");
                    postsClass();
                }
                break;
        }
    }

    private void initView() {
        includeConfirm.setText("发帖");
        listClass = new ArrayList<>();
        etReleaseInteraction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    // Shows the current length against 300, for example "12/300" for twelve
                    // characters and "0/300" when empty.
                    tvReleaseInteraction.setText("0/300");
                } else {
                    tvReleaseInteraction.setText(editable.length() + "/300");
                }
            }
        });

        list = new ArrayList<>();
        list.add("add");
        adapter = new PicAdapter(mContext, list);
        rvReleaseInteraction.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvReleaseInteraction.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.item_pic:
                        if ("add".equals(list.get(position))) {
                            // The number of images allowed is the count of free slots. With only
                            // the placeholder, 6 - 1 + 1 = 6; with two images and the placeholder,
                            // 6 - 3 + 1 = 4.
                            new DialogUpload(ReleaseInteractionActivity.this, size - list.size() + 1, new ListenerUtils.OnListStringListener() {
                                @Override
                                public void onCallback(List<String> value) {
                                    //压缩图片
                                    UtilBox.LuBan(mContext, value, new ListenerUtils.OnListStringListener() {
                                        @Override
                                        public void onCallback(List<String> photoList) {
                                            //请求框
                                            HttpProgress.Show(mContext, true, "", MyUrl.upload);
                                            // The upload starts at index 0 and chains through the
                                            // rest. The progress view stays up until the last
                                            // upload finishes or one fails.
                                            upload(photoList, 0);
                                        }
                                    });
                                }
                            });
                        } else {
                            ImageZoom.show(mContext, list.get(position));
                        }
                        break;
                    case R.id.item_delete:
                        // Removes that image. If the list was full there is no placeholder left,
                        // so one is appended again: six images become five plus "add".
                        list.remove(position);
                        if (!"add".equals(list.get(list.size() - 1))) {
                            list.add("add");
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    //发帖
    private void releaseInteraction() {
        Map<String, String> params = new HashMap<>();
        // Images fill the front and the placeholder takes the last slot, so slot n is filled only
        // when more than n entries exist. Three images plus "add" give size 4, which fills poImg1
        // to poImg3 and leaves the rest empty.
        params.put("poImg1", list.size() > 1 ? list.get(0) : "");
        params.put("poImg2", list.size() > 2 ? list.get(1) : "");
        params.put("poImg3", list.size() > 3 ? list.get(2) : "");
        params.put("poImg4", list.size() > 4 ? list.get(3) : "");
        params.put("poImg5", list.size() > 5 ? list.get(4) : "");
        // The sixth slot is used only when the list holds six real images. With five images plus
        // "add", the last entry is the placeholder and the value stays empty.
        params.put("poImg6", list.size() == 6 && !"add".equals(list.get(5)) ? list.get(5) : "");
        params.put("poContent", etReleaseInteraction.getText().toString());
        params.put("postsClassId", postsClassId);
        OkHttp.post(mContext, "发帖", MyUrl.releaseInteraction, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                ToastUtils.showToast(mContext, "发布成功");
                // Two events are posted on the default EventBus before the screen closes.
                EventBus.getDefault().post(new CommonEvent("refreshInteraction"));
                EventBus.getDefault().post(new CommonEvent("refreshInteractionRelease"));
                finish();
            }

            @Override
            public void onError() {

            }
        });
    }

    //上传图片
    private void upload(final List<String> photoList, final int place) {
        // Uploads the photo at index place. Each success starts the next index, so uploads run one
        // after another in order.
        OkHttp.upload(mContext, photoList.get(place), new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {
                // A failure ends the chain: later photos are not sent, and the grid shows the
                // names already added.
                HttpProgress.Hide(MyUrl.upload);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onResponse(String response) {
                UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                // Each name goes to the front, so the most recently uploaded image appears first.
                list.add(0, bean.getFileName());
                // Once a seventh entry arrives, the last one (the placeholder) is removed. Five
                // images plus "add" plus one new name leaves six images.
                if (list.size() > size) {
                    list.remove(list.size() - 1);
                }

                // Only the final upload hides the progress view and refreshes the grid.
                if (place == photoList.size() - 1) {
                    UtilBox.Log(place + "");
                    HttpProgress.Hide(MyUrl.upload);
                    adapter.notifyDataSetChanged();
                }

                if (place < photoList.size() - 1) {
                    upload(photoList, place + 1);
                }

                //人脸检测
                GlideUtil.getBitmap(list.get(0), new ListenerUtils.OnBitmapListener() {
                    @Override
                    public void onCallback(Bitmap bitmap) {
                        FaceUtils.detectionFace(bitmap);
                    }
                });
            }
        });
    }

    //帖子分类
    private void postsClass() {
        Map<String, String> params = new HashMap<>();
        OkHttp.post(mContext, "帖子分类", MyUrl.postsClass, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                PostsCalssBean bean = new Gson().fromJson(response, PostsCalssBean.class);
                listClass.clear();
                // Each category is turned into a name and id pair, in the order returned.
                for (int i = 0; i < bean.getData().size(); i++) {
                    PostsCalssBean.DataBean dataBean = bean.getData().get(i);
                    listClass.add(new CommonBean(dataBean.getPcName(), dataBean.getId()));
                }
            }

            @Override
            public void onError() {

            }
        });
    }
}
