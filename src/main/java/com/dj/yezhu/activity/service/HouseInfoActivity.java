/*
 * Shows a property listing's details on four switchable tabs: basic info, sales info, community
 * info and description. onCreate fills every view once from the static bean held by
 * HouseDetailActivity, so that bean must be set before this activity is created. Rows whose value
 * is empty are hidden, and the description is put both into a TextView and into a web view. Each
 * tab tap goes through OnClick, which calls initView to reset all four tabs to unselected and then
 * highlights only the tapped tab and shows its panel.
 */
package com.dj.yezhu.activity.service;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.bean.HouseShowDeatailBean;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.view.AutoWebView;

/**
 * 楼盘信息
 */

public class HouseInfoActivity extends BaseActivity {

    /**
     * Each tab is a clickable layout (llayout…) holding a title TextView (tv…) and an underline
     * View (view…); the underline is visible only on the selected tab.
     */
    @BindView(R.id.llayout_houseInfo_jbxx)
    LinearLayout llayoutHouseInfoJbxx;
    @BindView(R.id.tv_houseInfo_jbxx)
    TextView tvHouseInfoJbxx;
    @BindView(R.id.view_houseInfo_jbxx)
    View viewHouseInfoJbxx;
    /**
     * Content panel for the sales tab, shown when llayoutHouseInfoXsxx is tapped; despite the
     * similar names, that field is the tab and this one is the panel.
     */
    @BindView(R.id.llayout_houseInfo_sx)
    LinearLayout llayoutHouseInfoSx;
    @BindView(R.id.tv_houseInfo_xsxx)
    TextView tvHouseInfoXsxx;
    @BindView(R.id.view_houseInfo_xsxx)
    View viewHouseInfoXsxx;
    @BindView(R.id.llayout_houseInfo_xqxx)
    LinearLayout llayoutHouseInfoXqxx;
    @BindView(R.id.tv_houseInfo_xqxx)
    TextView tvHouseInfoXqxx;
    @BindView(R.id.view_houseInfo_xqxx)
    View viewHouseInfoXqxx;
    @BindView(R.id.llayout_houseInfo_lpjj)
    LinearLayout llayoutHouseInfoLpjj;
    @BindView(R.id.tv_houseInfo_lpjj)
    TextView tvHouseInfoLpjj;
    @BindView(R.id.view_houseInfo_lpjj)
    View viewHouseInfoLpjj;
    /**
     * Content panel for the basic info tab, and the only panel onCreate makes visible at start.
     */
    @BindView(R.id.llayout_houseInfo_jb)
    LinearLayout llayoutHouseInfoJb;
    /**
     * Each rlayout… row wraps the matching tv… value; the rows for the optional fields are set to
     * GONE in onCreate when their value is empty.
     */
    @BindView(R.id.rlayout_houseInfo_lptd)
    RelativeLayout rlayoutHouseInfoLptd;
    @BindView(R.id.tv_houseInfo_lptd)
    TextView tvHouseInfoLptd;
    @BindView(R.id.rlayout_houseInfo_zxzk)
    RelativeLayout rlayoutHouseInfoZxzk;
    @BindView(R.id.tv_houseInfo_zxzk)
    TextView tvHouseInfoZxzk;
    @BindView(R.id.rlayout_houseInfo_cqnx)
    RelativeLayout rlayoutHouseInfoCqnx;
    @BindView(R.id.tv_houseInfo_cqnx)
    TextView tvHouseInfoCqnx;
    @BindView(R.id.rlayout_houseInfo_szdq)
    RelativeLayout rlayoutHouseInfoSzdq;
    @BindView(R.id.tv_houseInfo_szdq)
    TextView tvHouseInfoSzdq;
    @BindView(R.id.rlayout_houseInfo_lpdz)
    RelativeLayout rlayoutHouseInfoLpdz;
    @BindView(R.id.tv_houseInfo_lpdz)
    TextView tvHouseInfoLpdz;
    @BindView(R.id.rlayout_houseInfo_xszt)
    RelativeLayout rlayoutHouseInfoXszt;
    @BindView(R.id.tv_houseInfo_xszt)
    TextView tvHouseInfoXszt;
    @BindView(R.id.rlayout_houseInfo_lphx)
    RelativeLayout rlayoutHouseInfoLphx;
    @BindView(R.id.tv_houseInfo_lphx)
    TextView tvHouseInfoLphx;
    @BindView(R.id.rlayout_houseInfo_kpsj)
    RelativeLayout rlayoutHouseInfoKpsj;
    @BindView(R.id.tv_houseInfo_kpsj)
    TextView tvHouseInfoKpsj;
    @BindView(R.id.rlayout_houseInfo_ghmj)
    RelativeLayout rlayoutHouseInfoGhmj;
    @BindView(R.id.tv_houseInfo_ghmj)
    TextView tvHouseInfoGhmj;
    @BindView(R.id.rlayout_houseInfo_ghhs)
    RelativeLayout rlayoutHouseInfoGhhs;
    @BindView(R.id.tv_houseInfo_ghhs)
    TextView tvHouseInfoGhhs;
    @BindView(R.id.rlayout_houseInfo_wygs)
    RelativeLayout rlayoutHouseInfoWygs;
    @BindView(R.id.tv_houseInfo_wygs)
    TextView tvHouseInfoWygs;
    @BindView(R.id.rlayout_houseInfo_kfs)
    RelativeLayout rlayoutHouseInfoKfs;
    /**
     * Shows the developer value; its row is rlayoutHouseInfoKfs, which is hidden when that value
     * is empty.
     */
    @BindView(R.id.tv_houseInfo_sfs)
    TextView tvHouseInfoSfs;
    @BindView(R.id.rlayout_houseInfo_xsdz)
    RelativeLayout rlayoutHouseInfoXsdz;
    @BindView(R.id.tv_houseInfo_xsdz)
    TextView tvHouseInfoXsdz;//销售地址
    /**
     * Clickable sales tab; OnClick maps it to the llayoutHouseInfoSx panel.
     */
    @BindView(R.id.llayout_houseInfo_xsxx)
    LinearLayout llayoutHouseInfoXsxx;
    @BindView(R.id.tv_houseInfo_jzmj)
    TextView tvHouseInfoJzmj;// 建筑面积
    @BindView(R.id.tv_houseInfo_rjl)
    TextView tvHouseInfoRjl;//容积率
    @BindView(R.id.tv_houseInfo_lhl)
    TextView tvHouseInfoLhl;//绿化率
    @BindView(R.id.tv_houseInfo_cws)
    TextView tvHouseInfoCws;//车位数
    /**
     * Content panel for the community info tab.
     */
    @BindView(R.id.llayout_houseInfo_xq)
    LinearLayout llayoutHouseInfoXq;
    @BindView(R.id.rlayout_houseInfo_jzmj)
    RelativeLayout rlayoutHouseInfoJzmj;
    @BindView(R.id.rlayout_houseInfo_jfsj)
    RelativeLayout rlayoutHouseInfoJfsj;
    @BindView(R.id.tv_houseInfo_jfsj)
    TextView tvHouseInfoJfsj;
    @BindView(R.id.rlayout_houseInfo_rjl)
    RelativeLayout rlayoutHouseInfoRjl;
    @BindView(R.id.rlayout_houseInfo_lhl)
    RelativeLayout rlayoutHouseInfoLhl;
    @BindView(R.id.rlayout_houseInfo_cws)
    RelativeLayout rlayoutHouseInfoCws;


    /**
     * Renders the building description; it is filled together with tvHouseInfoLp from the same
     * string.
     */
    @BindView(R.id.wv_houseInfo)
    AutoWebView wvHouseInfo;

    @BindView(R.id.tv_houseInfo_lp)
    TextView tvHouseInfoLp;
    /**
     * Content panel for the description tab.
     */
    @BindView(R.id.llayout_houseInfo_lp)
    LinearLayout llayoutHouseInfoLp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding comes after super.onCreate because ButterKnife looks the views up in the
        // activity's content view, which must already be in place.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The basic tab starts selected, so its panel is shown here; the other panels keep the
        // visibility set in the layout until a tab is tapped.
        llayoutHouseInfoJb.setVisibility(View.VISIBLE);
        // A transparent background lets the layout behind the web view show through.
        wvHouseInfo.setBackgroundColor(Color.TRANSPARENT);
        // The bean is read from a static field, not from the intent, so this screen shows whatever
        // listing HouseDetailActivity last stored there.
        HouseShowDeatailBean.DataBean.FangchanBean fangchanBean = HouseDetailActivity.fangchan;
        UtilBox.setText(tvHouseInfoLptd, fangchanBean.getPropertyLabel());
        UtilBox.setText(tvHouseInfoZxzk, fangchanBean.getDecorationStatus());
        UtilBox.setText(tvHouseInfoCqnx, fangchanBean.getBuildingYears());
        UtilBox.setText(tvHouseInfoSzdq, fangchanBean.getBuildingRegion());
        UtilBox.setText(tvHouseInfoLpdz, fangchanBean.getBuildingAddress());
        // Only the exact string "0" shows 在售 (on sale); any other value, including null or "1",
        // shows 待售.
        UtilBox.setText(tvHouseInfoXszt, "0".equals(fangchanBean.getSalesStatus()) ? "在售" : "待售");
        UtilBox.setText(tvHouseInfoXsdz, fangchanBean.getSalesAddress());
        UtilBox.setText(tvHouseInfoLphx, fangchanBean.getTypeOfBuilding());
        String openingTime = fangchanBean.getOpeningTime();
        // A null or empty opening time shows 待定 (to be decided) instead of a blank row; the
        // delivery time below is handled the same way.
        UtilBox.setText(tvHouseInfoKpsj, TextUtils.isEmpty(openingTime) ? "待定" : openingTime);
        String deliverHouseTime = fangchanBean.getDeliverHouseTime();
        UtilBox.setText(tvHouseInfoJfsj, TextUtils.isEmpty(deliverHouseTime) ? "待定" : deliverHouseTime);
        String plannedArea = fangchanBean.getPlannedArea();
        // Optional fields hide their whole row when empty. setText still runs on the hidden view,
        // which leaves nothing visible. onCreate runs once per instance, so a hidden row is never
        // shown again.
        if (TextUtils.isEmpty(plannedArea))
            rlayoutHouseInfoGhmj.setVisibility(View.GONE);
        UtilBox.setText(tvHouseInfoGhmj, plannedArea);
        String builtUpArea = fangchanBean.getBuiltUpArea();
        if (TextUtils.isEmpty(builtUpArea))
            rlayoutHouseInfoJzmj.setVisibility(View.GONE);
        UtilBox.setText(tvHouseInfoJzmj, builtUpArea);
        String plotRatio = fangchanBean.getPlotRatio();
        if (TextUtils.isEmpty(plotRatio))
            rlayoutHouseInfoRjl.setVisibility(View.GONE);
        UtilBox.setText(tvHouseInfoRjl, plotRatio);
        String lv = fangchanBean.getLv();
        if (TextUtils.isEmpty(lv))
            rlayoutHouseInfoLhl.setVisibility(View.GONE);

        UtilBox.setText(tvHouseInfoLhl, lv);
        String numberCars = fangchanBean.getNumberCars();
        if (TextUtils.isEmpty(numberCars))
            rlayoutHouseInfoCws.setVisibility(View.GONE);
        UtilBox.setText(tvHouseInfoCws, numberCars);
        String plannedHouseNum = fangchanBean.getPlannedHouseNum();
        if (TextUtils.isEmpty(plannedHouseNum))
            rlayoutHouseInfoGhhs.setVisibility(View.GONE);

        UtilBox.setText(tvHouseInfoGhhs, plannedHouseNum);
        String propertyCompany = fangchanBean.getPropertyCompany();
        if (TextUtils.isEmpty(propertyCompany))
            rlayoutHouseInfoWygs.setVisibility(View.GONE);
        UtilBox.setText(tvHouseInfoWygs, propertyCompany);
        String buildingDevelopers = fangchanBean.getBuildingDevelopers();
        if (TextUtils.isEmpty(buildingDevelopers))
            rlayoutHouseInfoKfs.setVisibility(View.GONE);
        UtilBox.setText(tvHouseInfoSfs, buildingDevelopers);
        // The same description string goes into the plain TextView and, with MyUrl.baseUrl, to
        // UtilBox.showInfo for the web view.
        UtilBox.setText(tvHouseInfoLp, fangchanBean.getBuildingDescribe());
        UtilBox.showInfo(wvHouseInfo, fangchanBean.getBuildingDescribe(), MyUrl.baseUrl);

    }

    /**
     * The four tab layouts share one handler, and the view id picks which tab to select.
     */
    @OnClick({R.id.llayout_houseInfo_lpjj,
            R.id.llayout_houseInfo_jbxx,
            R.id.llayout_houseInfo_xqxx,
            R.id.llayout_houseInfo_xsxx
    })
    public void OnClick(View view) {
        // When UtilBox.isFastClick reports true, the tap is dropped before anything changes, so
        // the current tab stays selected.
        if (UtilBox.isFastClick())
            return;
        // The reset has to run before the switch. Without it, the previously selected tab would
        // stay highlighted and its panel would stay visible next to the new one.
        initView();
        switch (view.getId()) {
            case R.id.llayout_houseInfo_jbxx://基本信息
                viewHouseInfoJbxx.setVisibility(View.VISIBLE);
                // The selected tab gets blue title text, while initView turns every title white.
                tvHouseInfoJbxx.setTextColor(ContextCompat.getColor(mContext, R.color.blue_548CFF));
                llayoutHouseInfoJb.setVisibility(View.VISIBLE);
                break;
            case R.id.llayout_houseInfo_xsxx://销售信息
                viewHouseInfoXsxx.setVisibility(View.VISIBLE);
                tvHouseInfoXsxx.setTextColor(ContextCompat.getColor(mContext, R.color.blue_548CFF));
                llayoutHouseInfoSx.setVisibility(View.VISIBLE);
                break;
            case R.id.llayout_houseInfo_xqxx://小区信息
                viewHouseInfoXqxx.setVisibility(View.VISIBLE);
                tvHouseInfoXqxx.setTextColor(ContextCompat.getColor(mContext, R.color.blue_548CFF));
                llayoutHouseInfoXq.setVisibility(View.VISIBLE);
                break;
            case R.id.llayout_houseInfo_lpjj://楼盘简介
                viewHouseInfoLpjj.setVisibility(View.VISIBLE);
                tvHouseInfoLpjj.setTextColor(ContextCompat.getColor(mContext, R.color.blue_548CFF));
                llayoutHouseInfoLp.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Puts all four tabs into the unselected state: hidden underline (INVISIBLE, which keeps its
     * space so the tab bar does not shift), white title and panel set to GONE.
     */
    private void initView() {
        viewHouseInfoJbxx.setVisibility(View.INVISIBLE);
        viewHouseInfoLpjj.setVisibility(View.INVISIBLE);
        viewHouseInfoXqxx.setVisibility(View.INVISIBLE);
        viewHouseInfoXsxx.setVisibility(View.INVISIBLE);
        tvHouseInfoJbxx.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tvHouseInfoLpjj.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tvHouseInfoXqxx.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tvHouseInfoXsxx.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        llayoutHouseInfoJb.setVisibility(View.GONE);
        llayoutHouseInfoSx.setVisibility(View.GONE);
        llayoutHouseInfoXq.setVisibility(View.GONE);
        llayoutHouseInfoLp.setVisibility(View.GONE);
    }


    /**
     * Layout resource id passed to BaseActivity for this screen.
     */
    @Override
    public int setBaseView() {
        return R.layout.activity_house_info;
    }

    /**
     * Title text for this screen, 楼盘信息 (property info), passed to BaseActivity.
     */
    @Override
    public String setTitleText() {
        return "楼盘信息";
    }


}
