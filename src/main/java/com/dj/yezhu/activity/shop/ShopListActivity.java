/*
 * Shows the shop's product categories as swipeable tabs and passes searches on to the pages.
 * onCreate binds the views, reads the category id to preselect, then requests the category list.
 * The response builds one ShopListFragment1 per category and selects the tab whose id matches.
 * Pressing the search key posts a "ShopListSearch" CommonEvent carrying the query, and a
 * "goToCart" event closes the screen.
 */
package com.dj.yezhu.activity.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dj.yezhu.R;
import com.dj.yezhu.activity.BaseActivity;
import com.dj.yezhu.adapter.TabFragmentAdapter;
import com.dj.yezhu.bean.ShopClassBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.fragment.shop.ShopListFragment1;
import com.dj.yezhu.utils.ImmersionBarUtils;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.UtilBox;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城-商城列表-分类列表
 */
public class ShopListActivity extends BaseActivity {

    @BindView(R.id.iv_shopList_back)
    ImageView ivShopListBack;
    @BindView(R.id.et_shopList)
    EditText etShopList;
    @BindView(R.id.tab_shopList)
    TabLayout tabShopList;
    @BindView(R.id.vp_shopList)
    ViewPager vpShopList;

    /**
     * Stays null until the category response arrives, then holds one page per category.
     */
    TabFragmentAdapter tabFragmentAdapter;

    String classId = "";//传入的分类id，用于定位tab

    @Override
    public int setBaseView() {
        return R.layout.activity_shop_list;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, which attaches a listener to etShopList, and before
        // the response callback touches the pager and tabs.
        ButterKnife.bind(this);
        // Registered here and released in onDestroy, so events reach this screen only while it
        // exists.
        EventBus.getDefault().register(this);
        initView();

        // Runs after initView, so classId has already been read from the intent when the response
        // is matched against it.
        shopClass();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CommonEvent event) {
        // Events with any other tag are ignored.
        if ("goToCart".equals(event.getTag())) {
            finish();
        }
    }

    @OnClick({R.id.iv_shopList_back})
    public void OnClick(View view) {
        // The keyboard is hidden before the fast-click check, so even a dropped click still
        // dismisses it.
        UtilBox.hintKeyboard(this);
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_shopList_back:
                finish();
                break;
        }
    }

    private void initView() {
        goneBar();
        ImmersionBarUtils.darkFontBar(this,false);

        // May be null when the intent has no "id" extra; the matching step then leaves the first
        // tab selected.
        classId = getIntent().getStringExtra("id");

        etShopList.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    UtilBox.hintKeyboard(ShopListActivity.this);
                    //携带参数刷新子页面
                    EventBus.getDefault().post(new CommonEvent("ShopListSearch", etShopList.getText().toString()));
                    // Returning true marks the search action as handled here.
                    return true;
                }
                // All other editor actions are left to the default handling.
                return false;
            }
        });
    }

    /**
     * 获取商城分类
     */
    private void shopClass() {

        Map<String, String> params = new HashMap<>();
        params.put("", "");

        OkHttp.post(mContext, "分类", MyUrl.getIndustry, params, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String obj) {
                Gson gson = new Gson();
                ShopClassBean classBean = gson.fromJson(obj, ShopClassBean.class);
                List<ShopClassBean.DataBean> list = classBean.getData();

                // Each successful response builds a new adapter rather than adding to an existing
                // one.
                tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager());

                // Stays 0 when classId is empty or matches no category; if several ids match, the
                // last wins. Example: ids "3", "7", "9" with classId "7" give position 1.
                int position=0;
                for (int i = 0; i < list.size(); i++) {
                    // Each category gets a new fragment, with its name as the tab title and its id
                    // passed along.
                    tabFragmentAdapter.addTab(new ShopListFragment1(), list.get(i).getName(), list.get(i).getId());

                    //根据传入的分类id进行定位
                    if(!TextUtils.isEmpty(classId) && classId.equals(list.get(i).getId())){
                        position=i;
                    }
                }

                // The adapter must be set before setCurrentItem, or the pager has no pages to
                // select.
                vpShopList.setAdapter(tabFragmentAdapter);
                vpShopList.setCurrentItem(position);

                // Linking after the adapter is attached lets the TabLayout build its tabs from the
                // pager's page titles.
                tabShopList.setupWithViewPager(vpShopList);
            }

            // A failed request does nothing, so the pager stays without pages.
            @Override
            public void onError() {

            }
        });

    }

}
