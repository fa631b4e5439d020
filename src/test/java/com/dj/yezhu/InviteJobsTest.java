/*
 * Robolectric tests that drive the mine tab's invitation and shop-join screens, the login and
 * register agreement pages, and a repair photo's large view, all against the server whose address
 * comes from server.baseUrl(). Most tests sign in, build HomeActivity, tap a row and take the
 * screen that opened from next(), then poll with waitFor wherever the screen fills in only after a
 * server reply. QR codes are read back from the shown bitmap with ZXing, so the test checks the
 * encoded text and not the image. Popups are always read as the application's latest popup window,
 * so each popup() call must follow the click that showed it.
 */
package com.dj.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.yezhu.activity.BigImageActivity;
import com.dj.yezhu.activity.HomeActivity;
import com.dj.yezhu.activity.WebActivity;
import com.dj.yezhu.activity.WebHtmlActivity;
import com.dj.yezhu.activity.login.LoginActivity;
import com.dj.yezhu.activity.login.RegisterActivity;
import com.dj.yezhu.activity.mine.InvitationShopActivity;
import com.dj.yezhu.activity.mine.InvitationUserActivity;
import com.dj.yezhu.activity.mine.ShopJoinActivity;
import com.dj.yezhu.activity.service.ReportDetailActivity;
import com.dj.yezhu.activity.service.ReportRecordActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.shizhefei.view.largeimage.LargeImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The mine tab's invitations and shop join, and the web pages. */
public class InviteJobsTest extends StandInTest {

    /**
     * Signs in before HomeActivity is built, so home starts in the signed-in state; the returned
     * activity stays alive and tests click further rows on it after sub-screens have opened.
     */
    private HomeActivity mineTab() throws Exception {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.ly5));
        return home;
    }

    /** The text of the QR code that an ImageView shows. */
    private static String qr(ImageView view) throws Exception {
        // The cast assumes the view holds a BitmapDrawable; any other drawable type throws
        // ClassCastException here.
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        // getPixels fills the array row by row with a stride of the bitmap's width, which is the
        // ARGB layout RGBLuminanceSource expects; QRCodeReader throws NotFoundException if no code
        // is found in it.
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
    }

    @Test
    public void theInvitationsShowTheServersAddressesAsQrCodesAndShareSaysTheAppIsMissing() throws Exception {
        HomeActivity home = mineTab();
        click(home.findViewById(R.id.llayout_mine_yqyh));
        InvitationUserActivity user = next(InvitationUserActivity.class);
        ImageView code = user.findViewById(R.id.iv_invitationUser);
        // The QR image is set only after the screen has opened, so the drawable is polled until it
        // is non-null before it is decoded.
        waitFor("the QR code", () -> code.getDrawable() != null);
        String address = qr(code);
        assertEquals(server.baseUrl() + "/files/register.html?inviter=1001", address);
        // The address is a page on the server.
        assertTrue(new String(new URL(address).openStream().readAllBytes(), StandardCharsets.UTF_8).contains("扫码注册"));
        click(user.findViewById(R.id.tv_invitationUser));
        // The share's result arrives as a toast after the click, so it is awaited instead of
        // asserted straight away.
        waitFor("the share's answer", () -> "分享失败".equals(lastToast()));

        // The second row is clicked on the same home activity, which is still alive beneath the
        // invitation screen.
        click(home.findViewById(R.id.llayout_mine_yqsj));
        InvitationShopActivity shop = next(InvitationShopActivity.class);
        ImageView shopCode = shop.findViewById(R.id.iv_invitationShop);
        waitFor("the QR code", () -> shopCode.getDrawable() != null);
        // Both invitation addresses carry the same inviter value; only the page name differs.
        assertEquals(server.baseUrl() + "/files/settled.html?inviter=1001", qr(shopCode));
    }

    /**
     * The form's checks run in a fixed order, so each submit below fills just enough fields to
     * reach the next refusal and asserts its toast.
     */
    @Test
    public void shopJoinSendsTheFormWithItsLogoAndTheServerRefusesASecondOne() throws Exception {
        pictures();

        HomeActivity home = mineTab();
        click(home.findViewById(R.id.llayout_mine_sjrz));
        ShopJoinActivity join = next(ShopJoinActivity.class);
        // With every field empty, the first refusal concerns the shop name; validation is local,
        // so the toast is already there when the click returns.
        click(join.findViewById(R.id.include_confirm));
        assertEquals("请输入店铺名称", lastToast());

        fill(join, R.id.et_shopJoin_dpmc, "邻里便利店");
        fill(join, R.id.et_shopJoin_lxdh, "13900000031");
        fill(join, R.id.et_shopJoin_yx, "shop@example.com");
        fill(join, R.id.et_shopJoin_dlzh, "linli");
        fill(join, R.id.et_shopJoin_mm, "123456");
        click(join.findViewById(R.id.include_confirm));
        // Five text fields are filled but the refusal names the community, so the community picker
        // is checked before the industry, real-name and payee fields.
        assertEquals("请选择商户社区", lastToast());
        choose(join, R.id.tv_shopJoin_shsq, "翠湖苑");
        choose(join, R.id.tv_shopJoin_shhy, "生鲜果蔬");
        fill(join, R.id.et_shopJoin_zsxm, "王五");
        fill(join, R.id.et_shopJoin_zfb, "13900000031");
        click(join.findViewById(R.id.include_confirm));
        assertEquals("请上传LOGO", lastToast());

        pickLogo(join);
        click(join.findViewById(R.id.include_confirm));
        // The confirm dialog appears only after all local checks pass; its confirm button sends
        // the form.
        assertTrue(shows(popup().getContentView(), "确定提交信息吗?"));
        click(popup().getContentView().findViewById(R.id.tv_dialog_confirm));
        waitFor("the answer", () -> "提交成功，请等待审核".equals(lastToast()));
        // A successful submission closes the form.
        assertTrue(join.isFinishing());

        // The server keeps the application: a second one for the phone is refused.
        ShopJoinActivity again = Robolectric.buildActivity(ShopJoinActivity.class).setup().get();
        // Every text field except the phone gets the same filler, so the refusal below comes from
        // the repeated phone number even though all other values differ from the first
        // application.
        for (int id : new int[]{R.id.et_shopJoin_dpmc, R.id.et_shopJoin_yx, R.id.et_shopJoin_dlzh, R.id.et_shopJoin_mm,
                R.id.et_shopJoin_zsxm, R.id.et_shopJoin_zfb}) {
            fill(again, id, "再次");
        }
        fill(again, R.id.et_shopJoin_lxdh, "13900000031");
        choose(again, R.id.tv_shopJoin_shsq, "翠湖苑");
        choose(again, R.id.tv_shopJoin_shhy, "生鲜果蔬");
        pickLogo(again);
        click(again.findViewById(R.id.include_confirm));
        // popup() here returns the confirm dialog just shown by the submit click.
        click(popup().getContentView().findViewById(R.id.tv_dialog_confirm));
        waitFor("the refusal", () -> "该手机号已提交入驻申请，请等待审核".equals(lastToast()));
    }

    @Test
    public void webPagesLoadTheAddressOrShowTheHtmlTheyAreGiven() {
        // Login's agreement link: the HTML from the server, under its title.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_login_yhxy));
        // The login page's link starts its screen only after a server reply, so the next started
        // activity is polled for before next() takes it.
        waitFor("the page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        WebHtmlActivity html = next(WebHtmlActivity.class);
        WebView page = html.findViewById(R.id.wv_webHtml);
        // The HTML is given through loadDataWithBaseURL, which the WebView shadow records; it is
        // awaited because the content is fetched after the screen opens.
        waitFor("the agreement", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("欢迎使用业主服务"));
        assertTrue(shows(html.getWindow().getDecorView(), "用户协议"));

        // Register's agreement link: the address it is given.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register.findViewById(R.id.tv_register_yhxy));
        WebActivity web = next(WebActivity.class);
        // Register's link passes a fixed address, and loadUrl has already run by the time next()
        // returns, so no waiting is needed.
        assertEquals("https://baidu.com", shadowOf((WebView) web.findViewById(R.id.wv_web)).getLastLoadedUrl());
    }

    /** Picks the logo from the album; the form shows it once the server has it. */
    private static void pickLogo(ShopJoinActivity join) {
        // The drawable shown before the pick is kept so that a change can be detected by
        // reference, whatever the new image looks like.
        ImageView logo = join.findViewById(R.id.iv_shopJoin);
        Object before = logo.getDrawable();
        click(logo);
        // tv_upload_xc is the album option of the upload popup the logo tap opens.
        click(popup().getContentView().findViewById(R.id.tv_upload_xc));
        waitFor("the uploaded logo", () -> logo.getDrawable() != before);
    }

    @Test
    public void aRepairsPhotoOpensLargeFromTheServer() throws Exception {
        // Reuses ReportJobsTest's helpers to reach the repair records list from the mine tab and
        // take its tab 1.
        HomeActivity home = ReportJobsTest.home();
        ReportRecordActivity records = ReportJobsTest.open(home, R.id.ly5, R.id.llayout_mine_wdbx, ReportRecordActivity.class);
        click(ReportJobsTest.waitForRow(ReportJobsTest.tab(records, 1), "厨房水龙头一直滴水"));
        ReportDetailActivity detail = next(ReportDetailActivity.class);
        RecyclerView photos = detail.findViewById(R.id.rv_reportDetail);
        waitFor("the photo", () -> photos.getChildCount() == 1);
        click(clickable(photos.getChildAt(0).findViewById(R.id.item_pic)));
        BigImageActivity big = next(BigImageActivity.class);
        // The photo's address is passed to the large view as the "url" extra and must point under
        // the server's files path.
        assertTrue(big.getIntent().getStringExtra("url").startsWith(server.baseUrl() + "/files/"));
        LargeImageView image = big.findViewById(R.id.imageView);
        // LargeImageView's private field named bitmap is read by reflection; setAccessible lifts
        // the access check.
        Field bitmap = LargeImageView.class.getDeclaredField("bitmap");
        bitmap.setAccessible(true);
        waitFor("the image", () -> {
            try {
                return bitmap.get(image) != null;
            } catch (IllegalAccessException e) {
                // The checked IllegalAccessException is rethrown as an AssertionError so the
                // lambda can serve as a plain boolean condition.
                throw new AssertionError(e);
            }
        });
    }

    private static PopupWindow popup() {
        // Returns whichever popup window the application showed last, so an older popup cannot be
        // reached once a newer one is shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Accepts any activity; the view under the id must be an EditText or the cast fails.
     */
    private static void fill(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Opens a list picker and taps the row with this text. */
    private static void choose(ShopJoinActivity join, int field, String text) {
        // Tapping the field opens a list popup; the row is found by its text in that popup's
        // content and passed through clickable before it is tapped.
        click(join.findViewById(field));
        View row = find(popup().getContentView(), text);
        click(clickable(row));
        // The choice must be written back into the field's text, which is what the form later
        // sends.
        assertEquals(text, ((TextView) join.findViewById(field)).getText().toString());
    }
}
