/*
 * Robolectric tests of the jobs on home's mine tab: version updates, logout, the about pages,
 * avatar upload, changing phone and password, the housekeeper and the phone book. Each test begins
 * with mineTab, which signs in, opens home, shows the mine tab and waits until home's own requests
 * have gone quiet, and then opens a row's screen with open. The screens' results are checked
 * twice: on the views and toasts, and against the server through call and login, which post forms
 * the way another client would. setVersionCode and checkInstall frame the update tests, one before
 * the check and one after the download.
 */
package com.dj.yezhu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.dj.yezhu.activity.HomeActivity;
import com.dj.yezhu.dialog.DialogRecommend;
import com.dj.yezhu.dialog.DialogVersion;
import com.zhy.http.okhttp.OkHttpUtils;
import com.dj.yezhu.activity.WebHtmlActivity;
import com.dj.yezhu.activity.login.FastActivity;
import com.dj.yezhu.activity.mine.AboutActivity;
import com.dj.yezhu.activity.mine.ChangePhoneActivity;
import com.dj.yezhu.activity.mine.ChangePsdActivity;
import com.dj.yezhu.activity.mine.HousekeeperActivity;
import com.dj.yezhu.activity.mine.InfoActivity;
import com.dj.yezhu.activity.mine.SettingActivity;
import com.dj.yezhu.activity.service.PhoneActivity;
import com.dj.yezhu.utils.MyUrl;
import com.dj.yezhu.utils.SharedPreferenceUtil;
import com.dj.yezhu.utils.UtilBox;
import com.dj.yezhu.utils.VariableUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/** Settings, personal info, housekeeper and phone book, reached from home's mine tab. */
public class SettingsJobsTest extends StandInTest {
    /**
     * The shared application, through which the tests read started activities, pop-ups and
     * packages.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Home as the signed-in resident, on its mine tab once the member has come. */
    private HomeActivity mineTab() throws Exception {
        // Signs in the default resident, whose name and phone the waits below look for.
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home loads the member asynchronously; the tab's rows depend on it.
        waitFor("the member", () -> "张三".equals(VariableUtils.getInstance().getMember().getMemberName()));
        click(home.findViewById(R.id.ly5));
        waitFor("the mine tab", () -> shows(home.findViewById(R.id.main_layout), "13800000001"));
        // Home's recommendation comes after login (and again with the mine tab's refresh); the
        // pop-ups the tests look at come after all of home's requests have been answered.
        waitFor("home's recommendation", () -> shadowOf(app).getLatestPopupWindow() instanceof DialogRecommend);
        // The dispatcher of the HTTP client that the app's requests go through, read to see when
        // they have all been answered.
        okhttp3.Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        int[] quiet = {0};
        // The counter goes up on each poll that finds no running call and drops to 0 on any busy
        // poll, so five idle polls in a row are needed; polls that read idle, idle, busy, idle
        // give 1, 2, 0, 1. The one-element array lets the lambda change the count.
        waitFor("home's requests", () -> (quiet[0] = calls.runningCallsCount() == 0 ? quiet[0] + 1 : 0) >= 5);
        return home;
    }

    /** Taps a row of the mine tab and opens the screen that it starts. */
    private <T extends Activity> T open(Activity from, int row, Class<T> screen) {
        // The click starts the screen, and next then checks that this class was started.
        click(from.findViewById(row));
        return next(screen);
    }

    private void waitForStart() {
        // Peeks without taking the intent, so a later next or getNextStartedActivity still finds
        // it.
        waitFor("a started activity", () -> shadowOf(app).peekNextStartedActivity() != null);
    }

    /** A form post to the server, as another device would send it. */
    private static JsonObject call(String path, String token, String... form) throws Exception {
        // A plain connection outside the app's client, so nothing of the app's session is sent
        // unless a token is given.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        // A null token sends no Authorization header, as the login and agreement calls need.
        if (token != null) c.setRequestProperty("Authorization", token);
        StringBuilder body = new StringBuilder();
        // form holds name, value pairs, so i steps by two; ("type", "0") gives the body "type=0".
        // Only values are URL-encoded, and an odd count would fail on form[i + 1].
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // getInputStream throws for HTTP error statuses, so results such as 401 after logout must
        // arrive as the "code" field of a JSON body.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static int login(String phone, String password) throws Exception {
        // Returns the server's code: the tests expect 200 for an accepted login and 500 for a
        // refused one.
        return call("/api/login", null, "username", phone, "password", password).get("code").getAsInt();
    }

    /**
     * An install on this phone, older than the server's newest. FileProvider caches its roots in a
     * static, which outlives the app of an earlier test and its folders; a phone starts without it.
     */
    private void setVersionCode(int code) throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Changes the installed package's version in place; the tests use 39 for an optional offer
        // and 38 for a forced one.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionCode = code;
    }

    /** Waits for the package installer to be handed the download and checks it holds the server's package. */
    private void checkInstall(String packagePath) throws Exception {
        // The condition holds only when the oldest unread start is a VIEW intent, so any earlier
        // unread start would keep this waiting.
        waitFor("the installer", () -> {
            Intent i = shadowOf(app).peekNextStartedActivity();
            return i != null && Intent.ACTION_VIEW.equals(i.getAction());
        });
        // Takes the intent off the queue, so the same start cannot match a later check.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri uri = install.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("com.dj.yezhu.fileprovider", uri.getAuthority());
        // The content URI's path must match the file provider's root name and the file name that
        // the download writes under the app's apk folder.
        assertEquals("/external_files/apk/yezhu.apk", uri.getPath());
        File apk = new File(UtilBox.getPath(app, "apk"), "yezhu.apk");
        // The download must equal, byte for byte, what the server serves under that path.
        assertArrayEquals(server.file(packagePath), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void acceptingTheOfferedVersionDownloadsItWithProgressAndHandsItToTheInstaller() throws Exception {
        HomeActivity home = mineTab();
        setVersionCode(39);
        SettingActivity settings = open(home, R.id.llayout_mine_sz, SettingActivity.class);
        click(settings.findViewById(R.id.llayout_mine_bbgx));
        waitFor("the offer", () -> shadowOf(app).getLatestPopupWindow() instanceof DialogVersion && shadowOf(app).getLatestPopupWindow().isShowing());
        PopupWindow offer = shadowOf(app).getLatestPopupWindow();
        assertTrue(shows(offer.getContentView(), "1. 新增邻里互动\n2. 优化首页体验"));
        // Accepting the offer opens a progress dialog, which is taken right after the click as the
        // latest dialog.
        click(offer.getContentView().findViewById(R.id.tv_version_confirm));

        Dialog progress = ShadowDialog.getLatestDialog();
        checkInstall("/files/yezhu-4.0.0.apk");
        // Once the installer has the file, the bar and its label read 100 and the dialog has
        // closed.
        assertEquals(100, ((ProgressBar) progress.findViewById(R.id.pb_versionProgress)).getProgress());
        assertEquals("100%", ((TextView) progress.findViewById(R.id.tv_versionProgress_num)).getText().toString());
        assertFalse(progress.isShowing());
    }

    @Test
    public void aForcedUpdateCannotBeCancelledAndAsksForInstallRightsBeforeItDownloads() throws Exception {
        HomeActivity home = mineTab();
        setVersionCode(38);
        SettingActivity settings = open(home, R.id.llayout_mine_sz, SettingActivity.class);
        click(settings.findViewById(R.id.llayout_mine_bbgx));
        waitFor("the forced offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_version_remark) != null);
        Dialog forced = ShadowDialog.getLatestDialog();
        // A forced offer hides cancel, and a back press leaves it showing.
        assertEquals(View.GONE, forced.findViewById(R.id.tv_version_cancel).getVisibility());
        forced.onBackPressed();
        assertTrue(forced.isShowing());

        // Storage is granted; installing from this app is not yet allowed, so its system page opens.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(forced.findViewById(R.id.tv_version_confirm));
        // Takes the system page's intent, which is also passed back below as the result's request.
        Intent rights = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, rights.getAction());

        // Allowed there: the check runs again and the same offer downloads the newest package.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // Delivers the result to the settings screen as if the resident had returned from the
        // system page.
        shadowOf(settings).receiveResult(rights, Activity.RESULT_OK, null);
        // The check's loading dialog comes and goes; the offer on screen is the one still showing.
        waitFor("the check again", () -> ShadowDialog.getLatestDialog() != forced && !ShadowDialog.getLatestDialog().isShowing());
        // The same forced dialog is reused: tapping confirm again now goes straight to the
        // download.
        click(forced.findViewById(R.id.tv_version_confirm));
        checkInstall("/files/yezhu-4.0.0.apk");
        // The forced offer stays up even after the package has been handed on.
        assertTrue(forced.isShowing());
        forced.dismiss();// the offer's static stays for later tests of this JVM
    }

    @Test
    public void logoutEndsTheSessionOnTheServerAndOpensLoginWithoutThePushAlias() throws Exception {
        HomeActivity home = mineTab();
        // The push alias set at sign-in, which logout must clear.
        assertEquals("1001", JPushInterface.alias);
        // Kept before logout so that it can be replayed against the server afterwards.
        String token = SharedPreferenceUtil.getStringData("token");
        SettingActivity settings = open(home, R.id.llayout_mine_sz, SettingActivity.class);
        click(settings.findViewById(R.id.include_confirm));
        PopupWindow ask = shadowOf(app).getLatestPopupWindow();
        assertTrue(shows(ask.getContentView(), "确认退出当前账户?"));
        click(ask.getContentView().findViewById(R.id.tv_dialog_confirm));

        // Logout asks the server first, so the start of the next screen comes later.
        waitForStart();
        next(FastActivity.class);
        assertEquals("", SharedPreferenceUtil.getStringData("token"));
        assertNull(JPushInterface.alias);
        // The old token is now refused by the server, not only forgotten by the app.
        assertEquals(401, call("/api/getInfo", token).get("code").getAsInt());
    }

    @Test
    public void aboutShowsTheServersAgreementAndPrivacyTexts() throws Exception {
        AboutActivity about = open(mineTab(), R.id.llayout_mine_gywm, AboutActivity.class);
        // Each row holds the agreement type sent to the server, the expected title and the row's
        // id.
        Object[][] pages = {{"0", "用户协议", R.id.llayout_about_yhxy}, {"1", "隐私政策", R.id.llayout_about_yszc}};
        for (Object[] page : pages) {
            click(about.findViewById((Integer) page[2]));
            waitForStart();
            WebHtmlActivity web = next(WebHtmlActivity.class);
            assertEquals(page[1], ((TextView) web.findViewById(R.id.tv_base_title)).getText().toString());
            // The text comes straight from the server and is checked with contains, so it only
            // needs to be somewhere inside what the web view was given.
            String text = call("/api/agreement", null, "type", (String) page[0]).get("data").getAsString();
            assertTrue(shadowOf((WebView) web.findViewById(R.id.wv_webHtml)).getLastLoadDataWithBaseURL().data.contains(text));
        }
    }

    @Test
    public void infoShowsTheMemberAndANewAvatarIsUploadedAndShownOnTheMineTab() throws Exception {
        pictures();

        HomeActivity home = mineTab();
        InfoActivity info = open(home, R.id.llayout_mine_info, InfoActivity.class);
        assertEquals("张三", ((TextView) info.findViewById(R.id.tv_info_name)).getText().toString());
        assertEquals("13800000001", ((TextView) info.findViewById(R.id.tv_info_phone)).getText().toString());

        click(info.findViewById(R.id.iv_info_head));
        // Picks the album entry of the upload pop-up.
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_upload_xc));
        waitFor("the upload", () -> "头像修改成功".equals(lastToast()));
        // The member's image goes from empty to the new path once the upload is answered.
        waitFor("the new avatar", () -> !VariableUtils.getInstance().getMember().getImg().isEmpty());

        // The server's stored path must be the one the app now holds, and the server must serve a
        // file there.
        String img = call("/api/getInfo", SharedPreferenceUtil.getStringData("token")).getAsJsonObject("member").get("img").getAsString();
        assertEquals(img, VariableUtils.getInstance().getMember().getImg());
        assertNotNull(server.file(img));
        // Both the info screen and the mine tab load the base URL plus that path, which shows that
        // the tab was refreshed too.
        assertEquals(MyUrl.baseUrl + img, glideModel(info.findViewById(R.id.iv_info_head)));
        assertEquals(MyUrl.baseUrl + img, glideModel(home.findViewById(R.id.iv_mine_head)));
    }

    @Test
    public void changePhoneMovesTheAccountToTheNewPhoneWithTheSentCode() throws Exception {
        SettingActivity settings = open(mineTab(), R.id.llayout_mine_sz, SettingActivity.class);
        ChangePhoneActivity change = open(settings, R.id.llayout_mine_sjhsz, ChangePhoneActivity.class);
        ((EditText) change.findViewById(R.id.et_changePhone_new)).setText("13800000009");
        click(change.findViewById(R.id.tv_changePhone_newGet));
        waitFor("the code", () -> server.lastCode("13800000009") != null);
        ((EditText) change.findViewById(R.id.et_changePhone_newCode)).setText(server.lastCode("13800000009"));
        click(change.findViewById(R.id.include_confirm));
        // The screen finishing is the sign that the change succeeded.
        waitFor("the change", () -> change.isFinishing());
        assertEquals("换绑成功", lastToast());

        // The password is unchanged; only the new phone logs in now, and the old one is refused.
        assertEquals(200, login("13800000009", "123456"));
        assertEquals(500, login("13800000001", "123456"));
    }

    @Test
    public void changePhoneRefusesEmptyFieldsAndAWrongCode() throws Exception {
        SettingActivity settings = open(mineTab(), R.id.llayout_mine_sz, SettingActivity.class);
        ChangePhoneActivity change = open(settings, R.id.llayout_mine_sjhsz, ChangePhoneActivity.class);
        View confirm = change.findViewById(R.id.include_confirm);
        click(confirm);
        assertEquals("请输入新手机号", lastToast());
        ((EditText) change.findViewById(R.id.et_changePhone_new)).setText("13800000009");
        click(confirm);
        assertEquals("请获取验证码", lastToast());
        click(change.findViewById(R.id.tv_changePhone_newGet));
        waitFor("the code", () -> server.lastCode("13800000009") != null);
        click(confirm);
        assertEquals("请输入验证码", lastToast());

        // Picks a code that differs from the one sent, whatever that is.
        String wrong = server.lastCode("13800000009").equals("000000") ? "111111" : "000000";
        ((EditText) change.findViewById(R.id.et_changePhone_newCode)).setText(wrong);
        click(confirm);
        waitFor("the refusal", () -> "验证码错误".equals(lastToast()));
        assertFalse(change.isFinishing());
        // The failed change left the account on its old phone.
        assertEquals(200, login("13800000001", "123456"));
    }

    @Test
    public void changePasswordChecksTheOldOneAndTheNewOneLogsIn() throws Exception {
        SettingActivity settings = open(mineTab(), R.id.llayout_mine_sz, SettingActivity.class);
        ChangePsdActivity change = open(settings, R.id.llayout_mine_zhaqsz, ChangePsdActivity.class);
        ((EditText) change.findViewById(R.id.et_changePsd_old)).setText("123456");
        ((EditText) change.findViewById(R.id.et_changePsd_new)).setText("abc12345");
        ((EditText) change.findViewById(R.id.et_changePsd_again)).setText("abc12345");
        click(change.findViewById(R.id.include_confirm));
        waitFor("the change", () -> change.isFinishing());
        assertEquals("修改成功", lastToast());
        assertEquals(200, login("13800000001", "abc12345"));
        assertEquals(500, login("13800000001", "123456"));
    }

    @Test
    public void changePasswordRefusesWhatTheScreenAndTheServerCatch() throws Exception {
        SettingActivity settings = open(mineTab(), R.id.llayout_mine_sz, SettingActivity.class);
        ChangePsdActivity change = open(settings, R.id.llayout_mine_zhaqsz, ChangePsdActivity.class);
        EditText old = change.findViewById(R.id.et_changePsd_old);
        EditText fresh = change.findViewById(R.id.et_changePsd_new);
        EditText again = change.findViewById(R.id.et_changePsd_again);
        // Each row holds the old, new and repeated password and the expected toast. The toast is
        // read right after the click with no wait, so each case must be caught by the screen
        // itself; "12345678" has no letter and fails the pattern.
        String[][] cases = {
                {"", "abc12345", "abc12345", "请输入原密码"},
                {"123456", "", "", "请输入新密码"},
                {"123456", "12345678", "12345678", "请输入6-20位字母和数字组合密码"},
                {"123456", "abc12345", "abc12346", "两次密码不一致"},
        };
        for (String[] c : cases) {
            old.setText(c[0]);
            fresh.setText(c[1]);
            again.setText(c[2]);
            click(change.findViewById(R.id.include_confirm));
            assertEquals(c[3], lastToast());
        }
        old.setText("654321");
        fresh.setText("abc12345");
        again.setText("abc12345");
        click(change.findViewById(R.id.include_confirm));
        // Only the server knows the old password, so this refusal comes asynchronously.
        waitFor("the refusal", () -> "原密码错误".equals(lastToast()));
        assertFalse(change.isFinishing());
        // The old password still works, so nothing was changed.
        assertEquals(200, login("13800000001", "123456"));
    }

    @Test
    public void housekeeperOfTheCurrentEstateIsShownAndCalled() throws Exception {
        HousekeeperActivity keeper = open(mineTab(), R.id.llayout_mine_wdgj, HousekeeperActivity.class);
        // The housekeeper is loaded asynchronously for the estate of the signed-in resident.
        waitFor("the housekeeper", () -> "李管家".equals(((TextView) keeper.findViewById(R.id.tv_housekeeper_name)).getText().toString()));
        assertEquals("联系方式: 13900000001", ((TextView) keeper.findViewById(R.id.tv_housekeeper_phone)).getText().toString());
        assertEquals("负责楼栋: 1栋、2栋", ((TextView) keeper.findViewById(R.id.tv_housekeeper_build)).getText().toString());
        click(keeper.findViewById(R.id.tv_housekeeper_call));
        // The call button starts the dialer with the housekeeper's number and does not place the
        // call.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    @Test
    public void phoneBookListsTheEstatesNumbersAndATapDials() throws Exception {
        PhoneActivity book = open(mineTab(), R.id.llayout_mine_cydh, PhoneActivity.class);
        RecyclerView rows = book.findViewById(R.id.rv_phone);
        // Both counts must be 3: the adapter holds the rows, and the laid-out children are what
        // shows and the click below act on.
        waitFor("the numbers", () -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() == 3);
        assertTrue(shows(rows, "物业服务中心"));
        assertTrue(shows(rows, "0571-88001002"));
        // A number that does not belong to this estate's list is not shown.
        assertFalse(shows(rows, "0571-88002001"));
        // The second row is the one whose number the dial intent must carry.
        click(rows.getChildAt(1).findViewById(R.id.item_llayout_phone));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88001002", dial.getDataString());
    }
}
