package com.dj.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dj.yezhu.dialog.DialogAgreement;
import com.dj.yezhu.utils.SharedPreferenceUtil;
import com.dj.yezhu.utils.VariableUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.YezhuServer;

/**
 * Support for tests that run the app against the back-end stand-in: one server for the class, its
 * state reloaded from the seed before each test, and a bounded wait that idles the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected static YezhuServer server;
    /** The screens a test built through screen(); destroyed after it, as the app's statics (the event bus) outlive it. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new YezhuServer(new File("stubs/server/seed.json"));
        System.setProperty("yezhu.baseUrl", server.start());
        System.setProperty("yezhu.rongyunUrl", server.baseUrl() + "/user/getToken.json");
        System.setProperty("yezhu.vendorUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetServer() throws Exception {
        server.reset();
        // The app keeps these in statics, which outlive one test's application.
        DialogAgreement.dialog = null;
        Field instance = VariableUtils.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The screens of a test outlive it; a new default bus keeps them from answering this test's events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // ButterKnife's click guard is re-enabled by a post, which a test that ends at once may leave unrun.
        Field guard = DebouncingOnClickListener.class.getDeclaredField("enabled");
        guard.setAccessible(true);
        guard.set(null, true);
    }

    @After
    public void destroyScreens() throws InterruptedException {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
        screens.clear();
        // A request still running would answer into the next test (its token, its member): end them here.
        okhttp3.Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        calls.cancelAll();
        for (int i = 0; i < 250 && calls.runningCallsCount() > 0; i++) Thread.sleep(20);
        ShadowLooper.idleMainLooper();
    }

    /** A small PNG in a new folder that the image-picker stand-in hands back. */
    public static File pictures() throws Exception {
        File dir = Files.createTempDirectory("picker").toFile();
        File png = new File(dir, "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFE0B090);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty("yezhu.pickerDir", dir.getAbsolutePath());
        return png;
    }

    /** Builds and shows a screen, to be destroyed after the test. */
    public static <T extends Activity> T screen(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Signs the resident in with the server, as LoginActivity does, and keeps the token. */
    public static void signIn() throws Exception {
        signIn("13800000001");
    }

    /** Signs a seeded account (password 123456) in and keeps the token. */
    public static void signIn(String phone) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/login").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("username=" + phone + "&password=123456").getBytes(StandardCharsets.UTF_8));
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        SharedPreferenceUtil.SaveData("token", JsonParser.parseString(body).getAsJsonObject().get("token").getAsString());
    }

    /** Opens the activity that the app last started, after checking that it is the expected one. */
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) fail("no activity was started, expected " + expected.getSimpleName());
        assertEquals(expected.getName(), intent.getComponent() == null ? intent.toString() : intent.getComponent().getClassName());
        return screen(expected, intent);
    }

    /** Taps a view as a person would: after the app's 500 ms fast-click guard has passed. */
    public static void click(View view) {
        try {
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The text of the app's last toast (ToastUtils shows a custom view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.textView_toast)).getText().toString();
    }

    /** The first shown TextView under root holding exactly this text, or null. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown TextView under root holding exactly this text, or null. */
    public static TextView text(View root, String text) {
        return (TextView) find(root, text);
    }

    /** The text of the screen's TextView of this id. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row (the view of that id) that holds the text under root. */
    public static View row(View root, String text, int rowId) {
        View v = find(root, text);
        while (v != null && v.getId() != rowId) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("no row holds " + text);
        return v;
    }

    /** The view itself or its nearest ancestor that takes clicks. */
    public static View clickable(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        return v;
    }

    /** Posts a form to the server with the app's token, as the resident's other phone would, and reads the answer. */
    public static JsonObject call(String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestProperty("Authorization", SharedPreferenceUtil.getStringData("token"));
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Whether a shown TextView under root holds exactly this text. */
    public static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The URL of the image that Glide was last asked to show in the view. */
    public static Object glideModel(ImageView view) throws Exception {
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /**
     * Runs the main looper, its clock going on with real time, until the condition holds; fails
     * after thirty seconds (a loaded machine answers slowly).
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
