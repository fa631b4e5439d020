package com.dj.yezhu;

import static com.dj.yezhu.ShopJobsTest.ask;
import static com.dj.yezhu.ShopJobsTest.openShop;
import static com.dj.yezhu.ShopJobsTest.popup;
import static com.dj.yezhu.ShopJobsTest.row;
import static com.dj.yezhu.ShopJobsTest.tap;
import static com.dj.yezhu.ShopJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.dj.yezhu.activity.shop.AddAddressActivity;
import com.dj.yezhu.activity.shop.ShopActivity;
import com.dj.yezhu.activity.shop.ShopAddressActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The shop (issue 18): addresses, confirming, paying, orders, logistics, evaluation and points, against the back-end stand-in. */
@Config(qualifiers = "w360dp-h1280dp")
public class ShopOrderJobsTest extends StandInTest {

    /** The shop's mine tab, as a resident reaches it. */
    static ShopActivity openMine() throws Exception {
        ShopActivity shop = openShop();
        click(shop.findViewById(R.id.ly4));
        return shop;
    }

    /** The resident's addresses on the server, each as "name tel area+detail default". */
    static String addresses() throws Exception {
        StringBuilder out = new StringBuilder();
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
        View v = ShopJobsTest.text(root, text);
        while (v.findViewById(id) == null) v = (View) v.getParent();
        return v.findViewById(id);
    }

    static void type(AddAddressActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void addressesAreAddedWithAnAreaChangedMadeDefaultAndDeleted() throws Exception {
        ShopActivity shop = openMine();
        click(shop.findViewById(R.id.llayout_shopMine_shdz));
        ShopAddressActivity list = next(ShopAddressActivity.class);
        View root = list.getWindow().getDecorView();
        waitFor("the addresses", () -> shows(root, "北京市北京市海淀区中关村大街1号"));

        click(list.findViewById(R.id.tv_shopAddress));
        waitFor("the areas", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AddAddressActivity add = next(AddAddressActivity.class);
        click(add.findViewById(R.id.tv_addAddress_confirm));
        assertEquals("请输入收货人姓名", lastToast());
        type(add, R.id.et_addAddress_name, "王五");
        click(add.findViewById(R.id.tv_addAddress_confirm));
        assertEquals("请输入手机号码", lastToast());
        type(add, R.id.et_addAddress_phone, "1390000");
        click(add.findViewById(R.id.tv_addAddress_confirm));
        assertEquals("请选择地区", lastToast());

        // The area picker: 河北省, 石家庄市, its second district.
        click(add.findViewById(R.id.tv_addAddress_city));
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) content.getChildAt(1);
        NumberPicker province = (NumberPicker) wheels.getChildAt(0);
        province.setValue(1);
        shadowOf(province).getOnValueChangeListener().onValueChange(province, 0, 1);
        ((NumberPicker) wheels.getChildAt(2)).setValue(1);
        ((ViewGroup) content.getChildAt(0)).getChildAt(2).performClick();
        assertEquals("河北省石家庄市桥西区", text(add, R.id.tv_addAddress_city));
        click(add.findViewById(R.id.tv_addAddress_confirm));
        assertEquals("请输入详细地址", lastToast());
        type(add, R.id.et_addAddress_detail, "中山路8号");

        // The server refuses a phone that is not one.
        click(add.findViewById(R.id.tv_addAddress_confirm));
        waitFor("the refusal", () -> "请输入正确的手机号码".equals(lastToast()));
        type(add, R.id.et_addAddress_phone, "13900000005");
        click(add.findViewById(R.id.tv_addAddress_confirm));
        waitFor("the new address", () -> add.isFinishing() && shows(root, "河北省石家庄市桥西区中山路8号"));
        assertTrue(addresses().contains("3:王五 13900000005 河北省石家庄市桥西区中山路8号 0\n"));

        // Changed from its row, then made the default.
        click(beside(root, "河北省石家庄市桥西区中山路8号", R.id.item_llayout_shopAddress_edit));
        AddAddressActivity edit = next(AddAddressActivity.class);
        assertEquals("王五", ((EditText) edit.findViewById(R.id.et_addAddress_name)).getText().toString());
        type(edit, R.id.et_addAddress_detail, "中山路9号");
        click(edit.findViewById(R.id.tv_addAddress_confirm));
        waitFor("the change", () -> shows(root, "河北省石家庄市桥西区中山路9号"));
        click(beside(root, "河北省石家庄市桥西区中山路9号", R.id.item_llayout_shopAddress_default));
        waitFor("the default", () -> ask(() -> addresses()).contains("3:王五 13900000005 河北省石家庄市桥西区中山路9号 1\n"));
        assertTrue(addresses().contains("1:张三 13800000001 北京市北京市朝阳区阳光花园1号楼1单元101 0\n"));

        // Deleted after the question.
        click(beside(root, "北京市北京市海淀区中关村大街1号", R.id.item_llayout_shopAddress_del));
        click(popup().findViewById(R.id.tv_dialog_confirm));
        waitFor("the address gone", () -> !shows(root, "北京市北京市海淀区中关村大街1号"));
        assertTrue(!addresses().contains("中关村大街1号"));
    }
}
