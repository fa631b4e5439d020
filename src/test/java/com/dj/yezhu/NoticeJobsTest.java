/*
 * Robolectric tests for the property notices, the property daily records, the messages tab and
 * questionnaires, each starting from a signed-in home screen. Each test taps its way to a screen,
 * waits for server-loaded rows, and then checks the server's own state through call(...) so that
 * what the UI shows and what the server stored agree. The static, package-visible helpers at the
 * end are shared by the tests: signedInHome waits for the house name before returning, tab and
 * openQuestionnaire wait for fragment views and questions, answer makes a fixed set of choices,
 * and pullUp fakes a person's drag to load the next page. Unread dots and marks are checked both
 * before and after reading, since the reading itself is what clears them.
 */
package com.dj.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dj.yezhu.activity.BigImageActivity;
import com.dj.yezhu.activity.HomeActivity;
import com.dj.yezhu.activity.service.PropertyNoticeActivity;
import com.dj.yezhu.activity.service.PropertyNoticeDetailActivity;
import com.dj.yezhu.activity.service.QuestionnaireActivity;
import com.dj.yezhu.activity.service.QuestionnaireDetailActivity;
import com.dj.yezhu.adapter.TabFragmentAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Notices, property daily, messages and questionnaires, from home, against the back-end stand-in. */
public class NoticeJobsTest extends StandInTest {

    /**
     * Checks paging (10 rows, then 12 after a pull), the per-notice read mark, and that the home
     * tile's unread dot goes once the notices are viewed.
     */
    @Test
    public void noticesPageThroughAndOpeningOneReadsItAndClearsTheDots() throws Exception {
        HomeActivity home = signedInHome();
        View tiles = home.findViewById(R.id.rv_home_class);
        waitFor("the notice tile", () -> shows(tiles, "物业公告"));
        // The unread dot is awaited only after ly1 is tapped, and the notices screen is then
        // opened from the tile.
        click(home.findViewById(R.id.ly1));
        waitFor("the unread dot", () -> row(tiles, "物业公告", R.id.item_llayout_class).findViewById(R.id.iv_class_message).getVisibility() == View.VISIBLE);

        click(row(tiles, "物业公告", R.id.item_llayout_class));
        PropertyNoticeActivity notices = next(PropertyNoticeActivity.class);
        RecyclerView list = notices.findViewById(R.id.rv_propertyNotice);
        // The first page holds 10 rows; the second page, loaded by pulling up, adds 2 more for 12
        // in all.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10 && shows(list, "电梯年度检验公告"));
        pullUp(notices.findViewById(R.id.refresh_propertyNotice), list);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        // RecyclerView creates views only for rows on screen, so the list is scrolled back up and
        // the top row awaited before row() can find it.
        list.scrollToPosition(0);
        waitFor("the top", () -> shows(list, "电梯年度检验公告"));
        View unread = row(list, "电梯年度检验公告", R.id.item_llayout_propertyNotice);
        assertEquals(View.VISIBLE, unread.findViewById(R.id.item_iv_propertyNotice_new).getVisibility());

        click(unread);
        PropertyNoticeDetailActivity detail = next(PropertyNoticeDetailActivity.class);
        waitFor("the detail", () -> shows(detail.getWindow().getDecorView(), "电梯年度检验公告"));
        assertEquals("5月22日起对1栋、2栋电梯进行年度检验，每部停运约2小时。",
                ((TextView) detail.findViewById(R.id.tv_propertyNoticeDetail_message)).getText().toString().trim());
        // The list in the still-open notices screen must drop the new mark once the detail has
        // been read.
        waitFor("the read mark", () -> row(list, "电梯年度检验公告", R.id.item_llayout_propertyNotice)
                .findViewById(R.id.item_iv_propertyNotice_new).getVisibility() == View.GONE);
        // On the server's first page for noticeType=0, the record at index 1 must now report
        // isRead "1".
        assertEquals("1", call("/api/index/noticePageList", "noticeType=0").getAsJsonObject("data")
                .getAsJsonArray("datas").get(1).getAsJsonObject().get("isRead").getAsString());
        // Opening the notices told the server they were seen: home's tile loses its dot.
        waitFor("the dot to go", () -> row(tiles, "物业公告", R.id.item_llayout_class).findViewById(R.id.iv_class_message).getVisibility() == View.GONE);
        // The member's hasMsgGg flag on the server is "0" once the notices have been viewed.
        assertEquals("0", call("/api/getInfo", "").getAsJsonObject("member").get("hasMsgGg").getAsString());
    }

    @Test
    public void eachDailyTabListsItsRecordsWhosePhotosOpenLarge() throws Exception {
        HomeActivity home = signedInHome();
        waitFor("the daily line", () -> shows(home.findViewById(R.id.tv_home_wyrc), "本周绿化修剪安排"));
        click(home.findViewById(R.id.tv_home_wyrc));
        PropertyNoticeActivity notices = next(PropertyNoticeActivity.class);
        // The home daily line opens the notices screen on page 1 of vp_notice, the daily page.
        assertEquals(1, ((ViewPager) notices.findViewById(R.id.vp_notice)).getCurrentItem());
        TabLayout tabs = notices.findViewById(R.id.tlaout_daily);
        TabFragmentAdapter pages = (TabFragmentAdapter) ((ViewPager) notices.findViewById(R.id.vp_daily)).getAdapter();
        // first and rows are paired by index: tab i must show its first record and exactly that
        // many rows, e.g. tab 1 shows 2 rows starting with "2024-05-20 电梯机房巡检"; only tab 0 has a
        // full page of 10.
        String[] first = {"2024-05-20 夜间巡更", "2024-05-20 电梯机房巡检", "2024-05-19 中心花园保洁", "2024-05-17 2栋单元门禁维修", "2024-05-16 东门道闸更换"};
        int[] rows = {10, 2, 2, 2, 2};
        for (int i = 0; i < first.length; i++) {
            tabs.getTabAt(i).select();
            RecyclerView list = pages.getItem(i).getView().findViewById(R.id.rv_dialy);
            // The loop values are copied into locals because the lambda may capture only
            // effectively final variables, and i changes.
            String date = first[i];
            int count = rows[i];
            waitFor(date, () -> list.getAdapter().getItemCount() == count && shows(list, date));
        }
        tabs.getTabAt(0).select();
        RecyclerView patrols = pages.getItem(0).getView().findViewById(R.id.rv_dialy);
        // Pulling up on the patrol tab, the only one with a full first page, loads its second page
        // and brings it to 12 rows.
        pullUp(pages.getItem(0).getView().findViewById(R.id.refresh_dialy), patrols);
        waitFor("the second page", () -> patrols.getAdapter().getItemCount() == 12);

        tabs.getTabAt(1).select();
        RecyclerView checks = pages.getItem(1).getView().findViewById(R.id.rv_dialy);
        // The record's title is found by text; its parent row holds the nested photo list
        // item_rv_dialy.
        RecyclerView photos = ((View) text(checks, "2024-05-20 电梯机房巡检").getParent()).findViewById(R.id.item_rv_dialy);
        waitFor("the photos", () -> photos.getChildCount() == 3);
        // The second photo (index 1) of the first record opens large with the address
        // xunjian-1-2.png.
        click(photos.getChildAt(1).findViewById(R.id.item_pic));
        BigImageActivity large = next(BigImageActivity.class);
        String url = large.getIntent().getStringExtra("url");
        assertEquals(server.baseUrl() + "/files/xunjian-1-2.png", url);
        try (InputStream in = new URL(url).openStream()) {
            // Bytes 1 to 3 of a PNG file's signature read "PNG" in ASCII, which shows the address
            // serves a real PNG.
            assertEquals("PNG", new String(in.readAllBytes(), 1, 3, StandardCharsets.US_ASCII));
        }
    }

    @Test
    public void theMessagesTabListsTheMessagesAndReadingThemTakesTheDotAway() throws Exception {
        HomeActivity home = signedInHome();
        View dot = home.findViewById(R.id.iv_main_message);
        waitFor("the message dot", () -> dot.getVisibility() == View.VISIBLE);
        click(home.findViewById(R.id.ly4));
        RecyclerView list = home.findViewById(R.id.rv_notice);
        // The tab lists 5 messages once loaded; opening the tab is also what marks them read on
        // the server.
        waitFor("the messages", () -> list.getAdapter().getItemCount() == 5 && shows(list, "报修已受理"));
        assertTrue(shows(list, "您提交的厨房水管报修已受理，维修师傅将于今天下午上门。"));
        waitFor("the dot to go", () -> dot.getVisibility() == View.GONE);
        // After the tab has been viewed, the server reports no unread messages, and no message in
        // its list still carries isRead "0".
        assertFalse(call("/api/getInfo", "").get("hasMsg").getAsBoolean());
        assertFalse(call("/api/message/messagePageList", "").toString().contains("\"isRead\":\"0\""));

        // Shown again, the list has no unread marks left.
        assertEquals(View.VISIBLE, row(list, "报修已受理", R.id.item_rlayout_notice).findViewById(R.id.item_iv_notice_new).getVisibility());
        click(home.findViewById(R.id.ly1));
        click(home.findViewById(R.id.ly4));
        waitFor("the marks to go", () -> row(list, "报修已受理", R.id.item_rlayout_notice).findViewById(R.id.item_iv_notice_new).getVisibility() == View.GONE);
    }

    @Test
    public void aQuestionnaireAnsweredAndSubmittedIsKeptAndShownAnswered() throws Exception {
        HomeActivity home = signedInHome();
        click(home.findViewById(R.id.ly3));
        View tiles = home.findViewById(R.id.rv_communityService_znfw);
        waitFor("the service tiles", () -> shows(tiles, "问卷调查"));
        // The questionnaire tile's dot is awaited only after leaving the service tab for ly1 and
        // coming back to ly3.
        click(home.findViewById(R.id.ly1));
        click(home.findViewById(R.id.ly3));
        waitFor("the questionnaire dot", () -> row(tiles, "问卷调查", R.id.item_llayout_class).findViewById(R.id.iv_class_message).getVisibility() == View.VISIBLE);
        click(row(tiles, "问卷调查", R.id.item_llayout_class));
        QuestionnaireActivity screen = next(QuestionnaireActivity.class);
        RecyclerView open = tab(screen, 0);
        waitFor("the open questionnaires", () -> shows(open, "2024年物业服务满意度调查") && shows(open, "小区停车管理意见征集"));
        // The open tab labels each questionnaire 未填写 or 已填写 according to whether the resident has
        // answered it.
        assertTrue(shows(row(open, "2024年物业服务满意度调查", R.id.item_rlayout_questionnaire), "未填写"));
        assertTrue(shows(row(open, "小区停车管理意见征集", R.id.item_rlayout_questionnaire), "已填写"));
        ((TabLayout) screen.findViewById(R.id.tlayout_questionnaire)).getTabAt(1).select();
        RecyclerView ended = tab(screen, 1);
        waitFor("the ended ones", () -> shows(ended, "春节社区活动报名统计") && shows(ended, "2023年度垃圾分类调查"));
        // Opening the questionnaires told the server they were seen.
        assertEquals("0", call("/api/getInfo", "").getAsJsonObject("member").get("hasMsgWj").getAsString());

        QuestionnaireDetailActivity detail = openQuestionnaire(open);
        View questions = detail.findViewById(R.id.rv_questionnaireDetail);
        assertTrue(shows(questions, "1.您对物业服务总体是否满意"));
        assertTrue(shows(questions, "2.您认为哪些方面需要改进（可多选）"));
        assertTrue(shows(questions, "3.您对物业服务还有什么建议"));
        answer(detail);
        // A chosen option looks other than the ones not chosen, in both kinds of question.
        assertTrue(looks(questions, "满意") != looks(questions, "非常满意"));
        assertTrue(looks(questions, "保洁卫生") != looks(questions, "安保巡逻"));
        ((EditText) questions.findViewById(R.id.item_et_input)).setText("希望增加夜间巡逻");
        click(detail.findViewById(R.id.include_confirm));
        // A successful submission closes the detail, and the open list then relabels the
        // questionnaire as answered.
        waitFor("the submission", detail::isFinishing);
        waitFor("the answered mark", () -> shows(row(open, "2024年物业服务满意度调查", R.id.item_rlayout_questionnaire), "已填写"));
        // The server keeps the answers as a JSON string in testSelectId; multiple-choice ids are
        // joined with a trailing comma, as in "10201,10204,", and the text answer is kept as
        // typed.
        String kept = call("/api/question/questionTitleDetail", "questionTitleId=1").getAsJsonObject("data")
                .getAsJsonObject("hquestionTest").get("testSelectId").getAsString();
        assertTrue(kept, kept.contains("\"answers\":\"10102\"") && kept.contains("\"answers\":\"10201,10204,\"")
                && kept.contains("\"answers\":\"希望增加夜间巡逻\""));

        // Opened again, it shows the kept answers and, as it may not be redone, no submit.
        QuestionnaireDetailActivity again = openQuestionnaire(open);
        View restored = again.findViewById(R.id.rv_questionnaireDetail);
        // The kept choices come back selected when the questionnaire is reopened, and the submit
        // button is gone.
        assertTrue(row(restored, "满意", R.id.item_llayout_choice).findViewById(R.id.item_iv_choice).isSelected());
        assertTrue(row(restored, "维修响应", R.id.item_llayout_choice).findViewById(R.id.item_iv_choice).isSelected());
        assertEquals("希望增加夜间巡逻", ((EditText) restored.findViewById(R.id.item_et_input)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.include_confirm).getVisibility());
    }

    @Test
    public void questionnairesRefuseAnUnansweredQuestionAnEndedOneAndASecondSubmission() throws Exception {
        QuestionnaireActivity screen = questionnaires();
        RecyclerView open = tab(screen, 0);
        waitFor("the open questionnaires", () -> shows(open, "2024年物业服务满意度调查"));
        QuestionnaireDetailActivity detail = openQuestionnaire(open);
        View questions = detail.findViewById(R.id.rv_questionnaireDetail);
        // Only the single choice question is answered, so the submit is refused with a toast
        // naming question 2 and the detail stays open.
        click(row(questions, "满意", R.id.item_llayout_choice));
        click(detail.findViewById(R.id.include_confirm));
        assertEquals("2.您认为哪些方面需要改进（可多选）未作答", lastToast());
        assertFalse(detail.isFinishing());

        // Answered meanwhile on the resident's other phone: the server refuses this one.
        call("/api/question/summitQuestion", "answers=" + URLEncoder.encode("[{\"questionTitleId\":\"1\",\"questionInfoId\":\"101\",\"answers\":\"10101\",\"type\":\"1\"},"
                + "{\"questionTitleId\":\"1\",\"questionInfoId\":\"102\",\"answers\":\"10202,\",\"type\":\"2\"}]", "UTF-8"));
        // The call above has already stored answers for questionnaire 1, with the same format of
        // trailing comma for the multiple choice question, so this fully answered submission is
        // refused by the server and the detail stays open.
        answer(detail);
        click(detail.findViewById(R.id.include_confirm));
        waitFor("the refusal", () -> "您已提交过该问卷".equals(lastToast()));
        assertFalse(detail.isFinishing());

        ((TabLayout) screen.findViewById(R.id.tlayout_questionnaire)).getTabAt(1).select();
        RecyclerView ended = tab(screen, 1);
        waitFor("the ended ones", () -> shows(ended, "春节社区活动报名统计"));
        // An ended questionnaire does not open; the toast appears as soon as the row is tapped.
        click(row(ended, "春节社区活动报名统计", R.id.item_rlayout_questionnaire));
        assertEquals("问卷已结束，无法再查看详情", lastToast());
    }

    // ---- helpers ----

    static HomeActivity signedInHome() throws Exception {
        signIn();
        // The house name is awaited so that callers start from a home screen whose data has
        // loaded.
        HomeActivity home = screen(HomeActivity.class, null);
        waitFor("the house", () -> shows(home.getWindow().getDecorView(), "张三的家"));
        return home;
    }

    /** 服务 tab, then 问卷调查. */
    static QuestionnaireActivity questionnaires() throws Exception {
        HomeActivity home = signedInHome();
        click(home.findViewById(R.id.ly3));
        click(home.findViewById(R.id.llayout_communityService_wjdc));
        return next(QuestionnaireActivity.class);
    }

    static RecyclerView tab(QuestionnaireActivity screen, int i) {
        // Takes the adapter's fragment for tab i; its view exists only once the pager has created
        // the page, so it is awaited before the list is looked up.
        Fragment page = ((TabFragmentAdapter) ((ViewPager) screen.findViewById(R.id.vp_questionnaire)).getAdapter()).getItem(i);
        waitFor("tab " + i, () -> page.getView() != null);
        return page.getView().findViewById(R.id.rv_questionnaire);
    }

    static QuestionnaireDetailActivity openQuestionnaire(RecyclerView open) {
        // Always opens the questionnaire titled "2024年物业服务满意度调查", and waits for question 3, the
        // last one, before returning.
        click(row(open, "2024年物业服务满意度调查", R.id.item_rlayout_questionnaire));
        QuestionnaireDetailActivity detail = next(QuestionnaireDetailActivity.class);
        waitFor("the questions", () -> shows(detail.findViewById(R.id.rv_questionnaireDetail), "3.您对物业服务还有什么建议"));
        return detail;
    }

    /** One option of the single choice, two of the multiple choice. */
    static void answer(QuestionnaireDetailActivity detail) {
        View questions = detail.findViewById(R.id.rv_questionnaireDetail);
        click(row(questions, "满意", R.id.item_llayout_choice));
        click(row(questions, "保洁卫生", R.id.item_llayout_choice));
        click(row(questions, "维修响应", R.id.item_llayout_choice));
        // Waits on the last choice's selected state, so all three clicks have taken effect when
        // answer returns.
        waitFor("the choices", () -> row(questions, "维修响应", R.id.item_llayout_choice).findViewById(R.id.item_iv_choice).isSelected());
    }

    /** What the option's mark shows now (the state of the drawable it draws). */
    static Object looks(View questions, String option) {
        // getCurrent gives the drawable in effect for the mark's present state; its ConstantState
        // is returned so that callers can compare two marks by identity.
        return ((ImageView) row(questions, option, R.id.item_llayout_choice).findViewById(R.id.item_iv_choice)).getDrawable().getCurrent().getConstantState();
    }

    /** Scrolls the list to its end and pulls the refresh layout up, as a person loads more. */
    static void pullUp(View layout, RecyclerView list) {
        // The list is scrolled to its last row, and the drag starts only once it cannot scroll
        // further down, as the layout loads more only at the end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("the end of the list", () -> !list.canScrollVertically(1));
        long t = SystemClock.uptimeMillis();
        // The drag starts 10 pixels above the layout's bottom edge and moves 300 pixels up over
        // 100 ms, e.g. from y 790 to 490 on an 800-pixel layout.
        float x = layout.getWidth() / 2f, bottom = layout.getHeight() - 10;
        // All three events share the down time t, so the layout treats them as one gesture.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bottom, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, bottom - 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, bottom - 300, 0));
    }
}
