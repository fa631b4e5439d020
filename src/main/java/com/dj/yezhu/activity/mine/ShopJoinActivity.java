/*
 * Runs a merchant sign-up form. onCreate fetches the industry and community choice lists. The two
 * picker texts open DialogList over those lists and store the chosen id in hyId or sqId. Tapping
 * the image picks a picture through DialogUpload, compresses it with UtilBox.LuBan, uploads it and
 * keeps the returned file name in userLogo. The confirm button checks every value in a fixed
 * order, asks for confirmation, and then Settled posts the whole form and closes the screen when a
 * response arrives.
 */
package com.dj.yezhu.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.bean.BaseBean;
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.bean.CommunityBean;
import com.dj.yezhu.bean.MerchantIndustryBean;
import com.dj.yezhu.bean.UploadBean;
import com.dj.yezhu.dialog.Dialog;
import com.dj.yezhu.dialog.DialogList;
import com.dj.yezhu.dialog.DialogUpload;
import com.dj.yezhu.utils.ImmersionBarUtils;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.ToastUtils;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.glide.GlideUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//商家入驻
public class ShopJoinActivity extends BaseActivity {
    @BindView(R.id.et_shopJoin_dpmc)
    EditText etShopJoinDpmc;
    @BindView(R.id.et_shopJoin_lxdh)
    EditText etShopJoinLxdh;
    @BindView(R.id.et_shopJoin_yx)
    EditText etShopJoinYx;
    @BindView(R.id.et_shopJoin_dlzh)
    EditText etShopJoinDlzh;
    @BindView(R.id.et_shopJoin_mm)
    EditText etShopJoinMm;
    @BindView(R.id.tv_shopJoin_shsq)
    TextView tvShopJoinShsq;
    @BindView(R.id.tv_shopJoin_shhy)
    TextView tvShopJoinShhy;
    @BindView(R.id.et_shopJoin_zsxm)
    EditText etShopJoinZsxm;
    @BindView(R.id.et_shopJoin_zfb)
    EditText etShopJoinZfb;
    @BindView(R.id.iv_shopJoin)
    ImageView ivShopJoin;
    @BindView(R.id.include_confirm)
    TextView includeConfirm;
    /**
     * listHy and listSq hold the (name, id) pairs that DialogList shows. They stay empty until the
     * industry and community requests answer.
     */
    List<CommonBean> listHy;
    List<CommonBean> listSq;
    /**
     * An empty string means not yet chosen or not yet uploaded. The submit checks test each of
     * these for emptiness, so none of them can be sent blank.
     */
    String userLogo = "", hyId = "", sqId = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_shop_join;
    }

    @Override
    public String setTitleText() {
        return "商家入驻";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before initView, which writes to includeConfirm.
        ButterKnife.bind(this);
        ImmersionBarUtils.transparentBar(this, false, true);
        // initView creates both lists before the two requests start, because the request callbacks
        // add into those lists.
        initView();
        getMerchantIndustry();
        getCommunity();
    }

    private void initView() {
        includeConfirm.setText("提交");
        listHy = new ArrayList<>();
        listSq = new ArrayList<>();
    }

    @OnClick({R.id.include_confirm, R.id.tv_shopJoin_shsq, R.id.tv_shopJoin_shhy, R.id.iv_shopJoin})
    public void OnClick(View view) {
        // When isFastClick returns true the tap is dropped. This check sits on top of the debounce
        // that the binding's listeners already apply.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_shopJoin_shsq:
                // If no communities are loaded yet, the tap only starts a new request and shows
                // nothing; the user taps again once it answers. This also retries after a failed
                // first load, because onError leaves the list empty.
                if (listSq.size() != 0) {
                    new DialogList(mContext, listSq, new ListenerUtils.OnStringListener() {
                        @Override
                        public void onCallback(String... arg) {
                            // DialogList hands back the label at index 0 and the id at index 1.
                            // This matches the CommonBean(name, id) order used when the list was
                            // filled.
                            sqId = arg[1];
                            tvShopJoinShsq.setText(arg[0]);
                        }
                    });
                } else {
                    getCommunity();
                }
                break;
            case R.id.tv_shopJoin_shhy:
                if (listHy.size() != 0) {
                    new DialogList(mContext, listHy, new ListenerUtils.OnStringListener() {
                        @Override
                        public void onCallback(String... arg) {
                            hyId = arg[1];
                            tvShopJoinShhy.setText(arg[0]);
                        }
                    });
                } else {
                    getMerchantIndustry();
                }
                break;
            case R.id.iv_shopJoin:
                // The chosen image paths go through UtilBox.LuBan first, and only the first path
                // it returns is uploaded.
                new DialogUpload(this, 1, new ListenerUtils.OnListStringListener() {
                    @Override
                    public void onCallback(List<String> arg) {
                        UtilBox.LuBan(mContext, arg, new ListenerUtils.OnListStringListener() {
                            @Override
                            public void onCallback(List<String> arg) {
                                upload(arg.get(0));
                            }
                        });
                    }
                });
                break;
            case R.id.include_confirm:
                // Checks run in a fixed order and only the first empty value gets a toast, so each
                // tap shows at most one message.
                if (TextUtils.isEmpty(etShopJoinDpmc.getText())) {
                    ToastUtils.showToast(mContext, "请输入店铺名称");
                } else if (TextUtils.isEmpty(etShopJoinLxdh.getText())) {
                    ToastUtils.showToast(mContext, "请输入联系电话");
                } else if (TextUtils.isEmpty(etShopJoinYx.getText())) {
                    ToastUtils.showToast(mContext, "请输入邮箱");
                } else if (TextUtils.isEmpty(etShopJoinDlzh.getText())) {
                    ToastUtils.showToast(mContext, "请输入登录账号");
                } else if (TextUtils.isEmpty(etShopJoinMm.getText())) {
                    ToastUtils.showToast(mContext, "请输入密码");
                } else if (TextUtils.isEmpty(sqId)) {
                    ToastUtils.showToast(mContext, "请选择商户社区");
                } else if (TextUtils.isEmpty(hyId)) {
                    ToastUtils.showToast(mContext, "请选择商户行业");
                } else if (TextUtils.isEmpty(etShopJoinZsxm.getText())) {
                    ToastUtils.showToast(mContext, "请输入真实姓名");
                } else if (TextUtils.isEmpty(etShopJoinZfb.getText())) {
                    ToastUtils.showToast(mContext, "请输入支付宝");
                } else if (TextUtils.isEmpty(userLogo)) {
                    ToastUtils.showToast(mContext, "请上传LOGO");
                } else {
                    // Nothing is sent until the dialog's confirm button is pressed, which then
                    // calls Settled.
                    new Dialog(mContext, "确定", "确定提交信息吗?", new ListenerUtils.OnViewListener() {
                        @Override
                        public void onCallback(View arg) {
                            Settled();
                        }
                    });
                }

                break;
        }
    }

    /**
     * Results replace the current list. Both callers call this only while listHy is empty.
     */
    private void getMerchantIndustry() {
        OkHttp.post(mContext, "商户入驻 可选行业", MyUrl.getMerchantIndustry, new HashMap(), "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onResponse(String arg) {
                MerchantIndustryBean bean = new Gson().fromJson(arg, MerchantIndustryBean.class);
                listHy.clear();
                // Each industry item becomes CommonBean(name, id), and that id is what ends up in
                // hyId when the item is picked.
                for (int i = 0; i < bean.getData().size(); i++) {
                    listHy.add(new CommonBean(bean.getData().get(i).getName(), bean.getData().get(i).getId()));
                }
            }
        });
    }

    private void getCommunity() {
        OkHttp.post(mContext, "商户入驻 可选社区", MyUrl.getCommunity, new HashMap(), "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onResponse(String arg) {
                CommunityBean bean = new Gson().fromJson(arg, CommunityBean.class);
                listSq.clear();
                for (int i = 0; i < bean.getData().size(); i++) {
                    // Community entries use getCsName as their label, and the id lands in sqId
                    // when the entry is picked.
                    listSq.add(new CommonBean(bean.getData().get(i).getCsName(), bean.getData().get(i).getId()));
                }
            }
        });
    }

    private void upload(String arg) {
        OkHttp.upload(mContext, arg, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onResponse(String arg) {
                UploadBean bean = new Gson().fromJson(arg, UploadBean.class);
                // The server's file name is stored, not the local path. A later successful upload
                // replaces it, and the image view reloads from that name.
                userLogo = bean.getFileName();
                GlideUtil.ShowImage(userLogo, ivShopJoin);
            }
        });
    }

    private void Settled() {
        // All ten values are sent as strings. sqId and hyId are the ids from the pickers, and
        // userLogo is the uploaded file name.
        Map<String, String> map = new HashMap<>();
        map.put("nickName", etShopJoinDpmc.getText().toString());
        map.put("phonenumber", etShopJoinLxdh.getText().toString());
        map.put("email", etShopJoinYx.getText().toString());
        map.put("userName", etShopJoinDlzh.getText().toString());
        map.put("password", etShopJoinMm.getText().toString());
        map.put("communityId", sqId);
        map.put("industryId", hyId);
        map.put("realyname", etShopJoinZsxm.getText().toString());
        map.put("alipayaccount", etShopJoinZfb.getText().toString());
        map.put("userLogo", userLogo);
        OkHttp.post(mContext, "商户入驻", MyUrl.Settled, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onResponse(String arg) {
                // Any parsed response has its msg shown and then closes the screen. onError does
                // nothing, so the form stays open for another try.
                BaseBean bean = new Gson().fromJson(arg, BaseBean.class);
                ToastUtils.showToast(mContext, bean.getMsg());
                finish();
            }
        });
    }
}
