/*
 * Drives the service tab's property listings end to end under Robolectric. openListings signs in,
 * grants fine location, waits for a stored location, then goes from home's service tab through
 * 楼盘推荐 to RecommendActivity. The tests then read that screen's rows from the static
 * RecommendActivity.list rather than from the adapter. openDetail builds on it: it searches for
 * one name and opens the single matching row. The tests cover paging, search, the city picker, map
 * markers, the detail screen with its info, around and adviser screens, and listings that lack
 * advisers or a phone.
 */
package com.dj.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.dj.yezhu.activity.BigImageActivity;
import com.dj.yezhu.activity.HomeActivity;
import com.dj.yezhu.activity.service.AdviserActivity;
import com.dj.yezhu.activity.service.AroundActivity;
import com.dj.yezhu.activity.service.HouseDetailActivity;
import com.dj.yezhu.activity.service.HouseInfoActivity;
import com.dj.yezhu.activity.service.MapHouseActivity;
import com.dj.yezhu.activity.service.RecommendActivity;
import com.dj.yezhu.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


/** The rentals and sales from the service tab: list, filters, map, detail, around and advisers. */
public class RentalJobsTest extends StandInTest {

    /** Signs in, opens home's service tab and its 楼盘推荐 module. */
    private RecommendActivity openListings() throws Exception {
        signIn();
        // Granted before home is built, since the wait below needs home to have stored a non-empty
        // "location" preference.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor("the location", () -> !SharedPreferenceUtil.getStringData("location").isEmpty());
        click(home.findViewById(R.id.ly3));
        View root = home.getWindow().getDecorView();
        waitFor("the modules", () -> shows(root, "楼盘推荐"));
        click(clickable(find(root, "楼盘推荐")));
        // The list screen is the activity that the module tap started.
        RecommendActivity list = next(RecommendActivity.class);
        waitFor("the first page", () -> RecommendActivity.list.size() > 0);
        return list;
    }

    /** Searches the list for the listing with this name and opens its detail. */
    private HouseDetailActivity openDetail(RecommendActivity list, String name) {
        search(list, name);
        // A search naming one listing exactly leaves one entry in the static list. Waiting on that
        // size makes sure the row found next comes from the new result, not from a page still
        // showing.
        waitFor("the listing", () -> RecommendActivity.list.size() == 1);
        View row = find(list.findViewById(R.id.rv_recommend), name);
        click(clickable(row));
        HouseDetailActivity detail = next(HouseDetailActivity.class);
        // Waiting for the title to show the name means later reads of the detail's fields happen
        // after it has loaded.
        waitFor("the detail", () -> shows(detail.findViewById(R.id.tv_houseDetail_title), name));
        return detail;
    }

    @Test
    public void theListPagesThroughTheCitysListingsAndTheSearchNarrowsIt() throws Exception {
        RecommendActivity list = openListings();
        // The city is the one the location reports (杭州市): twelve listings, ten on the first page.
        assertEquals("杭州市", ((TextView) list.findViewById(R.id.tv_recommend_city)).getText().toString());
        assertEquals(10, RecommendActivity.list.size());
        RecyclerView rv = list.findViewById(R.id.rv_recommend);
        // The scroll distance is far past any real height, so the list lands at its end. The
        // pull-up is sent only after the wait confirms the list cannot scroll further down.
        rv.scrollBy(0, 100000);
        waitFor("the list's end", () -> !rv.canScrollVertically(1));
        pullUp(list.findViewById(R.id.refresh_recommend));
        // Ten rows on the first page plus two more make twelve, so reaching 12 shows the second
        // page was appended to the first rather than replacing it.
        waitFor("the second page", () -> RecommendActivity.list.size() == 12);

        search(list, "花园");
        waitFor("the search", () -> RecommendActivity.list.size() == 1);
        assertEquals("西溪花园", RecommendActivity.list.get(0).getBuildingName());

        search(list, "没有这个楼盘");
        // An empty result also uncovers the shared no-data image, checked next.
        waitFor("no listing", () -> RecommendActivity.list.isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_include_noData).getVisibility());
    }

    @Test
    public void theCityPickerFiltersByTheChosenCity() throws Exception {
        RecommendActivity list = openListings();
        // Until the areas have come the city asks to wait (请稍后) and asks for them again.
        waitFor("the city picker", () -> {
            // The tap is repeated on each pass of the wait. The popup only counts once its content
            // holds tv_list_confirm, which tells the picker apart from any earlier popup.
            click(list.findViewById(R.id.llayout_recommend_city));
            android.widget.PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return latest != null && latest.getContentView().findViewById(R.id.tv_list_confirm) != null;
        });
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(content.findViewById(R.id.tv_list_confirm));
        // Confirming before any province is chosen is refused with this toast.
        assertEquals("请选择省", lastToast());
        click(clickable(find(content.findViewById(R.id.rv_dialog_list1), "上海市")));
        // Idling the main looper lets the second column fill for the chosen province before a city
        // is looked up in it.
        ShadowLooper.idleMainLooper();
        RecyclerView cities = content.findViewById(R.id.rv_dialog_list2);
        click(clickable(find(cities, "上海市")));
        click(content.findViewById(R.id.tv_list_confirm));
        // Both the size and the name are required, so an unfiltered list that happens to be one
        // row long cannot pass.
        waitFor("Shanghai's listings", () -> RecommendActivity.list.size() == 1 && "外滩源".equals(RecommendActivity.list.get(0).getBuildingName()));
    }

    @Test
    public void theMapMarksEachListingAndAMarkerOpensItsDetail() throws Exception {
        RecommendActivity list = openListings();
        click(list.findViewById(R.id.llayout_recommend_dtzf));
        MapHouseActivity map = next(MapHouseActivity.class);
        MapView mv = map.findViewById(R.id.mv_house);
        waitFor("the markers", () -> mv.getChildCount() == 13);
        View marker = null;
        // Markers are matched by their content description, the listing's name. If several
        // children match, the last one wins.
        for (int i = 0; i < mv.getChildCount(); i++) {
            if ("湖畔公馆".contentEquals(mv.getChildAt(i).getContentDescription())) marker = mv.getChildAt(i);
        }
        assertNotNull(marker);
        click(marker);
        // The marker view's tag is its Marker. Tapping the view shows the info window, whose
        // tv_windowMarker opens the detail.
        assertTrue(((Marker) marker.getTag()).isInfoWindowShown());
        click(map.findViewById(R.id.tv_windowMarker));
        HouseDetailActivity detail = next(HouseDetailActivity.class);
        waitFor("the detail", () -> shows(detail.findViewById(R.id.tv_houseDetail_title), "湖畔公馆"));
        // This listing has no total price nor opening date yet.
        assertEquals("待定", ((TextView) detail.findViewById(R.id.tv_houseDetail_lpjj)).getText().toString());
        assertEquals("待定", ((TextView) detail.findViewById(R.id.tv_houseDetail_kpsj)).getText().toString());
    }

    @Test
    public void theDetailShowsTheListingItsInfoAroundAndAdvisers() throws Exception {
        HouseDetailActivity detail = openDetail(openListings(), "西溪花园");
        TextView money = detail.findViewById(R.id.item_tv_houseDetail_money);
        assertEquals("31500元/㎡", money.getText().toString());
        // The price row's parent must not also show the unit with a leading space, so "元/㎡"
        // appears only inside the money text.
        assertTrue("the price carries its unit once", !shows((View) money.getParent(), " 元/㎡"));
        // The photos: a tapped one opens large.
        View photo = ((ViewGroup) ((ViewGroup) detail.findViewById(R.id.banner_houseDetail)).getChildAt(0)).getChildAt(0);
        // glideModel gives the model Glide was asked to load: the server base URL plus the
        // listing's file path.
        assertEquals(server.baseUrl() + "/files/listing.png", glideModel(photo.findViewById(R.id.iv_banner_houseDetail)));
        click(photo);
        assertEquals(server.baseUrl() + "/files/listing.png", next(BigImageActivity.class).getIntent().getStringExtra("url"));
        assertEquals("320万元", ((TextView) detail.findViewById(R.id.tv_houseDetail_lpjj)).getText().toString());
        assertEquals("杭州市西湖区西溪路8号", ((TextView) detail.findViewById(R.id.tv_houseDetail_lpdz)).getText().toString());
        // Around: the bus stops within 1 km of the listing, nearest first, with their distance.
        RecyclerView around = detail.findViewById(R.id.rv_houseDetail_zbzy);
        waitFor("the bus stops", () -> shows(around, "小区东门(公交站)"));
        assertTrue(shows(around, "0.22km"));
        click(detail.findViewById(R.id.tv_houseDetail_xx));
        // The wait needs the schools present and the bus stops gone, so it passes only once the
        // tab's list has been replaced, not merely added to.
        waitFor("the schools", () -> shows(around, "实验小学") && !shows(around, "小区东门(公交站)"));
        assertTrue("a school beyond 1 km is left out", !shows(around, "大学城南校区"));

        // More information: the description as HTML.
        click(detail.findViewById(R.id.llayout_houseDetail_gdlpxx));
        HouseInfoActivity info = next(HouseInfoActivity.class);
        assertEquals("精装修", ((TextView) info.findViewById(R.id.tv_houseInfo_zxzk)).getText().toString());
        android.webkit.WebView web = info.findViewById(R.id.wv_houseInfo);
        // The WebView shadow keeps the last loadDataWithBaseURL call, whose data must hold the
        // description text.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("西溪花园位于西湖区"));

        // Around: each tab searches its kind around the listing; a place tapped is marked on the map.
        click(detail.findViewById(R.id.llayout_houseDetail_zbzy_more));
        AroundActivity aroundScreen = next(AroundActivity.class);
        View root = aroundScreen.getWindow().getDecorView();
        waitFor("the tabs' places", () -> shows(root, "社区卫生服务中心") && shows(root, "邻里超市"));
        MapView map = aroundScreen.findViewById(R.id.mv_arouond);
        click(clickable(find(root, "社区卫生服务中心")));
        assertTrue(hasMarker(map, "社区卫生服务中心"));

        // Advisers: two for this listing; a call goes to the dialer.
        click(detail.findViewById(R.id.tv_houseDetail_confirm));
        AdviserActivity advisers = next(AdviserActivity.class);
        RecyclerView rows = advisers.findViewById(R.id.rv_adviser);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(shows(rows, "王顾问"));
        click(detail.findViewById(R.id.item_llayout_zygw));
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The adviser row's phone is sent as a tel: URI on the next started intent.
        assertEquals(Uri.parse("tel:13900000011"), call.getData());
    }

    @Test
    public void aListingWithoutAdvisersOrAPhoneSaysSo() throws Exception {
        RecommendActivity list = openListings();
        HouseDetailActivity detail = openDetail(list, "钱江新城壹号");
        // The first listing still shows an adviser row but has no phone, so the tap gives only a
        // toast.
        click(detail.findViewById(R.id.item_llayout_zygw));
        assertEquals("暂无联系方式", lastToast());
        HouseDetailActivity other = openDetail(list, "运河人家");
        // The second listing has no advisers, so the adviser row is hidden and the confirm button
        // answers with a toast instead of a screen.
        assertEquals(View.GONE, other.findViewById(R.id.llayout_houseDetail_zygw).getVisibility());
        click(other.findViewById(R.id.tv_houseDetail_confirm));
        assertEquals("暂无置业顾问", lastToast());
    }

    private static void search(RecommendActivity list, String word) {
        EditText search = list.findViewById(R.id.et_recommend_search);
        // Text is set and the IME search action is fired on the field itself, so the screen's
        // editor-action handling runs without a keyboard.
        search.setText(word);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static boolean hasMarker(MapView map, String title) {
        for (int i = 0; i < map.getChildCount(); i++) {
            // String.valueOf turns a missing description into "null", so views without one are
            // skipped rather than throwing.
            if (title.contentEquals(String.valueOf(map.getChildAt(i).getContentDescription()))) return true;
        }
        return false;
    }

    /** A pull up from the bottom of a pull-to-refresh layout. */
    private static void pullUp(View layout) {
        // All three events share one down time t. Each is obtained as (downTime, eventTime,
        // action, x, y, metaState), so the finger stays at x 100 and goes from y 400 to 200 to
        // 100: an upward drag of 300 px.
        long t = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_UP, 100}}) {
            MotionEvent e = MotionEvent.obtain(t, t, step[0], 100, step[1], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        // Idling the main looper runs whatever the layout posted in response to the gesture before
        // the caller starts waiting.
        ShadowLooper.idleMainLooper();
    }
}
