package com.dj.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dj.yezhu.activity.HomeActivity;
import com.dj.yezhu.activity.hikvision.RealPlayActivity;
import com.dj.yezhu.activity.hikvision.VoiceTalkActivity;
import com.dj.yezhu.activity.service.EquipmentActivity;
import com.dj.yezhu.activity.service.PropertyNoticeActivity;
import com.dj.yezhu.activity.service.PropertyNoticeDetailActivity;
import com.dj.yezhu.activity.service.VideoActivity;
import com.dj.yezhu.player.EZRealPlayActivity;
import com.dj.yezhu.utils.SharedPreferenceUtil;
import com.google.gson.JsonObject;
import com.videogo.openapi.bean.EZCameraInfo;

import cn.jpush.android.api.JPushInterface;
import io.rong.callkit.RongyunListner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import server.DeviceEndpoints;

/** Cameras, pushes, the video call and the intercom, against the back-end stand-in and the vendors' stand-ins. */
public class DeviceJobsTest extends StandInTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** A fresh install: no push alias, no call under way. */
    @Before
    public void freshInstall() {
        JPushInterface.alias = null;
        RongyunListner.listner = null;
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
    }

    @Test
    public void theEstatesCamerasListAndOpenInTheHikvisionPlayer() throws Exception {
        signIn();
        View home = build(HomeActivity.class, null).getWindow().getDecorView();
        waitFor("the module", () -> shows(home, "公区监控"));
        tap(home, "公区监控");
        EquipmentActivity list = open(EquipmentActivity.class);
        View rows = list.getWindow().getDecorView();
        waitFor("the cameras", () -> shows(rows, "南门监控") && shows(rows, "1栋大堂监控") && shows(rows, "地库监控"));

        tap(rows, "南门监控");
        Intent play = started(RealPlayActivity.class);
        assertEquals("CAM-0101", play.getStringExtra("deviceSerial"));
        assertEquals(1, play.getIntExtra("channelNo", 0));
        TextView state = build(RealPlayActivity.class, play).findViewById(R.id.tv_realPlay_state);
        waitFor("the live view", () -> state.getVisibility() == View.GONE);

        // The cloud holds the car-park camera offline: the player says so.
        tap(rows, "地库监控");
        play = started(RealPlayActivity.class);
        assertEquals(2, play.getIntExtra("channelNo", 0));
        TextView offline = build(RealPlayActivity.class, play).findViewById(R.id.tv_realPlay_state);
        waitFor("the failure", () -> "播放失败: 设备不在线".equals(offline.getText().toString()));
    }

    @Test
    public void anEzvizEstatesCamerasOpenFromTheServiceTabInTheEzvizPlayer() throws Exception {
        signIn("13800001616");
        HomeActivity home = build(HomeActivity.class, null);
        waitFor("the member", () -> "1616".equals(JPushInterface.alias));
        click(home.findViewById(R.id.ly3));
        View root = home.getWindow().getDecorView();
        waitFor("the module", () -> shows(root, "公区监控"));
        tap(root, "公区监控");
        VideoActivity list = open(VideoActivity.class);
        View rows = list.getWindow().getDecorView();
        waitFor("the cameras", () -> shows(rows, "东门球机") && shows(rows, "地库球机"));
        assertFalse("a doorbell is no camera", shows(rows, "物业室门铃"));

        tap(rows, "地库球机");
        assertEquals("设备不在线", lastToast());

        tap(rows, "东门球机");
        Intent play = started(EZRealPlayActivity.class);
        assertEquals("E61000001", ((EZCameraInfo) play.getParcelableExtra("com.videogo.EXTRA_CAMERA_INFO")).getDeviceSerial());
        TextView state = build(EZRealPlayActivity.class, play).findViewById(R.id.tv_ezRealPlay_state);
        waitFor("the live view", () -> state.getVisibility() == View.GONE);
    }

    @Test
    public void pushesOpenTheNoticeTheMessagesAndTheDoorStation() throws Exception {
        signIn();
        build(HomeActivity.class, null);
        waitFor("the alias", () -> "1001".equals(JPushInterface.alias));
        Application app = RuntimeEnvironment.getApplication();

        // A notice: its detail opens over the notice list.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":\"2\",\"id\":\"1\"}");
        open(HomeActivity.class);
        assertEquals("1", started(PropertyNoticeDetailActivity.class).getBundleExtra("bundle").getString("id"));
        assertEquals(1, started(PropertyNoticeActivity.class).getBundleExtra("bundle").getInt("index"));

        // A message: the messages tab.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"type\":\"1\"}");
        HomeActivity home = open(HomeActivity.class);
        assertEquals(ContextCompat.getColor(app, R.color.blue_navigation), ((TextView) home.findViewById(R.id.tv4)).getCurrentTextColor());

        // A door station's call, opened from the notification: the intercom with the station's fields.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, doorCall("DS-K0101", "p-1001", "5"));
        open(HomeActivity.class);
        Intent talk = started(VoiceTalkActivity.class);
        assertEquals("DS-K0101", talk.getStringExtra("deviceSerial"));
        assertEquals("5", talk.getStringExtra("roomNum"));
        assertEquals("3", talk.getStringExtra("floorNumber"));
        assertEquals("door-0101", talk.getStringExtra("deviceId"));

        // The same call arriving while the app is closed: opening it from its icon reaches the intercom.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, doorCall("DS-K0201", "p-1001", "6"));
        build(HomeActivity.class, null);
        Intent stored = started(VoiceTalkActivity.class);
        assertEquals("6", stored.getStringExtra("roomNum"));
        assertEquals("hik-token", stored.getStringExtra("authorization"));// "bearer " taken off, no space left
        assertEquals("", SharedPreferenceUtil.getStringData("notifyMessage"));

        // A call without its room is refused.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, doorCall("DS-K0101", "p-1001", ""));
        open(HomeActivity.class);
        assertEquals("房间号为空", lastToast());
    }

    @Test
    public void aVideoCallIsAcceptedTheFaceAgreedAndEndedOnTheServer() throws Exception {
        signIn();
        build(HomeActivity.class, null);
        waitFor("the alias", () -> "1001".equals(JPushInterface.alias));
        String callNo = "CALL-20261217-0001";
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"callNo\":\"" + callNo + "\"}");
        waitFor("the call accepted", () -> "onCall".equals(callField(callNo, "status")) && RongyunListner.listner != null);
        assertNotNull("the IM token is the resident's own", DeviceEndpoints.row(server, "imTokens", "userId", "1001"));

        // The call kit's screen (the vendor's) reports the resident's answers.
        RongyunListner.listner.accpt();
        waitFor("the face agreed", () -> "1".equals(callField(callNo, "agreeFace")));
        RongyunListner.listner.onEnd();
        waitFor("the call ended", () -> "ended".equals(callField(callNo, "status")));

        // Another resident's call number is unknown to this one.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, "{\"callNo\":\"CALL-20261217-0002\"}");
        waitFor("the refusal", () -> "呼叫编码不存在".equals(lastToast()));
        assertEquals("calling", callField("CALL-20261217-0002", "status"));
    }

    @Test
    public void theIntercomAnswersOpensTheDoorAndHangsUp() throws Exception {
        VoiceTalkActivity talk = answerDoorCall("DS-K0101", "p-1001");
        assertEquals("onCall", station("DS-K0101"));
        click(talk.findViewById(R.id.open_btn));
        waitFor("the door", () -> "开门成功".equals(lastToast()));
        assertEquals(1, DeviceEndpoints.count(server, "doorOpenings"));

        click(talk.findViewById(R.id.hangup_btn));
        waitFor("the hang-up", () -> "挂断成功".equals(lastToast()));
        assertEquals("idle", station("DS-K0101"));
        assertTrue(talk.isFinishing());
    }

    @Test
    public void theIntercomAsksForAFaceBeforeOpeningTheDoor() throws Exception {
        VoiceTalkActivity talk = answerDoorCall("DS-K0201", "未上传人脸");
        click(talk.findViewById(R.id.open_btn));
        assertEquals("请上传人脸", lastToast());
        assertEquals(0, DeviceEndpoints.count(server, "doorOpenings"));
    }

    // ---- helpers ----

    /** The push service sends a push to the signed-in resident (alias 1001): extras carry the message in messageId. */
    private static void push(String action, String message) {
        JsonObject extras = new JsonObject();
        extras.addProperty("messageId", message);
        assertTrue(JPushInterface.push(RuntimeEnvironment.getApplication(), "1001", action, "新消息", extras.toString()));
        waitFor("the push", () -> true);
    }

    /**
     * The door station rings room 301, its push opens the intercom and the resident answers: the intercom then shows
     * its call controls.
     */
    private VoiceTalkActivity answerDoorCall(String serial, String personId) throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        build(HomeActivity.class, null);
        waitFor("the alias", () -> "1001".equals(JPushInterface.alias));
        vendor("/api/v1/estate/intercom/call", "deviceSerial=" + serial + "&roomNum=301");
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, doorCall(serial, personId, "1"));
        open(HomeActivity.class);
        VoiceTalkActivity talk = open(VoiceTalkActivity.class);
        View answer = talk.findViewById(R.id.answer_btn);
        View open = talk.findViewById(R.id.open_btn);
        waitFor("the ringing", () -> answer.getVisibility() == View.VISIBLE);
        // The screen's surface comes while it rings; live view and the microphone wait for the answer.
        ShadowSurfaceView.FakeSurfaceHolder surface = ((ShadowSurfaceView) Shadow.extract(talk.findViewById(R.id.videotalk_id_surface_v))).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : surface.getCallbacks()) callback.surfaceCreated(surface);
        TextView polls = talk.findViewById(R.id.device_status_tv);
        int before = polls.getText().toString().split("\n").length;
        waitFor("two polls", () -> polls.getText().toString().split("\n").length >= before + 2);
        assertEquals("", VisitorJobsTest.logged("onRealPlaySuccess"));
        click(answer);
        waitFor("the answer", () -> "接听成功".equals(lastToast()));
        waitFor("the call controls", () -> open.getVisibility() == View.VISIBLE);
        return talk;
    }

    /** A door station's call to room 3xx of building 1, unit 1. */
    private static String doorCall(String serial, String personId, String room) {
        return "{\"type\":\"1\",\"cmdType\":\"1\",\"authorization\":\"bearer hik-token\",\"deviceSerial\":\"" + serial
                + "\",\"channelNo\":\"1\",\"personId\":\"" + personId + "\",\"deviceId\":\"door-" + serial.substring(4)
                + "\",\"haiKangDataVO\":{\"roomNumber\":\"" + room + "\",\"periodNumber\":\"1\",\"buildingNumber\":\"1\","
                + "\"unitNumber\":\"1\",\"floorNumber\":\"3\",\"unitType\":\"outdoor\"}}";
    }

    /** Waits for the app to start an activity of this class, then opens it. */
    private <T extends Activity> T open(Class<T> expected) {
        return build(expected, started(expected));
    }

    /** Opens a screen as Android would and keeps it, to close it after the test (its subscriptions outlive it otherwise). */
    private <T extends Activity> T build(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * Waits for the app to start an activity of this class and answers its intent; the latest started come first, and
     * others (such as the permission requests) are passed over.
     */
    private static Intent started(Class<? extends Activity> expected) {
        Intent[] found = new Intent[1];
        waitFor(expected.getSimpleName(), () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && expected.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Taps the row or tile that shows this text. */
    private static void tap(View root, String text) {
        View view = anyText(root, text);
        assertNotNull(text, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        click(view);
    }

    /** A TextView under root with exactly this text, shown or not (home's tabs keep their hidden views). */
    private static View anyText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = anyText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String callField(String callNo, String field) {
        JsonObject call = DeviceEndpoints.row(server, "calls", "callNo", callNo);
        return call == null ? null : call.get(field).getAsString();
    }

    private static String station(String serial) {
        return DeviceEndpoints.row(server, "doorStations", "deviceSerial", serial).get("callStatus").getAsString();
    }

    /** Plays a device talking to its cloud (on this machine, the server). */
    private static void vendor(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!body.contains("\"code\":200")) fail(body);
    }
}
