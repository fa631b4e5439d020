/*
 * Lets the user pick a photo through DialogUpload, compresses it with UtilBox.LuBan and previews
 * it, then acts on confirm according to the "id" and "type" from the "bundle" extra. In the two
 * add flows it only returns the local path to the caller. Otherwise it uploads the file, and
 * uploadListener chains a second request: addFaceCode for an empty id, or saveFace for a family
 * member. The success paths post CommonEvent tags such as "finishFace" and close the page.
 */
package com.dj.yezhu.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.bean.UploadBean;
import com.dj.yezhu.dialog.DialogUpload;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 人脸录入。"bundle"的id: "AddHouse"/"AddMember"时把照片路径("path")返回给上一页；
 * 空为本人，其他为家庭成员的memberHouseId(type为"upload"时为补录)，照片上传后保存。
 */
public class FaceActivity extends BaseActivity implements View.OnClickListener {
    ImageView ivFace;
    TextView tvFaceChoose;
    String id = "";
    String type = "";
    /**
     * Empty until a photo has been picked and compressed; confirm shows a toast and goes no
     * further while it is empty.
     */
    String path = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_face;
    }

    @Override
    public String setTitleText() {
        return "人脸录入";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ivFace = findViewById(R.id.iv_face);
        tvFaceChoose = findViewById(R.id.tv_face_choose);
        tvFaceChoose.setOnClickListener(this);
        ivFace.setOnClickListener(this);
        findViewById(R.id.tv_face_confirm).setOnClickListener(this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            id = bundle.getString("id", "");
            type = bundle.getString("type", "");
        }
    }

    @Override
    public void onClick(View v) {
        if (UtilBox.isFastClick()) return;
        // Confirm is handled here and returns; the other two registered views, the image and the
        // choose text, open the picker.
        if (v.getId() == R.id.tv_face_confirm) {
            if (TextUtils.isEmpty(path)) {
                ToastUtils.showToast(mContext, "请先选择人脸照片");
            } else if ("AddHouse".equals(id) || "AddMember".equals(id)) {
                setResult(RESULT_OK, new Intent().putExtra("path", path));
                finish();
            } else if ("upload".equals(type)) {
                OkHttp.uploadFaceFamily(mContext, path, id, uploadListener);
            } else {
                OkHttp.uploadFace(mContext, path, uploadListener);
            }
            return;
        }
        new DialogUpload(this, 1, new ListenerUtils.OnListStringListener() {
            @Override
            public void onCallback(List<String> s) {
                UtilBox.LuBan(mContext, s, new ListenerUtils.OnListStringListener() {
                    @Override
                    public void onCallback(List<String> compressList) {
                        // Only the first compressed path is kept, replacing any earlier choice.
                        path = compressList.get(0);
                        GlideUtil.ShowImage(path, ivFace);
                        tvFaceChoose.setText("重新选择");
                    }
                });
            }
        });
    }

    /**
     * Shared by both upload calls. The second request is chosen from id and type: for example, id
     * "12" with type "upload" uses saveFaceFamily, id "12" with any other type uses saveFace, and
     * an empty id uses addFaceCode.
     */
    ListenerUtils.OnOkhttpListener uploadListener = new ListenerUtils.OnOkhttpListener() {
        @Override
        public void onResponse(String s) {
            UploadBean bean = new Gson().fromJson(s, UploadBean.class);
            if (TextUtils.isEmpty(id)) {        //本人
                addFaceCode(bean.getFileName());
            } else {                            //家庭成员
                saveFace("upload".equals(type) ? MyUrl.saveFaceFamily : MyUrl.saveFace, bean.getFileName());
            }
        }

        @Override
        public void onError() {
        }
    };

    //保存家庭成员人脸
    private void saveFace(String url, final String facePath) {
        // facePath is the file name the server returned from the upload, not the local path.
        Map<String, String> params = new HashMap<>();
        params.put("facePath", facePath);
        params.put("memberHouseId", id);
        OkHttp.post(mContext, "保存人脸识别", url, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                // Posts three tags before closing: finishFace, refreshFamilyMemberFace carrying
                // the saved file name, and refreshHouseF.
                EventBus.getDefault().post(new CommonEvent("finishFace"));
                EventBus.getDefault().post(new CommonEvent("refreshFamilyMemberFace", facePath));
                EventBus.getDefault().post(new CommonEvent("refreshHouseF"));
                finish();
            }

            @Override
            public void onError() {
            }
        });
    }

    //添加本人门禁通行人脸
    private void addFaceCode(final String faceCode) {
        Map<String, String> params = new HashMap<>();
        params.put("faceCode", faceCode);
        OkHttp.post(mContext, "人脸通行", MyUrl.addFaceCode, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String s) {
                // Updates the cached member so that screens reading getFaceImg, such as
                // InfoActivity's face row, see that a face is recorded without reloading the
                // profile.
                VariableUtils.getInstance().getMember().setFaceImg(faceCode);
                EventBus.getDefault().post(new CommonEvent("finishFace"));
                ToastUtils.showToast(mContext, "人脸录入成功");
                finish();
            }

            @Override
            public void onError() {
            }
        });
    }
}
