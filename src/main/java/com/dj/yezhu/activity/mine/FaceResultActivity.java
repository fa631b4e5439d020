/*
 * Shows a household member's face-upload status and lets the user pick, compress and upload a
 * replacement face photo. onCreate reads "id" and "type" from the "bundle" extra, builds the
 * adapter over the shared list, then fetches status; the response fills the photo and replaces the
 * list rows. Re-upload runs in this order: dialog, LuBan compression, an upload call chosen by
 * type, then addFaceCode, saveFaceFamily or saveFace, chosen by memberHouseId and type. After a
 * successful save, an EventBus "finishFace" event is posted and the activity finishes.
 */
package com.dj.yezhu.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.FaceStatusAdapter;
import com.dj.yezhu.bean.BaseBean;
import com.dj.yezhu.bean.FaceUploadStatusBean;
import com.dj.yezhu.bean.UploadBean;
import com.dj.yezhu.dialog.DialogUpload;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.RoundImageView15;
import com.dj.yezhu.view.imagezoom.ImageZoom;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FaceResultActivity extends BaseActivity {
    @BindView(R.id.iv_faceResult)
    RoundImageView15 ivFaceResult;
    @BindView(R.id.rv_faceResult)
    RecyclerView rvFaceResult;
    @BindView(R.id.tv_faceResult_again)
    TextView tvFaceResultAgain;
    @BindView(R.id.tv_faceResult_state)
    TextView tvFaceResultState;
    FaceStatusAdapter adapter;
    List<FaceUploadStatusBean.DataBean.DataBeanX> list;
    /**
     * Only the exact value "upload" selects the supplementary branches in faceUploadStatus,
     * OnClick and the upload callbacks. A null from the bundle falls to the else branches, because
     * "upload".equals(null) is false.
     */
    String type = "";           //类别
    /**
     * Replaced in initView. TextUtils.isEmpty treats null and "" alike, so either value routes an
     * uploaded file to addFaceCode instead of a save call.
     */
    String memberHouseId = "";
    /**
     * Holds an absolute URL once a status response arrives. Before that it is "", and that empty
     * value is what the zoom click shows.
     */
    String faceImage = "";      // 人脸图片

    @OnClick({R.id.iv_faceResult, R.id.tv_faceResult_again, R.id.tv_faceResult_state})
    public void OnClick(View view) {
        // When UtilBox.isFastClick() returns true, the click is dropped, so quick repeated taps
        // don't open several dialogs or send duplicate requests.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_faceResult:
                ImageZoom.show(mContext, faceImage);
                break;
            case R.id.tv_faceResult_again:
                // Only the first compressed path is used below, so an empty compressed list would
                // make get(0) throw.
                new DialogUpload(FaceResultActivity.this, 1, new ListenerUtils.OnListStringListener() {
                    @Override
                    public void onCallback(List<String> s) {
                        UtilBox.LuBan(mContext, s, new ListenerUtils.OnListStringListener() {
                            @Override
                            public void onCallback(List<String> compressList) {
                                if ("upload".equals(type)) {        // 补录
                                    uploadFaceFamily(compressList.get(0));
                                } else {                            // 编辑状态更新
                                    uploadFace(compressList.get(0));
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.tv_faceResult_state:
                faceUploadStatus();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initView();
        // Must run after initView, because the response callback writes into list and adapter,
        // which initView creates.
        faceUploadStatus();
    }

    @Override
    public String setTitleText() {
        return "人脸通行";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_face_result;
    }

    private void initView() {
        // Assumes the caller put a "bundle" extra. Without it, bundleExtra is null and the next
        // line throws.
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        memberHouseId = bundleExtra.getString("id");
        type = bundleExtra.getString("type");

        list = new ArrayList<>();
        adapter = new FaceStatusAdapter(mContext, list);
        rvFaceResult.setLayoutManager(new LinearLayoutManager(mContext));
        rvFaceResult.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
    }

    //人脸上传信息
    private void faceUploadStatus() {
        Map<String, String> paramsMap = new HashMap<>();
        // Only the supplementary mode sends the member-house id with the status query.
        if ("upload".equals(type)) {
            paramsMap.put("id", memberHouseId);
        } else {
            paramsMap.put("", "");
        }
        OkHttp.post(mContext, "人脸状态", MyUrl.faceUploadStatus, paramsMap, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                FaceUploadStatusBean bean = new Gson().fromJson(s, FaceUploadStatusBean.class);

                // A response with null data leaves the previous photo and rows on screen.
                if (bean.getData() != null) {
                    faceImage = bean.getData().getFaceImg();
                    // A relative path is prefixed with the base URL, e.g. "/face/a.jpg" becomes
                    // MyUrl.baseUrl + "/face/a.jpg". A null value skips the prefix and is passed
                    // to GlideUtil as null.
                    if (faceImage != null && !faceImage.startsWith("http")) {
                        faceImage = MyUrl.baseUrl + faceImage;
                    }
                    GlideUtil.ShowImage(faceImage, ivFaceResult);
                    // Clearing before addAll replaces the rows rather than appending to them,
                    // because the adapter holds this same list instance.
                    list.clear();
                    list.addAll(bean.getData().getData());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    //上传更新人脸
    private void uploadFace(final String filePath) {
        OkHttp.uploadFace(mContext, filePath, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                UploadBean bean = new Gson().fromJson(s, UploadBean.class);

                // The file name returned by the upload decides the next request: addFaceCode when
                // there is no member-house id, saveFaceFamily in "upload" mode, otherwise
                // saveFace.
                if (TextUtils.isEmpty(memberHouseId)) {            //会员
                    addFaceCode(bean.getFileName());
                } else {                                           //非会员
                    if ("upload".equals(type)) {                   //补录
                        saveFaceFamily(bean.getFileName());
                    } else {                                       //非会员编辑状态的上传
                        saveFace(bean.getFileName());
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    //家庭成员上传人脸
    private void uploadFaceFamily(final String filePath) {
        OkHttp.uploadFaceFamily(mContext, filePath, memberHouseId, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                UploadBean bean = new Gson().fromJson(s, UploadBean.class);

                // Same routing as uploadFace. This method is reached only when type is "upload",
                // so with a non-empty id it always ends in saveFaceFamily.
                if (TextUtils.isEmpty(memberHouseId)) {            //会员
                    addFaceCode(bean.getFileName());
                } else {                                           //非会员
                    if ("upload".equals(type)) {                   //补录
                        saveFaceFamily(bean.getFileName());
                    } else {                                       //非会员编辑状态的上传
                        saveFace(bean.getFileName());
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    //保存人脸识别
    private void saveFace(final String facePath) {
        Map<String, String> params = new HashMap<>();
        params.put("facePath", facePath);
        params.put("memberHouseId", memberHouseId);
        OkHttp.post(mContext, "保存人脸识别", MyUrl.saveFace, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                BaseBean bean = new Gson().fromJson(s, BaseBean.class);

                // "finishFace" is posted first and the refresh event, which carries the saved
                // path, second; the activity then closes itself.
                EventBus.getDefault().post(new CommonEvent("finishFace"));
                EventBus.getDefault().post(new CommonEvent("refreshFamilyMemberFace", facePath));
                finish();
            }

            @Override
            public void onError() {

            }
        });
    }

    //家庭成员保存人脸识别
    private void saveFaceFamily(final String facePath) {
        Map<String, String> params = new HashMap<>();
        params.put("facePath", facePath);
        params.put("memberHouseId", memberHouseId);
        OkHttp.post(mContext, "保存人脸识别", MyUrl.saveFaceFamily, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                BaseBean bean = new Gson().fromJson(s, BaseBean.class);

                // Same event sequence as saveFace, but the request goes to the family save
                // endpoint.
                EventBus.getDefault().post(new CommonEvent("finishFace"));
                EventBus.getDefault().post(new CommonEvent("refreshFamilyMemberFace", facePath));
                finish();
            }

            @Override
            public void onError() {

            }
        });
    }

    //添加门禁通行认证码
    private void addFaceCode(final String faceCode) {
        Map<String, String> params = new HashMap<>();
        params.put("faceCode", faceCode);
        OkHttp.post(mContext, "人脸通行", MyUrl.addFaceCode, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                BaseBean bean = new Gson().fromJson(s, BaseBean.class);

                // Unlike the save paths, no refresh event is posted here. Instead the cached
                // member object's face image is set to the uploaded code, so later reads through
                // VariableUtils see the new value.
                EventBus.getDefault().post(new CommonEvent("finishFace"));
                VariableUtils.getInstance().getMember().setFaceImg(faceCode);
                finish();
            }

            @Override
            public void onError() {

            }
        });
    }


}
