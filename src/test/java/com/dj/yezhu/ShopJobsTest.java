/*
 * Robolectric tests of the shop as a resident uses it: the shop home, the classes tab, merchant
 * lists and detail, goods, the cart and the shop's mine tab. openShop signs in, opens home, drains
 * the starts that home made by itself and taps the shop tab, so every test starts from a fresh
 * ShopActivity. Screens are checked through their texts and started intents, and the server's
 * state is read back with ask and cart, the same resident's token going along. The static helpers
 * tap, popup, search and page are shared by the tests.
 */
package com.dj.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dj.yezhu.activity.HomeActivity;
import com.dj.yezhu.activity.WebActivity;
import com.dj.yezhu.activity.shop.GoodsActivity;
import com.dj.yezhu.activity.shop.ShopActivity;
import com.dj.yezhu.activity.shop.ShopDetailActivity2;
import com.dj.yezhu.activity.shop.ShopListActivity;
import com.dj.yezhu.activity.shop.PointActivity;
import com.dj.yezhu.activity.shop.ShopAddressActivity;
import com.dj.yezhu.activity.shop.ShopOrderActivity;
import com.dj.yezhu.activity.shop.ShopSureActivity;
import com.dj.yezhu.fragment.shop.ClassGoodsFragment;
import com.dj.yezhu.fragment.shop.ShopListFragment1;
import com.dj.yezhu.utils.SharedPreferenceUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/** The shop (issue 17): home, classes, merchants, goods, cart and the mine tab, against the back-end stand-in. */
@Config(qualifiers = "w360dp-h1280dp")// a tall phone, so that the merchant's class list has room for its rows
public class ShopJobsTest extends StandInTest {

    /** Signs in, opens home and taps its shop tab, as a resident does. */
    static ShopActivity openShop() throws Exception {
        // The default resident, whose estate and cart the tests expect.
        return openShop("13800000001");
    }

    static ShopActivity openShop(String phone) throws Exception {
        signIn(phone);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Takes every start that home made by itself, so that next below sees the shop screen and
        // not an earlier one.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what home started on its own
        }
        click(home.findViewById(R.id.ly2));
        return next(ShopActivity.class);
    }

    /** Taps the view of the given id that holds the text (a list row or a button in it). */
    static void tap(View root, String text, int id) {
        click(row(root, text, id));
    }

    /** Asks the server, as the signed-in resident, what it now holds. */
    static JsonObject ask(String pathAndQuery) throws Exception {
        // A GET with the resident's saved token; HTTP error statuses would throw from
        // getInputStream.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + pathAndQuery).openConnection();
        c.setRequestProperty("Authorization", SharedPreferenceUtil.getStringData("token"));
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The resident's cart on the server as spuId=quantity pairs. */
    static Map<String, String> cart() throws Exception {
        // A TreeMap orders the ids as strings, so toString is stable, such as "{5=3}", with "10"
        // sorting before "5".
        Map<String, String> out = new TreeMap<>();
        // Size 100 fetches the whole cart in one page; only that first page is read.
        for (JsonElement shop : ask("/appApi/shoppingcart/page?size=100").getAsJsonObject("data").getAsJsonArray("datas")) {
            // Goods sit under each merchant; a duplicate id across merchants keeps the last
            // quantity.
            for (JsonElement g : shop.getAsJsonObject().getAsJsonArray("goodsSpu1")) {
                out.put(g.getAsJsonObject().get("id").getAsString(), g.getAsJsonObject().get("quantity").getAsString());
            }
        }
        return out;
    }

    static View popup() {
        // The content of the most recent pop-up window, which the tests read just after the tap
        // that opened it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static void search(EditText field, String word) {
        field.setText(word);
        // Acts as the keyboard's search key, which is what the screens' editor listeners wait for
        // before searching.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void shopHomeShowsBannersIndustriesAndRecommendationsAndOpensThem() throws Exception {
        ShopActivity shop = openShop();
        View root = shop.getWindow().getDecorView();
        waitFor("the shop home", () -> shows(root, "生鲜果蔬") && shows(root, "阳光鲜果店") && shows(root, "红富士苹果 5斤"));
        // A merchant of another estate must not appear.
        assertTrue(!shows(root, "翠湖果蔬"));// another estate's merchant

        // The banner's first child is its pager; the shop home is expected to have three pages.
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) ((ViewGroup) shop.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        View first = pager.getChildAt(0);
        assertEquals(server.baseUrl() + "/files/shop-banner-1.png", glideModel(first.findViewById(R.id.iv_banner_houseDetail)));
        assertNotNull(server.file("/files/shop-banner-1.png"));
        click(first);
        assertEquals("5", next(GoodsActivity.class).getIntent().getStringExtra("id"));
        // The third banner links to a web page: the page made last is the current one.
        pager.setCurrentItem(2, false);
        // The last child is the page made last, the third banner.
        click(pager.getChildAt(pager.getChildCount() - 1));
        // The link reaches the web screen inside its "bundle" extra.
        assertEquals(server.baseUrl() + "/files/shop-offer.html", next(WebActivity.class).getIntent().getBundleExtra("bundle").getString("url"));

        tap(root, "红富士苹果 5斤", R.id.item_llayout_shop_home_goods);
        assertEquals("5", next(GoodsActivity.class).getIntent().getStringExtra("id"));
        tap(root, "阳光鲜果店", R.id.item_llayout_shopHomeShop);
        assertEquals("11", next(ShopDetailActivity2.class).getIntent().getStringExtra("id"));

        tap(root, "粮油副食", R.id.item_llayout_shop_home_class);
        ShopListActivity list = next(ShopListActivity.class);
        View listRoot = list.getWindow().getDecorView();
        waitFor("the industry's merchants", () -> shows(listRoot, "邻里粮油铺"));
    }

    /** The fragment of the given class whose arguments hold this value under the key. */
    static <T extends Fragment> T page(FragmentActivity a, Class<T> type, String key, String value) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Returns the first match; the tabs are told apart by the value stored in their
            // arguments.
            if (type.isInstance(f) && value.equals(f.getArguments().getString(key))) return type.cast(f);
        }
        // Fails the test when no such page exists yet.
        throw new AssertionError("no page " + value);
    }

    @Test
    public void homesRecommendationPopUpOpensItsGoods() throws Exception {
        signIn();
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor("the recommendation", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shows(popup(), "有机鲜鸡蛋 30枚"));
        // Takes home's own starts, so that next below sees the goods screen.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what home started on its own
        }
        click(popup().findViewById(R.id.rlayout_recommend));
        GoodsActivity goods = next(GoodsActivity.class);
        waitFor("the goods", () -> "有机鲜鸡蛋 30枚".equals(text(goods, R.id.tv_goodsDetail_title)));
        assertEquals("29.90", text(goods, R.id.tv_goodsDetail_price));
    }

    @Test
    public void classesListTheIndustriesAndTheChosenOnesMerchantsAndGoods() throws Exception {
        ShopActivity shop = openShop();
        View root = shop.getWindow().getDecorView();
        click(shop.findViewById(R.id.ly2));
        waitFor("the industries", () -> shows(root, "日用百货"));
        // The first industry's page, which the classes tab opens on by default.
        View eggs = page(shop, ClassGoodsFragment.class, "id", "1").getView();
        waitFor("the first industry's merchants", () -> shows(eggs, "阳光鲜果店") && shows(eggs, "有机鲜鸡蛋 30枚"));
        // Merchants of another estate are left out here too.
        assertTrue(!shows(eggs, "翠湖果蔬"));

        tap(root, "粮油副食", R.id.item_tv_shop_class);
        View rice = page(shop, ClassGoodsFragment.class, "id", "2").getView();
        waitFor("the chosen industry's goods", () -> shows(rice, "东北大米 5kg") && shows(rice, "花生油 5L"));
        tap(rice, "花生油 5L", R.id.item_llayout_classGoods);
        assertEquals("6", next(GoodsActivity.class).getIntent().getStringExtra("id"));
        tap(rice, "邻里粮油铺", R.id.item_tv_shopClassGoods_title);
        assertEquals("12", next(ShopDetailActivity2.class).getIntent().getStringExtra("id"));

        // A search word that no merchant of the industry has leaves it empty.
        search(shop.findViewById(R.id.et_shopClass), "超市");
        // The search empties the list and shows the no-data image.
        waitFor("the empty search", () -> !shows(rice, "邻里粮油铺") && rice.findViewById(R.id.iv_include_noData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void merchantsListByIndustryAndWordAndTheMerchantShowsDetailsGoodsAndComments() throws Exception {
        ShopActivity shop = openShop();
        View root = shop.getWindow().getDecorView();
        waitFor("the shop home", () -> shows(root, "阳光鲜果店"));
        click(shop.findViewById(R.id.tv_shopHome_shop));
        ShopListActivity list = next(ShopListActivity.class);
        // The tabs are created only after the industries have loaded.
        waitFor("the tabs", () -> !list.getSupportFragmentManager().getFragments().isEmpty());
        // Type "1" is the first industry's tab.
        View fresh = page(list, ShopListFragment1.class, "type", "1").getView();
        waitFor("the first industry's merchants", () -> shows(fresh, "阳光鲜果店"));
        assertTrue(!shows(fresh, "翠湖果蔬"));// another estate's
        search(list.findViewById(R.id.et_shopList), "粮油");
        waitFor("no merchant of that word", () -> !shows(fresh, "阳光鲜果店"));
        search(list.findViewById(R.id.et_shopList), "鲜果");
        waitFor("the merchant of that word", () -> shows(fresh, "阳光鲜果店"));

        tap(fresh, "阳光鲜果店", R.id.item_llayout_shopHomeShop);
        ShopDetailActivity2 detail = next(ShopDetailActivity2.class);
        View page = detail.getWindow().getDecorView();
        waitFor("the merchant", () -> "阳光鲜果店".equals(text(detail, R.id.tv_shopDetail_name)) && shows(page, "有机鲜鸡蛋 30枚") && shows(page, "新鲜水果"));
        assertEquals("人均 ¥35", text(detail, R.id.tv_shopDetail_rj));
        assertEquals("59元包邮", text(detail, R.id.tv_shopDetail_ps));
        assertTrue(shows(page, "纯牛奶 250ml×12") && !shows(page, "红富士苹果 5斤"));

        // The second class holds the apples, two of them already in the cart.
        tap(page, "新鲜水果", R.id.item_tv_shopDetailClass);
        // Two apples already in the cart sum to 59.60, one at 29.80, and the plus below gives 3 ×
        // 29.80 = 89.40.
        waitFor("the class's goods", () -> shows(page, "红富士苹果 5斤") && "59.60".equals(text(detail, R.id.tv_shopDetail_price)));
        click(row(page, "红富士苹果 5斤", R.id.item_llayout_shopGoods).findViewById(R.id.item_iv_shopGoods_jia));
        assertEquals("89.40", text(detail, R.id.tv_shopDetail_price));
        // The plus also saves the count on the server: spu 5 now holds 3.
        waitFor("the cart on the server", () -> "3".equals(ask(() -> cart().get("5"))));

        // Once ordered, the apples are no longer picked: the eggs picked next are all that count.
        click(detail.findViewById(R.id.tv_shopDetail_confirm));
        ShopSureActivity sure = next(ShopSureActivity.class);
        // The confirmation lists the apples and the resident's name and phone.
        waitFor("the confirmation", () -> shows(sure.getWindow().getDecorView(), "红富士苹果 5斤") && shows(sure.getWindow().getDecorView(), "张三   13800000001"));
        click(sure.findViewById(R.id.tv_shopSure_confirm));
        waitFor("the order", () -> sure.isFinishing());
        tap(page, "蛋奶禽肉", R.id.item_tv_shopDetailClass);
        waitFor("the class's goods", () -> shows(page, "有机鲜鸡蛋 30枚"));
        click(row(page, "有机鲜鸡蛋 30枚", R.id.item_llayout_shopGoods).findViewById(R.id.item_iv_shopGoods_jia));
        // Only the eggs are summed now, one at 29.90.
        assertEquals("29.90", text(detail, R.id.tv_shopDetail_price));

        click(detail.findViewById(R.id.tv_shopDetail_comment));
        // The comment tab shows the merchant's comments.
        assertTrue(shows(page, "鸡蛋很新鲜，送货也快。") && shows(page, "苹果很甜，下次还买。"));
    }

    @Test
    public void goodsShowsItselfAndGoesIntoTheCartWithACountUpToTheStock() throws Exception {
        ShopActivity shop = openShop();
        View root = shop.getWindow().getDecorView();
        waitFor("the shop home", () -> shows(root, "东北大米 5kg"));
        tap(root, "东北大米 5kg", R.id.item_llayout_shop_home_goods);
        GoodsActivity goods = next(GoodsActivity.class);
        // The badge reads 3 before anything is added.
        waitFor("the goods", () -> "东北大米 5kg".equals(text(goods, R.id.tv_goodsDetail_title)) && "3".equals(text(goods, R.id.tv_goodsDetail_cartNum)));
        assertEquals("45.00", text(goods, R.id.tv_goodsDetail_price));
        assertEquals("¥ 52.00", text(goods, R.id.tv_goodsDetail_priceSc));
        assertEquals("已售86件", text(goods, R.id.tv_goodsDetail_ys));
        assertEquals("赠送20积分", text(goods, R.id.tv_goodsDetail_jf));

        // One is the least; two more go in, the badge counts five.
        click(goods.findViewById(R.id.tv_goodsDetail_addCart));
        View dialog = popup();
        click(dialog.findViewById(R.id.iv_addCart_jian));
        // Going below one is refused with a toast, and plus takes the count to two.
        assertEquals("不能再减了", lastToast());
        click(dialog.findViewById(R.id.iv_addCart_jia));
        click(dialog.findViewById(R.id.tv_addCart_confirm));
        waitFor("the badge", () -> "5".equals(text(goods, R.id.tv_goodsDetail_cartNum)));
        assertEquals("加入购物车成功", lastToast());
        // The rice went from one to three on the server, while the badge rose by the same two.
        assertEquals("3", cart().get("2"));

        // Only three are in stock: one more is refused with the server's message.
        click(goods.findViewById(R.id.tv_goodsDetail_addCart));
        click(popup().findViewById(R.id.tv_addCart_confirm));
        waitFor("the refusal", () -> "库存不足，仅剩3件".equals(lastToast()));
        // The refused add left both the server's cart and the badge as they were.
        assertEquals("3", cart().get("2"));
        assertEquals("5", text(goods, R.id.tv_goodsDetail_cartNum));
    }

    @Test
    public void cartListsByMerchantChangesCountsRemovesAndLeadsToTheConfirmation() throws Exception {
        ShopActivity shop = openShop();
        View root = shop.getWindow().getDecorView();
        click(shop.findViewById(R.id.ly3));
        waitFor("the cart", () -> shows(root, "阳光鲜果店") && shows(root, "邻里粮油铺") && shows(root, "红富士苹果 5斤"));

        click(shop.findViewById(R.id.tv_shopCart_confirm));
        // Confirm with nothing ticked is refused.
        assertEquals("请勾选商品", lastToast());

        // The merchant's box ticks all its goods: two apples give 59.60.
        click(row(root, "阳光鲜果店", R.id.item_llayout_shopCart).findViewById(R.id.item_iv_shopCart_all));
        assertEquals("¥ 59.60", text(shop, R.id.tv_shopCart_price));
        click(row(root, "红富士苹果 5斤", R.id.item_llayout_shopCartGoods).findViewById(R.id.item_iv_shopCartGoods_jia));
        assertEquals("¥ 89.40", text(shop, R.id.tv_shopCart_price));
        // The count change is also saved on the server.
        waitFor("the count on the server", () -> "3".equals(ask(() -> cart().get("5"))));

        // Edit mode: the rice goes out of the cart.
        click(shop.findViewById(R.id.tv_shopCart_edit));
        click(row(root, "东北大米 5kg", R.id.item_llayout_shopCartGoods).findViewById(R.id.item_iv_shopCartGoods_check));
        click(shop.findViewById(R.id.tv_shopCart_confirm));
        click(popup().findViewById(R.id.tv_dialog_confirm));
        waitFor("the rice gone", () -> !shows(root, "邻里粮油铺"));
        // Only the apples are left in the server's cart.
        assertEquals("{5=3}", cart().toString());
        // Still in edit mode after the reload: the count buttons do nothing, so three apples are summed below.
        View apples = row(root, "红富士苹果 5斤", R.id.item_llayout_shopCartGoods);
        click(apples.findViewById(R.id.item_iv_shopCartGoods_jia));
        click(apples.findViewById(R.id.item_iv_shopCartGoods_check));

        // Back to paying: the edit mode's tick is gone, so nothing is summed; the apples lead on to the confirmation.
        click(shop.findViewById(R.id.tv_shopCart_edit));
        assertEquals("¥ 0.00", text(shop, R.id.tv_shopCart_price));
        click(shop.findViewById(R.id.llayout_shopCart_all));
        // Ticking all gives 3 × 29.80 = 89.40.
        assertEquals("¥ 89.40", text(shop, R.id.tv_shopCart_price));
        click(shop.findViewById(R.id.tv_shopCart_confirm));
        android.content.Intent sure = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShopSureActivity.class.getName(), sure.getComponent().getClassName());
        // Type 0 and the order JSON show the cart path: merchant 11, spu 5 with quantity 3 and no
        // address chosen yet.
        assertEquals(0, sure.getIntExtra("type", -1));
        assertEquals("{\"businessSkus\":[{\"skus\":[{\"spuId\":\"5\",\"quantity\":\"3\"}],\"businessId\":\"11\",\"deliveryWay\":\"1\",\"paymentWay\":\"1\",\"userMessage\":\"\"}],\"userAddressId\":\"\"}",
                sure.getStringExtra("data"));
    }

    @Test
    public void mineTabShowsOrderCountsAndPointsAndOpensEachEntry() throws Exception {
        ShopActivity shop = openShop();
        click(shop.findViewById(R.id.ly4));
        // The points and the nickname load asynchronously; the counts are read once they are
        // shown.
        waitFor("the counts and points", () -> "140积分".equals(text(shop, R.id.tv_shopMine_wdjf)) && "阳光小张".equals(text(shop, R.id.tv_shopMine_name)));
        // The seeded unpaid order's time to pay has passed, so the server has cancelled it.
        assertEquals(View.GONE, shop.findViewById(R.id.tv_shopMine_dfk).getVisibility());
        assertEquals("2", text(shop, R.id.tv_shopMine_dfh));
        assertEquals("1", text(shop, R.id.tv_shopMine_dsh));
        assertEquals("1", text(shop, R.id.tv_shopMine_ywc));
        assertEquals("累计可省 ¥ 1.40", text(shop, R.id.tv_shopMine_ljys));

        // The order rows open the order list at tab i, from the whole list at 0 to the last status
        // at 4.
        int[] rows = {R.id.llayout_shopMine_dd, R.id.rlayout_shopMine_dfk, R.id.rlayout_shopMine_dfh, R.id.rlayout_shopMine_dsh, R.id.rlayout_shopMine_ywc};
        for (int i = 0; i < rows.length; i++) {
            click(shop.findViewById(rows[i]));
            android.content.Intent orders = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ShopOrderActivity.class.getName(), orders.getComponent().getClassName());
            assertEquals(i, orders.getIntExtra("index", -1));
        }
        click(shop.findViewById(R.id.llayout_shopMine_wdjf));
        assertEquals(PointActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        click(shop.findViewById(R.id.llayout_shopMine_shdz));
        assertEquals(ShopAddressActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Lets a server question throw checked exceptions inside a lambda.
     */
    interface Ask {
        String get() throws Exception;
    }

    /** A server question inside a waitFor condition. */
    static String ask(Ask a) {
        try {
            return a.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
