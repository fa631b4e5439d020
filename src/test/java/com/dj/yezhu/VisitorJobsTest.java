/*
 * Drives the visitor, car, lift, property-bill and charger screens as a resident would, through
 * home's tiles and tabs. It checks what each screen shows and, through call(), what the test
 * server then holds. Every step goes through click or tap and waitFor from StandInTest, so server
 * answers arrive while the main looper is idled. The list readers count only laid-out RecyclerView
 * children, which is why the class runs on a very tall screen. Payment and scanning are played
 * from outside: WeChat's reply is sent through its SDK channel, and camera frames carrying a
 * generated QR code are fed to the scan screen.
 */
package com.dj.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dj.yezhu.activity.HomeActivity;
import com.dj.yezhu.dialog.DialogRecommend;
import com.dj.yezhu.activity.ScanActivity;
import com.dj.yezhu.activity.service.AddCarActivity;
import com.dj.yezhu.activity.service.CarActivity;
import com.dj.yezhu.activity.service.ChargeActivity;
import com.dj.yezhu.activity.service.PassActivity;
import com.dj.yezhu.activity.service.PassCheckActivity;
import com.dj.yezhu.activity.service.PropertyPayActivity;
import com.dj.yezhu.activity.service.PropertyPayRecordActivity;
import com.dj.yezhu.activity.service.VisitorActivity;
import com.dj.yezhu.activity.service.VisitorRecordActivity;
import com.dj.yezhu.utils.SharedPreferenceUtil;
import com.dj.yezhu.wxapi.WXPayEntryActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** 访客、车辆、呼梯、物业缴费与扫码充电, reached from home against the back-end stand-in, on a tall phone that shows whole lists. */
@Config(qualifiers = "w360dp-h1600dp")
public class VisitorJobsTest extends StandInTest {

    // ---- 访客 ----

    @Test
    public void anInvitedVisitorGetsAPassWithItsQrAndShowsInTheRecords() throws Exception {
        // Signs in the default resident and opens the tile from home; the address field fills only
        // after the server answers, so it is waited for.
        VisitorActivity visitor = openFromHome("访客通行", VisitorActivity.class);
        waitFor("the current house", () -> shows(visitor.findViewById(R.id.tv_visitor_address), "阳光花园1栋1单元101"));
        fillVisitor(visitor, "李雷", "13912345678");
        click(visitor.findViewById(R.id.include_confirm));
        // peek leaves the started intent in place, so next() below still finds it once the server
        // has answered the submit.
        waitFor("the pass", () -> shadowOf(app()).peekNextStartedActivity() != null);
        PassCheckActivity pass = next(PassCheckActivity.class);
        // The sex picked in fillVisitor (tv_sex_boy) matches the 先生 after the name in this text.
        waitFor("the pass text", () -> shows(pass.findViewById(R.id.tv_passCheck_info), "已为李雷先生生成阳光花园小区通行证，马上发送给TA吧"));
        assertEquals("阳光花园1栋1单元101", text(pass, R.id.tv_passCheck_ads));
        // The QR that the screen drew holds the code that the server keeps for this visitor.
        String id = pass.getIntent().getBundleExtra("bundle").getString("id");
        // The pass screen gets the visitor's id in the intent's "bundle" extra; the detail is read
        // with the app's own token.
        JsonObject detail = call("/api/guest/detail", "id=" + id).getAsJsonObject("data");
        // The ImageView's drawable must be a BitmapDrawable; decode throws AssertionError if it
        // finds no QR in it.
        assertEquals(detail.get("qrCode").getAsString(), decode(((BitmapDrawable) ((ImageView) pass.findViewById(R.id.iv_passCheck)).getDrawable()).getBitmap()));
        // The start time must appear exactly as the server stores it, with no reformatting on
        // screen.
        assertEquals(detail.get("visitDateStart").getAsString(), text(pass, R.id.tv_passCheck_start));

        // The records: the new invitation is not visited yet, beside the seeded ones of each state.
        click(visitor.findViewById(R.id.tv_base_more));
        VisitorRecordActivity records = next(VisitorRecordActivity.class);
        // Types 0, 1 and 2 are the "type" arguments of the three tab fragments. Each tab's list is
        // waited on until it has laid out at least one row, since rows() reads laid-out rows only.
        for (String type : new String[]{"0", "1", "2"}) {
            waitFor("tab " + type, () -> ((ViewGroup) tab(records, type).getView().findViewById(R.id.rv_visitorRecord)).getChildCount() > 0);
        }
        // Tab 0 lists the invitation just made ahead of the seeded one.
        assertEquals(new ArrayList<>(List.of("李雷 未到访", "孙丽 未到访")), rows(records, "0"));
        assertEquals(new ArrayList<>(List.of("王芳 已到访")), rows(records, "1"));
        assertEquals(new ArrayList<>(List.of("赵强 逾期未到访")), rows(records, "2"));

        // A visited guest's pass offers to invite again, which fills the form with that guest.
        tap(tab(records, "1").getView(), "王芳");
        PassCheckActivity old = next(PassCheckActivity.class);
        // The button gets this text once the old pass has loaded, so the text tells when the
        // screen is ready.
        waitFor("the old pass", () -> shows(old.findViewById(R.id.include_confirm), "再次邀请"));
        click(old.findViewById(R.id.include_confirm));
        // Taking up the invitation closes the records screen and hands the guest back to the
        // visitor form, which is still open. That form's name, sex and phone fields are joined
        // here with spaces.
        assertTrue(records.isFinishing());
        assertEquals("王芳 女士 13900000011", text(visitor, R.id.tv_visitor_xm) + " " + text(visitor, R.id.tv_visitor_xb) + " " + text(visitor, R.id.tv_visitor_sjh));
    }

    @Test
    public void theVisitorFormRefusesAnEmptyNameAnEndBeforeTheStartAndABadPhone() throws Exception {
        VisitorActivity visitor = openFromHome("访客通行", VisitorActivity.class);
        waitFor("the current house", () -> shows(visitor.findViewById(R.id.tv_visitor_address), "阳光花园1栋1单元101"));
        click(visitor.findViewById(R.id.llayout_visitor_xm));
        // Confirming the name popup with its field left empty gives the first refusal.
        click(popup().findViewById(R.id.tv_input_confirm));
        assertEquals("请输入访客姓名", lastToast());
        // Opening the end-time picker before any start time is chosen is refused at once, with no
        // picker shown.
        click(visitor.findViewById(R.id.llayout_visitor_fwjssj));
        assertEquals("请选择最早到访时间", lastToast());

        // The phone has only seven digits, so the form is complete but the number is refused.
        fillVisitor(visitor, "韩梅梅", "1391234");
        click(visitor.findViewById(R.id.include_confirm));
        // Polled rather than asserted at once, so the toast may come after queued main-thread
        // work.
        waitFor("the refusal", () -> "请输入正确的访客手机号".equals(lastToast()));
        // getNextStartedActivity consumes each intent, so the loop drains every start and fails if
        // any of them was the pass screen.
        for (Intent started = shadowOf(app()).getNextStartedActivity(); started != null; started = shadowOf(app()).getNextStartedActivity()) {
            assertFalse(started.getComponent() != null && PassCheckActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void theOwnPassShowsTheCurrentHouseAndItsCodeAsAQr() throws Exception {
        HomeActivity home = home();
        // The service tab is reached by tapping its label; its tiles appear only after it has
        // loaded.
        tap(home.getWindow().getDecorView(), "服务");
        waitFor("the service tiles", () -> find(home.getWindow().getDecorView(), "通行二维码") != null);
        tap(home.getWindow().getDecorView(), "通行二维码");
        PassActivity pass = next(PassActivity.class);
        waitFor("the pass", () -> shows(pass.findViewById(R.id.tv_passCheck_info), "您好，阳光花园已为您生成通行证"));
        assertEquals("阳光花园1栋1单元101", text(pass, R.id.tv_passCheck_ads));
        String code = decode(((BitmapDrawable) ((ImageView) pass.findViewById(R.id.iv_passCheck)).getDrawable()).getBitmap());
        // The assertion's message is the decoded code itself, so a failure shows what was read.
        assertTrue(code, code.startsWith("YZ111101-1001-"));
        // A tap fetches a new code.
        click(pass.findViewById(R.id.iv_passCheck));
        // code is captured before the tap; the wait ends once the drawn QR decodes to anything
        // else.
        waitFor("a new code", () -> !code.equals(decode(((BitmapDrawable) ((ImageView) pass.findViewById(R.id.iv_passCheck)).getDrawable()).getBitmap())));
    }

    // ---- 车辆 ----

    @Test
    public void carsAreListedAddedSetFreeReviewedAndDeleted() throws Exception {
        CarActivity cars = openFromHome("我的车辆", CarActivity.class);
        // Tab "0" lists the house's own cars and tab "1" the cars awaiting review.
        Fragment mine = tab(cars, "0"), review = tab(cars, "1");
        // Rows are read from laid-out children, so the count is waited for before the order is
        // compared.
        waitFor("the cars", () -> plates(mine).size() == 3);
        assertEquals(List.of("京A12345", "京B67890", "沪C24680"), plates(mine));
        // row(Fragment, String) is this class's lookup by plate, not StandInTest's row by id; the
        // space text must be shown inside that row.
        assertTrue(shows(row(mine, "京A12345"), "车位 B1-023"));
        waitFor("the car to review", () -> plates(review).equals(List.of("沪C24680")));

        // Adding a plate on the car keyboard.
        click(mine.getView().findViewById(R.id.include_confirm));
        AddCarActivity add = next(AddCarActivity.class);
        // Each character is a key press on the screen's own keyboard, not text typed into an
        // EditText.
        typePlate(add, "粤B12345");
        click(add.findViewById(R.id.include_confirm));
        waitFor("the new car", () -> plates(mine).contains("粤B12345"));
        // The add screen closes itself after the server accepts the plate.
        assertTrue(add.isFinishing());

        // The second own car takes the house's other space as a free car.
        click(row(mine, "京B67890").findViewById(R.id.item_iv_car_select));
        // The select toggle asks for confirmation in a popup before the change is sent.
        click(popup().findViewById(R.id.tv_dialog_confirm));
        waitFor("the free car", () -> shows(row(mine, "京B67890"), "车位 B1-024"));
        // The relative's car waits for the owner, and no space is left for it.
        click(row(review, "沪C24680").findViewById(R.id.item_tv_car_tg));
        click(popup().findViewById(R.id.tv_dialog_confirm));
        // The approval is refused with the server's message and the car stays under review, so
        // rejection follows.
        waitFor("the refusal", () -> "自有车位已无免费名额".equals(lastToast()));
        click(row(review, "沪C24680").findViewById(R.id.item_tv_car_bh));
        click(popup().findViewById(R.id.tv_dialog_confirm));
        // Rejecting removes the car from the review tab once its list reloads.
        waitFor("the review done", () -> plates(review).isEmpty());
        // Back to a paid car, then deleted.
        click(row(mine, "京B67890").findViewById(R.id.item_iv_car_select));
        waitFor("the paid car", () -> !shows(row(mine, "京B67890"), "车位 B1-024"));
        click(row(mine, "京B67890").findViewById(R.id.item_tv_car_del));
        click(popup().findViewById(R.id.tv_dialog_confirm));
        waitFor("the deletion", () -> !plates(mine).contains("京B67890"));
        // serverPlates sorts in String order, so this check does not depend on the order of rows
        // on screen.
        assertEquals(List.of("京A12345", "沪C24680", "粤B12345"), serverPlates());
    }

    @Test
    public void aBadPlateIsRefusedByTheScreenAndAHeldOneByTheServer() throws Exception {
        CarActivity cars = openFromHome("我的车辆", CarActivity.class);
        Fragment mine = tab(cars, "0");
        waitFor("the cars", () -> plates(mine).size() == 3);
        click(mine.getView().findViewById(R.id.include_confirm));
        AddCarActivity add = next(AddCarActivity.class);
        // Six characters are too few, so the screen refuses before anything is sent and the toast
        // is there at once.
        typePlate(add, "京A123");
        click(add.findViewById(R.id.include_confirm));
        assertEquals("请输入正确的车牌号", lastToast());
        // The keys append to what was typed, which makes 京A12345, a plate the seed already holds,
        // so only the server can refuse it.
        typePlate(add, "45");
        click(add.findViewById(R.id.include_confirm));
        waitFor("the refusal", () -> "该车牌已被添加".equals(lastToast()));
        // The add screen stays open after the server's refusal.
        assertFalse(add.isFinishing());
    }

    // ---- 一键呼梯 ----

    @Test
    public void theLiftIsCalledToTheCurrentHousesFloorAndNeedsAnApprovedHouse() throws Exception {
        HomeActivity home = home();
        // The lift button shows only after home has loaded the resident's house.
        View lift = home.findViewById(R.id.llayout_home_yjht);
        waitFor("the lift button", () -> lift.getVisibility() == View.VISIBLE);
        // Home's recommendation pops up after login; the lift's dialog is looked at after it.
        waitFor("home's recommendation", () -> shadowOf(app()).getLatestPopupWindow() instanceof DialogRecommend);
        // The lift asks for confirmation in a popup, and the answer comes back as a toast.
        click(lift);
        click(popup().findViewById(R.id.tv_dialog_confirm));
        waitFor("the answer", () -> "已为您呼叫1栋1单元电梯到1层，请稍候".equals(lastToast()));

        // A member without a house gets the code's own prompt, and nothing is asked of the server.
        SharedPreferenceUtil.SaveData("token", "");
        resetServer();
        signIn("13800000002");
        HomeActivity other = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View button = other.findViewById(R.id.llayout_home_yjht);
        waitFor("the lift button", () -> button.getVisibility() == View.VISIBLE);
        click(button);
        // Asserted at once: the refusal comes straight from the click.
        assertEquals("请先完成房屋认证", lastToast());
    }

    // ---- 物业缴费 ----

    @Test
    public void billsAreListedAndAnAlipayOrderLeavesThemUnpaid() throws Exception {
        PropertyPayActivity pay = openFromHome("物业缴费", PropertyPayActivity.class);
        // The total of the unpaid bills is waited for as the sign that the list has loaded.
        waitFor("the bills", () -> shows(pay.findViewById(R.id.tv_propertyPay_money), "480.50"));
        assertEquals("阳光花园小区\n1栋1单元101", text(pay, R.id.tv_propertyPay_xq));
        View first = find(pay.findViewById(R.id.rv_propertyPay), "WY202610111101");
        assertNotNull(first);

        // Nothing chosen yet.
        click(pay.findViewById(R.id.include_confirm));
        assertEquals("请选择要缴费的账单", lastToast());

        // Tapping the bill selects it; confirming then opens the pay popup with that bill's
        // amount.
        tap(pay.findViewById(R.id.rv_propertyPay), "WY202610111101");
        click(pay.findViewById(R.id.include_confirm));
        View dialog = popup();
        assertEquals("360.00", ((TextView) dialog.findViewById(R.id.tv_pay_money)).getText().toString());
        // 120 points at 100 a yuan pay 1 yuan; WeChat is not installed here, so Alipay is chosen.
        assertEquals("可用100积分抵扣1元", ((TextView) dialog.findViewById(R.id.tv_pay_integral)).getText().toString());
        click(dialog.findViewById(R.id.iv_pay_wechat));
        assertEquals("请先安装微信客户端", lastToast());
        click(dialog.findViewById(R.id.iv_pay_integral));
        // Using the points takes 1.00 off the amount: 360.00 - 1.00 = 359.00.
        assertEquals("359.00", ((TextView) dialog.findViewById(R.id.tv_pay_moneyReal)).getText().toString());
        click(dialog.findViewById(R.id.include_confirm));
        // The server makes the order for Alipay; the Alipay SDK finds no Alipay here, and the code
        // says the payment failed.
        waitFor("the payment's end", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The order's JSON is logged as an escaped string, so its quotes appear as \" in the
        // message. The Java literal therefore matches the text total_amount\":\"359.00.
        assertTrue(logged("支付宝支付统一下单-出参:").contains("total_amount\\\":\\\"359.00"));
        // The server still lists both bills, so making the order paid nothing.
        assertEquals(2, call("/api/bill/billList", "").getAsJsonObject("data").getAsJsonArray("datas").size());

        // The paid bills.
        click(pay.findViewById(R.id.tv_base_more));
        PropertyPayRecordActivity record = next(PropertyPayRecordActivity.class);
        // The record's number is waited for as the sign that the first page has loaded.
        waitFor("the records", () -> find(record.getWindow().getDecorView(), "账单编号 WY202607111101") != null);
        assertTrue(shows(record.getWindow().getDecorView(), "实付金额  359.00"));
        assertTrue(shows(record.getWindow().getDecorView(), "账单编号 CW202607111101"));
        // Older records come as a second page when the list is pulled up.
        RecyclerView records = record.findViewById(R.id.rv_payRecord);
        NoticeJobsTest.pullUp(record.findViewById(R.id.refresh_payRecord), records);
        // Waits until the list holds more than ten rows and then expects exactly eleven, so the
        // pull-up added one older record.
        waitFor("the second page", () -> records.getAdapter().getItemCount() > 10);
        assertEquals(11, records.getAdapter().getItemCount());
        // Scrolling lays out the eleventh row (position 10), since find walks only views that
        // exist.
        records.scrollToPosition(10);
        waitFor("the oldest record", () -> find(records, "账单编号 WY202504111101") != null);
    }

    @Test
    public void weChatsReplyReachesWXPayEntryActivity() throws Exception {
        PropertyPayActivity pay = openFromHome("物业缴费", PropertyPayActivity.class);
        waitFor("the bills", () -> shows(pay.findViewById(R.id.tv_propertyPay_money), "480.50"));
        // WeChat, playing its reply: a failure only says so.
        WXPayEntryActivity failed = weChatReplies(BaseResp.ErrCode.ERR_COMM);
        // These toasts are read with Robolectric's text accessor rather than lastToast, which
        // looks for the custom toast view.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(failed.isFinishing());
        // A success posts paySuccess, and the screen asks the server for its bills again.
        tap(pay.findViewById(R.id.rv_propertyPay), "WY202610111101");
        // Each row keeps its selected state on its item_iv_propertyPay image.
        assertTrue(listRow(pay.findViewById(R.id.rv_propertyPay), "WY202610111101").findViewById(R.id.item_iv_propertyPay).isSelected());
        weChatReplies(BaseResp.ErrCode.ERR_OK);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Reloading rebuilds the rows with nothing selected, so the cleared mark shows that the
        // bills were fetched again.
        waitFor("the reloaded bills", () -> !listRow(pay.findViewById(R.id.rv_propertyPay), "WY202610111101").findViewById(R.id.item_iv_propertyPay).isSelected());
    }

    // ---- 扫码充电 ----

    @Test
    public void scanningAChargerShowsItAndItsOrderWaitsForWeChat() throws Exception {
        HomeActivity home = home();
        // The charger code reaches the app as a scanned QR, through the camera frames fed in
        // scanFromServiceTab.
        ChargeActivity charge = scanFromServiceTab(home, "CD100001");
        waitFor("the packages", () -> shows(charge.findViewById(R.id.rv_charge), "2小时"));
        assertTrue(shows(charge.findViewById(R.id.rv_charge), "4.00元"));
        // The confirm button's text carries the price of the package chosen by default.
        assertEquals("1.00元  立即充值", text(charge, R.id.include_confirm));

        click(charge.findViewById(R.id.include_confirm));
        assertEquals("请选择充电口", lastToast());
        click(charge.findViewById(R.id.llayout_charge_cdk));
        // Port 1 is refused as in use, and the popup stays open for another tap.
        tap(popup(), "1");
        assertEquals("此充电口已使用\n请选择其他充电口", lastToast());
        tap(popup(), "2");
        assertEquals("2", text(charge, R.id.tv_charge_cdk));

        // WeChat is chosen: the server makes the order and signs it for WeChat, whose app is absent,
        // so the order waits and the screen stays.
        click(charge.findViewById(R.id.include_confirm));
        // The logged answer must contain a WeChat prepayid, which shows that the order was made
        // for WeChat.
        waitFor("the order", () -> logged("充电下单-出参:").contains("\"prepayid\""));
        assertFalse(charge.isFinishing());
        // WeChat's success reply closes the charge screen.
        weChatReplies(BaseResp.ErrCode.ERR_OK);
        assertTrue(charge.isFinishing());
    }

    @Test
    public void anUnknownChargerIsRefusedWithTheServersMessage() throws Exception {
        HomeActivity home = home();
        scanFromServiceTab(home, "CD999999");
        // The scan still opens the charge screen, so the refusal comes after that screen is up.
        waitFor("the refusal", () -> "设备不存在".equals(lastToast()));
    }

    // ---- helpers ----

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Signs in the default resident and builds home directly rather than through screen(). Home
     * shows the house name only after the server answers, so the helper waits for it.
     */
    static HomeActivity home() throws Exception {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor("the house", () -> shows(home.getWindow().getDecorView(), "张三的家"));
        return home;
    }

    /** Opens a module of home's first tab as a person taps it. */
    static <T extends Activity> T openFromHome(String module, Class<T> screen) throws Exception {
        HomeActivity home = home();
        // Only home's module grid is searched, so a matching text elsewhere on home is not tapped.
        View tiles = home.findViewById(R.id.rv_home_class);
        waitFor(module, () -> find(tiles, module) != null);
        tap(tiles, module);
        // next() asserts that the tile started the expected screen.
        return next(screen);
    }


    /** Taps the text, or the nearest view around it that takes taps. */
    static void tap(View root, String text) {
        // A missing text fails with the text as the assertion message.
        View v = find(root, text);
        assertNotNull(text, v);
        // click waits out the app's fast-click guard before tapping.
        click(clickable(v));
    }

    /** The row of a list that shows this text. */
    static View listRow(View list, String text) {
        // Climbs from the matched text until its parent is the list itself, so the result is the
        // row view; the text must be shown under the list.
        View v = find(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    static View popup() {
        // The app's dialogs come up as PopupWindows; the latest one must still be showing, or the
        // test fails.
        PopupWindow p = shadowOf(app()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        return p.getContentView();
    }

    static void fillVisitor(VisitorActivity visitor, String name, String phone) {
        // Each field opens its own popup, so popup() is looked up again after every click.
        click(visitor.findViewById(R.id.llayout_visitor_xm));
        ((EditText) popup().findViewById(R.id.et_input_message)).setText(name);
        click(popup().findViewById(R.id.tv_input_confirm));
        click(visitor.findViewById(R.id.llayout_visitor_xb));
        click(popup().findViewById(R.id.tv_sex_boy));
        click(visitor.findViewById(R.id.llayout_visitor_sjh));
        ((EditText) popup().findViewById(R.id.et_input_message)).setText(phone);
        click(popup().findViewById(R.id.tv_input_confirm));
        // From now to two hours on, on the picker's wheels.
        click(visitor.findViewById(R.id.llayout_visitor_fwkssj));
        // Start is now and end is two hours later on a separate Calendar, so the day rolls over
        // correctly if the two hours cross midnight.
        pickTime(Calendar.getInstance());
        Calendar end = Calendar.getInstance();
        end.add(Calendar.HOUR_OF_DAY, 2);
        click(visitor.findViewById(R.id.llayout_visitor_fwjssj));
        pickTime(end);
    }

    static void pickTime(Calendar c) {
        // The date-time picker is taken to be the latest Dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // collect visits a parent before its children, so the wheels come in layout order, which
        // is taken to be year, month, day, hour, minute.
        collect(dialog.getWindow().getDecorView(), NumberPicker.class, wheels);
        // Calendar months start at 0, hence the +1: in March MONTH is 2 and the month wheel is set
        // to 3.
        int[] values = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        tap(dialog.getWindow().getDecorView(), "确定");
    }

    static <V extends View> void collect(View root, Class<V> type, List<V> into) {
        // Pre-order depth-first: a match is added before its children are searched.
        if (type.isInstance(root)) into.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), type, into);
        }
    }

    static Fragment tab(FragmentActivity a, String type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Matches the fragment's "type" argument; fragments without arguments are skipped and
            // the first match wins.
            if (f.getArguments() != null && type.equals(f.getArguments().getString("type"))) return f;
        }
        throw new AssertionError("no tab " + type);
    }

    /** Each visitor row of a records tab as "name state". */
    static List<String> rows(FragmentActivity records, String type) {
        List<String> out = new ArrayList<>();
        // Only rows the RecyclerView has laid out are children here, so rows off the screen would
        // be missed.
        ViewGroup list = tab(records, type).getView().findViewById(R.id.rv_visitorRecord);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.add(((TextView) row.findViewById(R.id.item_tv_visitorRecord_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.item_tv_visitorRecord_state)).getText());
        }
        return out;
    }

    static List<String> plates(Fragment cars) {
        List<String> out = new ArrayList<>();
        ViewGroup list = cars.getView().findViewById(R.id.rv_car);
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.item_tv_car_num)).getText().toString());
        }
        return out;
    }

    static View row(Fragment cars, String plate) {
        ViewGroup list = cars.getView().findViewById(R.id.rv_car);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches the exact plate text and throws AssertionError if no laid-out row holds it.
            if (plate.equals(((TextView) list.getChildAt(i).findViewById(R.id.item_tv_car_num)).getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + plate);
    }

    /** The plates of the current house as the server holds them, sorted. */
    static List<String> serverPlates() throws Exception {
        List<String> out = new ArrayList<>();
        // House 111101 is asked for with a page size of 50 in one call, so all its cars are
        // expected on that single page.
        for (JsonElement e : call("/api/car/list", "type=0&houseId=111101&pageSize=50").getAsJsonObject("data").getAsJsonArray("datas")) {
            out.add(e.getAsJsonObject().get("carNumber").getAsString());
        }
        Collections.sort(out);
        return out;
    }

    /** Types on the screen's plate keyboard, key by key. */
    static void typePlate(Activity a, String plate) {
        View keyboard = a.findViewById(R.id.keyboard);
        // Keys are found by their exact one-character text and pressed with performClick directly,
        // skipping click()'s 510 ms pause; the looper is idled after each press.
        for (char c : plate.toCharArray()) {
            View key = find(keyboard, String.valueOf(c));
            assertNotNull(String.valueOf(c), key);
            key.performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    /** Plays WeChat handing its payment reply to the app's entry, as the WeChat SDK's channel sends it. */
    static WXPayEntryActivity weChatReplies(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // nanoTime gives each reply a different prepayId.
        resp.prepayId = "wx" + System.nanoTime();
        Bundle bundle = new Bundle();
        // The response writes its fields into the bundle in the form the SDK reads them back.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = app().getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://pay";
        args.bundle = bundle;
        // send must succeed in starting the entry activity; next() then takes that intent and
        // builds the screen.
        assertTrue(MMessageActV2.send(app(), args));
        WXPayEntryActivity entry = next(WXPayEntryActivity.class);
        // Idled once more so that work the entry posted while handling the reply runs before the
        // caller checks.
        ShadowLooper.idleMainLooper();
        return entry;
    }

    /** The app's last log line (UtilBox.Log) that starts so, or "". */
    static String logged(String start) {
        String found = "";
        // Walks all log items of tag yezhu and keeps the last one that starts so, giving "" when
        // none does.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("yezhu")) {
            if (item.msg.startsWith(start)) found = item.msg;
        }
        return found;
    }

    /** The text of the QR code in a bitmap. */
    static String decode(Bitmap bitmap) {
        try {
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
            // PURE_BARCODE tells ZXing that the image holds only the code, which fits a drawn QR
            // with nothing around it; any failure becomes an AssertionError.
            return new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        } catch (Exception e) {
            throw new AssertionError("no QR code", e);
        }
    }

    /**
     * 扫码充电 on the service tab: the scan screen opens the camera, which shows a QR of the code; the
     * scan's result goes back to home as Android hands it, and home opens the charge screen.
     */
    static ChargeActivity scanFromServiceTab(HomeActivity home, String code) throws Exception {
        tap(home.getWindow().getDecorView(), "服务");
        waitFor("the service tiles", () -> find(home.getWindow().getDecorView(), "扫码充电") != null);
        tap(home.getWindow().getDecorView(), "扫码充电");
        // The scan request is taken from the started intents and reused to build ScanActivity, so
        // receiveResult below can match it.
        Intent request = shadowOf(app()).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), request.getComponent().getClassName());

        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        // A back camera at orientation 90, together with the camera permission, lets the scan
        // screen open a camera.
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, request).setup().get();
        DecoratedBarcodeView view = scan.findViewById(R.id.dbv_scan);
        waitFor("the preview size", () -> view.getBarcodeView().getPreviewFramingRect() != null);
        // The display hands the preview its surface.
        List<TextureView> textures = new ArrayList<>();
        collect(view, TextureView.class, textures);
        TextureView texture = textures.get(0);
        // The texture's listener is called by hand with a new SurfaceTexture, playing the part of
        // the display.
        SurfaceTexture surface = new SurfaceTexture(0);
        texture.setSurfaceTexture(surface);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, texture.getWidth(), texture.getHeight());
        // cameraManager is a private field of CameraInstance and is read by reflection.
        CameraManager cameraManager = field(view.getBarcodeView().getCameraInstance(), CameraInstance.class, "cameraManager");
        waitFor("the preview", () -> view.getBarcodeView().isPreviewActive() && cameraManager.getCamera() != null);
        Camera camera = cameraManager.getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Frames of the camera showing the code until the decoder reads it.
        Rect framing = view.getBarcodeView().getPreviewFramingRect();
        // The QR takes four fifths of the framing rect's shorter side: a 600 by 400 rect gives 400
        // * 4 / 5 = 320 pixels.
        byte[] frame = frame(code, size.width, size.height, Math.min(framing.width(), framing.height()) * 4 / 5);
        long end = System.currentTimeMillis() + 10000;
        // Frames are fed every 50 ms with the looper idled, until the scan screen finishes with
        // its result or ten seconds pass.
        while (!scan.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(camera).invokePreviewCallback(frame);
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("the scan read the code", scan.isFinishing());
        // Hands the scan's result code and intent to home as the answer to that request, after
        // which home toasts and opens the charge screen.
        shadowOf(home).receiveResult(request, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("扫描成功", lastToast());
        return next(ChargeActivity.class);
    }

    /** An NV21 camera frame of a white field with the code's QR, side pixels wide, in its middle. */
    static byte[] frame(String code, int width, int height, int side) throws Exception {
        BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, side, side);
        // NV21 holds a full luma plane followed by interleaved chroma at a quarter of the size:
        // 640 by 480 gives 307200 + 153600 = 460800 bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];
        // 128 makes the chroma neutral; only luma is then written, 0 for dark modules and 255
        // everywhere else.
        java.util.Arrays.fill(nv21, (byte) 128);
        // The QR is centred: with a width of 640 and a code 320 wide, left is 160.
        int left = (width - qr.getWidth()) / 2, top = (height - qr.getHeight()) / 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int qx = x - left, qy = y - top;
                boolean dark = qx >= 0 && qy >= 0 && qx < qr.getWidth() && qy < qr.getHeight() && qr.get(qx, qy);
                nv21[y * width + x] = (byte) (dark ? 0 : 255);
            }
        }
        return nv21;
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, Class<?> type, String name) throws Exception {
        // The field is looked up on the given type, so it may be declared on a superclass of o's
        // class.
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }
}
