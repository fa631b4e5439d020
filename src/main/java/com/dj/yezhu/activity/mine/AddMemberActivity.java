/*
 * Lets the user add a family member to a house that the previous screen already chose, reusing the
 * add-house layout with the house-choice and identity sections hidden. The house's community,
 * building, unit and number arrive through an intent Bundle and are shown as one line. Front and
 * back ID photos go through a picker and compression before each is uploaded. A face photo comes
 * back from FaceActivity as a file path and is uploaded the same way. Each upload stores the
 * returned server file name, and the confirm button validates the name and ID number before
 * posting everything to the server.
 */
package com.dj.yezhu.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.dj.yezhu.utils.glide.GlideUtil;
import com.dj.yezhu.view.RoundImageView20;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The view fields are bound by ButterKnife.bind in onCreate and must not be used before that call.
 */
public class AddMemberActivity extends BaseActivity {

    @BindView(R.id.tv_addHouse_floor)
    TextView tvAddHouseFloor;
    @BindView(R.id.tv_addHouse_phone)
    TextView tvAddHousePhone;
    @BindView(R.id.et_addHouse_name)
    EditText etAddHouseName;
    @BindView(R.id.et_addHouse_card)
    EditText etAddHouseCard;
    @BindView(R.id.iv_addHouse_z)
    RoundImageView20 ivAddHouseZ;
    @BindView(R.id.iv_addHouse_b)
    RoundImageView20 ivAddHouseB;
    @BindView(R.id.llayout_addHouse_fd)
    LinearLayout llayoutAddHouseFd;
    @BindView(R.id.iv_addHouse_jr)
    ImageView ivAddHouseJr;
    @BindView(R.id.llayout_addHouse_jr)
    LinearLayout llayoutAddHouseJr;
    @BindView(R.id.iv_addHouse_zk)
    ImageView ivAddHouseZk;
    @BindView(R.id.llayout_addHouse_zk)
    LinearLayout llayoutAddHouseZk;
    @BindView(R.id.iv_addHouse_fk)
    ImageView ivAddHouseFk;
    @BindView(R.id.llayout_addHouse_fk)
    LinearLayout llayoutAddHouseFk;
    @BindView(R.id.iv_addHouse_qy)
    ImageView ivAddHouseQy;
    @BindView(R.id.llayout_addHouse_qy)
    LinearLayout llayoutAddHouseQy;
    @BindView(R.id.iv_addHouse_js)
    ImageView ivAddHouseJs;
    @BindView(R.id.llayout_addHouse_js)
    LinearLayout llayoutAddHouseJs;
    @BindView(R.id.llayout_addHouse_qt)
    LinearLayout llayoutAddHouseQt;
    @BindView(R.id.include_confirm)
    TextView includeConfirm;
    @BindView(R.id.rv_addHouse_qt)
    RecyclerView rvAddHouseQt;
    @BindView(R.id.llayout_addHouse_xm)
    LinearLayout llayoutAddHouseXm;
    @BindView(R.id.llayout_addHouse_sfzh)
    LinearLayout llayoutAddHouseSfzh;
    @BindView(R.id.llayout_addHouse_sczj)
    LinearLayout llayoutAddHouseSczj;
    @BindView(R.id.llayout_addHouse_rlzp)
    LinearLayout llayoutAddHouseRlzp;
    @BindView(R.id.iv_addHouse_face)
    RoundImageView20 ivAddHouseFace;
    /**
     * Initialised to "2" and never reassigned here. The "1" checks in OnClick therefore never
     * fire, and ID photos are not required to submit.
     */
    String memberStatus = "2";
    /**
     * zm, fm and faceImg stay empty until their upload succeeds. They are then sent as-is, so an
     * empty string goes to the server for any photo not uploaded.
     */
    String zm = "";//身份证正面
    String fm = "";//身份证反面
    String faceImg = "";//人脸图片
    /**
     * The location fields start empty but are overwritten from the Bundle. A key absent from the
     * Bundle leaves the field null, and null is put into the request map.
     */
    String communityId = "";// 小区id
    String communityName = "";// 小区名称
    String buildNumId = "";// 楼栋id
    String buildNumName = "";// 楼号
    String unitId = "";// 单元id
    String unitName = "";//单元号
    String houseId = "";// 户号
    String houseName = "";// 户号名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        includeConfirm.setText("提交");
        setTitle("添加家人");
        // The launching intent must carry a Bundle under "bundle". Otherwise the bundle.getString
        // calls below throw a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Hides the house-choice row and the other-members section, which this screen does not
        // use.
        llayoutAddHouseFd.setVisibility(View.GONE);
        llayoutAddHouseQt.setVisibility(View.GONE);
        communityId = bundle.getString("communityId");
        communityName = bundle.getString("communityName");
        buildNumId = bundle.getString("buildNumId");
        buildNumName = bundle.getString("buildNumName");
        unitId = bundle.getString("unitId");
        unitName = bundle.getString("unitName");
        houseId = bundle.getString("houseId");
        houseName = bundle.getString("houseName");
        // Joins the four parts with no separator; for example "Garden" + "3" + "2" + "101"
        // displays as "Garden32101".
        UtilBox.setText(tvAddHouseFloor, communityName + buildNumName + unitName + houseName);
        tvAddHousePhone.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_addHouse_z, R.id.iv_addHouse_b, R.id.llayout_addHouse_jr, R.id.llayout_addHouse_zk,
            R.id.llayout_addHouse_fk, R.id.llayout_addHouse_qy, R.id.llayout_addHouse_js, R.id.include_confirm,
            R.id.llayout_addHouse_rlzp, R.id.iv_addHouse_face})
    public void OnClick(View view) {
        // A second check on top of the view-level debounce, so rapid repeat taps do not open two
        // dialogs or send two submissions.
        if (UtilBox.isFastClick()) return;
        switch (view.getId()) {
            case R.id.include_confirm:
                // Checks run in order and only the first failure shows a toast (name, then ID
                // number present, then ID format). addHouse runs only when all pass.
                if (TextUtils.isEmpty(etAddHouseName.getText())) {
                    ToastUtils.showToast(mContext, "请填写姓名");
                } else if (TextUtils.isEmpty(etAddHouseCard.getText())) {
                    ToastUtils.showToast(mContext, "请输入身份证号");
                } else if (!UtilBox.IDCardValidate(etAddHouseCard.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入正确的身份证号");
                } else if ("1".equals(memberStatus) && TextUtils.isEmpty(zm)) {
                    ToastUtils.showToast(mContext, "请上传身份证正面");
                } else if ("1".equals(memberStatus) && TextUtils.isEmpty(fm)) {
                    ToastUtils.showToast(mContext, "请上传身份证背面");
                } else {
                    addHouse();
                }
                break;
            case R.id.iv_addHouse_z:
                // The dialog returns a list of picked paths. LuBan compresses them, and only the
                // first compressed path is uploaded, as type 0 for the front side.
                new DialogUpload(this, 1, new ListenerUtils.OnListStringListener() {
                    @Override
                    public void onCallback(List<String> s) {
                        UtilBox.LuBan(mContext, s, new ListenerUtils.OnListStringListener() {
                            @Override
                            public void onCallback(List<String> s) {
                                upload(0, s.get(0));
                            }
                        });
                    }
                });
                break;
            case R.id.iv_addHouse_b:
                new DialogUpload(this, 1, new ListenerUtils.OnListStringListener() {
                    @Override
                    public void onCallback(List<String> s) {
                        UtilBox.LuBan(mContext, s, new ListenerUtils.OnListStringListener() {
                            @Override
                            public void onCallback(List<String> s) {
                                // Type 1 marks the back side, so the upload result lands in fm and
                                // ivAddHouseB.
                                upload(1, s.get(0));
                            }
                        });
                    }
                });
                break;
            case R.id.iv_addHouse_face:
            // Both the face image and its row open FaceActivity. The trailing 0 appears to be the
            // request code that onActivityResult matches, and "AddMember" is passed under "id".
            case R.id.llayout_addHouse_rlzp:
                Bundle bundle = new Bundle();
                bundle.putString("id", "AddMember");
                UtilBox.intent(this, FaceActivity.class, bundle, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful result from request 0 with data present. The captured image's
        // path comes back under the "path" extra and is uploaded as type 2.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            upload(2, data.getStringExtra("path"));
        }
    }

    private void upload(int type, String path) {
        // type picks where the result goes: 0 sets the front ID (zm), 1 the back ID (fm), 2 the
        // face image (faceImg). Any other value uploads the file but stores nothing.
        OkHttp.upload(mContext, path, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                // The response body is parsed as an UploadBean, and its file name is both stored
                // and loaded into the matching image view.
                UploadBean bean = new Gson().fromJson(response, UploadBean.class);
                if (type == 0) {
                    zm = bean.getFileName();
                    GlideUtil.ShowImage(zm, ivAddHouseZ);
                } else if (type == 1) {
                    fm = bean.getFileName();
                    GlideUtil.ShowImage(fm, ivAddHouseB);
                } else if (type == 2) {
                    faceImg = bean.getFileName();
                    GlideUtil.ShowImage(faceImg, ivAddHouseFace);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_add_house;
    }

    @Override
    public String setTitleText() {
        return "选择身份";
    }

    /**
     * Builds the form body from the stored location, the typed name and ID number, the three
     * uploaded file names, and memberStatus. Photo fields are empty strings when nothing was
     * uploaded.
     */
    private void addHouse() {
        Map<String, String> map = new HashMap<>();
        map.put("communityId", communityId);
        map.put("communityName", communityName);
        map.put("buildNumId", buildNumId);
        map.put("buildNumName", buildNumName);
        map.put("unitId", unitId);
        map.put("unitName", unitName);
        map.put("houseId", houseId);
        map.put("houseName", houseName);
        map.put("idCard", etAddHouseCard.getText().toString());
        map.put("idcardZhengimg", zm);
        map.put("idcardFanimg", fm);
        map.put("faceImg", faceImg);
        map.put("memberStatus", memberStatus);
        map.put("memberName", etAddHouseName.getText().toString());
        // On success it posts a "refreshHouseF" CommonEvent so EventBus subscribers can reload,
        // then closes this screen. The event goes out before finish() so subscribers receive it
        // while this screen is still open.
        OkHttp.post(mContext, "添加成员", MyUrl.addHouseForFamily, map, "",
                true, new ListenerUtils.OnOkhttpListener() {
                    @Override
                    public void onResponse(String response) {
                        EventBus.getDefault().post(new CommonEvent("refreshHouseF"));
                        finish();
                    }

                    @Override
                    public void onError() {

                    }
                });
    }
}
