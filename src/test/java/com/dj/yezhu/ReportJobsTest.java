/*
 * Tests repair reports, the repair record tabs, order detail, evaluation, refunds and complaints.
 * Each starts from HomeActivity and checks the result both on screen and through call(...) queries
 * to the server. Every test calls pictures() and replaces EventBus's default instance before
 * running, and replaces it again afterwards. The home, open, pickClass and addPhoto helpers build
 * the shared steps. The tab, row, rowWith, waitForRow, clickText and textView helpers find rows in
 * RecyclerViews and lay the lists out by hand where needed. Tests refer to seeded orders directly
 * by text and by the ids 9001 to 9003.
 */
package com.dj.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dj.yezhu.activity.HomeActivity;
import com.dj.yezhu.activity.mine.ShenqingTuikuanActivity;
import com.dj.yezhu.activity.service.ComplaintActivity;
import com.dj.yezhu.activity.service.ComplaintRecordActivity;
import com.dj.yezhu.activity.service.LookEvaluateActivity;
import com.dj.yezhu.activity.service.ReportActivity;
import com.dj.yezhu.activity.service.ReportDetailActivity;
import com.dj.yezhu.activity.service.ReportEvaluateActivity;
import com.dj.yezhu.activity.service.ReportRecordActivity;
import com.dj.yezhu.utils.VariableUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Repairs, their records, evaluations and refunds, and complaints, against the back-end stand-in. */
public class ReportJobsTest extends StandInTest {

    @Before
    public void photosAndAFreshBus() throws Exception {
        pictures();
        // Clearing before as well as after also covers a bus left registered by anything that ran
        // earlier.
        freshBus();
    }

    /** Screens of a test stay registered on the default bus, which outlives the test: each test starts and leaves a new one. */
    @After
    public void freshBus() throws Exception {
        // Setting the static defaultInstance field to null through reflection makes the next
        // EventBus.getDefault() build a new bus. This depends on the field keeping that name.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @Test
    public void reportAFreeRepairWithAPhotoThenItIsPendingInTheRecords() throws Exception {
        HomeActivity home = home();
        ReportActivity report = open(home, R.id.ly3, R.id.llayout_communityService_bsbx, ReportActivity.class);
        // Waiting for the address makes sure the member's house is in the form before the
        // validation steps run.
        waitFor("the house", () -> "阳光花园1栋1单元101".equals(text(report, R.id.tv_report_address)));

        click(report.findViewById(R.id.include_confirm));
        // With no class chosen, the class is the first field refused.
        assertEquals("请选择报修类别", lastToast());
        pickClass(report, "公共设施", "门禁维修");
        ((EditText) report.findViewById(R.id.et_report_message)).setText("单元门禁刷卡没反应");
        click(report.findViewById(R.id.include_confirm));
        // With 门禁维修 chosen and a message typed, the refusal moves on to the earliest visit time.
        assertEquals("请选择最早上门时间", lastToast());

        pickClass(report, "水电维修", "水管漏水");
        assertEquals("无偿服务", text(report, R.id.tv_report_fwlx));
        ((EditText) report.findViewById(R.id.et_report_message)).setText("");
        click(report.findViewById(R.id.include_confirm));
        // With 水管漏水 the visit time is no longer what is refused; the emptied message is.
        assertEquals("请输入使用中的问题", lastToast());

        ((EditText) report.findViewById(R.id.et_report_message)).setText("阳台水管接口漏水");
        RecyclerView photos = report.findViewById(R.id.rv_report);
        // addPhoto returns only once the grid has grown by one, so the photo is in place before
        // submitting.
        addPhoto(report, photos);
        click(report.findViewById(R.id.include_confirm));
        // The screen finishing is the success signal; the toast is read only after it.
        waitFor("the order", report::isFinishing);
        assertEquals("提交成功，请等待维修", lastToast());

        ReportRecordActivity records = open(home, R.id.ly5, R.id.llayout_mine_wdbx, ReportRecordActivity.class);
        // Index 1 of the records pager is where a new order shows up, with the status 待处理.
        View row = waitForRow(tab(records, 1), "阳台水管接口漏水");
        assertTrue(shows(row, "待处理"));
        assertTrue(shows(row, "水管漏水"));
        // The first entry of the type=2 list is taken as the order just made. Its first image path
        // must point under /files/ and resolve to a file the server holds.
        JsonObject order = call("/api/workOrder/list", "type=2").getAsJsonObject("data").getAsJsonArray("datas").get(0).getAsJsonObject();
        assertTrue(order.get("woImg1").getAsString().startsWith("/files/"));
        assertTrue(server.file(order.get("woImg1").getAsString()) != null);
    }

    @Test
    public void aPaidRepairGoesToThePaymentAndStaysUnpaid() throws Exception {
        HomeActivity home = home();
        ReportActivity report = open(home, R.id.ly3, R.id.llayout_communityService_bsbx, ReportActivity.class);
        waitFor("the house", () -> "阳光花园1栋1单元101".equals(text(report, R.id.tv_report_address)));
        pickClass(report, "水电维修", "更换灯具");
        assertEquals("有偿服务", text(report, R.id.tv_report_fwlx));
        // The paid item carries a fixed fee, shown with two decimals.
        assertEquals("50.00", text(report, R.id.tv_report_fy));

        // WeChat is not installed here, so only Alipay can be chosen.
        click(report.findViewById(R.id.llayout_report_zffs));
        clickText(popupList(R.id.rv_dialog_list), "微信");
        assertEquals("请安装微信客户端", lastToast());
        click(report.findViewById(R.id.llayout_report_zffs));
        clickText(popupList(R.id.rv_dialog_list), "支付宝");
        assertEquals("支付宝", text(report, R.id.tv_report_zffs));

        ((EditText) report.findViewById(R.id.et_report_message)).setText("卧室吊灯换新");
        click(report.findViewById(R.id.include_confirm));
        // Waits for whatever toast the payment attempt gives, then requires it to be 支付失败.
        waitFor("the payment's answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
        // The order exists on the server even though payment failed: status "0", the typed detail,
        // and the same 50.00 fee.
        JsonObject order = call("/api/workOrder/list", "type=").getAsJsonObject("data").getAsJsonArray("datas").get(0).getAsJsonObject();
        assertEquals("卧室吊灯换新", order.get("woRepairDetail").getAsString());
        assertEquals("0", order.get("woStatus").getAsString());
        assertEquals("50.00", order.get("woMoney").getAsString());
    }

    @Test
    public void aClassOfAnotherEstateIsRefusedByTheServer() throws Exception {
        HomeActivity home = home();
        ReportActivity report = open(home, R.id.ly3, R.id.llayout_communityService_bsbx, ReportActivity.class);
        waitFor("the house", () -> "阳光花园1栋1单元101".equals(text(report, R.id.tv_report_address)));
        pickClass(report, "水电维修", "水管漏水");
        click(report.findViewById(R.id.llayout_report_xq));
        // Changing the house keeps the chosen class. The server then refuses the pair, and the
        // screen stays open.
        clickText(popupList(R.id.rv_dialog_list), "翠湖苑1号楼1单元301");
        ((EditText) report.findViewById(R.id.et_report_message)).setText("厨房水管漏水");
        click(report.findViewById(R.id.include_confirm));
        waitFor("the refusal", () -> "该房屋所在小区无此报修类别".equals(lastToast()));
        assertFalse(report.isFinishing());
    }

    @Test
    public void recordsCancelAPendingOrderThenDeleteIt() throws Exception {
        HomeActivity home = home();
        ReportRecordActivity records = open(home, R.id.ly5, R.id.llayout_mine_wdbx, ReportRecordActivity.class);
        // Five tabs. From the rows used here: 0 is 全部, 1 is 待处理, 2 holds the 进行中 order, 3 the
        // finished one, and 4 the cancelled ones.
        assertEquals(5, ((TabLayout) records.findViewById(R.id.tlaout_reportRecord)).getTabCount());
        waitForRow(tab(records, 3), "1单元电梯运行有异响");
        waitForRow(tab(records, 2), "客厅吸顶灯不亮");
        waitForRow(tab(records, 4), "电梯按钮失灵");

        View pending = waitForRow(tab(records, 1), "厨房水龙头一直滴水");
        // A row's conform button acts on its state. On a pending row it cancels after the confirm
        // dialog; on a cancelled row it deletes.
        click(pending.findViewById(R.id.item_tv_reportRecord_conform));
        click(popup().findViewById(R.id.tv_dialog_confirm));
        waitFor("the row to leave 待处理", () -> rowWith(tab(records, 1), "厨房水龙头一直滴水") == null);
        // Cancelling moves the row from tab 1 to tab 4, where it shows 已取消.
        View cancelled = waitForRow(tab(records, 4), "厨房水龙头一直滴水");
        assertTrue(shows(cancelled, "已取消"));

        click(cancelled.findViewById(R.id.item_tv_reportRecord_conform));
        click(popup().findViewById(R.id.tv_dialog_confirm));
        waitFor("the row to go", () -> rowWith(tab(records, 4), "厨房水龙头一直滴水") == null);
        waitFor("the row to leave 全部", () -> rowWith(tab(records, 0), "厨房水龙头一直滴水") == null);
        // The server's total reflects the delete: four orders remain.
        assertEquals(4, call("/api/workOrder/list", "type=").getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void detailShowsTheOrderAndCancelsAndDeletesIt() throws Exception {
        HomeActivity home = home();
        ReportRecordActivity records = open(home, R.id.ly5, R.id.llayout_mine_wdbx, ReportRecordActivity.class);
        click(waitForRow(tab(records, 3), "1单元电梯运行有异响"));
        ReportDetailActivity done = next(ReportDetailActivity.class);
        waitFor("the detail", () -> "已完成".equals(text(done, R.id.tv_reportDetail_state)));
        assertEquals("工单编号: WO202611200003", text(done, R.id.tv_reportDetail_gdbh));
        assertEquals("李师傅", text(done, R.id.tv_reportDetail_wxru));
        assertEquals("已更换导轨滑块，运行正常", text(done, R.id.tv_reportDetail_wcsm));
        assertEquals("2026-11-20 17:20:00", text(done, R.id.tv_reportDetail_wcsj));
        assertEquals("2026-11-20 14:00", text(done, R.id.tv_reportDetail_jdsj));
        assertEquals(1, ((RecyclerView) done.findViewById(R.id.rv_reportDetail_wcsm)).getAdapter().getItemCount());
        // A finished order's action button offers 评价.
        assertEquals("评价", text(done, R.id.tv_reportDetail_conform));

        click(waitForRow(tab(records, 1), "厨房水龙头一直滴水"));
        ReportDetailActivity detail = next(ReportDetailActivity.class);
        waitFor("the detail", () -> "待处理".equals(text(detail, R.id.tv_reportDetail_state)));
        assertEquals("厨房水龙头一直滴水", text(detail, R.id.tv_reportDetail_nr));
        assertEquals("阳光花园1栋1单元101", text(detail, R.id.tv_reportDetail_dd));
        // Reporter name and phone are joined by three spaces.
        assertEquals("张三   13800000001", text(detail, R.id.tv_reportDetail_bxr));
        assertEquals("2026-12-01 09:12:00", text(detail, R.id.tv_reportDetail_bxsj));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_reportDetail)).getAdapter().getItemCount());

        click(detail.findViewById(R.id.tv_reportDetail_conform));
        click(popup().findViewById(R.id.tv_dialog_confirm));
        // Cancelling from the detail keeps the screen open. The button then reads 删除 and the
        // cancel time is filled in.
        waitFor("the cancel", () -> "已取消".equals(text(detail, R.id.tv_reportDetail_state)));
        assertEquals("删除", text(detail, R.id.tv_reportDetail_conform));
        assertFalse(text(detail, R.id.tv_reportDetail_qxsj).isEmpty());
        // The records screen underneath drops the row without being touched.
        waitFor("the row to leave 待处理", () -> rowWith(tab(records, 1), "厨房水龙头一直滴水") == null);

        click(detail.findViewById(R.id.tv_reportDetail_conform));
        click(popup().findViewById(R.id.tv_dialog_confirm));
        waitFor("the delete", detail::isFinishing);
        waitFor("the row to leave 全部", () -> rowWith(tab(records, 0), "厨房水龙头一直滴水") == null);
        // The deleted order was 9001; the server now answers that the work order does not exist.
        assertEquals("工单不存在", call("/api/workOrder/detail", "workOrderId=9001").get("msg").getAsString());
    }

    @Test
    public void evaluateAFinishedOrderThenLookAtTheEvaluation() throws Exception {
        HomeActivity home = home();
        ReportRecordActivity records = open(home, R.id.ly5, R.id.llayout_mine_wdbx, ReportRecordActivity.class);
        View row = waitForRow(tab(records, 3), "1单元电梯运行有异响");
        assertTrue(shows(row, "评价"));
        click(row.findViewById(R.id.item_tv_reportRecord_conform));
        ReportEvaluateActivity evaluate = next(ReportEvaluateActivity.class);

        click(evaluate.findViewById(R.id.include_confirm));
        assertEquals("请输入评价内容", lastToast());
        // Speed icon 3 and quality icon 4 are stored as woeSpeed "3" and woeQuality "4", as the
        // server check at the end shows.
        click(evaluate.findViewById(R.id.iv_reportEvaluate_sd3));
        click(evaluate.findViewById(R.id.iv_reportEvaluate_zl4));
        ((EditText) evaluate.findViewById(R.id.et_reportEvaluate)).setText("维修及时，态度很好");
        addPhoto(evaluate, evaluate.findViewById(R.id.rv_reportEvaluate));
        click(evaluate.findViewById(R.id.include_confirm));
        waitFor("the evaluation", evaluate::isFinishing);

        // rowWith is used without waiting, so the row must already read 查看评价 when the evaluate
        // screen has finished.
        View evaluated = rowWith(tab(records, 3), "1单元电梯运行有异响");
        assertTrue(shows(evaluated, "查看评价"));
        click(evaluated.findViewById(R.id.item_tv_reportRecord_conform));
        LookEvaluateActivity look = next(LookEvaluateActivity.class);
        assertEquals("维修及时，态度很好", text(look, R.id.tv_reportEvaluate));
        assertTrue(look.findViewById(R.id.iv_reportEvaluate_sd3).isSelected());
        // Only the chosen speed icon is selected; the one above it is not.
        assertFalse(look.findViewById(R.id.iv_reportEvaluate_sd4).isSelected());
        assertTrue(look.findViewById(R.id.iv_reportEvaluate_zl4).isSelected());
        assertEquals(1, ((RecyclerView) look.findViewById(R.id.rv_reportEvaluate)).getAdapter().getItemCount());

        JsonObject order = call("/api/workOrder/detail", "workOrderId=9003").getAsJsonObject("data");
        assertEquals("维修及时，态度很好", order.get("woeDetail").getAsString());
        assertEquals("3", order.get("woeSpeed").getAsString());
        assertEquals("4", order.get("woeQuality").getAsString());
        assertTrue(order.get("woeImg1").getAsString().startsWith("/files/"));
    }

    @Test
    public void aRefundRequestOnAPaidOrderCancelsIt() throws Exception {
        HomeActivity home = home();
        ReportRecordActivity records = open(home, R.id.ly5, R.id.llayout_mine_wdbx, ReportRecordActivity.class);
        View row = waitForRow(tab(records, 2), "客厅吸顶灯不亮");
        assertTrue(shows(row, "进行中"));
        click(row.findViewById(R.id.item_tv_reportRecord_sqtk));
        ShenqingTuikuanActivity refund = next(ShenqingTuikuanActivity.class);

        ((EditText) refund.findViewById(R.id.et_yuanyin)).setText("   ");
        click(refund.findViewById(R.id.include_confirm));
        assertEquals("请输入退款原因", lastToast());
        ((EditText) refund.findViewById(R.id.et_yuanyin)).setText("已自行更换");
        click(refund.findViewById(R.id.include_confirm));
        waitFor("the request", refund::isFinishing);

        // After the refund request the order leaves tab 2 and shows 已取消 under 全部. The server holds
        // status "5" and the given cause.
        assertNull(rowWith(tab(records, 2), "客厅吸顶灯不亮"));
        assertTrue(shows(rowWith(tab(records, 0), "客厅吸顶灯不亮"), "已取消"));
        JsonObject order = call("/api/workOrder/detail", "workOrderId=9002").getAsJsonObject("data");
        assertEquals("5", order.get("woStatus").getAsString());
        assertEquals("已自行更换", order.get("refundCause").getAsString());
    }

    @Test
    public void complainWithAPhotoThenTheRecordsShowTheReplyAndMarkItRead() throws Exception {
        HomeActivity home = home();
        // The member starts with an unread complaint reply flag of "1". Opening the records later
        // must bring it to "0".
        assertEquals("1", call("/api/getInfo", "").getAsJsonObject("member").get("hasMsgTsby").getAsString());
        ComplaintActivity complaint = open(home, R.id.ly3, R.id.llayout_communityService_tsby, ComplaintActivity.class);
        click(complaint.findViewById(R.id.include_confirm));
        assertEquals("请选择类型", lastToast());
        click(complaint.findViewById(R.id.llayout_complaint_type));
        clickText(popupList(R.id.rv_dialog_list), "投诉");
        click(complaint.findViewById(R.id.include_confirm));
        assertEquals("请输入内容", lastToast());

        ((EditText) complaint.findViewById(R.id.et_complaint_message)).setText("地下车库灯坏了好几盏");
        addPhoto(complaint, complaint.findViewById(R.id.rv_complaint));
        click(complaint.findViewById(R.id.include_confirm));
        waitFor("the complaint", complaint::isFinishing);
        assertEquals("提交成功", lastToast());

        // The first complaint screen finished on submit, so a new one is opened to reach the
        // records through tv_base_more.
        ComplaintActivity again = open(home, R.id.ly3, R.id.llayout_communityService_tsby, ComplaintActivity.class);
        click(again.findViewById(R.id.tv_base_more));
        ComplaintRecordActivity list = next(ComplaintRecordActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_complaintRecord);
        View mine = waitForRow(rows, "地下车库灯坏了好几盏");
        assertTrue(shows(mine, "投诉"));
        View replied = waitForRow(rows, "晚上十点后广场舞音乐太吵");
        assertTrue(shows(replied, "物业回复:\n已与广场舞队沟通，晚九点半前结束"));
        // A complaint with no reply does not show the 物业回复 prefix at all.
        assertFalse(shows(rowWith(rows, "保安师傅帮忙搬运家具，非常感谢"), "物业回复:\n"));
        waitFor("the reply read", () -> "0".equals(call("/api/getInfo", "").getAsJsonObject("member").get("hasMsgTsby").getAsString()));
    }

    // ---- helpers ----

    /** Signs in and opens home with the member loaded. */
    static HomeActivity home() throws Exception {
        // Several screens read the member from VariableUtils, so home waits until it has been
        // loaded.
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor("the member", () -> VariableUtils.getInstance().getMember() != null);
        return home;
    }

    /** Taps a tab of home, then a row of that tab, and opens the screen it starts. */
    static <T extends Activity> T open(HomeActivity home, int tab, int row, Class<T> screen) {
        // The tab id is tapped before the row, because the row's view belongs to that tab's page.
        click(home.findViewById(tab));
        click(home.findViewById(row));
        return next(screen);
    }

    /** Picks a repair class and its item in the two-level dialog and confirms. */
    static void pickClass(ReportActivity report, String kind, String item) {
        click(report.findViewById(R.id.llayout_report_bxlb));
        View dialog = popup();
        // The second column is searched only after the first tap. rowWith lays the list out, so
        // freshly filled rows can be found.
        clickText(dialog.findViewById(R.id.rv_dialog_list1), kind);
        clickText(dialog.findViewById(R.id.rv_dialog_list2), item);
        click(dialog.findViewById(R.id.tv_list_confirm));
    }

    /** Taps the add tile of a picture grid, picks from the album (the picker's folder) and waits for the upload. */
    static void addPhoto(Activity screen, RecyclerView grid) {
        // The add tile is the grid's last position. An empty grid holds only the tile: its count
        // is 1, position 0 is tapped, and the wait ends at 2.
        int before = grid.getAdapter().getItemCount();
        click(row(grid, before - 1).findViewById(R.id.item_pic));
        click(popup().findViewById(R.id.tv_upload_xc));
        waitFor("the upload", () -> grid.getAdapter().getItemCount() == before + 1);
    }

    static View popup() {
        // Reads the most recent popup window, so it must be called after the tap that opened it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static RecyclerView popupList(int id) {
        return popup().findViewById(id);
    }

    /** The list of a tab of the records screen. */
    static RecyclerView tab(ReportRecordActivity records, int index) {
        ViewPager pager = records.findViewById(R.id.vp_reportRecord);
        // The fragment from getItem is read for its view. This works only where getItem returns a
        // fragment whose view already exists.
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        return f.getView().findViewById(R.id.rv_reportRecord);
    }

    /** The row of a list at a position, laying the list out first where it has not been. */
    static View row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // The list is forced to 1080 px wide and at most 20000 px tall, so every row of these
            // short lists gets bound. A position still unbound yields null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The row of a list that shows this text, or null. */
    static View rowWith(RecyclerView list, String text) {
        // Each adapter position is checked in order, so the first row showing the text is
        // returned.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (row != null && showsWithin(row, text)) return row;
        }
        return null;
    }

    /** Taps the text of a list's row, where the row's listener is. */
    static void clickText(RecyclerView list, String text) {
        View row = rowWith(list, text);
        assertNotNull("no row with " + text, row);
        // The matching TextView is tapped, not the row itself.
        click(textView(row, text));
    }

    static View textView(View v, String text) {
        // Depth-first: the first TextView whose whole text equals the given one is returned.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = textView(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View waitForRow(RecyclerView list, String text) {
        waitFor("a row with " + text, () -> rowWith(list, text) != null);
        // The row is looked up again after the wait, since the wait's condition only answers true
        // or false.
        return rowWith(list, text);
    }

    /** Like shows, for a row whose own visibility the list decides. */
    static boolean showsWithin(View row, String text) {
        // A row that is itself a matching TextView matches at once. Otherwise any direct child for
        // which shows holds counts.
        if (row instanceof TextView && text.equals(((TextView) row).getText().toString())) return true;
        if (row instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) row).getChildCount(); i++) {
                if (shows(((ViewGroup) row).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
