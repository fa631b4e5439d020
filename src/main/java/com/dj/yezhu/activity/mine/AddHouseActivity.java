/*
 * Collects the data for a request to bind the user to the currently selected house and submits it
 * for review. The "hasHomeOwner" value from the launching bundle picks the mode. With "0", the
 * identity is fixed to "1" and the other-identity list is hidden. Otherwise the list is loaded
 * from the server and the user picks one. Name, ID number and existing ID and face images are
 * prefilled from the member in VariableUtils, and the address comes from its floor. New photos go
 * through upload, which saves the returned file names in zm, fm and faceImg. Submitting validates
 * the form, and addHouse then posts everything and broadcasts events before finishing.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.DictDataAdapter;
import com.dj.yezhu.bean.DictDataListBean;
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
import com.dj.yezhu.view.RoundImageView20;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddHouseActivity extends BaseActivity {
    @BindView(R.id.et_addHouse_name)
    EditText etAddHouseName;
    @BindView(R.id.et_addHouse_card)
    EditText etAddHouseCard;
    @BindView(R.id.iv_addHouse_z)
    RoundImageView20 ivAddHouseZ;
    @BindView(R.id.iv_addHouse_b)
    RoundImageView20 ivAddHouseB;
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
    @BindView(R.id.include_confirm)
    TextView includeConfirm;
    @BindView(R.id.tv_addHouse_floor)
    TextView tvAddHouseFloor;
    @BindView(R.id.tv_addHouse_phone)
    TextView tvAddHousePhone;
    @BindView(R.id.llayout_addHouse_js)
    LinearLayout llayoutAddHouseJs;
    @BindView(R.id.iv_addHouse_face)
    RoundImageView20 ivAddHouseFace;
    @BindView(R.id.llayout_addHouse_rlzp)
    LinearLayout llayoutAddHouseRlzp;
    @BindView(R.id.llayout_addHouse_fd)
    LinearLayout llayoutAddHouseFd;
    @BindView(R.id.llayout_addHouse_xm)
    LinearLayout llayoutAddHouseXm;
    @BindView(R.id.llayout_addHouse_sczj)
    LinearLayout llayoutAddHouseSczj;
    @BindView(R.id.llayout_addHouse_qt)
    LinearLayout llayoutAddHouseQt;
    @BindView(R.id.rv_addHouse_qt)
    RecyclerView rvAddHouseQt;
    @BindView(R.id.llayout_addHouse_sfzh)
    LinearLayout llayoutAddHouseSfzh;
    /**
     * Read from the launch bundle in onCreate; only "0" is checked explicitly, and every other
     * value takes the has-owner path.
     */
    String hasHomeOwner = "";//0 没有业主 1 有
    /**
     * Sent as-is in addHouse. It is set to "1" in no-owner mode, to "2" or "3" by the fixed
     * options, or to a list item's dict value; it stays empty until one of these runs.
     */
    String memberStatus = "";//身份 1 产权人

    /**
     * zm, fm and faceImg hold the front ID, back ID and face image names: either the member's
     * stored values or the file names returned by upload.
     */
    String zm = "";
    String fm = "";
    String faceImg = "";
    /**
     * list and adapter are created only in the has-owner branch and stay null otherwise;
     * initSelect checks for that.
     */
    List<DictDataListBean.DataBean> list;
    DictDataAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册当前模块到ButterKnife
        ButterKnife.bind(this);
        includeConfirm.setText("提交");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        hasHomeOwner = bundle.getString("hasHomeOwner");
        // With "0", memberStatus becomes "1" at once, so submitting later requires both ID photos.
        // The has-owner branch leaves memberStatus empty until the user chooses.
        if ("0".equals(hasHomeOwner)) {//无业主
            memberStatus = "1";
            llayoutAddHouseQt.setVisibility(View.GONE);
        } else {//有
            llayoutAddHouseFd.setVisibility(View.GONE);
            list = new ArrayList<>();
            adapter = new DictDataAdapter(mContext, list);
            rvAddHouseQt.setFocusable(false);
            rvAddHouseQt.setLayoutManager(new LinearLayoutManager(mContext));
            rvAddHouseQt.setAdapter(adapter);
            // A list tap first clears every selection, fixed icons included, so only the tapped
            // item shows as selected, and its dict value becomes the identity to submit.
            adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    initSelect();
                    list.get(position).setSelect(true);
                    adapter.notifyDataSetChanged();
                    memberStatus = list.get(position).getDictValue();
                }
            });
            // Fills list asynchronously after the adapter is attached, so the list starts empty
            // and updates when the response arrives.
            dictDataList();
        }
        // The four name parts are joined with no separator into one address line.
        UtilBox.setText(tvAddHouseFloor, VariableUtils.getInstance().getFloor().getCommunityName() + VariableUtils.getInstance().getFloor().getBuildNumName() + VariableUtils.getInstance().getFloor().getUnitName() + VariableUtils.getInstance().getFloor().getHouseName());
        UtilBox.setText(tvAddHousePhone, "联系方式: " + VariableUtils.getInstance().getMember().getUsername());
        UtilBox.setText(etAddHouseName, VariableUtils.getInstance().getMember().getMemberName());
        UtilBox.setText(etAddHouseCard, VariableUtils.getInstance().getMember().getIdCard());
        // Prefilling the stored image names lets a member who already has them submit without
        // uploading again, because the photo checks only test for emptiness.
        zm = VariableUtils.getInstance().getMember().getIdcardZhengimg();
        fm = VariableUtils.getInstance().getMember().getIdcardFanimg();
        faceImg = VariableUtils.getInstance().getMember().getFaceImg();
        // Both ID images are shown when the front name is non-empty.
        if (!TextUtils.isEmpty(zm)) {
            GlideUtil.ShowImage(zm, ivAddHouseZ);
            GlideUtil.ShowImage(fm, ivAddHouseB);
        }
        // When a face image already exists, its row is hidden; the stored name is still sent in
        // addHouse.
        if (!TextUtils.isEmpty(faceImg)) {
            llayoutAddHouseRlzp.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.include_confirm, R.id.iv_addHouse_z, R.id.iv_addHouse_b, R.id.llayout_addHouse_jr,
            R.id.llayout_addHouse_zk, R.id.llayout_addHouse_fk, R.id.llayout_addHouse_qy, R.id.llayout_addHouse_js,
            R.id.iv_addHouse_face})
    public void OnClick(View view) {
        if (UtilBox.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.iv_addHouse_face:
                // Starts FaceActivity with request code 0 and id "AddHouse"; the result comes back
                // through onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("id", "AddHouse");
                UtilBox.intent(this, FaceActivity.class, bundle, 0);
                break;
            case R.id.llayout_addHouse_fk:
                initSelect();
                ivAddHouseFk.setSelected(true);
                break;
            case R.id.llayout_addHouse_js:
                initSelect();
                ivAddHouseJs.setSelected(true);
                break;
            case R.id.llayout_addHouse_qy:
                initSelect();
                ivAddHouseQy.setSelected(true);
                break;
            // The fixed options set their own codes: llayout_addHouse_zk gives "3" and
            // llayout_addHouse_jr gives "2".
            case R.id.llayout_addHouse_zk:
                initSelect();
                ivAddHouseZk.setSelected(true);
                memberStatus = "3";
                break;
            case R.id.llayout_addHouse_jr:
                initSelect();
                ivAddHouseJr.setSelected(true);
                memberStatus = "2";
                break;
            // The chosen images pass through UtilBox.LuBan, and only the first resulting path is
            // uploaded, as type 1 (back side).
            case R.id.iv_addHouse_b:
                new DialogUpload(this, 1, new ListenerUtils.OnListStringListener() {
                    @Override
                    public void onCallback(List<String> object) {
                        UtilBox.LuBan(mContext, object, new ListenerUtils.OnListStringListener() {
                            @Override
                            public void onCallback(List<String> object) {
                                upload(1, object.get(0));
                            }
                        });
                    }
                });
                break;
            // Same flow as the back side, but uploaded as type 0, which stores the name in zm.
            case R.id.iv_addHouse_z:
                new DialogUpload(this, 1, new ListenerUtils.OnListStringListener() {
                    @Override
                    public void onCallback(List<String> object) {
                        UtilBox.LuBan(mContext, object, new ListenerUtils.OnListStringListener() {
                            @Override
                            public void onCallback(List<String> object) {
                                upload(0, object.get(0));
                            }
                        });
                    }
                });
                break;
            // Checks run in order and stop at the first failure: name, ID number present, ID
            // number valid, then both ID photos only when memberStatus is "1". For example,
            // hasHomeOwner "1" with no choice made passes the photo checks (memberStatus is "")
            // and then shows the choose-identity toast. The face image is never checked.
            case R.id.include_confirm:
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
                    // In no-owner mode memberStatus is already "1", so no identity check is
                    // needed.
                    if ("0".equals(hasHomeOwner)) {//无业主 产权
                        addHouse();
                    } else {//有
                        if (TextUtils.isEmpty(memberStatus)) {
                            ToastUtils.showToast(mContext, "请选择身份");
                        } else {
                            addHouse();
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the FaceActivity launch; the returned "path" extra is uploaded as
        // type 2, the face image.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            if (data != null) {
                upload(2, data.getStringExtra("path"));
            }
        }
    }

    /**
     * Resets the fixed option icons and every list item so the caller can mark exactly one. The
     * has-owner list is also cleared when present.
     */
    private void initSelect() {
        ivAddHouseJr.setSelected(false);
        ivAddHouseZk.setSelected(false);
        ivAddHouseFk.setSelected(false);
        ivAddHouseQy.setSelected(false);
        ivAddHouseJs.setSelected(false);

        // list and adapter only exist when the house already has an owner
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The type picks which name and image are replaced: 0 is the front ID, 1 the back ID, 2 the
     * face. A failed upload keeps the earlier value.
     */
    private void upload(final int type, String path) {
        OkHttp.upload(mContext, path, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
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

    /**
     * The address ids and names come from the shared floor at submit time, and the images from the
     * current zm, fm and faceImg. Empty strings are sent as they are.
     */
    private void addHouse() {
        Map<String, String> map = new HashMap<>();
        map.put("communityId", VariableUtils.getInstance().getFloor().getCommunityId());//社区编号
        map.put("communityName", VariableUtils.getInstance().getFloor().getCommunityName());//社区名称
        map.put("buildNumId", VariableUtils.getInstance().getFloor().getBuildNumId());//楼号编号
        map.put("buildNumName", VariableUtils.getInstance().getFloor().getBuildNumName());//楼号名称
        map.put("unitId", VariableUtils.getInstance().getFloor().getUnitId());//单元编号
        map.put("unitName", VariableUtils.getInstance().getFloor().getUnitName());//单元名称
        map.put("houseId", VariableUtils.getInstance().getFloor().getHouseId());//房屋编号
        map.put("houseName", VariableUtils.getInstance().getFloor().getHouseName());//房屋名称
        map.put("idCard", etAddHouseCard.getText().toString());//身份证号
        map.put("idcardZhengimg", zm);//身份证正面
        map.put("idcardFanimg", fm);//身份证反面
        map.put("faceImg", faceImg);//人脸图片
        map.put("memberStatus", memberStatus);//身份
        map.put("memberName", etAddHouseName.getText().toString());//用户姓名
        OkHttp.post(mContext, "添加房屋", MyUrl.addHouse, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                // Four CommonEvent keys go out on the default EventBus before finishing, so
                // subscribers registered elsewhere can react to the new submission.
                EventBus.getDefault().post(new CommonEvent("finishFloor"));
                EventBus.getDefault().post(new CommonEvent("finishVillage"));
                EventBus.getDefault().post(new CommonEvent("refreshHouseA"));
                EventBus.getDefault().post(new CommonEvent("refreshMainInfo"));
                ToastUtils.showToast(mContext, "已成功提交，等待审核");
                finish();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Loads identity categories with type "1" and replaces list's contents with the response data.
     */
    private void dictDataList() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        OkHttp.post(mContext, "身份类别", MyUrl.dictDataList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                DictDataListBean bean = new Gson().fromJson(response, DictDataListBean.class);
                list.clear();
                list.addAll(bean.getData());
                for (int i = 0; i < list.size(); i++) {
                    // Entries whose dict value is "1" are removed so that value can't be picked
                    // from the list; it is set only in no-owner mode.
                    if ("1".equals(list.get(i).getDictValue())) {//产权人
                        list.remove(i);
                    }
                }
                adapter.notifyDataSetChanged();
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

}
