/*
 * Static helpers shared by the app's screens: number parsing and rounding, page navigation, login
 * and house-certification checks, keyboard control, sizing against a 750px-wide design, WebView
 * rich text with clickable images, input validation, and saving and compressing images. The
 * mutable static state is the last click time used by isFastClick and the two public date formats.
 * Messages go through ToastUtils. The navigation helpers put their extras under the key "bundle",
 * so target pages must read them from there.
 */
package com.dj.yezhu.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dj.yezhu.BuildConfig;
import com.dj.yezhu.MyApplication;
import com.dj.yezhu.activity.login.LoginActivity;
import com.dj.yezhu.activity.mine.VillageActivity;
import com.dj.yezhu.adapter.TabFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 工具类
 */
public class UtilBox {

    /**
     * Shared formatters for date-only text and date-with-minutes text. The fixed locale keeps the
     * output independent of the device language.
     */
    public static SimpleDateFormat dateformat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static SimpleDateFormat dateformat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    /**
     * 设计图宽度(px)，px2mm 按它换算
     */
    private static final float DESIGN_WIDTH = 750f;
    /**
     * Time of the last click that isFastClick let through. It is process-wide, so a click on one
     * screen throttles a click on any other within 500ms.
     */
    private static long lastClickTime;

    public static void Log(String msg) {
        // Concatenating with "" turns a null message into the text "null" instead of throwing.
        android.util.Log.e("yezhu", "" + msg);
    }

    /**
     * null 显示为空
     */
    public static void setText(TextView textView, CharSequence text) {
        if (textView != null) {
            textView.setText(text == null ? "" : text);
        }
    }

    public static void intent(Context context, Class<?> cls) {
        context.startActivity(newIntent(context, cls));
    }

    /**
     * 参数放在 "bundle" 里，目标页用 getBundleExtra("bundle") 取
     */
    public static void intent(Context context, Class<?> cls, Bundle bundle) {
        context.startActivity(newIntent(context, cls).putExtra("bundle", bundle));
    }

    /**
     * An Activity is required here so the result can come back to its onActivityResult under
     * requestCode. No NEW_TASK flag is added.
     */
    public static void intent(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls).putExtra("bundle", bundle), requestCode);
    }

    private static Intent newIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * 500ms 内的重复点击返回 true
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        // The timestamp moves only when a click is let through. With taps every 300ms: the tap at
        // 0 passes, the one at 300 is blocked, and the one at 600 passes (600 − 0 ≥ 500).
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 数字文本转换，空或非数字为 0
     */
    public static double getDouble(Object value) {
        // toString() plus trim lets numbers, padded strings and other objects all parse, e.g. "
        // 12.5 " → 12.5. Empty or non-numeric text such as "abc" ends in the catch and gives 0.
        if (value == null) return 0;
        try {
            return Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int getInt(Object value) {
        // Truncates toward zero after parsing as a double, so "3.9" → 3 and "-3.9" → -3. Values
        // beyond int range saturate at the int limits.
        return (int) getDouble(value);
    }

    public static long getLong(Object value) {
        return (long) getDouble(value);
    }

    /**
     * 保留 n 位小数，四舍五入，如 ddf(2, "3.1") 为 "3.10"
     */
    public static String ddf(int n, Object value) {
        // BigDecimal.valueOf works from the double's shortest decimal text, so 2.675 with n = 2
        // rounds to 2.68. toPlainString avoids exponent notation.
        return BigDecimal.valueOf(getDouble(value)).setScale(n, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 去掉小数末尾的 0，如 "2.50" 为 "2.5"
     */
    public static String getFormatNum(String num) {
        return BigDecimal.valueOf(getDouble(num)).stripTrailingZeros().toPlainString();
    }

    /**
     * v1 / v2，保留 scale 位小数
     */
    public static double div(double v1, double v2, int scale) {
        // A v2 of zero makes divide throw ArithmeticException. Example: div(10, 3, 2) → 3.33.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 未登录时提示并跳转登录页
     */
    public static boolean isLogin(Context context) {
        // Login is judged only by a non-empty stored token. On false the user has already been
        // sent to LoginActivity, so callers use false to abort their action.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("token"))) {
            return true;
        }
        ToastUtils.showToast(context, "请先登录");
        intent(context, LoginActivity.class);
        return false;
    }

    /**
     * 当前房屋审核通过才算认证
     */
    public static boolean isCertify() {
        // Both values come from the cached member in VariableUtils. Only status "1" with a
        // non-empty current house passes; anything else toasts and returns false.
        String currentHouse = VariableUtils.getInstance().getMember().getCurrentHouse();
        String status = VariableUtils.getInstance().getMember().getCurrentHouseStatus();
        if (!TextUtils.isEmpty(currentHouse) && "1".equals(status)) {
            return true;
        }
        ToastUtils.showToast(MyApplication.getApp(), "请先完成房屋认证");
        return false;
    }

    /**
     * 去认证：从选择小区开始添加房屋
     */
    public static void goToCertify(Context context) {
        ToastUtils.showToast(context, "房屋认证已失效，请重新认证");
        intent(context, VillageActivity.class);
    }

    /**
     * 网络请求失败提示
     */
    public static void TER(Context context) {
        ToastUtils.showToast(context, "网络异常，请检查网络后重试");
    }

    public static void showDialog(Context context, String message) {
        CustomProgress.Show(context, true, message);
    }

    public static void dismissDialog() {
        CustomProgress.Hide();
    }

    public static void hintKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            // Without a focused view there is no window token to close the keyboard with, so
            // nothing happens.
            hintKeyboard(view.getWindowToken(), activity);
        }
    }

    public static void hintKeyboard(Context context, View view) {
        hintKeyboard(view.getWindowToken(), context);
    }

    public static void hintKeyboard(IBinder token, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A view that is not attached to a window has a null token and is skipped.
        if (imm != null && token != null) {
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void showSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // toggleSoftInput flips the current state, so calling it while the keyboard is already
            // open hides it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * 点在当前输入框之外时返回 true
     */
    public static boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Only a focused EditText can trigger hiding; for any other view the keyboard is left
        // alone.
        if (!(v instanceof EditText)) {
            return false;
        }
        // Compares the touch with the field's rectangle in window coordinates, so the event's x/y
        // must also be window-relative. Example: a 600×80 field at (40,200) returns true for y =
        // 300, since 300 > 280.
        int[] l = new int[2];
        v.getLocationInWindow(l);
        float x = event.getX(), y = event.getY();
        return x < l[0] || x > l[0] + v.getWidth() || y < l[1] || y > l[1] + v.getHeight();
    }

    /**
     * 设计图(750px宽)尺寸换算为屏幕像素
     */
    public static int px2mm(Context context, float px) {
        // Scales by screen width over 750 and rounds. On a 1080px-wide screen, 30 design px → 30 ×
        // 1080 / 750 + 0.5 = 43.7 → 43.
        return (int) (px * context.getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH + 0.5f);
    }

    /**
     * 正方形控件：边长 = (屏幕宽 - px) * scale
     */
    public static void setViewWidthHeight(Context context, View view, int px, float scale) {
        // px is subtracted before scaling. With width 1080, px 60 and scale 0.5: (1080 − 60) × 0.5
        // = 510 for both sides.
        int size = (int) ((context.getResources().getDisplayMetrics().widthPixels - px) * scale);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view that is not yet attached may have no layout params, so new ones are made and the
        // size still applies.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(size, size);
        }
        lp.width = size;
        lp.height = size;
        view.setLayoutParams(lp);
    }

    public static void setMargin(View view, int left, int top, int right, int bottom) {
        // Margins are set only when the params support margins; otherwise the call does nothing.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(left, top, right, bottom);
            view.setLayoutParams(lp);
        }
    }

    public static int getRealScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 弹窗铺满全屏，盖住状态栏
     */
    public static void fitPopupWindowOverStatusBar(PopupWindow popupWindow, boolean needFullScreen) {
        // With clipping off, the window may extend beyond the screen bounds, here under the status
        // bar.
        popupWindow.setClippingEnabled(!needFullScreen);
        // From Android 10 the public setIsLaidOutInScreen is used. Older versions set the hidden
        // mLayoutInScreen field by reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupWindow.setIsLaidOutInScreen(needFullScreen);
            return;
        }
        try {
            Field field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            field.setAccessible(true);
            field.set(popupWindow, needFullScreen);
        } catch (Exception e) {
            Log("fitPopupWindowOverStatusBar:" + e.getMessage());
        }
    }

    /**
     * 标签栏使用自定义文字：选中与未选中的颜色、字号(设计图px)不同，选中加粗
     */
    public static void setTabLayoutStyle(final Context context, TabLayout tabLayout, TabFragmentAdapter adapter,
                                         final int selectColor, final int normalColor, final int selectSize, final int normalSize) {
        // Tabs must exist before this call. A tab added later keeps its default view, and setTab
        // skips it because it has no TextView custom view.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setText(adapter.getPageTitle(i));
            tab.setCustomView(textView);
            // Initial style follows the current selection, so the selected tab is bold before any
            // event fires.
            setTab(context, tab, tab.isSelected(), tab.isSelected() ? selectColor : normalColor, tab.isSelected() ? selectSize : normalSize);
        }
        // Restyles on every selection change; reselecting a tab keeps its style. Calling this
        // method twice on one TabLayout adds a second listener.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTab(context, tab, true, selectColor, selectSize);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTab(context, tab, false, normalColor, normalSize);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private static void setTab(Context context, TabLayout.Tab tab, boolean select, int color, int size) {
        if (!(tab.getCustomView() instanceof TextView)) return;
        TextView textView = (TextView) tab.getCustomView();
        // color is a color resource id, not a color value. size is in design px, converted by
        // px2mm and applied as raw pixels.
        textView.setTextColor(ContextCompat.getColor(context, color));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px2mm(context, size));
        textView.getPaint().setFakeBoldText(select);
        textView.invalidate();
    }

    public static void setStrikeThru(TextView textView) {
        // setFlags replaces all paint flags with strike-through plus anti-alias, so any other
        // flags already set are dropped.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 限制输入金额：整数最多 length 位，小数最多两位
     */
    public static void setTwoPoint(EditText editText, final int length) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would read after the edit (prefix, new text, suffix).
                // Returning null accepts the edit; returning "" rejects the whole edit.
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
                // With length 5, "12345.67" passes while "123456" and "1.234" fail. "" and "."
                // also pass, so the field can be cleared or start with a point.
                return result.matches("\\d{0," + length + "}(\\.\\d{0,2})?") ? null : "";
            }
        }});
    }

    public static void callPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(context, "暂无联系电话");
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void copyString(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static boolean isWeChatAppInstalled(Context context) {
        // The API is created with a null app id and used only to ask whether the app is installed.
        return WXAPIFactory.createWXAPI(context, null).isWXAppInstalled();
    }

    public static int getVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Falls back to the build-time version values when the package lookup fails.
        return info == null ? BuildConfig.VERSION_CODE : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? BuildConfig.VERSION_NAME : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 前台页面的类名
     */
    public static String getClassName(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null) {
                return tasks.get(0).topActivity.getClassName();
            }
        } catch (Exception e) {
            Log("getClassName:" + e.getMessage());
        }
        // Used when the task list is empty, has no top activity, or the call throws: the class
        // name of the given context is returned instead.
        return context.getClass().getName();
    }

    /**
     * 按格式解析时间为毫秒，失败为 0
     */
    public static long getTime(String time, String pattern) {
        try {
            // A new formatter is made per call, so any pattern works. Null or unparseable text
            // throws inside the try and yields 0.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 去掉秒："2021-01-02 10:20:30" 为 "2021-01-02 10:20"
     */
    public static String formatTime(String time) {
        if (TextUtils.isEmpty(time)) return "";
        // Strings of 16 chars or fewer come back as they are; a date-only string stays unchanged.
        return time.length() > 16 ? time.substring(0, 16) : time;
    }

    public static Spanned fromHtml(String html) {
        // Null becomes an empty Spanned.
        return Html.fromHtml(html == null ? "" : html);
    }

    /**
     * 富文本转纯文本
     */
    public static String getText(String html) {
        // Html.fromHtml leaves an object-replacement character where each image was. That and
        // non-breaking spaces become plain spaces before trimming.
        return fromHtml(html).toString().replace('\u00a0', ' ').replace('\ufffc', ' ').trim();
    }

    /**
     * WebView 显示富文本，图片按屏宽缩放
     */
    public static void showInfo(WebView webView, String html, String baseUrl) {
        // The viewport ties the page width to the device and disables zoom. The style caps images
        // at the page width so wide pictures don't overflow.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:8px;word-wrap:break-word;}</style></head>";
        // baseUrl resolves relative image and link addresses. Null html becomes an empty body.
        webView.loadDataWithBaseURL(baseUrl, "<html>" + head + "<body>" + (html == null ? "" : html) + "</body></html>",
                "text/html", "utf-8", null);
    }

    public static String[] returnImageUrlsFromHtml(String html) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(html)) {
            // Captures the src value of each img tag, quoted or not, ignoring case. Example: <IMG
            // alt=x src='a.png'> yields a.png. Values end at the first quote, whitespace or >.
            Matcher m = Pattern.compile("<img[^>]*?src\\s*=\\s*['\"]?([^'\"\\s>]+)", Pattern.CASE_INSENSITIVE).matcher(html);
            while (m.find()) {
                list.add(m.group(1));
            }
        }
        // Null or empty html gives an empty array, never null.
        return list.toArray(new String[0]);
    }

    /**
     * 页面图片点击调用 window[method].openImage(src)
     */
    public static void setWebImageClick(WebView webView, String method) {
        // Only img elements present when this script runs get a handler, so call it after the page
        // has loaded. method must be the name the interface object was added under with
        // addJavascriptInterface.
        webView.loadUrl("javascript:(function(){var objs=document.getElementsByTagName('img');"
                + "for(var i=0;i<objs.length;i++){objs[i].onclick=function(){window." + method + ".openImage(this.src);}}})()");
    }

    /**
     * 18 位身份证号：格式、出生日期与校验位
     */
    public static boolean IDCardValidate(String card) {
        // Rejects anything but 17 digits followed by a digit or X/x.
        if (card == null || !card.matches("\\d{17}[0-9Xx]")) return false;
        // Characters 7–14 are the birth date as yyyyMMdd. Non-lenient parsing rejects impossible
        // dates such as a 13th month, and a future date also fails.
        String birth = card.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            if (format.parse(birth).after(Calendar.getInstance().getTime())) return false;
        } catch (Exception e) {
            return false;
        }
        // The weighted sum of the first 17 digits, modulo 11, indexes the expected last character
        // in the string below. For example, remainder 2 expects X. A lowercase x is compared as
        // uppercase.
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (card.charAt(i) - '0') * weight[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(card.charAt(17));
    }

    /**
     * 6-20 位字母和数字组合
     */
    public static boolean isPsw(String psw) {
        // The lookaheads reject all-digit and all-letter strings, so "123456" and "abcdef" fail
        // while "abc123" passes. Other symbols are never allowed.
        return psw != null && psw.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");
    }

    /**
     * 车牌号：普通 7 位，新能源 8 位
     */
    public static boolean isCard(String card) {
        return card != null && card.matches("^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]$");
    }

    public static Bitmap loadBitmapFromView(View view) {
        // Sizes are clamped to at least 1px because createBitmap throws for a zero width or
        // height, as on an unlaid-out view.
        int w = Math.max(view.getWidth(), 1), h = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white fill first, so transparent areas don't come out black once saved as JPEG.
        canvas.drawColor(0xFFFFFFFF);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 控件截图保存到相册目录
     */
    public static void saveViewToImage(Context context, View view, ListenerUtils.OnFileListener listener) {
        // The file is written first to the app's private image folder under a timestamp name.
        File file = new File(getPath(context, "image"), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            loadBitmapFromView(view).compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            ToastUtils.showToast(context, "保存失败");
            return;
        }
        try {
            // insertImage adds a gallery entry from the file while the private copy stays. The
            // listener runs only if both steps succeed; either failure toasts and returns.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (Exception e) {
            ToastUtils.showToast(context, "保存失败");
            return;
        }
        if (listener != null) {
            listener.onCallback(file);
        }
    }

    public static byte[] getBytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG ignores the quality value, so the bytes are lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 应用私有目录下的文件夹，不存在则创建
     */
    public static String getPath(Context context, String dir) {
        // getExternalFilesDir returns null when external storage is unavailable; the internal
        // files dir is used then. Both are app-private.
        File root = context.getExternalFilesDir(null);
        File file = new File(root == null ? context.getFilesDir() : root, dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * 删除文件或文件夹(含其中所有文件)
     */
    public static boolean DeleteFolder(String path) {
        File file = new File(path);
        // A missing path returns false. Directories are emptied depth-first before their own
        // delete, and only the top path's delete result is returned.
        if (!file.exists()) return false;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                DeleteFolder(f.getAbsolutePath());
            }
        }
        return file.delete();
    }

    /**
     * 图片压缩：长边不超过 1280px，JPEG 质量 80，存到 compress 目录；压缩失败的保留原图
     */
    public static void LuBan(Context context, List<String> paths, ListenerUtils.OnListStringListener listener) {
        // The result keeps input order and size: each entry is either a compressed copy or the
        // original path.
        List<String> result = new ArrayList<>();
        String dir = getPath(context, "compress");
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                int sample = 1;
                // Doubles the sample until the long edge fits. For a 4000×3000 photo: 4000/2 =
                // 2000 > 1280, 4000/4 = 1000 ≤ 1280, so the sample is 4 and the decode is about
                // 1000×750. An unreadable file leaves the bounds at -1, decode returns null, and
                // the catch keeps the original path.
                while (Math.max(options.outWidth, options.outHeight) / sample > 1280) {
                    sample *= 2;
                }
                options.inJustDecodeBounds = false;
                options.inSampleSize = sample;
                Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                // The index suffix keeps names distinct when several files are written in the same
                // millisecond.
                File out = new File(dir, System.currentTimeMillis() + "_" + i + ".jpg");
                try (FileOutputStream fos = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                }
                bitmap.recycle();
                result.add(out.getAbsolutePath());
            } catch (Exception e) {
                Log("压缩失败:" + path);
                result.add(path);
            }
        }
        // Everything runs on the calling thread; the listener is called once, after every path is
        // handled.
        listener.onCallback(result);
    }
}
