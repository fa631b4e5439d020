/*
 * Drives one launch of the app under Robolectric's native graphics, so drawing a view gives real
 * pixels. It visits the splash, the agreement dialog, every guide page and home in that order.
 * Each stop goes through shot, which waits until the view has been laid out, draws it into a
 * bitmap and names the file from a counter shared by the whole run, so the files sort in the order
 * they were visited.
 */
package com.dj.yezhu;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dj.yezhu.activity.GuideActivity;
import com.dj.yezhu.activity.HomeActivity;
import com.dj.yezhu.activity.SplaceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): runs the app as Android would, MyApplication and then the launcher
 * SplaceActivity, against the back-end stand-in, and follows a first run from screen to screen
 * (splash, guide to its last page, home), printing each screen and writing a PNG of it under
 * target/screens/. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour extends StandInTest {
    private int shots;

    @Test
    public void firstRun() throws Exception {
        SplaceActivity splash = Robolectric.buildActivity(SplaceActivity.class).setup().get();
        shot("splash", splash.getWindow().getDecorView());
        // The agreement is taken to be the latest dialog shown while the splash was being set up;
        // its confirm button leads on to the guide.
        Dialog agreement = ShadowDialog.getLatestDialog();
        shot("agreement", agreement.getWindow().getDecorView());
        click(agreement.findViewById(R.id.tv_dialogAgreement_confirm));

        GuideActivity guide = next(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewPager_guide);
        // Pages are switched without animation, and each one is waited for until the pager reports
        // it and AccountJobsTest.currentPage finds its view, so the shot shows that page.
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page, false);
            int wanted = page;
            waitFor("guide page " + page, () -> pager.getCurrentItem() == wanted && AccountJobsTest.currentPage(pager) != null);
            shot("guide page " + (page + 1), guide.getWindow().getDecorView());
        }
        // The tap lands on the last page, the one still current after the loop.
        click(AccountJobsTest.currentPage(pager));

        HomeActivity home = next(HomeActivity.class);
        waitFor("home", () -> home.getWindow().getDecorView().getWidth() > 0);
        // Once home has a width, three more seconds of real time pass with the looper idled, so
        // home's requests can answer before its shot.
        long settled = System.currentTimeMillis() + 3000;
        waitFor("home's first answers", () -> System.currentTimeMillis() > settled);
        shot("home", home.getWindow().getDecorView());
        System.out.println("The program reached home; screens are in target/screens/.");
    }

    private void shot(String name, View view) throws Exception {
        waitFor(name + " drawn", () -> view.getWidth() > 0);
        File dir = new File("target/screens");
        dir.mkdirs();
        // The counter is raised before use and spaces become dashes, so the third shot, "guide
        // page 1", is written as 03-guide-page-1.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name.replace(' ', '-')));
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // When the view's context is not an Activity, the screen name is left out of the printed
        // line.
        Activity activity = view.getContext() instanceof Activity ? (Activity) view.getContext() : null;
        System.out.println("Screen: " + name + (activity == null ? "" : " (" + activity.getClass().getSimpleName() + ")") + " -> " + file);
    }
}
