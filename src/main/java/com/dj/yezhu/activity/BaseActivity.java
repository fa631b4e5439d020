/*
 * Base for activities that share one frame: a status-bar strip, a title bar with back and
 * right-side controls, and a container that holds the subclass layout. onCreate sets the shared
 * layout, then runs initSetting, then initView. initView inflates the layout id from setBaseView
 * into the container and shows or hides the title bar based on setTitleText. The setters and
 * listener hooks act on views found in initView, so call them only after super.onCreate returns.
 * The class also adjusts density in getResources and hides the keyboard when a touch falls outside
 * the focused view.
 */
package com.dj.yezhu.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dj.yezhu.MyApplication;
import com.dj.yezhu.utils.ImmersionBarUtils;
import com.dj.yezhu.utils.ScreenUtils;
import com.dj.yezhu.utils.UtilBox;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

/**
 * 所有Activity继承类
 */
public abstract class BaseActivity extends FragmentActivity {
    /**
     * Set in initSetting before initView runs, because visibleBar and the color setters resolve
     * resources through it.
     */
    protected Context mContext;
    private FrameLayout flayout_base_father;
    private TextView tv_base_more;
    private TextView tv_base_title;
    private ImageView iv_base_back;
    private ImageView iv_base_more;
    private RelativeLayout rlayout_base_title;
    private View view_base_line;
    private TextView tv_base_bar;

    /**
     * 基础布局
     *
     * @return
     */
    public abstract int setBaseView();

    /**
     * 基础布局标题的内容
     *
     * @return
     */
    public abstract String setTitleText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared frame must be set first, because initView looks up its views and adds the
        // subclass layout into it.
        setContentView(com.dj.yezhu.R.layout.activity_base);
        initSetting(savedInstanceState);
        initView();
    }


    private void initSetting(Bundle savedInstanceState) {
        UtilBox.Log("BaseActivity" + this.getClass().getName());
        mContext = this;
        // A non-null bundle means the activity is being recreated from saved state. In that case
        // the app relaunches SplaceActivity in a fresh task and clears the old one.
        if (savedInstanceState != null) {
            startActivity(new Intent(mContext, SplaceActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ImmersionBarUtils.transparentBar(this, false, false);
    }

    // 竖屏时以宽度为基准适配，横屏时以高度为基准适配
    @Override
    public Resources getResources() {
        // A width of 1080 and a height of 1920 gives true, so portrait adapts by width. Landscape
        // gives false and adapts by height.
        boolean widthAuto = AutoSizeConfig.getInstance().getScreenWidth() <= AutoSizeConfig.getInstance().getScreenHeight();
        // Density is only converted on the main thread. Calls from other threads get the resources
        // without the conversion.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), MyApplication.getApp().width, widthAuto);
        }
        return super.getResources();
    }


    /**
     * 软键盘内容外点击 焦点消失  软键盘消失问题
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is checked. The event is always passed on, so views still get
        // the touch after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (UtilBox.isShouldHideKeyboard(v, ev)) {
                UtilBox.hintKeyboard(v.getWindowToken(), this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    private void initView() {
        view_base_line = findViewById(com.dj.yezhu.R.id.view_base_line);
        tv_base_more = findViewById(com.dj.yezhu.R.id.tv_base_more);
        tv_base_bar = findViewById(com.dj.yezhu.R.id.tv_base_bar);
        iv_base_back = findViewById(com.dj.yezhu.R.id.iv_base_back);
        flayout_base_father = findViewById(com.dj.yezhu.R.id.flayout_base_father);
        iv_base_more = findViewById(com.dj.yezhu.R.id.iv_base_more);
        rlayout_base_title = findViewById(com.dj.yezhu.R.id.rlayout_base_title);
        tv_base_title = findViewById(com.dj.yezhu.R.id.tv_base_title);
        // The subclass layout is inflated with no parent and then added to the container, so it
        // fills the area under the title bar.
        flayout_base_father.addView(View.inflate(this, setBaseView(), null));
        /**
         * 初始化状态栏颜色
         */
        visibleBar(com.dj.yezhu.R.color.transparent);

        // A null or empty title hides both the title bar and the divider line. A subclass
        // returning null, as BigImageActivity and GuideActivity do, gets no title bar.
        if (TextUtils.isEmpty(setTitleText())) {
            rlayout_base_title.setVisibility(View.GONE);
            view_base_line.setVisibility(View.GONE);
        } else {
            rlayout_base_title.setVisibility(View.VISIBLE);
        }
        tv_base_title.setText(setTitleText());
        iv_base_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener();
            }
        });
        iv_base_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreImgListener();
            }
        });
        tv_base_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moretextListener();
            }
        });
    }


    /**
     * 返回上一层
     */
    @Override
    public void onBackPressed() {
        // Back press and the back icon both hide the keyboard before finishing, so it does not
        // stay on screen over the previous activity.
        UtilBox.hintKeyboard(this);
        finish();
    }

    /**
     * 点击主页返回时调用这个方法
     */
    public void backListener() {
        UtilBox.hintKeyboard(this);
        finish();
    }

    /**
     * 右边如果是图片被点击
     **/
    public void moreImgListener() {
    }

    /**
     * 右边是文字被点击
     **/
    public void moretextListener() {
    }

    /**
     * 设置标题的名字
     */
    public void setTitle(String title) {
        tv_base_title.setText(title);
    }


    /**
     * 设置右边图片
     *
     * @param mImg
     */
    public void setMoreImg(int mImg) {
        // Only one right-side control is shown at a time: the image replaces the text. setMoreText
        // does the reverse.
        tv_base_more.setVisibility(View.GONE);
        iv_base_more.setVisibility(View.VISIBLE);
        iv_base_more.setImageResource(mImg);
    }

    /**
     * 设置右边文字
     *
     * @param text
     */
    public void setMoreText(String text) {
        tv_base_more.setVisibility(View.VISIBLE);
        iv_base_more.setVisibility(View.GONE);
        tv_base_more.setText(text);
    }

    /**
     * 设置右边的文字和图片
     *
     * @param mImg
     * @param text
     */
    public void setMoreImgText(int mImg, String text) {
        // Unlike setMoreImg and setMoreText, this shows both right-side controls at once.
        tv_base_more.setVisibility(View.VISIBLE);
        iv_base_more.setVisibility(View.VISIBLE);
        iv_base_more.setImageResource(mImg);
        tv_base_more.setText(text);
    }

    /**
     * 设置基础页面背景
     *
     * @param color
     */
    public void setBaseBackground(int color) {
        // Takes a drawable or color resource id, not a packed color value.
        flayout_base_father.setBackgroundResource(color);
    }


    /**
     * 是否显示返回按钮
     *
     * @param isVisibility
     */
    public void showBack(boolean isVisibility) {
        if (isVisibility) {
            iv_base_back.setVisibility(View.VISIBLE);
        } else {
            iv_base_back.setVisibility(View.GONE);
        }
    }

    /**
     * 设置返回图片
     *
     * @param image
     */
    public void setBackImg(int image) {
        iv_base_back.setImageResource(image);
    }

    /**
     * 设置标题文字颜色
     *
     * @param color
     */
    public void setTitleTextColor(int color) {
        // color is a color resource id, resolved through mContext. A raw ARGB value here would be
        // looked up as a resource.
        tv_base_title.setTextColor(ContextCompat.getColor(mContext, color));
    }

    /**
     * 设置标题右边文字颜色
     *
     * @param color
     */
    public void setMoreTextColor(int color) {
        tv_base_more.setTextColor(ContextCompat.getColor(mContext, color));
    }

    /**
     * 设置标题栏的颜色
     *
     * @param color
     */
    public void setTitleBackground(int color) {
        rlayout_base_title.setBackgroundResource(color);
    }


    /**
     * 隐藏顶部信号栏
     */
    public void goneBar() {
        tv_base_bar.setVisibility(View.GONE);
    }

    /**
     * 去掉底部灰线
     */
    public void goneLine() {
        view_base_line.setVisibility(View.GONE);
    }


    /**
     * 显示顶部信号栏
     */
    public void visibleBar(int color) {
        // The strip's height is set to the real status bar height, so content starts below the
        // system bar. Without this the strip would keep its layout height.
        tv_base_bar.getLayoutParams().height = ScreenUtils.getRealStatusBarHeight(mContext);
        tv_base_bar.setVisibility(View.VISIBLE);
        tv_base_bar.setBackgroundColor(ContextCompat.getColor(mContext, color));
    }
}
