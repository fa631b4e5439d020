/*
 * Hosts the shop's four tabs in one container and switches between them by hiding the current
 * fragment and showing the chosen one, so each tab keeps its state while hidden. Bottom-bar taps
 * and EventBus events take the same path: setView resets all four icons and labels, then the
 * caller highlights one tab and calls changeFragment. prePosition is the shared state that tells
 * changeFragment which fragment is showing. The cart and mine taps switch tabs only when
 * UtilBox.isLogin is true.
 */
package com.dj.yezhu.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.fragment.shop.CartFragment;
import com.dj.yezhu.fragment.shop.ClassFragment;
import com.dj.yezhu.fragment.shop.HomeFragment;
import com.dj.yezhu.fragment.shop.MineFragment;
import com.dj.yezhu.utils.ImmersionBarUtils;
import com.dj.yezhu.utils.UtilBox;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopActivity extends BaseActivity {


    private ImageView img1, img2, img3, img4;
    private TextView tv1, tv2, tv3, tv4;
    /**
     * Index into fragment of the tab now shown. A value of -1 means none has been added yet, so
     * the first changeFragment has nothing to hide.
     */
    private int prePosition = -1;
    /**
     * Holds fragment1 to fragment4 at indexes 0 to 3, matching the positions passed to
     * changeFragment.
     */
    private Fragment[] fragment;

    HomeFragment fragment1;
    ClassFragment fragment2;
    CartFragment fragment3;
    MineFragment fragment4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so events are delivered only while the
        // activity exists.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes views and commits fragment transactions. Only the
     * tags goToClass and goToCart act, and any other tag is ignored. This path switches to the
     * cart without the isLogin check that a tap on ly3 makes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent even) {
        if ("goToClass".equals(even.getTag())) {
            setView();
            img2.setImageResource(R.mipmap.fenlei_pre);
            tv2.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_shop));
            changeFragment(1);
        } else if ("goToCart".equals(even.getTag())) {
            setView();
            img3.setImageResource(R.mipmap.gwc_pre);
            tv3.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_shop));
            changeFragment(2);
        }
    }

    private void initView() {
        String dataStr = getIntent().getStringExtra("id");
        // A non-empty id extra opens GoodsActivity on top of the shop right away. The shop still
        // builds its tabs underneath, so going back from the goods page lands on the home tab.
        if (!TextUtils.isEmpty(dataStr)) {
            Intent intent = new Intent(mContext, GoodsActivity.class);
            intent.putExtra("id",dataStr);
            startActivity(intent);
        }

        goneBar();
        ImmersionBarUtils.darkFontBar(this,false);
        // Removes any fragments the manager already holds in shop_layout, such as ones recreated
        // from saved state, before new instances are added. Without this, old and new tab
        // fragments would stack in the same container.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null && f.getId() == R.id.shop_layout) {
                restored.remove(f);
            }
        }
        restored.commitAllowingStateLoss();
        fragment = new Fragment[4];
        fragment1 = new HomeFragment();
        fragment2 = new ClassFragment();
        fragment3 = new CartFragment();
        fragment4 = new MineFragment();
        fragment[0] = fragment1;
        fragment[1] = fragment2;
        fragment[2] = fragment3;
        fragment[3] = fragment4;
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        setView();
        img1.setImageResource(R.mipmap.home_pre);
        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_shop));

        changeFragment(0);//默认显示第一个Fragment
    }

    @OnClick({R.id.ly1, R.id.ly2, R.id.ly3, R.id.ly4})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ly1:
                // setView must run before highlighting, since it resets every tab, including the
                // one about to be selected.
                setView();
                img1.setImageResource(R.mipmap.home_pre);
                tv1.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_shop));
                changeFragment(0);
                break;
            case R.id.ly2:
                setView();
                img2.setImageResource(R.mipmap.fenlei_pre);
                tv2.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_shop));
                changeFragment(1);
                break;
            case R.id.ly3:
                // When isLogin is false, nothing here changes: the highlighted tab and the shown
                // fragment stay as they were.
                if (UtilBox.isLogin(mContext)) {
                    setView();
                    img3.setImageResource(R.mipmap.gwc_pre);
                    tv3.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_shop));
                    changeFragment(2);
                }
                break;
            case R.id.ly4:
                if (UtilBox.isLogin(mContext)) {
                    setView();
                    img4.setImageResource(R.mipmap.shop_wode_pre);
                    tv4.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_shop));
                    changeFragment(3);
                }
                break;
        }
    }

    //将所有导航文字颜色和图标恢复默认
    private void setView() {
        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.shop_navigation));
        tv2.setTextColor(ContextCompat.getColor(mContext, R.color.shop_navigation));
        tv3.setTextColor(ContextCompat.getColor(mContext, R.color.shop_navigation));
        tv4.setTextColor(ContextCompat.getColor(mContext, R.color.shop_navigation));
        img1.setImageResource(R.mipmap.shouye_x);
        img2.setImageResource(R.mipmap.fenlei);
        img3.setImageResource(R.mipmap.gouwuche);
        img4.setImageResource(R.mipmap.wode);
    }

    //设置fragment
    private void changeFragment(int postion) {
        // Choosing the tab already shown returns early. Worked case: at start prePosition is -1,
        // so changeFragment(0) only adds HomeFragment and sets prePosition to 0. Then
        // changeFragment(2) hides index 0 and adds CartFragment, and a later changeFragment(0)
        // hides index 2 and shows the HomeFragment that was already added.
        if (postion == prePosition) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (prePosition != -1) {
            ft.hide(fragment[prePosition]);
        }
        // A fragment is added to the container the first time it is chosen and only shown after
        // that, so each tab is created once per activity instance.
        if (fragment[postion].isAdded()) {
            ft.show(fragment[postion]);
        } else {
            ft.add(R.id.shop_layout, fragment[postion]).show(fragment[postion]);
        }
        // commitAllowingStateLoss lets the switch run even after the activity's state has been
        // saved, at the cost that the change may be lost when that state is restored.
        ft.commitAllowingStateLoss();
        prePosition = postion;
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_shop;
    }

    @Override
    public String setTitleText() {
        return null;
    }
}
