/*
 * Shows shop categories as a vertical list beside a ViewPager2 holding one ClassGoodsFragment per
 * category, and keeps the list's checked item in step with the current page. init binds the views,
 * initView wires the listeners, and then shopClass fetches the categories and builds the pages in
 * the same order as listClass, so a list position and a page index name the same category.
 * positionFragment mirrors the page last reported by onPageSelected. A search typed in the
 * EditText is broadcast over EventBus instead of being handed to a page directly.
 */
package com.dj.yezhu.fragment.shop;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.adapter.ShopClassAdapter;
import com.dj.yezhu.adapter.ShopClassViewPagerAdapter;
import com.dj.yezhu.bean.ShopClassBean;
import com.dj.yezhu.event.CommonEvent;
import com.dj.yezhu.fragment.BaseFragment;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.OkHttp;
import com.dj.yezhu.utils.UtilBox;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 分类
 */
public class ClassFragment extends BaseFragment {
    @BindView(R.id.et_shopClass)
    EditText etShopClass;
    @BindView(R.id.rv_shopClass)
    RecyclerView rvShopClass;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;

    ShopClassAdapter adapterClass;
    ShopClassViewPagerAdapter adapterShop;

    List<ShopClassBean.DataBean> listClass;//分类列表
    List<ClassGoodsFragment> fragmentList;//商品列表
    /**
     * Set only in onPageSelected; the item click compares against it so tapping the category
     * already shown does not call setCurrentItem.
     */
    int positionFragment = 0;//当前分类frgament

    @Override
    public void init(View view) {
        ButterKnife.bind(this, view);

        initView();

        shopClass();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Must run before shopClass, because the network callback fills listClass and fragmentList
     * created here and notifies adapterClass.
     */
    private void initView() {
        fragmentList = new ArrayList<>();
        listClass = new ArrayList<>();
        adapterClass = new ShopClassAdapter(mContext, listClass);
        rvShopClass.setLayoutManager(new LinearLayoutManager(mContext));
        rvShopClass.setAdapter(adapterClass);

        adapterClass.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every flag is cleared first so only one category stays checked; e.g. tapping
                // position 2 while page 0 shows leaves just item 2 checked and moves the pager,
                // which then fires onPageSelected and repeats the same marking.
                for (int i = 0; i < listClass.size(); i++) listClass.get(i).setCheck(false);
                listClass.get(position).setCheck(true);
                adapterClass.notifyDataSetChanged();
                if (position != positionFragment) viewPager.setCurrentItem(position);
            }
        });

        etShopClass.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    UtilBox.hintKeyboard(getActivity());
                    // Posts tag SearchClass with the typed text; every ClassGoodsFragment
                    // registered on EventBus receives it and reloads its own list with that
                    // keyword, not just the visible page.
                    EventBus.getDefault().post(new CommonEvent("SearchClass", etShopClass.getText().toString()));
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                UtilBox.Log("滑动" + position);
                // Relies on listClass and the pages having the same length and order, as shopClass
                // builds one page per category; swiping to page 3 checks category 3.
                positionFragment = position;
                for (int i = 0; i < listClass.size(); i++) listClass.get(i).setCheck(false);
                listClass.get(position).setCheck(true);
                adapterClass.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    //分类列表
    private void shopClass() {
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttp.post(mContext, "分类", MyUrl.getIndustry, map, "", true, new ListenerUtils.OnOkhttpListener() {
            @Override
            public void onResponse(String json) {
                ShopClassBean bean = new Gson().fromJson(json, ShopClassBean.class);
                listClass.clear();
                listClass.addAll(bean.getData());
                // With no categories it returns before any page is created, so the pager keeps no
                // adapter.
                if (listClass.size() == 0) return;
                for (int i = 0; i < listClass.size(); i++) {
                    // The first category is checked to match the pager, which starts on page 0.
                    if (i == 0) {
                        //默认选中
                        listClass.get(0).setCheck(true);
                        adapterClass.notifyDataSetChanged();
                    }
                    //存商品
                    ClassGoodsFragment fragment = new ClassGoodsFragment();
                    Bundle bundle = new Bundle();
                    // Each page receives only its category id under key id, which
                    // ClassGoodsFragment reads in initView.
                    bundle.putString("id", listClass.get(i).getId());
                    fragment.setArguments(bundle);//传值
                    fragmentList.add(fragment);
                }
                adapterShop = new ShopClassViewPagerAdapter(getActivity(), fragmentList);
                // Keeping every page alive offscreen means all ClassGoodsFragments get created and
                // registered with EventBus, so a search event reaches each one.
                viewPager.setOffscreenPageLimit(fragmentList.size());
                viewPager.setAdapter(adapterShop);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.fragment_shop_class;
    }
}
