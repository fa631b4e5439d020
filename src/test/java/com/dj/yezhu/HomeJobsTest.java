/*
 * Drives home at start-up, the expired-session path and the version check, each test preparing the
 * account, the stored token or the reported package version first and then building a screen.
 * Checks poll with waitFor until the server's replies reach the views, the latest popup window,
 * the started-activity queue or the stored preferences, so assertions never run before the
 * asynchronous requests have answered.
 */
package com.dj.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dj.yezhu.activity.HomeActivity;
import com.dj.yezhu.activity.OtherLoginActivity;
import com.dj.yezhu.activity.mine.SettingActivity;
import com.dj.yezhu.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Home and its checks at start, against the back-end stand-in. */
public class HomeJobsTest extends StandInTest {

    @Test
    public void homeOpensWithFiveTabsAndTheFirstShowsTheHouseAndTheNotices() throws Exception {
        signIn();
        // Granted before home is set up, so the permission is already in place when the screen
        // runs its start-up checks; granting it afterwards would come too late for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = screen(HomeActivity.class, null);
        View root = home.getWindow().getDecorView();
        for (String tab : new String[]{"首页", "商城", "服务", "消息", "我的"}) {
            assertTrue(tab, shows(root, tab));
        }
        waitFor("the house", () -> shows(root, "张三的家"));
        // Only the unit suffix is checked, so any temperature the weather reply carries passes.
        waitFor("the live weather", () -> text(home, R.id.tv_home_tq).endsWith("°C"));
        assertEquals("阳光花园", ((TextView) home.findViewById(R.id.tv_home_ads)).getText().toString());
        waitFor("the notices", () -> shows(home.findViewById(R.id.tv_home_wytz), "关于小区停水的通知"));
    }

    @Test
    public void aReplyOf401OpensOtherLoginWithItsMessage() {
        // No signIn here: this seeded token is the only one, so home's first request goes out with
        // it.
        SharedPreferenceUtil.SaveData("token", "expired");
        screen(HomeActivity.class, null);
        // peekNextStartedActivity only looks at the queue without taking the intent off it,
        // leaving it for next() to consume on the following line.
        waitFor("the login prompt", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OtherLoginActivity prompt = next(OtherLoginActivity.class);
        assertEquals("登录超时，请重新登录", ((TextView) prompt.findViewById(R.id.tv_otherLogin_message)).getText().toString());
        // The empty value shows that the app cleared the stored token on the 401 as well as
        // opening the prompt.
        assertEquals("", SharedPreferenceUtil.getStringData("token"));
    }

    @Test
    public void homeAndSettingsCompareTheVersionWithTheServer() throws Exception {
        // An older install (39 against the server's 40) is offered the update on home.
        Application app = RuntimeEnvironment.getApplication();
        // getInternalMutablePackageInfo hands back the package info Robolectric reports to the app
        // itself, so changing versionCode changes the version the app compares with the server's.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionCode = 39;
        screen(HomeActivity.class, null);
        waitFor("the update offer", () -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow offer = shadowOf(app).getLatestPopupWindow();
        assertTrue(offer.isShowing());
        assertTrue(shows(offer.getContentView(), "1. 新增邻里互动\n2. 优化首页体验"));

        // The current one is told so in the settings.
        info.versionCode = 40;
        // By now versionCode is 40, equal to the server's, so the settings check should find
        // nothing newer.
        signIn();
        // Settings is built on its own, without home, so only its own version check is in play.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.llayout_mine_bbgx));
        waitFor("the answer", () -> "当前已是最新版本".equals(lastToast()));
    }
}
