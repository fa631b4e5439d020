/*
 * First-run guide: a pager of pages for the entries in image, with a row of dots that tracks the
 * current page. Swiping updates the dots, and tapping a dot jumps to its page. Tapping the last
 * page saves "isFirst" as true, opens HomeActivity and finishes. The image array is filled by its
 * field initializer before onCreate, so its length sizes both the pages and the dots.
 */
package com.dj.yezhu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dj.yezhu.R;
import com.dj.yezhu.adapter.GuideAdapter;
import com.dj.yezhu.utils.ImmersionBarUtils;
import com.dj.yezhu.utils.ListenerUtils;
import com.dj.yezhu.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {


    @Override
    public int setBaseView() {
        return R.layout.activity_guide;
    }

    @Override
    public String setTitleText() {
        // A null title makes BaseActivity hide its title bar.
        return null;
    }

    @BindView(R.id.viewPager_guide)
    ViewPager viewPager_guide;

    @BindView(R.id.layout_guide)
    LinearLayout layout_guide;
    GuideAdapter guideAdapter;

    Context context;
    ImageView[] dots = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ButterKnife.bind(this);
        // Repeats the base transparent-bar call, with the first flag set to true.
        ImmersionBarUtils.transparentBar(this, true, false);
        list = new ArrayList<>();
        // The adapter gets the list before the loop fills it with one ImageView per entry in
        // image.
        guideAdapter = new GuideAdapter(list, image);
        for (int i = 0; i < image.length; i++) {
            ImageView img = new ImageView(this);
            list.add(img);
        }
        viewPager_guide.setAdapter(guideAdapter);
        viewPager_guide.setCurrentItem(0);
        viewPager_guide.setOffscreenPageLimit(1);     //设置可显示的ViewPager集合的长度
        initDots();
        guideAdapter.setOnItemClickListener(new ListenerUtils.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // With four images, list.size() - 1 is 3. Positions 1 and 2 fail the test, and
                // only position 3, the last page, finishes the guide.
                if (position != 0 && position % (list.size() - 1) == 0) {
                    SharedPreferenceUtil.SaveData("isFirst", true);
                    startActivity(new Intent(context, HomeActivity.class));
                    finish();
                }
            }
        });
        viewPager_guide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentPage = i;
                // All dots are first set enabled, then the selected one is disabled, so exactly
                // one dot marks the current page.
                for (int j = 0; j < dots.length; j++) {
                    dots[j].setEnabled(true);// 换loading中的dot点
                }
                dots[i].setEnabled(false);// 换选中中的dot点
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


    /**
     * 设置点图
     */
    private void initDots() {
        // One dot is made per image, so index i in onPageSelected always has a matching dot.
        dots = new ImageView[image.length];
        // 动态添加圆点
        for (int i = 0; i < dots.length; i++) {
            ImageView iv = new ImageView(this);
            // The size and padding are in raw pixels, not dp.
            iv.setLayoutParams(new ViewGroup.LayoutParams(30, 30));
            iv.setPadding(0, 0, 20, 0);
            iv.setImageResource(R.drawable.banner_dot);
            layout_guide.addView(iv);
            dots[i] = iv;
            dots[i].setEnabled(true);// 换loading中的dot点
            // The tag stores the dot's index, so the shared click code knows which page to show.
            dots[i].setTag(i);// 设置tag
            dots[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager_guide.setCurrentItem((Integer) v.getTag());
                }
            });
        }
        // The first dot starts as selected, matching setCurrentItem(0).
        dots[0].setEnabled(false);
    }

    private List<View> list;     //存放轮播图片的List
    /**
     * The entries are color resource ids, four in all, which gives four guide pages.
     */
    private int[] image = {R.color.color6, R.color.themeColor, R.color.colorAccent, R.color.colorPrimaryDark};    //轮播图片
    int currentPage = -1;   //当前选中页

}
