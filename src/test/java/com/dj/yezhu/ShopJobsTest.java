package com.dj.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dj.yezhu.activity.HomeActivity;
import com.dj.yezhu.activity.shop.GoodsActivity;
import com.dj.yezhu.activity.shop.ShopActivity;
import com.dj.yezhu.activity.shop.ShopDetailActivity2;
import com.dj.yezhu.activity.shop.ShopListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The shop (issue 17): home, classes, merchants, goods, cart and the mine tab, against the back-end stand-in. */
public class ShopJobsTest extends StandInTest {

    /** Signs in, opens home and taps its shop tab, as a resident does. */
    static ShopActivity openShop() throws Exception {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.ly2));
        return next(ShopActivity.class);
    }

    /** The shown TextView under root holding exactly this text, or null. */
    static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view of the given id that holds the text (a list row or a button in it). */
    static void tap(View root, String text, int id) {
        View v = text(root, text);
        assertNotNull(text, v);
        while (v.getId() != id) v = (View) v.getParent();
        click(v);
    }

    static void search(EditText field, String word) {
        field.setText(word);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void shopHomeShowsBannersIndustriesAndRecommendationsAndOpensThem() throws Exception {
        ShopActivity shop = openShop();
        View root = shop.getWindow().getDecorView();
        waitFor("the shop home", () -> shows(root, "生鲜果蔬") && shows(root, "阳光鲜果店") && shows(root, "红富士苹果 5斤"));
        assertTrue(!shows(root, "翠湖果蔬"));// another estate's merchant

        ViewGroup pager = (ViewGroup) ((ViewGroup) shop.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) pager).getAdapter().getCount());
        click(pager.getChildAt(0));
        assertEquals("5", next(GoodsActivity.class).getIntent().getStringExtra("id"));

        tap(root, "红富士苹果 5斤", R.id.item_llayout_shop_home_goods);
        assertEquals("5", next(GoodsActivity.class).getIntent().getStringExtra("id"));
        tap(root, "阳光鲜果店", R.id.item_llayout_shopHomeShop);
        assertEquals("11", next(ShopDetailActivity2.class).getIntent().getStringExtra("id"));

        tap(root, "粮油副食", R.id.item_llayout_shop_home_class);
        ShopListActivity list = next(ShopListActivity.class);
        View listRoot = list.getWindow().getDecorView();
        waitFor("the industry's merchants", () -> shows(listRoot, "邻里粮油铺"));
    }
}
