/*
 * End-to-end tests of the neighbour board (邻里互动) and the convenience hall (便民服务) under
 * Robolectric. Each test signs in and enters from the home screen through fromHome. It then
 * clicks, types and pulls, while waitFor polls for the asynchronous list changes. The counts and
 * texts checked come from the server's seeded data. Tests also read or change server state
 * directly through call, so a change made in one screen is checked in the other open screens and
 * at the server. The helpers at the end turn list positions, shown texts and gestures into views
 * and touch events.
 */
package com.dj.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dj.yezhu.activity.HomeActivity;
import com.dj.yezhu.activity.service.ConvenienceActivity;
import com.dj.yezhu.activity.service.CreateConvenienceActivity;
import com.dj.yezhu.activity.service.InteractionActivity;
import com.dj.yezhu.activity.service.InteractionDetailActivity;
import com.dj.yezhu.activity.service.InteractionReleaseActivity;
import com.dj.yezhu.activity.service.ReleaseInteractionActivity;
import com.dj.yezhu.activity.shop.MyConvenienceActivity;
import com.dj.yezhu.fragment.DemandFragment;
import com.dj.yezhu.utils.VariableUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The community board (邻里互动) and the convenience board (便民服务), against the back-end stand-in. */
public class BoardJobsTest extends StandInTest {

    @Test
    public void theBoardListsThePostsOfEachClassPageByPage() throws Exception {
        InteractionActivity board = fromHome("邻里互动", InteractionActivity.class);
        View classes = board.findViewById(R.id.rv_interaction_class);
        RecyclerView posts = board.findViewById(R.id.rv_interaction);
        // The first page holds 10 posts of the default class.
        waitFor("the first page", () -> posts.getAdapter().getItemCount() == 10);
        for (String name : new String[]{"邻里闲聊", "互帮互助", "闲置转让"}) {
            // The class bar must show each of these names; the name doubles as the assertion
            // message.
            assertTrue(name, shows(classes, name));
        }
        View first = row(posts, 0);
        assertEquals("王阿姨", text(first, R.id.item_tv_interaction_name));
        assertEquals("今晚七点半小区广场放露天电影，大家带上凳子一起来看吧", text(first, R.id.item_tv_interaction_message));
        // The first post has two pictures in its grid, plus 2 likes and 6 comments.
        assertEquals(2, ((RecyclerView) first.findViewById(R.id.item_rv_interaction)).getAdapter().getItemCount());
        assertEquals("2", text(first, R.id.item_tv_interaction_dz));
        assertEquals("6", text(first, R.id.item_tv_interaction_pl));

        // The last post of the class comes with the next page.
        row(posts, 9);
        // The row(posts, 9) call above scrolls to the tenth row so the list sits at its end. The
        // upward pull then loads the next page, which adds one post, giving 11.
        pullUp(board.findViewById(R.id.refresh_interaction));
        waitFor("the second page", () -> posts.getAdapter().getItemCount() == 11);
        assertEquals("广场舞队招新，欢迎各位阿姨加入", text(row(posts, 10), R.id.item_tv_interaction_message));

        // Choosing another class replaces the list rather than appending to it; this class has two
        // posts.
        tap(classes, "互帮互助");
        waitFor("the other class", () -> posts.getAdapter().getItemCount() == 2);
        assertEquals("谁家有梯子可以借用一下？用完马上还", text(row(posts, 0), R.id.item_tv_interaction_message));
        // A post with no comments shows the word 评论 instead of a count.
        assertEquals("评论", text(row(posts, 1), R.id.item_tv_interaction_pl));

        EditText search = board.findViewById(R.id.et_interaction_search);
        search.setText("维修");
        // Calling onEditorAction with the search action does what the keyboard's search key would,
        // running the word search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search", () -> posts.getAdapter().getItemCount() == 1);
        assertEquals("求推荐靠谱的家电维修师傅", text(row(posts, 0), R.id.item_tv_interaction_message));
    }

    @Test
    public void aNewPostWithAPhotoHeadsItsClassAndTheResidentsOwnList() throws Exception {
        // Called before any screen opens, as in the other test that uploads a picture.
        pictures();
        InteractionActivity board = fromHome("邻里互动", InteractionActivity.class);
        RecyclerView posts = board.findViewById(R.id.rv_interaction);
        waitFor("the posts", () -> posts.getAdapter().getItemCount() == 10);
        click(board.findViewById(R.id.iv_interaction_wyft));
        ReleaseInteractionActivity write = next(ReleaseInteractionActivity.class);

        // Confirm with no text is refused with a toast.
        click(write.findViewById(R.id.include_confirm));
        assertEquals("请输入内容", lastToast());

        ((EditText) write.findViewById(R.id.et_releaseInteraction)).setText("谁的钥匙掉在5栋门口了？");
        RecyclerView pictures = write.findViewById(R.id.rv_releaseInteraction);
        // Tapping the first slot of the picture grid opens the upload popup. Its album option
        // uploads a picture, after which the grid count goes from 1 to 2.
        click(row(pictures, 0).findViewById(R.id.item_pic));
        click(popup().getContentView().findViewById(R.id.tv_upload_xc));
        waitFor("the upload", () -> pictures.getAdapter().getItemCount() == 2);

        // With text present, confirm opens a popup of classes. A class is picked there, and 发帖
        // sends the post.
        click(write.findViewById(R.id.include_confirm));
        View classes = popup().getContentView();
        tap(classes, "邻里闲聊");
        tap(classes, "发帖");
        waitFor("the post", () -> "发布成功".equals(lastToast()));
        assertTrue(write.isFinishing());

        // The board, still open underneath, shows the new post at its head without a manual
        // refresh. The author is the signed-in resident, and one picture is attached.
        waitFor("the new post at the head", () -> "谁的钥匙掉在5栋门口了？".equals(text(row(posts, 0), R.id.item_tv_interaction_message)));
        View first = row(posts, 0);
        assertEquals("阳光小张", text(first, R.id.item_tv_interaction_name));
        assertEquals(1, ((RecyclerView) first.findViewById(R.id.item_rv_interaction)).getAdapter().getItemCount());
        // At the server, the first entry of the type=1 list is the new post, and the file named by
        // its poImg1 path exists.
        JsonObject post = call("/api/posts/list", "type=1").getAsJsonObject("data").getAsJsonArray("datas").get(0).getAsJsonObject();
        assertNotNull(server.file(post.get("poImg1").getAsString()));

        click(board.findViewById(R.id.tv_base_more));
        InteractionReleaseActivity own = next(InteractionReleaseActivity.class);
        RecyclerView ownPosts = own.findViewById(R.id.rv_interactionRelease);
        // The resident's own list grows to 3, with the new post first.
        waitFor("the own list", () -> ownPosts.getAdapter().getItemCount() == 3);
        assertEquals("谁的钥匙掉在5栋门口了？", text(row(ownPosts, 0), R.id.item_tv_interaction_message));
    }

    @Test
    public void likesCommentsRepliesAndDeletesFollowInEveryList() throws Exception {
        InteractionActivity board = fromHome("邻里互动", InteractionActivity.class);
        RecyclerView posts = board.findViewById(R.id.rv_interaction);
        waitFor("the posts", () -> posts.getAdapter().getItemCount() == 10);

        // A like counts up in the list; liking again in the detail takes it back.
        click(row(posts, 0).findViewById(R.id.item_llayout_interaction_dz));
        // Liking the first post raises its count from 2 to 3 in the list.
        waitFor("the like", () -> "3".equals(text(row(posts, 0), R.id.item_tv_interaction_dz)));
        tap(row(posts, 0), "今晚七点半小区广场放露天电影，大家带上凳子一起来看吧");
        InteractionDetailActivity detail = next(InteractionDetailActivity.class);
        assertEquals("3", text(detail.getWindow().getDecorView(), R.id.tv_interactionDetail_dz));
        // Liking again in the detail takes the like back. The count drops to 2 in the detail and,
        // with no refresh, in the board list too; the server then reports like as false.
        click(detail.findViewById(R.id.llayout_interactionDetail_dz));
        waitFor("the like taken back", () -> "2".equals(text(detail.getWindow().getDecorView(), R.id.tv_interactionDetail_dz)));
        assertEquals("2", text(row(posts, 0), R.id.item_tv_interaction_dz));
        assertFalse(call("/api/posts/list", "postsClassId=1").getAsJsonObject("data").getAsJsonArray("datas")
                .get(0).getAsJsonObject().get("like").getAsBoolean());

        // A comment and a reply to another's comment.
        RecyclerView comments = detail.findViewById(R.id.rv_interactionDetail);
        // The comment list holds one extra item besides the comments: 3 items here, and 1 when a
        // post has no comments.
        waitFor("the comments", () -> comments.getAdapter().getItemCount() == 3);
        comment(detail.findViewById(R.id.tv_interactionDetail_comment), "我带瓜子");
        // The new comment is inserted at index 1, right after that extra item, and the count goes
        // from 6 to 7.
        waitFor("the comment", () -> "我带瓜子".equals(text(row(comments, 1), R.id.item_tv_comment_message)));
        assertEquals("7", text(detail.getWindow().getDecorView(), R.id.tv_interactionDetail_pl));
        View asked = row(comments, 3);
        assertEquals("放什么电影呀？", text(asked, R.id.item_tv_comment_message));
        // A reply to another resident's comment also counts, taking the count from 7 to 8.
        comment(asked.findViewById(R.id.item_tv_comment_hf), "几点散场？");
        waitFor("the count", () -> "8".equals(text(detail.getWindow().getDecorView(), R.id.tv_interactionDetail_pl)));
        RecyclerView replies = row(comments, 3).findViewById(R.id.item_rv_comment);
        // Only 3 replies show at first. item_tv_comment_more loads the rest, 5 in all, and then
        // hides; the new reply is last, at index 4.
        assertEquals(3, replies.getAdapter().getItemCount());
        click(row(comments, 3).findViewById(R.id.item_tv_comment_more));
        waitFor("the later replies", () -> ((RecyclerView) row(comments, 3).findViewById(R.id.item_rv_comment)).getAdapter().getItemCount() == 5);
        assertEquals(View.GONE, row(comments, 3).findViewById(R.id.item_tv_comment_more).getVisibility());
        assertEquals("几点散场？", text(row((RecyclerView) row(comments, 3).findViewById(R.id.item_rv_comment), 4), R.id.item_tv_comment_message));
        // The board list follows the count shown in the detail.
        assertEquals("8", text(row(posts, 0), R.id.item_tv_interaction_pl));

        // Only his own comment offers a delete; deleting it counts down here and in the list.
        assertEquals(View.GONE, row(comments, 3).findViewById(R.id.item_tv_comment_del).getVisibility());
        click(row(comments, 1).findViewById(R.id.item_tv_comment_del));
        tap(popup().getContentView(), "确定");
        // After the delete there are 3 items again, and the count reads 7 in both the detail and
        // the list.
        waitFor("the comment gone", () -> comments.getAdapter().getItemCount() == 3);
        assertEquals("删除成功", lastToast());
        assertEquals("7", text(detail.getWindow().getDecorView(), R.id.tv_interactionDetail_pl));
        assertEquals("7", text(row(posts, 0), R.id.item_tv_interaction_pl));

        // From his own list: a comment in the detail counts there.
        click(board.findViewById(R.id.tv_base_more));
        InteractionReleaseActivity own = next(InteractionReleaseActivity.class);
        RecyclerView ownPosts = own.findViewById(R.id.rv_interactionRelease);
        // His own list shows 2 posts, since this test adds none.
        waitFor("the own posts", () -> ownPosts.getAdapter().getItemCount() == 2);
        tap(row(ownPosts, 0), "楼下的桂花开了，整栋楼都是香的");
        InteractionDetailActivity ownDetail = next(InteractionDetailActivity.class);
        RecyclerView ownComments = ownDetail.findViewById(R.id.rv_interactionDetail);
        // A post with no comments shows only the one extra item.
        waitFor("no comments", () -> ownComments.getAdapter().getItemCount() == 1);
        comment(ownDetail.findViewById(R.id.tv_interactionDetail_comment), "香得睡不着");
        waitFor("the comment", () -> ownComments.getAdapter().getItemCount() == 2);
        // A comment made in a detail opened from his own list updates that list too: 1 comment and
        // 2 likes.
        assertEquals("1", text(row(ownPosts, 0), R.id.item_tv_interaction_pl));
        assertEquals("2", text(row(ownPosts, 0), R.id.item_tv_interaction_dz));
        click(row(ownComments, 1).findViewById(R.id.item_tv_comment_del));
        tap(popup().getContentView(), "确定");
        waitFor("the comment gone", () -> ownComments.getAdapter().getItemCount() == 1);

        // His post, deleted from his own list, is gone from the board and from the server.
        click(row(ownPosts, 0).findViewById(R.id.item_tv_interaction_del));
        tap(popup().getContentView(), "确定");
        // Deleting the post from his own list leaves 1 there. The board drops from 10 to 9 rows,
        // and the server's class total reads 10.
        waitFor("the post gone", () -> ownPosts.getAdapter().getItemCount() == 1);
        assertEquals(9, posts.getAdapter().getItemCount());
        assertEquals(10, call("/api/posts/list", "postsClassId=1").getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void theBoardRefusesAnEmptyCommentAndShowsTheServersRefusal() throws Exception {
        InteractionActivity board = fromHome("邻里互动", InteractionActivity.class);
        RecyclerView posts = board.findViewById(R.id.rv_interaction);
        waitFor("the posts", () -> posts.getAdapter().getItemCount() == 10);
        click(row(posts, 0).findViewById(R.id.item_llayout_interaction_pl));
        View dialog = popup().getContentView();
        click(dialog.findViewById(R.id.tv_comment));
        // An empty comment is refused with a toast, and the comment popup stays open.
        assertEquals("请输入评论内容", lastToast());
        assertTrue(popup().isShowing());

        // His own post, deleted on another phone, can no longer be liked.
        String id = call("/api/posts/list", "type=1").getAsJsonObject("data").getAsJsonArray("datas").get(0).getAsJsonObject().get("id").getAsString();
        // The post is deleted directly at the server, so the phone's list still shows it. The
        // first type=1 entry is his own post, shown second on the board.
        call("/api/posts/delete", "postsId=" + id);
        click(row(posts, 1).findViewById(R.id.item_llayout_interaction_dz));
        waitFor("the refusal", () -> "该帖子已被删除".equals(lastToast()));
        // After the refusal the like count stays at 2.
        assertEquals("2", text(row(posts, 1), R.id.item_tv_interaction_dz));
    }

    @Test
    public void demandsAndSkillsListByTypeAndWordAndANewDemandComesAndGoes() throws Exception {
        pictures();
        ConvenienceActivity hall = fromHome("便民服务", ConvenienceActivity.class);
        View skillHall = hallPage(hall, 0);
        RecyclerView skills = skillHall.findViewById(R.id.rv_convenience);
        // Tab 0 of the hall lists skills, 3 in all.
        waitFor("the skills", () -> skills.getAdapter().getItemCount() == 3);
        tap(skillHall, "家电维修");
        // A type filter narrows the list to one; 全部 brings back all three.
        waitFor("one type", () -> skills.getAdapter().getItemCount() == 1);
        assertEquals("空调、冰箱、洗衣机上门维修，二十年经验", text(row(skills, 0), R.id.item_tv_convenience_title));
        // item_tv_convenience_num shows the picture count with the unit 张.
        assertEquals("2张", text(row(skills, 0), R.id.item_tv_convenience_num));
        tap(skillHall, "全部");
        waitFor("all types", () -> skills.getAdapter().getItemCount() == 3);
        EditText search = hall.findViewById(R.id.et_convenience_search);
        search.setText("开锁");
        click(hall.findViewById(R.id.tv_convenience_search));
        waitFor("the word", () -> skills.getAdapter().getItemCount() == 1);
        assertEquals("小陈", text(row(skills, 0), R.id.item_tv_convenience_name));
        search.setText("");
        // Clearing the word and searching again brings back the full skill list, which the checks
        // near the end rely on.
        click(hall.findViewById(R.id.tv_convenience_search));

        ((ViewPager) hall.findViewById(R.id.vp_convenience)).setCurrentItem(1);
        // Tab 1 lists demands, 3 to start with.
        View demandHall = hallPage(hall, 1);
        RecyclerView demands = demandHall.findViewById(R.id.rv_convenience);
        waitFor("the demands", () -> demands.getAdapter().getItemCount() == 3);
        click(demandHall.findViewById(R.id.tv_convenience_fb));
        CreateConvenienceActivity create = next(CreateConvenienceActivity.class);
        View confirm = create.findViewById(R.id.include_confirm);
        click(confirm);
        // Checks run in a fixed order, each blocking with its own toast: class, then description,
        // then picture, then price. The test fills each field in turn.
        assertEquals("请选择类别", lastToast());
        click(create.findViewById(R.id.tv_createConvenience_type));
        tap(popup().getContentView(), "代取快递");
        click(confirm);
        assertEquals("请输入需求描述", lastToast());
        ((EditText) create.findViewById(R.id.et_createConvenience_content)).setText("帮忙把快递送到5栋");
        click(confirm);
        assertEquals("请上传图片", lastToast());
        RecyclerView pictures = create.findViewById(R.id.rv_createConvenience);
        click(row(pictures, 0).findViewById(R.id.item_pic));
        click(popup().getContentView().findViewById(R.id.tv_upload_xc));
        waitFor("the upload", () -> pictures.getAdapter().getItemCount() == 2);
        click(confirm);
        assertEquals("请输入报酬金额", lastToast());
        ((EditText) create.findViewById(R.id.et_createConvenience_price)).setText("8");
        click(confirm);
        // With every field set, publishing succeeds and the create screen finishes.
        waitFor("the demand", () -> "发布成功".equals(lastToast()));
        assertTrue(create.isFinishing());

        tap(demandHall, "代取快递");
        // Filtering the demand tab by 代取快递 shows the new demand first, ahead of the one already
        // there, with price 8 and its type.
        waitFor("the new demand", () -> demands.getAdapter().getItemCount() == 2);
        View fresh = row(demands, 0);
        assertEquals("帮忙把快递送到5栋", text(fresh, R.id.item_tv_convenience_title));
        assertEquals("8", text(fresh, R.id.item_tv_convenience_price));
        assertEquals("代取快递", text(fresh, R.id.item_tv_convenience_type));

        // In his own demands, beside the one under review; deleting it there removes it from the hall.
        click(demandHall.findViewById(R.id.tv_convenience_wd));
        MyConvenienceActivity mine = next(MyConvenienceActivity.class);
        RecyclerView own = mine.findViewById(R.id.rv_myConvenience);
        // His own demands list shows the new one first, beside one under review.
        waitFor("his demands", () -> own.getAdapter().getItemCount() == 2);
        assertEquals("帮忙把快递送到5栋", text(row(own, 0), R.id.item_tv_convenience_title));
        click(row(own, 0).findViewById(R.id.item_tv_convenience_del));
        tap(popup().getContentView(), "确定");
        waitFor("deleted", () -> own.getAdapter().getItemCount() == 1);
        // Deleting it in his list also removes it from the hall's filtered list, leaving only the
        // older demand.
        waitFor("the hall without it", () -> demands.getAdapter().getItemCount() == 1
                && "帮忙取一下东门快递柜的包裹".equals(text(row(demands, 0), R.id.item_tv_convenience_title)));
        // The skill tab still lists all 3 with 李师傅 first, because the search word was cleared
        // earlier.
        assertEquals(3, skills.getAdapter().getItemCount());
        assertEquals("李师傅", text(row(skills, 0), R.id.item_tv_convenience_name));
        // A skill published meanwhile shows when the list is pulled down.
        call("/api/index/addSkill", "communityId=1&classifyId=2&title=%E6%93%A6%E7%8E%BB%E7%92%83&img=/files/a.png");
        // A skill added at the server with a URL-encoded title shows only after the skill list is
        // pulled down, bringing it to 4.
        pullDown(skillHall.findViewById(R.id.refresh_convenience));
        waitFor("the refreshed skills", () -> skills.getAdapter().getItemCount() == 4);
    }

    // ---- helpers ----

    /** Signs in, opens home and taps one of its modules, once the resident's house is known. */
    static <T extends Activity> T fromHome(String module, Class<T> screen) throws Exception {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tiles = home.findViewById(R.id.rv_home_class);
        // Both conditions are polled together: the tile row must show the module's name, and
        // getCurrentHouseStatus must read "1".
        waitFor(module, () -> shows(tiles, module) && "1".equals(VariableUtils.getInstance().getMember().getCurrentHouseStatus()));
        tap(tiles, module);
        return next(screen);
    }

    /** The page of a convenience hall tab. */
    static View hallPage(ConvenienceActivity hall, int tab) {
        List<View> pages = new ArrayList<>();
        waitFor("the tab", () -> {
            // The list is refilled from scratch on each poll, so views found in an earlier poll
            // are never counted twice.
            pages.clear();
            for (Fragment f : hall.getSupportFragmentManager().getFragments()) {
                // Only DemandFragments with a created view count. The tab index is their position
                // in getFragments order, so tab 0 is the first such fragment.
                if (f instanceof DemandFragment && f.getView() != null) pages.add(f.getView());
            }
            return pages.size() > tab;
        });
        return pages.get(tab);
    }

    /** Opens the comment box from this view, writes and sends. */
    static void comment(View opener, String words) {
        click(opener);
        // The comment box is taken to be the latest popup, so the opener's click must show it at
        // once.
        View box = popup().getContentView();
        ((EditText) box.findViewById(R.id.et_comment)).setText(words);
        click(box.findViewById(R.id.tv_comment));
    }

    static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails with the message "a popup" when there is none to return.
        assertNotNull("a popup", p);
        return p;
    }

    /** The row at this position, scrolled into view and laid out. */
    static View row(RecyclerView list, int position) {
        // scrollToPosition only requests a scroll. The view holder appears after the next layout,
        // which the wait polls for.
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        // Returns the whole row (itemView), so callers look up its children by id.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        // The id must name a TextView, or a subclass of one, inside root; otherwise the null
        // lookup or the cast throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the shown text, or the nearest parent of it that takes taps. */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull(text, v);
        // clickable climbs from the text to a parent that takes clicks, so texts inside rows or
        // tiles can be tapped.
        click(clickable(v));
    }


    /** A finger drawn up from low in the view, as when pulling a list for its next page. */
    static void pullUp(View v) {
        // Starts at 80% of the height and moves up 100 px twice.
        pull(v, 0.8f, -100);
    }

    /** A finger drawn down from high in the view, as when pulling a list to refresh it. */
    static void pullDown(View v) {
        // Starts at 20% of the height and moves down 100 px twice.
        pull(v, 0.2f, 100);
    }

    /**
     * Sends a down, two moves and an up, 50 ms apart, at the horizontal centre, all sharing down
     * time t. For example, on a 1000 px tall view, pullUp goes 800 → 700 → 600 and lifts at 600,
     * while pullDown goes 200 → 300 → 400.
     */
    private static void pull(View v, float from, float step) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float y = v.getHeight() * from;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + step, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y + 2 * step, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y + 2 * step, 0));
    }
}
