/*
 * Fills a profile header (avatar, name, username, points and a second value) from the member
 * object held by VariableUtils, and turns taps on fifteen layout entries into navigation. init
 * binds the views, registers with EventBus and fills the header once; refreshEventBus redoes part
 * or all of that fill when a CommonEvent with a matching tag arrives, and onDestroy unregisters.
 * OnClick first drops taps that UtilBox.isFastClick() flags. It then starts an activity or posts a
 * CommonEvent, and for seven entries it stops unless UtilBox.isCertify() passes. The
 * header-filling steps appear in both init and refreshEventBus, so a change to one must be copied
 * to the other.
 */
package com.dj.yezhu.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.mine.AboutActivity;
import com.dj.yezhu.activity.mine.HouseActivity;
import com.dj.yezhu.activity.mine.HousekeeperActivity;
import com.dj.yezhu.activity.mine.InfoActivity;
import com.dj.yezhu.activity.mine.InvitationShopActivity;
import com.dj.yezhu.activity.mine.InvitationUserActivity;
import com.dj.yezhu.activity.mine.SettingActivity;
import com.dj.yezhu.activity.mine.ShopJoinActivity;
import com.dj.yezhu.activity.service.CarActivity;
import com.dj.yezhu.activity.service.ComplaintActivity;
import com.dj.yezhu.activity.service.InteractionActivity;
import com.dj.yezhu.activity.service.PhoneActivity;
import com.dj.yezhu.activity.service.PropertyPayActivity;
import com.dj.yezhu.activity.service.ReportRecordActivity;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.dj.yezhu.utils.glide.GlideUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FiveFragment extends BaseFragment {

    @BindView(R.id.iv_mine_head)
    ImageView ivMineHead;
    @BindView(R.id.tv_mine_xm)
    TextView tvMineXm;
    @BindView(R.id.tv_mine_sjh)
    TextView tvMineSjh;
    @BindView(R.id.llayout_mine_info)
    LinearLayout llayoutMineInfo;
    @BindView(R.id.llayout_mine_wdfw)
    LinearLayout llayoutMineWdfw;
    @BindView(R.id.llayout_mine_wdcl)
    LinearLayout llayoutMineWdcl;
    @BindView(R.id.llayout_mine_llhd)
    LinearLayout llayoutMineLlhd;
    @BindView(R.id.llayout_mine_wdjf)
    LinearLayout llayoutMineWdjf;
    @BindView(R.id.tv_mine_jf)
    TextView tvMineJf;
    @BindView(R.id.tv_mine_ljys)
    TextView tvMineLjys;
    @BindView(R.id.llayout_mine_shop)
    LinearLayout llayoutMineShop;
    @BindView(R.id.llayout_mine_wdbx)
    LinearLayout llayoutMineWdbx;
    @BindView(R.id.llayout_mine_wdgj)
    LinearLayout llayoutMineWdgj;
    @BindView(R.id.llayout_mine_cydh)
    LinearLayout llayoutMineCydh;
    @BindView(R.id.llayout_mine_yjfk)
    LinearLayout llayoutMineYjfk;
    @BindView(R.id.llayout_mine_gywm)
    LinearLayout llayoutMineGywm;
    @BindView(R.id.llayout_mine_sz)
    LinearLayout llayoutMineSz;

    @Override
    public int setBaseView() {
        // The layout returned here must contain every id named in the @BindView and @OnClick
        // annotations, or binding fails when init runs.
        return R.layout.fragment_five;
    }

    @Override
    public void init(View view) {
        // Binding must come before the header fill below, which dereferences the bound ImageView
        // and TextViews.
        ButterKnife.bind(this, view);
        // Registered here and unregistered only in onDestroy; EventBus throws if the same object
        // is registered twice, so init must run once per instance.
        EventBus.getDefault().register(this);
        // Each getMember() call reads the shared VariableUtils instance afresh; getMember() must
        // not return null here, or every line below throws.
        GlideUtil.ShowCircleImg(VariableUtils.getInstance().getMember().getImg(), ivMineHead, R.mipmap.mrtx);
        String memberName = VariableUtils.getInstance().getMember().getMemberName();
        // A null or empty name leaves whatever text the view already shows, while the username
        // below is set even when empty.
        if (!TextUtils.isEmpty(memberName)) {
            UtilBox.setText(tvMineXm, memberName);
        }
        String username = VariableUtils.getInstance().getMember().getUsername();
        UtilBox.setText(tvMineSjh, username);
        // The points value is appended to a fixed label, with two spaces between them.
        UtilBox.setText(tvMineJf, "我的积分  " + VariableUtils.getInstance().getMember().getMemberPoints());
        // Unlike the other header texts, this one goes straight through setText, using UtilBox.ddf
        // applied with 2 to getJifenPrice().
        tvMineLjys.setText(UtilBox.ddf(2, VariableUtils.getInstance().getMember().getJifenPrice()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init; without it EventBus would keep a reference to this
        // fragment and keep delivering events to its views after destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the UI thread, which the view updates below require no matter
     * which thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent commonEvent) {
        // "refreshHead" reloads only the avatar, "refreshMineInfo" repeats the full header fill
        // from init, and any other tag is ignored.
        if ("refreshHead".equals(commonEvent.getTag())) {
            GlideUtil.ShowCircleImg(VariableUtils.getInstance().getMember().getImg(), ivMineHead, R.mipmap.mrtx);
        } else if ("refreshMineInfo".equals(commonEvent.getTag())) {
            GlideUtil.ShowCircleImg(VariableUtils.getInstance().getMember().getImg(), ivMineHead, R.mipmap.mrtx);
            String memberName = VariableUtils.getInstance().getMember().getMemberName();
            // As in init, an empty new name keeps the previous name on screen instead of clearing
            // it.
            if (!TextUtils.isEmpty(memberName)) {
                UtilBox.setText(tvMineXm, memberName);
            }
            String username = VariableUtils.getInstance().getMember().getUsername();
            UtilBox.setText(tvMineSjh, username);
            UtilBox.setText(tvMineJf, "我的积分  " + VariableUtils.getInstance().getMember().getMemberPoints());
            tvMineLjys.setText(UtilBox.ddf(2, VariableUtils.getInstance().getMember().getJifenPrice()));
        }
    }

    @OnClick({R.id.llayout_mine_info, R.id.llayout_mine_wdfw, R.id.llayout_mine_wdcl, R.id.llayout_mine_llhd, R.id.llayout_mine_wdjf, R.id.llayout_mine_shop, R.id.llayout_mine_wdbx, R.id.llayout_mine_wdgj, R.id.llayout_mine_cydh, R.id.llayout_mine_yjfk, R.id.llayout_mine_gywm, R.id.llayout_mine_sz, R.id.llayout_mine_yqyh, R.id.llayout_mine_yqsj, R.id.llayout_mine_sjrz})
    public void OnClick(View v) {
        // This early return adds a second throttle on top of the DebouncingOnClickListener that
        // the binding attaches to each entry.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.llayout_mine_info:
                UtilBox.intent(mContext, InfoActivity.class);
                break;
            case R.id.llayout_mine_wdfw:
                UtilBox.intent(mContext, HouseActivity.class);
                break;
            case R.id.llayout_mine_wdcl:
                // When isCertify() is false the method returns without navigating; the same gate
                // guards wdcl, llhd, wdjf, wdbx, wdgj, cydh and yjfk.
                if (!UtilBox.isCertify()) return;
                UtilBox.intent(mContext, CarActivity.class);
                break;
            case R.id.llayout_mine_llhd:
                if (!UtilBox.isCertify()) return;
                UtilBox.intent(mContext, InteractionActivity.class);
                break;
            case R.id.llayout_mine_wdjf:
                if (!UtilBox.isCertify()) return;
                UtilBox.intent(mContext, PropertyPayActivity.class);
                break;
            case R.id.llayout_mine_shop:
                // No screen opens here; it posts a CommonEvent tagged "goToTwo" for whichever
                // EventBus subscriber handles that tag.
                EventBus.getDefault().post(new CommonEvent("goToTwo"));
                break;
            case R.id.llayout_mine_wdbx:
                if (!UtilBox.isCertify()) return;
                UtilBox.intent(mContext, ReportRecordActivity.class);
                break;
            case R.id.llayout_mine_wdgj:
                if (!UtilBox.isCertify()) return;
                UtilBox.intent(mContext, HousekeeperActivity.class);
                break;
            case R.id.llayout_mine_cydh:
                if (!UtilBox.isCertify()) return;
                UtilBox.intent(mContext, PhoneActivity.class);
                break;
            case R.id.llayout_mine_yjfk:
                if (!UtilBox.isCertify()) return;
                UtilBox.intent(mContext, ComplaintActivity.class);
                break;
            case R.id.llayout_mine_gywm:
                UtilBox.intent(mContext, AboutActivity.class);
                break;
            case R.id.llayout_mine_sz:
                UtilBox.intent(mContext, SettingActivity.class);
                break;
            case R.id.llayout_mine_yqyh:
                // The last three entries build a plain Intent and call startActivity instead of
                // UtilBox.intent, and none of them checks certification.
                startActivity(new Intent(mContext, InvitationUserActivity.class));
                break;
            case R.id.llayout_mine_yqsj:
                startActivity(new Intent(mContext, InvitationShopActivity.class));
                break;
            case R.id.llayout_mine_sjrz:
                startActivity(new Intent(mContext, ShopJoinActivity.class));
                break;
        }
    }


}
