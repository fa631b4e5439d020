/*
 * Exercises houses, family members and face photos end to end: each test signs in, moves through
 * the screens as a person would, and checks both what the views show and what the server then
 * holds. The helpers below carry the navigation and waiting: rowOf waits for a text under a root
 * while scrolling any RecyclerView a step per poll, popup waits for the latest showing PopupWindow
 * holding a text, and next takes the next started activity. Server state is read back through api,
 * which signs an account in afresh over HttpURLConnection and posts a form, failing the test
 * unless the reply's code is 200.
 */
package com.dj.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dj.yezhu.activity.HomeActivity;
import com.dj.yezhu.activity.mine.AddHouseActivity;
import com.dj.yezhu.activity.mine.AddMemberActivity;
import com.dj.yezhu.activity.mine.FaceActivity;
import com.dj.yezhu.activity.mine.FaceResultActivity;
import com.dj.yezhu.activity.mine.FamilyMemberActivity;
import com.dj.yezhu.activity.mine.FloorActivity;
import com.dj.yezhu.activity.mine.HouseActivity;
import com.dj.yezhu.activity.mine.SettingActivity;
import com.dj.yezhu.activity.mine.VillageActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Houses, family members and face photos, from the mine tab and home, against the back-end stand-in. */
public class HouseJobsTest extends StandInTest {

    @Test
    public void myHousesShowTheirReviewStateAndHomeSwitchesToAnApprovedOne() throws Exception {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // myHouses returns only once the house tabs have loaded, so the tab count below is already
        // the server's full list.
        HouseActivity houses = myHouses(home);
        TabLayout tabs = houses.findViewById(R.id.tab_house);
        // Three tabs, one per house of the account; the first tab's house is approved, so the
        // review line stays hidden.
        assertEquals(3, tabs.getTabCount());
        assertEquals("阳光花园1栋1单元101", tabs.getTabAt(0).getText().toString());
        TextView state = houses.findViewById(R.id.tv_house_state);
        assertEquals(View.GONE, state.getVisibility());
        // Index 2 is the third house, the one still under review, which brings up the review
        // message.
        tabs.getTabAt(2).select();
        assertEquals("房屋认证审核中，请耐心等待", state.getText().toString());

        // Home's header offers the approved houses; choosing one makes it current.
        click(home.findViewById(R.id.ly1));
        // The header tap is what opens the popup of approved houses to choose from.
        click(home.findViewById(R.id.llayout_home_name));
        // popup waits for the showing popup that holds the label, and rowOf then returns the
        // clickable row around that label.
        click(rowOf(popup("翠湖苑1号楼1单元301"), "翠湖苑1号楼1单元301"));
        // The header's estate name changes only after the server has accepted the switch, hence
        // the wait.
        waitFor("the switch", () -> "翠湖苑".equals(text(home, R.id.tv_home_ads)));
        // Read as a second client of the same account, so this is the server's record of the
        // current house, not the app's cached one.
        assertEquals("211301", api("13800000001", "/api/getInfo", "").getAsJsonObject("member").get("currentHouse").getAsString());
    }

    @Test
    public void homeShowsTheServersRefusalOfAHouseNoLongerApproved() throws Exception {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor("the house", () -> shows(home.getWindow().getDecorView(), "张三的家"));
        click(home.findViewById(R.id.llayout_home_name));
        // The choice is captured before the move-out, while the popup still lists that house as
        // approved.
        View choice = rowOf(popup("翠湖苑1号楼1单元301"), "翠湖苑1号楼1单元301");
        // Meanwhile the owner of that house takes the resident out of it.
        api("13800000024", "/api/userCenter/moveOut", "memberHouseId=1001-211301");
        click(choice);
        waitFor("the refusal", () -> "该房屋未通过审核".equals(lastToast()));
        // After the refusal the header keeps the previous estate, so a refused switch changes
        // nothing on screen.
        assertEquals("阳光花园", text(home, R.id.tv_home_ads));
    }

    @Test
    public void aHouseIsAddedThroughEstateBuildingUnitAndRoomAndWaitsForReview() throws Exception {
        signIn();
        HouseActivity houses = myHouses(Robolectric.buildActivity(HomeActivity.class).setup().get());
        // Walks estate, building, unit and room lists in turn; the room label then shows all four
        // joined.
        AddHouseActivity add = addHouse(houses, "阳光花园", "1栋", "1单元", "102");
        assertEquals("阳光花园1栋1单元102", text(add, R.id.tv_addHouse_floor));
        // The name field comes prefilled from the signed-in account.
        assertEquals("张三", ((EditText) add.findViewById(R.id.et_addHouse_name)).getText().toString());

        // The house has an owner, so the resident picks another identity; the screen checks the form first.
        View confirm = add.findViewById(R.id.include_confirm);
        // First confirm with the ID card still empty: the card is checked before the identity.
        click(confirm);
        assertEquals("请输入正确的身份证号", lastToast());
        ((EditText) add.findViewById(R.id.et_addHouse_card)).setText("110101199001011237");
        click(confirm);
        assertEquals("请选择身份", lastToast());
        View identities = add.findViewById(R.id.rv_addHouse_qt);
        // Used only to wait until the identity list has loaded, so the absence check on the next
        // line cannot pass early.
        rowOf(identities, "家人");
        // The house already has an owner, so the owner identity is not offered.
        assertFalse(shows(identities, "产权人"));
        click(rowOf(identities, "租户"));
        click(confirm);
        waitFor("the submission", () -> "已成功提交，等待审核".equals(lastToast()));
        // A successful submission closes the add screen.
        assertTrue(add.isFinishing());

        TabLayout tabs = houses.findViewById(R.id.tab_house);
        // The house list reloads after the submission; the fourth tab is the new house, still
        // under review.
        waitFor("the new house", () -> tabs.getTabCount() == 4);
        tabs.getTabAt(3).select();
        assertEquals("阳光花园1栋1单元102", tabs.getTabAt(3).getText().toString());
        assertEquals("房屋认证审核中，请耐心等待", text(houses, R.id.tv_house_state));
    }

    @Test
    public void aHouseWithoutOwnerIsClaimedAsOwnerWithBothSidesOfTheIdCard() throws Exception {
        // Every test here that picks a photo calls pictures before signing in.
        pictures();
        signIn();
        HouseActivity houses = myHouses(Robolectric.buildActivity(HomeActivity.class).setup().get());
        AddHouseActivity add = addHouse(houses, "阳光花园", "1栋", "1单元", "201");
        // Room 201 has no owner, so the owner's section shows and the other-identities list is
        // hidden.
        assertEquals(View.VISIBLE, add.findViewById(R.id.llayout_addHouse_fd).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.llayout_addHouse_qt).getVisibility());
        ((EditText) add.findViewById(R.id.et_addHouse_card)).setText("110101199001011237");
        View confirm = add.findViewById(R.id.include_confirm);
        click(confirm);
        // The front of the ID card is demanded first, then the back on the next confirm.
        assertEquals("请上传身份证正面", lastToast());
        pick(add, R.id.iv_addHouse_z);
        // Gives the upload of the picked image a second to answer before confirm is tapped again.
        settle();
        click(confirm);
        assertEquals("请上传身份证背面", lastToast());
        pick(add, R.id.iv_addHouse_b);
        settle();
        click(confirm);
        waitFor("the submission", () -> "已成功提交，等待审核".equals(lastToast()));

        TabLayout tabs = houses.findViewById(R.id.tab_house);
        waitFor("the new house", () -> tabs.getTabCount() == 4);
        // Index 3 is the fourth row, the house just claimed, read from the server as another
        // client of the same account.
        JsonObject row = api("13800000001", "/api/index/myHouseList", "").getAsJsonArray("data").get(3).getAsJsonObject();
        assertEquals("111201", row.get("houseId").getAsString());
        assertEquals("1", row.get("memberStatus").getAsString());
        JsonObject member = api("13800000001", "/api/getInfo", "").getAsJsonObject("member");
        // Both ID card images are stored on the server under the paths the member record now
        // carries.
        assertTrue(server.file(member.get("idcardZhengimg").getAsString()) != null);
        assertTrue(server.file(member.get("idcardFanimg").getAsString()) != null);
    }

    @Test
    public void addHouseRefusesAHouseTheResidentAlreadyHas() throws Exception {
        signIn();
        HouseActivity houses = myHouses(Robolectric.buildActivity(HomeActivity.class).setup().get());
        // This is the house the account already holds, the one the switch test above selects.
        AddHouseActivity add = addHouse(houses, "翠湖苑", "1号楼", "1单元", "301");
        ((EditText) add.findViewById(R.id.et_addHouse_name)).setText("");
        // An empty name is refused on the screen before anything is sent.
        click(add.findViewById(R.id.include_confirm));
        assertEquals("请填写姓名", lastToast());
        ((EditText) add.findViewById(R.id.et_addHouse_name)).setText("张三");
        ((EditText) add.findViewById(R.id.et_addHouse_card)).setText("110101199001011237");
        click(rowOf(add.findViewById(R.id.rv_addHouse_qt), "家人"));
        click(add.findViewById(R.id.include_confirm));
        // The duplicate is refused by the server, not the form, so the wait is for its reply.
        waitFor("the refusal", () -> "您已添加过该房屋".equals(lastToast()));
        // The screen stays open after the refusal, leaving the form for the resident to change.
        assertFalse(add.isFinishing());
    }

    @Test
    public void theOwnerAddsAFamilyMemberAndMovesOneOut() throws Exception {
        signIn();
        HouseActivity houses = myHouses(Robolectric.buildActivity(HomeActivity.class).setup().get());
        View members = houses.findViewById(R.id.rv_house);
        // Each rowOf waits for its text, so the loop also waits for the member list to load.
        for (String shown : new String[]{"张三", "产权人", "王芳", "孙丽", "待审核", "赵磊", "租户"}) rowOf(members, shown);

        click(rowOf(members, "+ 添加成员"));
        AddMemberActivity add = next(AddMemberActivity.class);
        // The new member is added to the house currently selected in the tabs.
        assertEquals("阳光花园1栋1单元101", text(add, R.id.tv_addHouse_floor));
        click(add.findViewById(R.id.include_confirm));
        assertEquals("请填写姓名", lastToast());
        ((EditText) add.findViewById(R.id.et_addHouse_name)).setText("张小明");
        ((EditText) add.findViewById(R.id.et_addHouse_card)).setText("110101200101017893");
        click(add.findViewById(R.id.include_confirm));
        // No toast is checked here: the new name appearing in the member list is the proof the
        // server added them.
        rowOf(members, "张小明");
        assertTrue(add.isFinishing());

        // The same person cannot be added twice.
        click(rowOf(members, "+ 添加成员"));
        AddMemberActivity again = next(AddMemberActivity.class);
        ((EditText) again.findViewById(R.id.et_addHouse_name)).setText("张小明");
        ((EditText) again.findViewById(R.id.et_addHouse_card)).setText("110101200101017893");
        click(again.findViewById(R.id.include_confirm));
        // Same name and ID card a second time: the server refuses the duplicate.
        waitFor("the refusal", () -> "该成员已在此房屋中".equals(lastToast()));

        click(rowOf(members, "王芳"));
        FamilyMemberActivity wife = next(FamilyMemberActivity.class);
        assertEquals("移除成员", text(wife, R.id.tv_familyMember_yccy));
        click(wife.findViewById(R.id.tv_familyMember_yccy));
        // The confirmation popup is found by its question text, and its confirm button does the
        // removal.
        click(popup("确定移除该成员?").findViewById(R.id.tv_dialog_confirm));
        waitFor("the removal", () -> wife.isFinishing() && !shows(members, "王芳"));
        // Read from the removed member's own account: they now belong to no house at all.
        assertEquals(0, api("13800000021", "/api/index/myHouseList", "").getAsJsonArray("data").size());
    }

    @Test
    public void theOwnerApprovesAnApplicantAndExtendsATenant() throws Exception {
        signIn();
        HouseActivity houses = myHouses(Robolectric.buildActivity(HomeActivity.class).setup().get());
        View members = houses.findViewById(R.id.rv_house);
        // Waits for the list first, so the click on the next line finds a loaded row.
        rowOf(members, "孙丽");
        click(rowOf(members, "孙丽"));
        FamilyMemberActivity applicant = next(FamilyMemberActivity.class);
        // The approve/reject section shows only for a member whose review is pending.
        assertEquals(View.VISIBLE, applicant.findViewById(R.id.llayout_familyMember_sq).getVisibility());
        click(applicant.findViewById(R.id.tv_familyMember_tg));
        waitFor("the approval", () -> applicant.findViewById(R.id.llayout_familyMember_sq).getVisibility() == View.GONE);
        assertEquals("移除成员", text(applicant, R.id.tv_familyMember_yccy));
        // Gives the member list a second to reload, so the absence of the pending label is not
        // checked against the old rows.
        settle();
        assertFalse(shows(members, "待审核"));
        // Read from the applicant's own account: its house row now carries checkstatus "1".
        assertEquals("1", api("13800000023", "/api/index/myHouseList", "").getAsJsonArray("data").get(0).getAsJsonObject().get("checkstatus").getAsString());

        click(rowOf(members, "赵磊"));
        FamilyMemberActivity tenant = next(FamilyMemberActivity.class);
        assertEquals("2027-06-30", text(tenant, R.id.tv_familyMember_dqsj));
        click(tenant.findViewById(R.id.llayout_familyMember_dqsj));
        // The end-date control first offers a popup with a single choice; picking it opens the
        // date picker dialog.
        click(rowOf(popup("截止日期"), "截止日期"));
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        // firstOf returns the first NumberPicker in tree order, which the test takes as the year
        // wheel.
        NumberPicker year = firstOf(picker.getWindow().getDecorView(), NumberPicker.class);
        year.setValue(2029);
        click(rowOf(picker.getWindow().getDecorView(), "确定"));
        // Only the start of the shown date is checked, since month and day keep their picker
        // values.
        waitFor("the new end", () -> text(tenant, R.id.tv_familyMember_dqsj).startsWith("2029-"));
        JsonObject row = member("1202-111101");
        // Setting an end date leaves tenantForever at "0" on the server.
        assertEquals("0", row.get("tenantForever").getAsString());
        // The screen shows exactly the string the server stores as the tenant's end date.
        assertEquals(text(tenant, R.id.tv_familyMember_dqsj), row.get("tenantTime").getAsString());
    }

    @Test
    public void theOwnerRejectsAnApplicantWithAReason() throws Exception {
        signIn();
        HouseActivity houses = myHouses(Robolectric.buildActivity(HomeActivity.class).setup().get());
        click(rowOf(houses.findViewById(R.id.rv_house), "孙丽"));
        FamilyMemberActivity applicant = next(FamilyMemberActivity.class);
        click(applicant.findViewById(R.id.tv_familyMember_bh));
        // Rejecting opens a popup asking for the reason before anything is sent.
        View reason = popup("驳回理由");
        click(reason.findViewById(R.id.tv_member_tj));
        // An empty reason is refused without a request.
        assertEquals("请输入驳回理由", lastToast());
        ((EditText) reason.findViewById(R.id.et_member_bhly)).setText("不是本户家人");
        click(reason.findViewById(R.id.tv_member_tj));
        waitFor("the rejection", () -> applicant.isFinishing());
        // The rejected applicant stays in the list with the rejected label rather than leaving it.
        rowOf(houses.findViewById(R.id.rv_house), "驳回");
        // checkstatus "2" is the server's record of the rejection, read as the tenant of the same
        // house.
        assertEquals("2", member("1203-111101").get("checkstatus").getAsString());
    }

    @Test
    public void aFamilyMemberLeavesTheHouseFromItsMemberList() throws Exception {
        signIn();
        HouseActivity houses = myHouses(Robolectric.buildActivity(HomeActivity.class).setup().get());
        TabLayout tabs = houses.findViewById(R.id.tab_house);
        rowOf(houses.findViewById(R.id.rv_house), "王芳");// the first house's members have come
        // The second house, where the account is a family member rather than the owner.
        tabs.getTabAt(1).select();
        rowOf(houses.findViewById(R.id.rv_house), "陈静");
        click(houses.findViewById(R.id.tv_house_leave));
        click(popup("是否确认离开家庭？").findViewById(R.id.tv_dialog_confirm));
        // Leaving drops that house from the tabs, three down to two.
        waitFor("the house to go", () -> tabs.getTabCount() == 2);
        assertFalse(shows(tabs, "翠湖苑1号楼1单元301"));
        // Read as a member of the house left: two members remain in it.
        JsonArray left = api("13800000024", "/api/userCenter/memberOfHouse", "houseId=211301").getAsJsonArray("data");
        assertEquals(2, left.size());
    }

    @Test
    public void theResidentsOwnFaceIsUploadedFromSettingsAndThenShowsItsState() throws Exception {
        pictures();
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // ly5 is the mine tab; settings opens from there.
        click(home.findViewById(R.id.ly5));
        click(home.findViewById(R.id.llayout_mine_sz));
        SettingActivity settings = next(SettingActivity.class);
        click(settings.findViewById(R.id.llayout_mine_rltx));
        FaceActivity face = next(FaceActivity.class);
        click(face.findViewById(R.id.tv_face_confirm));
        // Confirm with no photo is refused before any upload.
        assertEquals("请先选择人脸照片", lastToast());
        pick(face, R.id.tv_face_choose);
        // The choose button's label switching to re-pick is the sign the photo has been taken in.
        waitFor("the photo", () -> "重新选择".equals(text(face, R.id.tv_face_choose)));
        click(face.findViewById(R.id.tv_face_confirm));
        waitFor("the upload", () -> "人脸录入成功".equals(lastToast()));
        assertTrue(face.isFinishing());

        // With a face now on record, the same settings entry opens the face's device state instead
        // of the upload.
        click(settings.findViewById(R.id.llayout_mine_rltx));
        FaceResultActivity result = next(FaceResultActivity.class);
        View devices = result.findViewById(R.id.rv_faceResult);
        // Each device is listed with its delivery status; rowOf waits for every text in turn.
        for (String shown : new String[]{"南门人脸门禁", "1栋1单元门禁", "翠湖苑东门门禁", "下发成功", "下发中"}) rowOf(devices, shown);
        String faceImg = api("13800000001", "/api/getInfo", "").getAsJsonObject("member").get("faceImg").getAsString();
        assertTrue(server.file(faceImg) != null);
    }

    @Test
    public void theOwnerRecordsAFamilyMembersFaceAndTheirOwn() throws Exception {
        pictures();
        signIn();
        HouseActivity houses = myHouses(Robolectric.buildActivity(HomeActivity.class).setup().get());
        View members = houses.findViewById(R.id.rv_house);
        rowOf(members, "王芳");
        // faceButtonOf reaches the face button inside that member's own row, not the first one in
        // the list.
        click(faceButtonOf(members, "王芳"));
        FaceActivity face = next(FaceActivity.class);
        pick(face, R.id.tv_face_choose);
        waitFor("the photo", () -> "重新选择".equals(text(face, R.id.tv_face_choose)));
        click(face.findViewById(R.id.tv_face_confirm));
        // A face saved for another member closes the upload screen, with no toast awaited.
        waitFor("the save", () -> face.isFinishing());
        // The photo is stored on the server under the path in that member's record.
        assertTrue(server.file(member("1201-111101").get("faceImg").getAsString()) != null);

        // With a face on record, the same button opens its state (once the list has been reloaded).
        settle();
        click(faceButtonOf(members, "王芳"));
        FaceResultActivity result = next(FaceResultActivity.class);
        // This member's state lists the devices of the member's own house.
        waitFor("the devices", () -> shows(result.findViewById(R.id.rv_faceResult), "1栋1单元门禁"));
        // A device of the other estate is absent, so only the house's own devices are listed.
        assertFalse(shows(result.findViewById(R.id.rv_faceResult), "翠湖苑东门门禁"));

        // The owner's own row leads to the face upload for the owner's place in the house.
        click(rowOf(members, "张三"));
        FamilyMemberActivity own = next(FamilyMemberActivity.class);
        // The owner's own row has no face on record yet, so its entry offers the upload.
        assertEquals("上传人脸", text(own, R.id.tv_familyMember_rlfw));
        click(own.findViewById(R.id.llayout_familyMember_rlfw));
        FaceActivity ownFace = next(FaceActivity.class);
        // The photo is picked by tapping the image view itself, which opens the same upload popup
        // as the button.
        pick(ownFace, R.id.iv_face);
        waitFor("the photo", () -> "重新选择".equals(text(ownFace, R.id.tv_face_choose)));
        click(ownFace.findViewById(R.id.tv_face_confirm));
        // The owner's entry updates in place after the save, without reopening the screen.
        waitFor("the save", () -> "开通成功".equals(text(own, R.id.tv_familyMember_rlfw)));
        assertTrue(server.file(member("1001-111101").get("faceImg").getAsString()) != null);
    }

    @Test
    public void aFamilyMemberWhoIsNotTheOwnerIsRefusedAnothersFace() throws Exception {
        pictures();
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HouseActivity houses = myHouses(home);
        TabLayout tabs = houses.findViewById(R.id.tab_house);
        rowOf(houses.findViewById(R.id.rv_house), "王芳");// the first house's members have come
        tabs.getTabAt(1).select();
        View members = houses.findViewById(R.id.rv_house);
        rowOf(members, "陈静");
        // In a house the account does not own, the add-member row is not offered.
        assertFalse(shows(members, "+ 添加成员"));
        click(faceButtonOf(members, "陈静"));
        FaceActivity face = next(FaceActivity.class);
        pick(face, R.id.tv_face_choose);
        waitFor("the photo", () -> "重新选择".equals(text(face, R.id.tv_face_choose)));
        click(face.findViewById(R.id.tv_face_confirm));
        // Picking and confirming works on the screen; the server then refuses the upload for
        // another member.
        waitFor("the refusal", () -> "只有业主可以为家人录入人脸".equals(lastToast()));
        // After the refusal the upload screen stays open.
        assertFalse(face.isFinishing());
    }

    // ---- helpers ----

    /** The mine tab's 我的房屋, once its houses have come. */
    static HouseActivity myHouses(HomeActivity home) {
        // Home has to show the account's house name before the mine tab is used, or its entries
        // would act on a member not yet loaded.
        waitFor("the member", () -> shows(home.getWindow().getDecorView(), "张三的家"));
        click(home.findViewById(R.id.ly5));
        click(home.findViewById(R.id.llayout_mine_wdfw));
        HouseActivity houses = next(HouseActivity.class);
        TabLayout tabs = houses.findViewById(R.id.tab_house);
        // Returns only once at least one house tab exists, so callers can read the tabs straight
        // away.
        waitFor("the houses", () -> tabs.getTabCount() > 0);
        return houses;
    }

    /** Lets the replies of the last second come in. */
    static void settle() {
        // The deadline is fixed before the wait; the condition turns true only once a full second
        // has passed.
        long end = System.currentTimeMillis() + 1000;
        waitFor("a second", () -> System.currentTimeMillis() > end);
    }

    /** 添加房屋, then the estate, building, unit and room, as the lists show them. */
    static AddHouseActivity addHouse(HouseActivity houses, String estate, String building, String unit, String room) {
        // The title bar's extra button starts the add-house flow.
        click(houses.findViewById(R.id.tv_base_more));
        // Building, unit and room each open a new FloorActivity, so next is called afresh at every
        // step to reach the latest list.
        click(rowOf(next(VillageActivity.class).findViewById(R.id.rv_village), estate));
        click(rowOf(next(FloorActivity.class).findViewById(R.id.rv_floor), building));
        click(rowOf(next(FloorActivity.class).findViewById(R.id.rv_floor), unit));
        click(rowOf(next(FloorActivity.class).findViewById(R.id.rv_floor), room));
        return next(AddHouseActivity.class);
    }

    /** Taps the view, then 相册 in the upload popup. */
    static void pick(Activity activity, int id) {
        click(activity.findViewById(id));
        // Picking always goes through the album choice of the upload popup that the tapped view
        // opens.
        click(popup("从相册选择").findViewById(R.id.tv_upload_xc));
    }

    /** The content of the showing popup that holds the text. */
    static View popup(String text) {
        Application app = RuntimeEnvironment.getApplication();
        // Only the latest popup counts; an older popup still showing is ignored, even if it holds
        // the text.
        waitFor("a popup with " + text, () -> {
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            return popup != null && popup.isShowing() && find(popup.getContentView(), text) != null;
        });
        // Read again after the wait, since the condition's popup is not kept.
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /** The clickable row that shows the text under root, once it shows. */
    static View rowOf(View root, String text) {
        // scroll always answers false, so the wait ends only when find sees the text; each failed
        // poll moves the lists on by one step.
        waitFor(text, () -> find(root, text) != null || scroll(root));
        // The found view is handed to clickable, which yields the row to tap rather than the bare
        // text.
        return clickable(find(root, text));
    }

    /** Scrolls the lists under root on by a step, from the top again at their end, as a person looks through them. */
    static boolean scroll(View root) {
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            // Scrolls down 100 pixels while the list can go further; at the bottom it jumps back
            // to the first item, so a missed row is met again on the next pass.
            if (list.canScrollVertically(1)) list.scrollBy(0, 100);
            else list.scrollToPosition(0);
        } else if (root instanceof ViewGroup) {
            // Recurses into every child, so lists nested anywhere under root are scrolled too.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) scroll(((ViewGroup) root).getChildAt(i));
        }
        // Always false, so it can sit on the right of || in a wait condition without ending the
        // wait.
        return false;
    }

    /** The face button of the member row that shows the name. */
    static View faceButtonOf(View members, String name) {
        // The loop climbs from the row's clickable view to the member row container, and the face
        // button is then looked up only inside that row.
        View row = rowOf(members, name);
        while (row.getId() != R.id.item_llayout_house) row = (View) row.getParent();
        return row.findViewById(R.id.item_tv_house_face);
    }


    /**
     * Depth-first and pre-order: root itself is returned if it is of the type, otherwise the first
     * match in child order, or null when there is none.
     */
    static <T extends View> T firstOf(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The member row of the house 111101 as its tenant 赵磊 sees it on the server. */
    static JsonObject member(String memberHouseId) throws Exception {
        // The house id is what follows the first dash: "1202-111101" gives "111101".
        String houseId = memberHouseId.substring(memberHouseId.indexOf('-') + 1);
        // The list is always read as the same account, the tenant of that house, whatever member
        // is asked for.
        for (JsonElement e : api("13800000022", "/api/userCenter/memberOfHouse", "houseId=" + houseId).getAsJsonArray("data")) {
            if (memberHouseId.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        // An id not among the house's members fails the test instead of returning null.
        throw new AssertionError("no member " + memberHouseId);
    }

    /** A call to the server as another client of that account (it signs the account in anew). */
    static JsonObject api(String phone, String path, String form) throws Exception {
        // Every call signs the account in anew with the shared password, so each gets a fresh
        // token and the app's own session is left as it is.
        JsonObject login = post("/api/login", "username=" + phone + "&password=123456", null);
        return post(path, form, login.get("token").getAsString());
    }

    static JsonObject post(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // setDoOutput turns the request into a POST carrying the form as its body.
        c.setDoOutput(true);
        // The token is sent bare in the Authorization header, with no scheme before it.
        if (token != null) c.setRequestProperty("Authorization", token);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Reading the input stream is what sends the request and waits for the reply.
        JsonObject o = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // The whole reply is the assertion's message, so a refusal shows the server's own text.
        assertEquals(o.toString(), 200, o.get("code").getAsInt());
        return o;
    }
}
