/*
 * Shows the user's shop orders in five tabs, each a ShopOrderFragment told apart by a status id:
 * "-1" for all orders and "0" to "3" for the states in the class comment. The tab to open comes
 * from the "index" intent extra. A "goToCart" CommonEvent closes the screen.
 */
package com.dj.yezhu.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.TabFragmentAdapter;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.fragment.shop.ShopOrderFragment;
import com.dj.yezhu.utils.ImmersionBarUtils;
import com.dj.yezhu.utils.UtilBox;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城-我的-全部订单（0待支付 1待发货 2待收货 3已完成）
 */
public class ShopOrderActivity extends BaseActivity {

    @BindView(R.id.iv_shopOrder)
    ImageView ivShopOrder;
    @BindView(R.id.tab_shopOrder)
    TabLayout tabShopOrder;
    @BindView(R.id.vp_shopOrder)
    ViewPager vpShopOrder;

    TabFragmentAdapter tabFragmentAdapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_shop_order;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must precede initView, which uses the pager and tab strip.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy so events arrive only while the screen exists.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        if ("goToCart".equals(event.getTag())) {
            finish();
        }
    }

    @OnClick({R.id.iv_shopOrder})
    public void OnClick(View view) {
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_shopOrder:
                finish();
                break;
        }
    }

    private void initView() {
        goneBar();
        ImmersionBarUtils.darkFontBar(this, R.color.white, false);

        tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // The order of these calls fixes what "index" means: 0 is 全部, 1 is 待支付, so a caller
        // passing 2 lands on 待发货.
        tabFragmentAdapter.addTab(new ShopOrderFragment(), "全部", "-1");
        tabFragmentAdapter.addTab(new ShopOrderFragment(), "待支付", "0");
        tabFragmentAdapter.addTab(new ShopOrderFragment(), "待发货", "1");
        tabFragmentAdapter.addTab(new ShopOrderFragment(), "待收货", "2");
        tabFragmentAdapter.addTab(new ShopOrderFragment(), "已完成", "3");

        vpShopOrder.setAdapter(tabFragmentAdapter);
        // Falls back to the first tab when the extra is missing; this only works because the
        // adapter is already set.
        vpShopOrder.setCurrentItem(getIntent().getIntExtra("index", 0));
        // With five pages, a limit of 5 keeps every other page alive, so switching tabs does not
        // rebuild their fragments.
        vpShopOrder.setOffscreenPageLimit(5);

        // Called after the adapter is set, so the tabs take their titles from the pages.
        tabShopOrder.setupWithViewPager(vpShopOrder);
    }

}
