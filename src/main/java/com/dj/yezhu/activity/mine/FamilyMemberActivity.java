/*
 * Shows one household member record passed in the launching intent, decides which actions the
 * current user may take on it, and sends the chosen action to the server. onCreate reads the
 * record and flags from the bundle, then sets visibility from the viewer's member status, whether
 * the record is the signed-in user's own, the record's review status and the house's review
 * status. OnClick turns taps into approve, reject, remove or leave, change end date, or open face
 * upload, each routed through OkHttp.post to moveOut, verifyMemberHouse or updateHouseEndTime. The
 * fields set in onCreate are read later by the click handlers and network callbacks. Successful
 * calls post CommonEvent refresh tags so other screens reload, and an incoming face event updates
 * this screen.
 */
package com.dj.yezhu.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.bean.CommonBean;
import com.dj.yezhu.bean.MemberHouseBean;
import com.dj.yezhu.dialog.Dialog;
import com.dj.yezhu.dialog.DialogList;
import com.dj.yezhu.dialog.DialogMember;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.dj.yezhu.utils.glide.GlideUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 家庭成员
 */
public class FamilyMemberActivity extends BaseActivity {
    @BindView(R.id.tv_familyMember_xm)
    TextView tvFamilyMemberXm;
    @BindView(R.id.tv_familyMember_sjh)
    TextView tvFamilyMemberSjh;
    @BindView(R.id.tv_familyMember_rzlx)
    TextView tvFamilyMemberRzlx;
    @BindView(R.id.tv_familyMember_sfzh)
    TextView tvFamilyMemberSfzh;
    @BindView(R.id.iv_familyMember_z)
    ImageView ivFamilyMemberZ;
    @BindView(R.id.iv_familyMember_f)
    ImageView ivFamilyMemberF;
    @BindView(R.id.tv_familyMember_cylx)
    TextView tvFamilyMemberCylx;
    @BindView(R.id.tv_familyMember_rlfw)
    TextView tvFamilyMemberRlfw;
    @BindView(R.id.llayout_familyMember_rlfw)
    LinearLayout llayoutFamilyMemberRlfw;
    @BindView(R.id.tv_familyMember_dqsj)
    TextView tvFamilyMemberDqsj;
    @BindView(R.id.iv_familyMember_dqsj)
    ImageView ivFamilyMemberDqsj;
    @BindView(R.id.llayout_familyMember_dqsj)
    LinearLayout llayoutFamilyMemberDqsj;
    @BindView(R.id.tv_familyMember_yccy)
    TextView tvFamilyMemberYccy;
    @BindView(R.id.tv_familyMember_bh)
    TextView tvFamilyMemberBh;
    @BindView(R.id.tv_familyMember_tg)
    TextView tvFamilyMemberTg;
    @BindView(R.id.llayout_familyMember_sq)
    LinearLayout llayoutFamilyMemberSq;
    /**
     * Record shown on this screen; its getId() is sent as memberHouseId by all three requests, and
     * refreshEventBus overwrites its face image.
     */
    MemberHouseBean.DataBean data;
    String memberLabel = "";//成员类型
    String faceImg = "";
    /**
     * Only the value "1" takes the ordinary-member branch in onCreate and OnClick; any other
     * value, null included, takes the other branch.
     */
    String memberStatus = "";
    /**
     * Review status of the house itself; any value other than "1" hides the approve/reject row and
     * the remove button at the end of onCreate.
     */
    String checkstatusHouse = "";
    /**
     * Set true only when the record belongs to the signed-in member; the face row's click does
     * nothing while this is false.
     */
    boolean uploadFace;
    String size = "";
    /**
     * Two choices for DialogList; the callbacks compare the picked text with the first label, and
     * anything else opens the date picker.
     */
    List<CommonBean> listTime;

    @Override
    public String setTitleText() {
        return "成员信息";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_family_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before onCreate writes to them, and registering here pairs with the
        // unregister in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // A missing "bundle" extra or "bean" entry makes the next lines throw, since neither is
        // null-checked.
        Bundle bunlExtra = getIntent().getBundleExtra("bundle");
        data = (MemberHouseBean.DataBean) bunlExtra.getSerializable("bean");
        memberStatus = bunlExtra.getString("memberStatus");
        checkstatusHouse = bunlExtra.getString("checkstatus");
        size = bunlExtra.getString("size");
        listTime = new ArrayList<>();
        listTime.add(new CommonBean("长期有效", "0", false));
        listTime.add(new CommonBean("截止日期", "0", false));
        UtilBox.setText(tvFamilyMemberXm, data.getMemberName());
        UtilBox.setText(tvFamilyMemberSjh, data.getMemberPhone());
        UtilBox.setText(tvFamilyMemberRzlx, "身份证");
        UtilBox.setText(tvFamilyMemberSfzh, data.getIdCard());
        GlideUtil.ShowImage(data.getIdcardZhengimg(), ivFamilyMemberZ);
        GlideUtil.ShowImage(data.getIdcardFanimg(), ivFamilyMemberF);
        memberLabel = data.getMemberLabel();
        UtilBox.setText(tvFamilyMemberCylx, memberLabel);
        faceImg = data.getFaceImg();
        // Used only while the record is pending: "0" keeps the approve/reject row hidden, and any
        // other value shows it.
        String checkSide = data.getCheckSide();
        String checkstatus = data.getCheckstatus();//审核状态  0申请中  1同意  2拒绝
        // Ordinary-member branch: the user's own record gets the face row and a leave button,
        // while others' records are laid out by checkstatus.
        if ("1".equals(memberStatus)) {//成员
            // getMember() must be non-null here, because its id is compared with the record's
            // member id.
            if (VariableUtils.getInstance().getMember().getId().equals(data.getMemberId())) {//自己
                uploadFace = true;
                if (TextUtils.isEmpty(faceImg)) {
                    UtilBox.setText(tvFamilyMemberRlfw, "上传人脸");
                } else {
                    UtilBox.setText(tvFamilyMemberRlfw, "开通成功");
                }
                llayoutFamilyMemberRlfw.setVisibility(View.VISIBLE);
                tvFamilyMemberYccy.setVisibility(View.VISIBLE);
                UtilBox.setText(tvFamilyMemberYccy, "离开家庭");
                llayoutFamilyMemberSq.setVisibility(View.GONE);
            } else {
                uploadFace = false;
                if (TextUtils.isEmpty(faceImg)) {
                    UtilBox.setText(tvFamilyMemberRlfw, "未开通");
                } else {
                    UtilBox.setText(tvFamilyMemberRlfw, "开通成功");
                }
                // A checkstatus outside "0", "1" and "2" matches no case, so the layout's default
                // visibility is left as it is.
                if ("0".equals(checkstatus)) {//申请中
                    llayoutFamilyMemberRlfw.setVisibility(View.GONE);
                    tvFamilyMemberYccy.setVisibility(View.GONE);
                    if ("0".equals(checkSide)) {
                        llayoutFamilyMemberSq.setVisibility(View.GONE);
                    } else {
                        llayoutFamilyMemberSq.setVisibility(View.VISIBLE);
                    }
                } else if ("1".equals(checkstatus)) {//同意
                    llayoutFamilyMemberRlfw.setVisibility(View.VISIBLE);
                    tvFamilyMemberYccy.setVisibility(View.VISIBLE);
                    UtilBox.setText(tvFamilyMemberYccy, "移除成员");
                    llayoutFamilyMemberSq.setVisibility(View.GONE);
                    // Only approved tenants show the end-date row in this branch, and it stays
                    // clickable so the term can be changed. A tenantForever of "0" shows
                    // tenantTime; any other value shows the long-term label.
                    if ("租户".equals(memberLabel)) {
                        llayoutFamilyMemberDqsj.setVisibility(View.VISIBLE);
                        UtilBox.setText(tvFamilyMemberDqsj, "0".equals(data.getTenantForever()) ? data.getTenantTime() : "长期有效");
                    }
                } else if ("2".equals(checkstatus)) {//拒绝
                    llayoutFamilyMemberRlfw.setVisibility(View.GONE);
                    tvFamilyMemberYccy.setVisibility(View.GONE);
                    llayoutFamilyMemberSq.setVisibility(View.GONE);
                }
            }
        } else {
            llayoutFamilyMemberSq.setVisibility(View.GONE);
            if (data.getMemberId().equals(VariableUtils.getInstance().getMember().getId()) && "1".equals(checkstatus)) {//自己
                uploadFace = true;
                if (TextUtils.isEmpty(faceImg)) {
                    UtilBox.setText(tvFamilyMemberRlfw, "上传人脸");
                } else {
                    UtilBox.setText(tvFamilyMemberRlfw, "开通成功");
                }
                llayoutFamilyMemberRlfw.setVisibility(View.VISIBLE);
                tvFamilyMemberYccy.setVisibility(View.VISIBLE);
                UtilBox.setText(tvFamilyMemberYccy, "离开家庭");
            } else {
                uploadFace = false;
                if (TextUtils.isEmpty(faceImg)) {
                    UtilBox.setText(tvFamilyMemberRlfw, "未开通");
                } else {
                    UtilBox.setText(tvFamilyMemberRlfw, "开通成功");
                }
                llayoutFamilyMemberRlfw.setVisibility(View.GONE);
                tvFamilyMemberYccy.setVisibility(View.GONE);
            }
            // Here the tenant end-date row is read-only: its click is disabled after binding and
            // the arrow icon is hidden.
            if ("租户".equals(memberLabel)) {
                llayoutFamilyMemberDqsj.setClickable(false);
                llayoutFamilyMemberDqsj.setVisibility(View.VISIBLE);
                ivFamilyMemberDqsj.setVisibility(View.GONE);
                UtilBox.setText(tvFamilyMemberDqsj, "0".equals(data.getTenantForever()) ? data.getTenantTime() : "长期有效");
            }
        }
        // Runs after both branches, so an unapproved house hides these two controls whatever the
        // branches chose.
        if (!"1".equals(checkstatusHouse)) {//审核未通过
            llayoutFamilyMemberSq.setVisibility(View.GONE);
            tvFamilyMemberYccy.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so it can update the TextView directly. The event's getA()
     * carries the new face image, and once it is stored, the next tap on the face row opens
     * FaceResultActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        if ("refreshFamilyMemberFace".equals(event.getTag())) {
            faceImg = event.getA();
            data.setFaceImg(faceImg);
            UtilBox.setText(tvFamilyMemberRlfw, "开通成功");
        }
    }

    @OnClick({R.id.llayout_familyMember_rlfw, R.id.llayout_familyMember_dqsj, R.id.tv_familyMember_yccy, R.id.tv_familyMember_bh, R.id.tv_familyMember_tg})
    public void OnClick(View view) {
        // Taps that come too fast after the previous one are dropped, so a double tap can't send
        // two requests.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            // Reject: DialogMember returns the reason in str[0], which is sent with type "0" and
            // empty tenant fields.
            case R.id.tv_familyMember_bh://驳回
                new DialogMember(mContext, new ListenerUtils.OnStringListener() {
                    @Override
                    public void onCallback(String... str) {
                        verifyMemberHouse("0", str[0], "", "");
                    }
                });
                break;
            case R.id.tv_familyMember_tg://同意
                // Approving a tenant asks for the term first: long-term sends tenantForever "1",
                // and the other choice runs choiceTime(0), which approves with the picked date and
                // "0". Non-tenants are approved with both tenant fields empty.
                if ("租户".equals(memberLabel)) {
                    new DialogList(mContext, listTime, new ListenerUtils.OnStringListener() {
                        @Override
                        public void onCallback(String... str) {
                            if ("长期有效".equals(str[0])) {
                                verifyMemberHouse("1", "", "", "1");
                            } else {
                                choiceTime(0);
                            }
                        }
                    });
                } else {
                    verifyMemberHouse("1", "", "", "");
                }
                break;
            case R.id.llayout_familyMember_rlfw:
                // Opens the upload screen when no face image is stored and the result screen
                // otherwise, passing the record id under "id".
                if (uploadFace) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", data.getId());
                    if (TextUtils.isEmpty(faceImg)) {
                        UtilBox.intent(mContext, FaceActivity.class, bundle);
                    } else {
                        UtilBox.intent(mContext, FaceResultActivity.class, bundle);
                    }
                }
                break;
            case R.id.llayout_familyMember_dqsj:
                // The end-date change reuses the same two choices: long-term calls
                // updateHouseEndTime with an empty date and "1", and the other choice runs
                // choiceTime(1).
                if ("租户".equals(memberLabel)) {
                    new DialogList(mContext, listTime, new ListenerUtils.OnStringListener() {
                        @Override
                        public void onCallback(String... str) {
                            if ("长期有效".equals(str[0])) {
                                updateHouseEndTime("", "1");
                            } else {
                                choiceTime(1);
                            }
                        }
                    });
                }
                break;
            // Each path shows a confirm dialog and then calls moveOut; only the message differs.
            // In the non-member path the message is chosen from the button's current text.
            case R.id.tv_familyMember_yccy://移除成员，离开家庭
                if ("1".equals(memberStatus)) {//成员
                    if (VariableUtils.getInstance().getMember().getId().equals(data.getMemberId())) {//自己
                        new Dialog(mContext, "确定", "确认离开之后所有成员都会自动移除，是否确认？", new ListenerUtils.OnViewListener() {
                            @Override
                            public void onCallback(View view) {
                                moveOut();
                            }
                        });
                    } else {
                        new Dialog(mContext, "确定", "确定移除该成员?", new ListenerUtils.OnViewListener() {
                            @Override
                            public void onCallback(View view) {
                                moveOut();
                            }
                        });
                    }
                } else {
                    new Dialog(mContext, "确定", "离开家庭".equals(tvFamilyMemberYccy.getText().toString()) ? "是否确认离开家庭？" : "确定移除该成员?", new ListenerUtils.OnViewListener() {
                        @Override
                        public void onCallback(View view) {
                            moveOut();
                        }
                    });
                }
                break;
        }
    }

    /**
     * 移除成员/离开家庭
     */
    private void moveOut() {
        // The success handler uses the button text to tell leaving from removing. Leaving posts
        // the main-info and house refresh tags; removing posts only refreshHouseF. Both close the
        // screen, and on error it stays open.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("memberHouseId", data.getId());
        String tag = "移除成员/离开家庭";
        OkHttp.post(mContext, tag, MyUrl.moveOut, paramMap, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                if ("离开家庭".equals(tvFamilyMemberYccy.getText().toString())) {
                    EventBus.getDefault().post(new CommonEvent("refreshMainInfo"));
                    EventBus.getDefault().post(new CommonEvent("refreshHouseA"));
                    finish();
                } else {
                    EventBus.getDefault().post(new CommonEvent("refreshHouseF"));
                    finish();
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * @param type            1通过0驳回
     * @param remark          驳回理由
     * @param tenantTime      截止时间
     * @param tenantForever   长期有效
     */
    private void verifyMemberHouse(final String type, String remark, final String tenantTime, final String tenantForever) {
        // All five keys are always sent, with empty strings for the ones the caller does not use.
        // For example, a plain approval sends type "1" with empty remark, tenantTime and
        // tenantForever.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("memberHouseId", data.getId());
        paramMap.put("type", type);
        paramMap.put("remark", remark);
        paramMap.put("tenantTime", tenantTime);
        paramMap.put("tenantForever", tenantForever);
        String tag = "审核成员申请";
        OkHttp.post(mContext, tag, MyUrl.verifyMemberHouse, paramMap, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                // Posted before the type check, so the list refreshes after both approval and
                // rejection.
                EventBus.getDefault().post(new CommonEvent("refreshHouseF"));
                // Approval rearranges this screen in place to the approved layout from onCreate;
                // rejection closes it.
                if ("1".equals(type)) {
                    tvFamilyMemberYccy.setVisibility(View.VISIBLE);
                    tvFamilyMemberYccy.setText("移除成员");
                    llayoutFamilyMemberSq.setVisibility(View.GONE);
                    llayoutFamilyMemberRlfw.setVisibility(View.VISIBLE);
                    if ("租户".equals(memberLabel)) {
                        llayoutFamilyMemberDqsj.setVisibility(View.VISIBLE);
                        // Tenant approved through the date picker: tenantForever "0" shows the
                        // picked date. Approved as long-term: "1" shows the long-term label.
                        tvFamilyMemberDqsj.setText("0".equals(tenantForever) ? tenantTime : "长期有效");
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    private void choiceTime(final int type) {
        // Today is the earliest selectable date; the null end date leaves the range open-ended.
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // type 0 is the approve path and any other value is the end-date change; both send
                // the date formatted by UtilBox.dateformat1 with tenantForever "0".
                if (type == 0) {
                    verifyMemberHouse("1", "", UtilBox.dateformat1.format(date), "0");
                } else {
                    updateHouseEndTime(UtilBox.dateformat1.format(date), "0");
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setSubCalSize(16)//确定和取消文字大小
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLUE)
                .setCancelColor(Color.BLUE)
                .setTitleBgColor(0xFFF0F0F0)
                .setBgColor(Color.WHITE)
                .setRangDate(selectedDate, null)
                .isCenterLabel(false)
                .build();
        pvTime.show();
    }

    /**
     * 修改到期时间
     *
     * @param tenantTime    到期时间
     * @param tenantForever 到期时间：0指定到期日期   1永久有效
     */
    private void updateHouseEndTime(final String tenantTime, final String tenantForever) {
        // Unlike approval, success changes only the end-date label and posts refreshHouseF; the
        // layout and the record object stay as they are.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("tenantForever", tenantForever);
        paramMap.put("tenantTime", tenantTime);
        paramMap.put("memberHouseId", data.getId());
        String tag = "修改到期时间";
        OkHttp.post(mContext, tag, MyUrl.updateHouseEndTime, paramMap, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String response) {
                tvFamilyMemberDqsj.setText("0".equals(tenantForever) ? tenantTime : "长期有效");
                EventBus.getDefault().post(new CommonEvent("refreshHouseF"));
            }

            @Override
            public void onError() {
            }
        });
    }
}
