/*
 * Lets a resident publish either a skill or a demand, chosen by the intent's "type" extra, with a
 * category, a description, up to ten pictures and, for demands, a payment amount. initView sets
 * the labels and fetches the category list for that mode. The picture grid is backed by list,
 * where uploaded file names come before an "add" placeholder. OnClick either opens the category
 * dialog or validates the form and posts it through addSkill or addAaDemand; on success these
 * broadcast a refresh event and close the screen.
 */
package com.dj.yezhu.activity.service;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.dj.yezhu.bean.ConvenienceTypeBean;
import com.dj.yezhu.bean.UploadBean;
import com.dj.yezhu.dialog.DialogList;
import com.dj.yezhu.dialog.DialogUpload;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.HttpProgress;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.dj.yezhu.view.imagezoom.ImageZoom;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CreateConvenienceActivity extends BaseActivity {

    @BindView(R.id.tv_createConvenience_typeTitle)
    TextView tvCreateConvenienceTypeTitle;
    @BindView(R.id.tv_createConvenience_type)
    TextView tvCreateConvenienceType;
    @BindView(R.id.tv_createConvenience_contentTitle)
    TextView tvCreateConvenienceContentTitle;
    @BindView(R.id.et_createConvenience_content)
    EditText etCreateConvenienceContent;
    @BindView(R.id.rv_createConvenience)
    RecyclerView rvCreateConvenience;
    @BindView(R.id.et_createConvenience_price)
    EditText etCreateConveniencePrice;
    @BindView(R.id.llayout_createConvenience_price)
    LinearLayout llayoutCreateConveniencePrice;
    @BindView(R.id.include_confirm)
    TextView includeConfirm;

    /**
     * Picture cap used by the picker count and by upload, which drops the placeholder once list
     * would exceed it.
     */
    int size = 10;
    /**
     * Mode from the intent: "0" publishes a skill, and any other value, null included, is treated
     * as a demand for labels and submission.
     */
    String type = "";
    PicAdapter adapter;
    /**
     * Picture entries shown by the adapter: uploaded file names first and, while below the cap, a
     * trailing "add" entry that opens the picker.
     */
    List<String> list;
    List<CommonBean> listType;
    /**
     * Filled from the chosen category. An empty classifyId blocks submission, and chargeType with
     * chargeAmount are sent only for skills.
     */
    String classifyId = "";
    String chargeType = "";
    String chargeAmount = "";

    @Override
    public String setTitleText() {
        // A blank title placeholder; initView sets the real title once the mode is known.
        return " ";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_create_convenience;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initView, which writes to the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.tv_createConvenience_type, R.id.include_confirm})
    public void OnClick(View view) {
        // Ignores taps that come too soon after the previous one, so the dialog or the request is
        // not started twice.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_createConvenience_type:
                new DialogList(mContext, listType, new ListenerUtils.OnStringListener() {
                    @Override
                    public void onCallback(String... datas) {
                        // The callback values are read as name, category id, charge type and
                        // charge amount, the order in which the CommonBean entries are built
                        // below.
                        tvCreateConvenienceType.setText(datas[0]);

                        classifyId = datas[1];
                        chargeType = datas[2];
                        chargeAmount = datas[3];

                        // The label is reset first, so switching from a paid to a free category
                        // restores it. Only skills with charge type "1" and a nonzero amount show
                        // the fee, e.g. amount "5" shows the fee text built with UtilBox.ddf(2,
                        // "5").
                        if ("0".equals(type)) {
                            includeConfirm.setText("发布");
                            if ("1".equals(chargeType)) {
                                if (UtilBox.getDouble(chargeAmount) != 0) {
                                    includeConfirm.setText("支付费用 " + UtilBox.ddf(2, chargeAmount) + "元");
                                }
                            }
                        }
                    }
                });
                break;
            case R.id.include_confirm:
                if (TextUtils.isEmpty(classifyId)) {
                    ToastUtils.showToast(mContext, "请选择类别");
                    return;
                }
                if (TextUtils.isEmpty(etCreateConvenienceContent.getText())) {
                    ToastUtils.showToast(mContext, "0".equals(type) ? "请输入技能描述" : "请输入需求描述");
                    return;
                }
                // A list holding only the placeholder means no picture has been uploaded.
                if (list.size() == 1 && "add".equals(list.get(0))) {
                    ToastUtils.showToast(mContext, "请上传图片");
                    return;
                }
                // Only mode "1" requires a price; the price row is hidden for skills.
                if ("1".equals(type)) {
                    if (TextUtils.isEmpty(etCreateConveniencePrice.getText())) {
                        ToastUtils.showToast(mContext, "请输入报酬金额");
                        return;
                    }
                }
                if ("0".equals(type)) {
                    addSkill();
                } else {
                    addAaDemand();
                }
                break;
        }
    }

    private void initView() {
        // getStringExtra yields null when the extra is absent, which falls to the demand branch.
        type = getIntent().getStringExtra("type");
        if ("0".equals(type)) {
            setTitle("发布技能");
            tvCreateConvenienceTypeTitle.setText("技能类别");
            tvCreateConvenienceContentTitle.setText("技能描述");
            includeConfirm.setText("发布");
            getSkillTypeList();
            llayoutCreateConveniencePrice.setVisibility(View.GONE);
        } else {
            setTitle("发布需求");
            tvCreateConvenienceTypeTitle.setText("需求类别");
            tvCreateConvenienceContentTitle.setText("需求描述");
            includeConfirm.setText("发布");
            getDemandTypeList();
        }
        UtilBox.setTwoPoint(etCreateConveniencePrice, 6);
        // listType is created after the category request is sent and is filled by its response
        // callback, so it holds no entries until that response has been handled.
        listType = new ArrayList<>();
        list = new ArrayList<>();
        // Starts with only the placeholder, which OnClick treats as "no pictures".
        list.add("add");
        adapter = new PicAdapter(mContext, list);
        rvCreateConvenience.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvCreateConvenience.setAdapter(adapter);
        adapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.item_pic:
                        if ("add".equals(list.get(position))) {
                            // Lets the picker choose only the remaining slots: with 3 pictures
                            // plus the placeholder, 10 - 4 + 1 = 7.
                            new DialogUpload(CreateConvenienceActivity.this, size - list.size() + 1, new ListenerUtils.OnListStringListener() {
                                @Override
                                public void onCallback(List<String> listImg) {
                                    // Selected images pass through UtilBox.LuBan before upload.
                                    // The progress indicator keyed by MyUrl.upload is shown once
                                    // here and hidden inside upload.
                                    UtilBox.LuBan(mContext, listImg, new ListenerUtils.OnListStringListener() {
                                        @Override
                                        public void onCallback(List<String> imgs) {
                                            HttpProgress.Show(mContext, true, "", MyUrl.upload);
                                            upload(imgs, 0);
                                        }
                                    });
                                }
                            });
                        } else {
                            // Tapping an uploaded picture previews it instead of opening the
                            // picker.
                            ImageZoom.show(mContext, list.get(position));
                        }
                        break;
                    case R.id.item_delete:
                        list.remove(position);
                        // After deleting from a full list of ten pictures, the last entry is a
                        // file name, so the placeholder is appended again to reopen a slot.
                        if (!"add".equals(list.get(list.size() - 1))) {
                            list.add("add");
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Uploads imgs one at a time: each success starts the upload at position + 1, so requests
     * never overlap, and the chain ends at the last index or at the first error.
     */
    private void upload(List<String> imgs, int position) {
        OkHttp.upload(mContext, imgs.get(position), new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                UploadBean data = new Gson().fromJson(response, UploadBean.class);
                // Inserting at index 0 keeps the placeholder at the end and puts later uploads
                // before earlier ones. With 9 pictures plus the placeholder, one more upload makes
                // 11 entries, so the trailing placeholder is removed and the grid is full.
                list.add(0, data.getFileName());
                if (list.size() > size) {
                    list.remove(list.size() - 1);
                }
                // The grid is refreshed and the progress hidden only after the last image, not
                // after each one.
                if (position == imgs.size() - 1) {
                    UtilBox.Log(position + "");
                    HttpProgress.Hide(MyUrl.upload);
                    adapter.notifyDataSetChanged();
                }
                if (position < imgs.size() - 1) {
                    upload(imgs, position + 1);
                }
            }

            @Override
            public void onError() {
                // On failure the remaining images are not uploaded; the grid still shows the ones
                // that succeeded before it.
                HttpProgress.Hide(MyUrl.upload);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void addSkill() {
        String img = "";
        // Joins every file name except the placeholder with commas, then drops the trailing comma:
        // ["a.jpg", "b.jpg", "add"] gives "a.jpg,b.jpg".
        for (int i = 0; i < list.size(); i++) {
            if (!"add".equals(list.get(i))) {
                img += list.get(i) + ",";
            }
        }
        if (!TextUtils.isEmpty(img)) {
            img = img.substring(0, img.length() - 1);
        }

        Map<String, String> map = new HashMap<>();
        map.put("title", etCreateConvenienceContent.getText().toString());
        map.put("communityId", VariableUtils.getInstance().getMember().getCurrentCommunityId());
        map.put("memberId", VariableUtils.getInstance().getMember().getId());
        map.put("memberName", VariableUtils.getInstance().getMember().getMemberName());
        map.put("img", img);
        map.put("classifyId", classifyId);
        map.put("chargeType", chargeType);
        // Charge type and amount come from the selected category, not from the price field, which
        // is hidden for skills.
        map.put("chargeAmount", chargeAmount);

        OkHttp.post(mContext, "发布服务", MyUrl.addSkill, new Gson().toJson(map), "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                BaseBean data = new Gson().fromJson(response, BaseBean.class);
                // Posting refreshConvenience lets subscribers reload their lists before this
                // screen finishes; the toast text comes from the server's response.
                EventBus.getDefault().post(new CommonEvent("refreshConvenience"));
                ToastUtils.showToast(mContext, data.getMsg());
                finish();
            }

            // Errors leave the screen open with the form as it was.
            @Override
            public void onError() {

            }
        });
    }

    /**
     * Uses the same image join and member fields as addSkill, but sends the typed price as
     * amountPrice and includes no charge fields.
     */
    private void addAaDemand() {
        String img = "";
        for (int i = 0; i < list.size(); i++) {
            if (!"add".equals(list.get(i))) {
                img += list.get(i) + ",";
            }
        }
        if (!TextUtils.isEmpty(img)) {
            img = img.substring(0, img.length() - 1);
        }

        Map<String, String> map = new HashMap<>();
        map.put("title", etCreateConvenienceContent.getText().toString());
        map.put("communityId", VariableUtils.getInstance().getMember().getCurrentCommunityId());
        map.put("memberId", VariableUtils.getInstance().getMember().getId());
        map.put("memberName", VariableUtils.getInstance().getMember().getMemberName());
        map.put("img", img);
        map.put("classifyId", classifyId);
        map.put("amountPrice", etCreateConveniencePrice.getText().toString());

        OkHttp.post(mContext, "发布需求", MyUrl.addAaDemand, new Gson().toJson(map), "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                BaseBean data = new Gson().fromJson(response, BaseBean.class);
                // Same refresh broadcast as addSkill, so subscribers also reload after a demand is
                // published.
                EventBus.getDefault().post(new CommonEvent("refreshConvenience"));
                ToastUtils.showToast(mContext, data.getMsg());
                finish();
            }

            @Override
            public void onError() {

            }
        });
    }

    private void getSkillTypeList() {
        Map<String, String> map = new HashMap<>();
        map.put("communityId", VariableUtils.getInstance().getMember().getCurrentCommunityId());
        // Unlike the publish calls, the parameters go to OkHttp.post as a Map rather than a JSON
        // string.
        OkHttp.post(mContext, "服务分类", MyUrl.getSkillTypeList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                ConvenienceTypeBean data = new Gson().fromJson(response, ConvenienceTypeBean.class);
                // Clearing first means a repeated response replaces the categories instead of
                // duplicating them; a null data list leaves no categories to choose from.
                listType.clear();
                if (data.getData() != null) {
                    for (int i = 0;i<data.getData().size();i++) {
                        ConvenienceTypeBean.DataBean bean = data.getData().get(i);
                        listType.add(new CommonBean(bean.getTypeName(), bean.getId(), bean.getChargeType(), bean.getChargeAmount(), false));
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Mirrors getSkillTypeList against the demand category endpoint. For demands only the name and
     * id of the chosen entry affect the label or the request.
     */
    private void getDemandTypeList() {
        Map<String, String> map = new HashMap<>();
        map.put("communityId", VariableUtils.getInstance().getMember().getCurrentCommunityId());
        OkHttp.post(mContext, "需求分类", MyUrl.getDemandTypeList, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                ConvenienceTypeBean data = new Gson().fromJson(response, ConvenienceTypeBean.class);
                listType.clear();
                if (data.getData() != null) {
                    for (int i = 0; i < data.getData().size(); i++) {
                        ConvenienceTypeBean.DataBean bean = data.getData().get(i);
                        listType.add(new CommonBean(bean.getTypeName(), bean.getId(), bean.getChargeType(), bean.getChargeAmount(), false));
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
    }
}
