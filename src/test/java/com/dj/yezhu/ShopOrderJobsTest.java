/*
 * Drives the shop's address, ordering, payment, order-list, tracking, evaluation and points
 * screens under Robolectric by clicking real views, then checks what the app shows against what
 * the server reports through its JSON endpoints. The static helpers read server state (addresses,
 * orders, stock), place orders over HTTP with the logged-in token, and find an order-list fragment
 * by its status. Each test chains them: open the shop or its mine tab, click through activities
 * picked up with next, and wait with waitFor for screens that load asynchronously. The asserted
 * ids, prices and counts are those of the seeded data.
 */
package com.dj.yezhu;

import static com.dj.yezhu.ShopJobsTest.ask;
import static com.dj.yezhu.ShopJobsTest.openShop;
import static com.dj.yezhu.ShopJobsTest.popup;
import static com.dj.yezhu.ShopJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.yezhu.activity.shop.AddAddressActivity;
import com.dj.yezhu.activity.shop.EvaluateActivity;
import com.dj.yezhu.activity.shop.GoodsActivity;
import com.dj.yezhu.activity.shop.PointActivity;
import com.dj.yezhu.activity.shop.ShopDetailActivity2;
import com.dj.yezhu.activity.shop.LogisticsActivity;
import com.dj.yezhu.activity.shop.OrderDetailActivity;
import com.dj.yezhu.activity.shop.ShopOrderActivity;
import com.dj.yezhu.activity.shop.ShopPayActivity;
import com.dj.yezhu.activity.shop.ShopSureActivity;
import com.dj.yezhu.activity.shop.ShopActivity;
import com.dj.yezhu.activity.shop.ShopAddressActivity;
import com.dj.yezhu.fragment.shop.ShopOrderFragment;
import com.dj.yezhu.utils.SharedPreferenceUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/** The shop (issue 18): addresses, confirming, paying, orders, logistics, evaluation and points, against the back-end stand-in. */
@Config(qualifiers = "w360dp-h1280dp")
public class ShopOrderJobsTest extends StandInTest {

    /** The shop's mine tab, as a resident reaches it. */
    static ShopActivity openMine() throws Exception {
        // Opens the shop and switches to the mine tab. The mine tab's views are then found through
        // the same activity, which is why the activity itself is returned.
        ShopActivity shop = openShop();
        click(shop.findViewById(R.id.ly4));
        return shop;
    }

    /** The resident's addresses on the server, each as "name tel area+detail default". */
    static String addresses() throws Exception {
        StringBuilder out = new StringBuilder();
        // Reads only the first page of up to 50 addresses. Each line starts with "id:" so a test
        // can match one exact address. The province, city, county and detail are joined with no
        // separator, which gives the same string the address list shows.
        for (JsonElement e : ask("/appApi/useraddress/page?size=50").getAsJsonObject("data").getAsJsonArray("datas")) {
            JsonObject a = e.getAsJsonObject();
            out.append(a.get("id").getAsString()).append(':').append(a.get("userName").getAsString()).append(' ').append(a.get("telNum").getAsString()).append(' ')
                    .append(a.get("provinceName").getAsString()).append(a.get("cityName").getAsString()).append(a.get("countyName").getAsString())
                    .append(a.get("detailInfo").getAsString()).append(' ').append(a.get("isDefault").getAsString()).append('\n');
        }
        return out.toString();
    }

    /** The view of the given id in the same list row as the text (a button beside it). */
    static View beside(View root, String text, int id) {
        // Climbs from the view that shows the text, nearest ancestor first, and stops at the first
        // one that contains the id. In a list, that is the row of the text, so a button in another
        // row is never picked.
        View v = text(root, text);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /**
     * Sets the text directly, with no keyboard input. The confirm button then reads it as if it
     * had been typed.
     */
    static void type(AddAddressActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Covers the address life cycle. It checks the local checks, the area picker, the server's
     * phone check, then create, edit, make default and delete, with each server change checked
     * through addresses().
     */
    @Test
    public void addressesAreAddedWithAnAreaChangedMadeDefaultAndDeleted() throws Exception {
        ShopActivity shop = openMine();
        click(shop.findViewById(R.id.llayout_shopMine_shdz));
        ShopAddressActivity list = next(ShopAddressActivity.class);
        View root = list.getWindow().getDecorView();
        // The list loads asynchronously, so the test polls until the first seeded address appears.
        waitFor("the addresses", () -> shows(root, "北京市北京市海淀区中关村大街1号"));

        click(list.findViewById(R.id.tv_shopAddress));
        // The add screen starts only after an asynchronous step. The test waits until a start is
        // pending before next picks it up.
        waitFor("the areas", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AddAddressActivity add = next(AddAddressActivity.class);
        click(add.findViewById(R.id.tv_addAddress_confirm));
        // The confirm button checks the fields in order and toasts the first one that is missing:
        // name, phone, area, detail. Each step fills one field so that the next message appears.
        assertEquals("请输入收货人姓名", lastToast());
        type(add, R.id.et_addAddress_name, "王五");
        click(add.findViewById(R.id.tv_addAddress_confirm));
        assertEquals("请输入手机号码", lastToast());
        // This short number passes the local non-empty check. Only the server rejects it, further
        // down.
        type(add, R.id.et_addAddress_phone, "1390000");
        click(add.findViewById(R.id.tv_addAddress_confirm));
        assertEquals("请选择地区", lastToast());

        // The area picker: 河北省, 石家庄市, its second district.
        click(add.findViewById(R.id.tv_addAddress_city));
        // The picker's root view has two children. Child 0 is a header row whose third child is
        // the confirm button. Child 1 holds the province, city and district wheels.
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) content.getChildAt(1);
        NumberPicker province = (NumberPicker) wheels.getChildAt(0);
        province.setValue(1);
        // NumberPicker.setValue does not notify the change listener, so the test calls it by hand
        // to make the city and district wheels refill for the new province.
        shadowOf(province).getOnValueChangeListener().onValueChange(province, 0, 1);
        ((NumberPicker) wheels.getChildAt(2)).setValue(1);
        ((ViewGroup) content.getChildAt(0)).getChildAt(2).performClick();
        // Province index 1, city index 0 and district index 1 give this joined area text.
        assertEquals("河北省石家庄市桥西区", text(add, R.id.tv_addAddress_city));
        click(add.findViewById(R.id.tv_addAddress_confirm));
        assertEquals("请输入详细地址", lastToast());
        type(add, R.id.et_addAddress_detail, "中山路8号");

        // The server refuses a phone that is not one.
        click(add.findViewById(R.id.tv_addAddress_confirm));
        // The server answers asynchronously, so the test waits for its toast rather than reading
        // it right away.
        waitFor("the refusal", () -> "请输入正确的手机号码".equals(lastToast()));
        type(add, R.id.et_addAddress_phone, "13900000005");
        click(add.findViewById(R.id.tv_addAddress_confirm));
        // Waits for both things: the add screen closing and the list refreshing with the new
        // address.
        waitFor("the new address", () -> add.isFinishing() && shows(root, "河北省石家庄市桥西区中山路8号"));
        // The new address gets the next id after the seeded ones, and isDefault "0" because it was
        // not made default.
        assertTrue(addresses().contains("3:王五 13900000005 河北省石家庄市桥西区中山路8号 0\n"));

        // Changed from its row, then made the default.
        click(beside(root, "河北省石家庄市桥西区中山路8号", R.id.item_llayout_shopAddress_edit));
        // The edit opens the same add screen, prefilled from the row, as the name assertion shows.
        AddAddressActivity edit = next(AddAddressActivity.class);
        assertEquals("王五", ((EditText) edit.findViewById(R.id.et_addAddress_name)).getText().toString());
        type(edit, R.id.et_addAddress_detail, "中山路9号");
        click(edit.findViewById(R.id.tv_addAddress_confirm));
        waitFor("the change", () -> shows(root, "河北省石家庄市桥西区中山路9号"));
        click(beside(root, "河北省石家庄市桥西区中山路9号", R.id.item_llayout_shopAddress_default));
        // ask wraps the throwing addresses() call so it can run inside the polling lambda. The
        // default is set by a background request.
        waitFor("the default", () -> ask(() -> addresses()).contains("3:王五 13900000005 河北省石家庄市桥西区中山路9号 1\n"));
        // The earlier default address drops to "0", so only one address stays default.
        assertTrue(addresses().contains("1:张三 13800000001 北京市北京市朝阳区阳光花园1号楼1单元101 0\n"));

        // Deleted after the question.
        click(beside(root, "北京市北京市海淀区中关村大街1号", R.id.item_llayout_shopAddress_del));
        // Deleting first asks in a popup, and only its confirm sends the request.
        click(popup().findViewById(R.id.tv_dialog_confirm));
        waitFor("the address gone", () -> !shows(root, "北京市北京市海淀区中关村大街1号"));
        assertTrue(!addresses().contains("中关村大街1号"));
    }

    /** The resident's orders on the server, newest first, each as "id status paymentPrice". */
    static String orders() throws Exception {
        StringBuilder out = new StringBuilder();
        // status=-1 asks for every status, and size=50 limits this to the first page. Tests match
        // whole lines, including the trailing newline, so that one price does not match a longer
        // one.
        for (JsonElement e : ask("/appApi/orderinfo/page?size=50&status=-1").getAsJsonObject("data").getAsJsonArray("datas")) {
            JsonObject o = e.getAsJsonObject();
            out.append(o.get("id").getAsString()).append(' ').append(o.get("status").getAsString()).append(' ').append(o.get("paymentPrice").getAsString()).append('\n');
        }
        return out.toString();
    }

    /** The goods' stock on the server. */
    static int stock(String goodId) throws Exception {
        // Reads the stock from the goods detail endpoint. It is used to measure stock that comes
        // back when an order is cancelled.
        return ask("/appApi/getGoodDeail?goodId=" + goodId).getAsJsonObject("data").get("stock").getAsInt();
    }

    /** The activity that the app started last (to be checked, not built). */
    static Intent started() {
        // Peeks first so that waiting does not use up the intent. getNextStartedActivity then
        // removes it from the queue, so a later call sees the next start.
        waitFor("a screen to start", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Checks the confirmation screen's sums and address for buy now and for a two-merchant cart,
     * and the orders that each one creates.
     */
    @Test
    public void goodsAndCartAreConfirmedWithSumsAndAddressAndOrdered() throws Exception {
        ShopActivity shop = openShop();
        View root = shop.getWindow().getDecorView();
        waitFor("the shop home", () -> shows(root, "东北大米 5kg"));
        tap(root, "东北大米 5kg", R.id.item_llayout_shop_home_goods);
        GoodsActivity goods = next(GoodsActivity.class);
        waitFor("the goods", () -> "东北大米 5kg".equals(text(goods, R.id.tv_goodsDetail_title)));
        click(goods.findViewById(R.id.tv_goodsDetail_buy));
        // The buy popup is confirmed as it opens, which gives a quantity of one (the "x1" below).
        click(popup().findViewById(R.id.tv_addCart_confirm));

        // Buy now: the goods, its freight and the default address.
        ShopSureActivity sure = next(ShopSureActivity.class);
        View page = sure.getWindow().getDecorView();
        // The total 53.0 is the 45.00 goods price plus 8.00 freight, both asserted on the next
        // line. The test also waits for the default address to load.
        waitFor("the confirmation", () -> shows(page, "东北大米 5kg") && "¥ 53.0".equals(text(sure, R.id.tv_shopSure_price)) && shows(page, "张三   13800000001"));
        assertTrue(shows(page, "邻里粮油铺") && shows(page, "¥ 45.00") && shows(page, "¥ 8.00") && shows(page, "x1"));
        assertEquals("北京市北京市朝阳区阳光花园1号楼1单元101", text(sure, R.id.tv_shopSure_adsDetail));
        // Another address is chosen from the list.
        click(sure.findViewById(R.id.llayout_shopSure_ads));
        // The address list is a popup window. The test waits for the window to exist before
        // calling popup(), and for its rows to load.
        waitFor("the address list", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null && shows(popup(), "北京市北京市海淀区中关村大街1号"));
        tap(popup(), "北京市北京市海淀区中关村大街1号", R.id.item_llayout_address);
        assertEquals("北京市北京市海淀区中关村大街1号", text(sure, R.id.tv_shopSure_adsDetail));
        click(sure.findViewById(R.id.tv_shopSure_confirm));
        Intent pay = started();
        // The order is created when the user confirms, before payment. The pay screen gets its id
        // and a price formatted to two decimals ("53.00"), while the page showed "¥ 53.0".
        assertEquals(ShopPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("53.00", pay.getStringExtra("price"));
        assertEquals("7", pay.getStringExtra("id"));
        JsonObject order = ask("/appApi/orderinfo/7").getAsJsonObject("data");
        assertEquals("0", order.get("status").getAsString());
        // The server order records the address chosen from the list, not the default, and status
        // "0" means unpaid.
        assertEquals("北京市北京市海淀区中关村大街1号", order.getAsJsonObject("orderLogistics").get("address").getAsString());

        // From the cart: both merchants, one order each, and the cart is empty afterwards.
        click(shop.findViewById(R.id.ly3));
        waitFor("the cart", () -> shows(root, "红富士苹果 5斤") && shows(root, "东北大米 5kg"));
        // Selects every cart item, from both merchants, before confirming.
        click(shop.findViewById(R.id.llayout_shopCart_all));
        click(shop.findViewById(R.id.tv_shopCart_confirm));
        ShopSureActivity cartSure = next(ShopSureActivity.class);
        View cartPage = cartSure.getWindow().getDecorView();
        // 112.6 is the sum of the two merchants' orders, 59.60 + 53.00, which the last line of
        // this test confirms.
        waitFor("the cart's confirmation", () -> shows(cartPage, "阳光鲜果店") && shows(cartPage, "邻里粮油铺") && "¥ 112.6".equals(text(cartSure, R.id.tv_shopSure_price)));
        click(cartSure.findViewById(R.id.tv_shopSure_confirm));
        Intent cartPay = started();
        assertEquals(ShopPayActivity.class.getName(), cartPay.getComponent().getClassName());
        assertEquals("112.60", cartPay.getStringExtra("price"));
        assertEquals(0, cartPay.getIntExtra("type", -1));
        // Ordering from the cart empties the cart on the server.
        assertTrue(ShopJobsTest.cart().isEmpty());
        // Newest first: the cart made orders 8 and 9, one per merchant, after the buy-now order 7.
        assertTrue(orders().startsWith("9 0 53.00\n8 0 59.60\n7 0 53.00\n"));
    }

    @Test
    public void withoutAnAddressTheConfirmationIsRefused() throws Exception {
        // Logs in as another resident, whose confirmation screen shows the no-address view.
        ShopActivity shop = openShop("13800000002");
        View root = shop.getWindow().getDecorView();
        waitFor("the shop home", () -> shows(root, "东北大米 5kg"));
        tap(root, "东北大米 5kg", R.id.item_llayout_shop_home_goods);
        GoodsActivity goods = next(GoodsActivity.class);
        click(goods.findViewById(R.id.tv_goodsDetail_buy));
        click(popup().findViewById(R.id.tv_addCart_confirm));
        ShopSureActivity sure = next(ShopSureActivity.class);
        waitFor("the confirmation", () -> "¥ 53.0".equals(text(sure, R.id.tv_shopSure_price)));
        assertEquals(View.VISIBLE, sure.findViewById(R.id.tv_shopSure_noAds).getVisibility());
        click(sure.findViewById(R.id.tv_shopSure_confirm));
        // The refusal happens in the app before any request is sent, so this resident's order list
        // stays empty.
        assertEquals("请选择收货地址", lastToast());
        assertEquals("", orders());
    }

    /** An order the resident placed earlier (buy now, to the default address), made as the app makes it. */
    static String placeOrder(String spuId, String quantity) throws Exception {
        // The fields match what the app sends for buy now: delivery and payment way "1", address
        // id "1" and one sku. The token comes from the login saved in shared preferences.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/appApi/orderinfo").openConnection();
        c.setRequestProperty("Authorization", SharedPreferenceUtil.getStringData("token"));
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.setDoOutput(true);
        // With doOutput set, writing the body turns the request into a POST. The values are put
        // into the JSON text as given.
        c.getOutputStream().write(("{\"deliveryWay\":\"1\",\"paymentWay\":\"1\",\"userAddressId\":\"1\",\"userMessage\":\"\",\"skus\":[{\"spuId\":\"" + spuId
                + "\",\"quantity\":\"" + quantity + "\"}]}").getBytes(StandardCharsets.UTF_8));
        // getInputStream sends the request and waits for the answer. An error status makes it
        // throw, which fails the test. The new order's id is read from data.id.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                .getAsJsonObject("data").get("id").getAsString();
    }

    /** The order list page of a status ("-1" all) in ShopOrderActivity. */
    static View orderPage(ShopOrderActivity orders, String status) {
        // The pager creates the fragments asynchronously, so the test waits for any of them.
        // ShopJobsTest.page then picks the fragment whose "type" argument equals the status.
        waitFor("the order pages", () -> !orders.getSupportFragmentManager().getFragments().isEmpty());
        return ShopJobsTest.page(orders, ShopOrderFragment.class, "type", status).getView();
    }

    /** The unpaid orders' page, opened from the mine tab's 待付款. */
    static View unpaidOrders(ShopActivity shop) {
        // The 待付款 entry opens the order screen, and the status "0" page is the unpaid list.
        click(shop.findViewById(R.id.rlayout_shopMine_dfk));
        return orderPage(next(ShopOrderActivity.class), "0");
    }

    /**
     * Shows that neither payment app being present leaves the order unpaid and the pay screen
     * open.
     */
    @Test
    public void payingOffersWeChatAndAlipayButNeitherAppIsHereSoTheOrderStaysUnpaid() throws Exception {
        ShopActivity shop = openMine();
        // The order is placed before the list opens, so the first load includes it.
        String id = placeOrder("2", "1");
        View unpaid = unpaidOrders(shop);
        waitFor("the unpaid order", () -> shows(unpaid, "邻里粮油铺") && shows(unpaid, "去付款"));
        tap(unpaid, "去付款", R.id.item_tv_shopOrder_confirm);
        ShopPayActivity pay = next(ShopPayActivity.class);
        assertEquals("¥ 53.00", text(pay, R.id.tv_shopPay_price));
        // Alipay is selected by default.
        assertTrue(pay.findViewById(R.id.iv_shopSure_zfb).isSelected());

        click(pay.findViewById(R.id.tv_shopPay_confirm));
        // Alipay's SDK finds no Alipay here and answers a failure, which the code shows.
        waitFor("Alipay's answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Records the toast count so the WeChat attempt can be shown to add none.
        int toasts = ShadowToast.shownToastCount();

        click(pay.findViewById(R.id.llayout_shopPay_wx));
        assertTrue(pay.findViewById(R.id.iv_shopSure_wx).isSelected());
        click(pay.findViewById(R.id.tv_shopPay_confirm));
        // WeChat's SDK finds no WeChat: the request goes nowhere and the code shows nothing.
        waitFor("the server's prepay order", () -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(i.getAction())));
        // Nothing follows the WeChat attempt: no toast, no new screen, and the pay screen stays
        // open. The order keeps status 0 with its price.
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertTrue(!pay.isFinishing());
        assertTrue(orders().contains(id + " 0 53.00\n"));
        assertTrue(shows(unpaid, "去付款"));
    }

    @Test
    public void eachStatusListsItsOrdersWhichAreCancelledReceivedTrackedAndDeleted() throws Exception {
        // Reads the stock before ordering so the stock that comes back after the cancel can be
        // counted.
        int eggs = stock("1");
        ShopActivity shop = openMine();
        String id = placeOrder("1", "1");
        click(shop.findViewById(R.id.llayout_shopMine_dd));
        ShopOrderActivity orders = next(ShopOrderActivity.class);
        // One page per status: -1 all, 0 unpaid, 1 to ship, 2 to receive, 3 finished. Each is
        // found by its fragment's "type" argument.
        View all = orderPage(orders, "-1");
        View unpaid = orderPage(orders, "0");
        View toShip = orderPage(orders, "1");
        View toReceive = orderPage(orders, "2");
        View done = orderPage(orders, "3");
        // Each price picks out one order. 34.90 is the eggs order just placed, 69.80 is shipped
        // and 87.00 is finished.
        waitFor("the lists", () -> shows(all, "¥ 34.90") && shows(all, "已取消") && shows(unpaid, "¥ 34.90") && shows(toShip, "¥ 53.00")
                && shows(toShip, "¥ 35.90") && shows(toReceive, "¥ 69.80") && shows(done, "¥ 87.00"));
        // Each order is missing from the lists of other statuses, which shows each page filters by
        // its status.
        assertTrue(!shows(unpaid, "¥ 69.80") && !shows(toReceive, "¥ 87.00") && !shows(done, "¥ 34.90"));

        // The unpaid one is cancelled.
        tap(unpaid, "取消订单", R.id.item_tv_shopOrder_cancal);
        click(popup().findViewById(R.id.tv_dialog_confirm));
        waitFor("the cancel", () -> "取消成功".equals(lastToast()) && !shows(unpaid, "¥ 34.90"));
        // Status 4 is what a cancelled order reports.
        assertTrue(orders().contains(id + " 4 34.90\n"));
        // Its row's countdown stops with it, and the order's half hour passes without harm.
        ShadowLooper.idleMainLooper(31, TimeUnit.MINUTES);
        // Its eggs are back in stock, as is the egg of the seeded unpaid order, whose time ran out.
        assertEquals(eggs + 1, stock("1"));

        // The shipped one shows its tracking, then is received.
        tap(toReceive, "查看物流", R.id.item_tv_shopOrder_logistics);
        // Tracking opens from the to-receive row. The company, the number and every step come from
        // the server.
        LogisticsActivity tracking = next(LogisticsActivity.class);
        View trace = tracking.getWindow().getDecorView();
        waitFor("the tracking", () -> "申通快递".equals(text(tracking, R.id.tv_logistics_company)) && shows(trace, "快递员正在派件，请保持电话畅通"));
        assertEquals("773140281515", text(tracking, R.id.tv_logistics_num));
        assertTrue(shows(trace, "派送中") && shows(trace, "运输中") && shows(trace, "已揽收"));
        // The confirm button in a to-receive row confirms receipt, after a question popup.
        tap(toReceive, "确认收货", R.id.item_tv_shopOrder_confirm);
        click(popup().findViewById(R.id.tv_dialog_confirm));
        waitFor("the receipt", () -> !shows(toReceive, "¥ 69.80"));
        // Order 4 moves to status 3, finished, and leaves the to-receive list.
        assertTrue(orders().contains("4 3 69.80\n"));

        // The finished one is deleted.
        tap(done, "删除订单", R.id.item_tv_shopOrder_cancal);
        click(popup().findViewById(R.id.tv_dialog_confirm));
        waitFor("the deletion", () -> "删除成功".equals(lastToast()) && !shows(done, "¥ 87.00"));
        // A deleted order is gone from the server list, not just from the page.
        assertTrue(!orders().contains("5 3 87.00\n"));
    }

    @Test
    public void orderDetailShowsTheOrderCancelsAndDeletesItAndShowsTheServersRefusal() throws Exception {
        ShopActivity shop = openMine();
        String id = placeOrder("1", "1");
        // A second unpaid order, at 34.80, is kept for the refused cancel at the end.
        String other = placeOrder("5", "1");
        View unpaid = unpaidOrders(shop);
        waitFor("the unpaid orders", () -> shows(unpaid, "¥ 34.90") && shows(unpaid, "¥ 34.80"));

        // Tapping a row opens the order's detail screen.
        tap(unpaid, "¥ 34.90", R.id.item_llayout_shopOrder);
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        assertEquals("待付款", text(detail, R.id.tv_orderDetail_state));
        assertEquals("阳光鲜果店", text(detail, R.id.tv_orderDetail));
        assertEquals("张三   13800000001", text(detail, R.id.tv_orderDetail_adsName));
        assertEquals("北京市北京市朝阳区阳光花园1号楼1单元101", text(detail, R.id.tv_orderDetail_adsDetail));
        assertEquals("共1件商品", text(detail, R.id.tv_orderDetail_num));
        assertEquals("¥ 5.00", text(detail, R.id.tv_orderDetail_yf));
        // The order total of 34.90 includes the 5.00 freight shown above.
        assertEquals("¥ 34.90", text(detail, R.id.tv_orderDetail_payPrice));
        assertTrue(shows(detail.getWindow().getDecorView(), "有机鲜鸡蛋 30枚"));

        click(detail.findViewById(R.id.tv_orderDetail_cancal));
        click(popup().findViewById(R.id.tv_dialog_confirm));
        waitFor("the cancelled order", () -> "已取消".equals(text(detail, R.id.tv_orderDetail_state)));
        assertEquals("取消成功", lastToast());
        // After a cancel, the same button deletes the order.
        assertEquals("删除订单", text(detail, R.id.tv_orderDetail_cancal));
        click(detail.findViewById(R.id.tv_orderDetail_cancal));
        click(popup().findViewById(R.id.tv_dialog_confirm));
        waitFor("the deletion", () -> detail.isFinishing());
        assertEquals("删除成功", lastToast());
        assertTrue(!orders().contains(id + " "));

        // The other order is cancelled on another phone meanwhile: the server refuses the cancel here.
        tap(unpaid, "¥ 34.80", R.id.item_llayout_shopOrder);
        OrderDetailActivity second = next(OrderDetailActivity.class);
        // A direct PUT with the same token cancels the order on the server while the detail screen
        // still shows it as unpaid. The 200 check makes sure the later refusal comes from the
        // order's changed status.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/appApi/orderinfo/cancel/" + other).openConnection();
        c.setRequestMethod("PUT");
        c.setRequestProperty("Authorization", SharedPreferenceUtil.getStringData("token"));
        c.setDoOutput(true);
        c.getOutputStream().write(other.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        click(second.findViewById(R.id.tv_orderDetail_cancal));
        click(popup().findViewById(R.id.tv_dialog_confirm));
        // The toast shows the server's refusal message.
        waitFor("the refusal", () -> "订单状态已变更，不能取消".equals(lastToast()));
    }

    @Test
    public void aFinishedOrderIsEvaluatedWithStarsTextAndPhotosAndTheMerchantShowsIt() throws Exception {
        pictures();

        ShopActivity shop = openMine();
        click(shop.findViewById(R.id.rlayout_shopMine_ywc));
        ShopOrderActivity orders = next(ShopOrderActivity.class);
        View done = orderPage(orders, "3");
        waitFor("the finished order", () -> shows(done, "¥ 87.00") && shows(done, "我要评价"));
        tap(done, "我要评价", R.id.item_tv_shopOrder_confirm);
        EvaluateActivity evaluate = next(EvaluateActivity.class);
        click(evaluate.findViewById(R.id.tv_evaluate));
        // With no text, the app refuses the evaluation before sending it.
        assertEquals("请输入内容", lastToast());

        // The fourth star gives the rating of "4" checked on the server below.
        click(evaluate.findViewById(R.id.iv_evaluate4));
        RecyclerView photos = evaluate.findViewById(R.id.rv_evaluate);
        // The photo list starts with one slot, which is tapped to add a photo.
        waitFor("the photo slot", () -> photos.getChildCount() == 1);
        click(photos.getChildAt(0).findViewById(R.id.item_pic));
        click(popup().findViewById(R.id.tv_upload_xc));
        // After the upload, the adapter holds the photo plus the add slot, two items in all.
        waitFor("the uploaded photo", () -> photos.getAdapter().getItemCount() == 2);
        ((EditText) evaluate.findViewById(R.id.et_evaluate)).setText("花生油很香，送货快。");
        click(evaluate.findViewById(R.id.tv_evaluate));
        waitFor("the evaluation", () -> evaluate.isFinishing());
        assertEquals("评价成功", lastToast());

        // The order shows as evaluated, and the merchant's comments hold it first.
        waitFor("the evaluated order", () -> shows(done, "¥ 87.00") && !shows(done, "我要评价"));
        // The server marks order 5 as evaluated with isPingjia "1".
        assertEquals("1", ask("/appApi/orderinfo/5").getAsJsonObject("data").get("isPingjia").getAsString());
        // The newest comment of merchant 12 comes first.
        JsonObject comment = ask("/appApi/getMerchantComment?businessId=12").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("4", comment.get("star").getAsString());
        String pic = comment.get("picUrl1").getAsString();
        // The photo was uploaded: its URL points under /files/ and the server holds that file.
        assertTrue(pic, pic.startsWith("/files/") && server.file(pic) != null);
        tap(done, "邻里粮油铺", R.id.llayout_shopOrder_shop);
        // Tapping the shop name in the order row opens the merchant's page, whose comment tab
        // shows the new text.
        ShopDetailActivity2 merchant = next(ShopDetailActivity2.class);
        click(merchant.findViewById(R.id.tv_shopDetail_comment));
        waitFor("the comment on the merchant's page", () -> shows(merchant.getWindow().getDecorView(), "花生油很香，送货快。"));
    }

    @Test
    public void pointsListTheirHistoryAndAgreeWithTheMineTab() throws Exception {
        ShopActivity shop = openMine();
        // The mine tab shows the same balance as the points screen below.
        waitFor("the mine tab's points", () -> "140积分".equals(text(shop, R.id.tv_shopMine_wdjf)));
        click(shop.findViewById(R.id.llayout_shopMine_wdjf));
        PointActivity points = next(PointActivity.class);
        View root = points.getWindow().getDecorView();
        waitFor("the history", () -> "140".equals(text(points, R.id.tv_point)) && shows(root, "注册赠送"));
        // 140 points give ¥1.40 here, a rate of 100 points per yuan.
        assertEquals("累计可省 ¥ 1.40", text(points, R.id.tv_point_hint));
        // The history lists gains and spends with their sign and time.
        assertTrue(shows(root, "+100") && shows(root, "-30") && shows(root, "商城抵扣") && shows(root, "2024-05-14 19:00:00"));
    }
}
