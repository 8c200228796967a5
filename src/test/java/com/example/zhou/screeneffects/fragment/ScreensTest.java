/*
 * Robolectric tests that drive the screens as a user would: open a list screen, tap a row, then
 * build the launched activity from the recorded Intent and check what it shows. The effect test
 * checks that the third row of each effect list leads to the third drawable. The live-list test
 * serves JSON from a local HttpServer reached through the JVM's HTTP proxy properties. The detail
 * test checks the clock labels and the three buttons. The camera test feeds permission results by
 * hand. Background work is waited out by await.
 */
package com.example.zhou.screeneffects.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zhou.screeneffects.R;
import com.example.zhou.screeneffects.activity.BrokenScreenActivity;
import com.example.zhou.screeneffects.activity.ElectricScreenActivity;
import com.example.zhou.screeneffects.activity.LiveWallpaperActivity;
import com.example.zhou.screeneffects.activity.WallpaperDetailActivity;
import com.example.zhou.screeneffects.newui.UIBrokenListActivity;
import com.example.zhou.screeneffects.newui.UIElectricListActivity;
import com.example.zhou.screeneffects.newui.UILiveWallpaperActivity;
import com.example.zhou.screeneffects.newui.UIMagicWallpaperActivity;
import com.nlf.calendar.Lunar;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void effectListsOpenTheChosenEffect() {
        // Row index 2 must end at the third entry of each effect array: broken_setting_type_3s
        // here, and white, third of red, blue, white, green, below.
        assertEquals(R.drawable.broken_setting_type_3s, chooseRow2(UIBrokenListActivity.class, "suiping", BrokenScreenActivity.class, "效果三"));
        assertEquals(R.drawable.white, chooseRow2(UIElectricListActivity.class, "shandian", ElectricScreenActivity.class, "白色闪电"));
    }

    @Test
    public void liveListStaysEmptyOnErrorThenOpensTheChosenVideo() throws Exception {
        // A one-element array lets the handler lambda see the status the test changes later.
        int[] status = {500};
        // Port 0 lets the system pick a free port; the proxy properties below then route plain
        // HTTP requests to it whatever host the URL names.
        HttpServer server = HttpServer.create(new InetSocketAddress(0), 0);
        server.createContext("/", exchange -> {
            // The same body is sent for both statuses. The empty first entry makes row 1, id 8,
            // the one tapped.
            byte[] answer = "{\"list\":[{},{\"id\":8,\"video\":\"b.mp4\",\"preview\":\"b.png\"}]}".getBytes();
            // With 500, URL.openStream throws IOException, so the OkGo stub delivers a null body
            // to onError.
            exchange.sendResponseHeaders(status[0], answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
        try {
            RecyclerView failed = (RecyclerView) open(UILiveWallpaperActivity.class, "bizhi").getView();
            // Treats any log line under the LiveWallpaper tag as the sign that the failed request
            // has been handled.
            await(() -> !ShadowLog.getLogsForTag("LiveWallpaper").isEmpty());
            assertEquals(0, failed.getAdapter().getItemCount());
            status[0] = 200;
            RecyclerView list = (RecyclerView) open(UILiveWallpaperActivity.class, "bizhi").getView();
            await(() -> list.getAdapter().getItemCount() == 2);
            Intent intent = tap(list, 1, LiveWallpaperActivity.class);
            assertEquals("b.png", intent.getStringExtra("image_url"));
            assertEquals(8, intent.getIntExtra("_id", 0));
            // Starts the video screen from the tapped row's own Intent; its content view is the
            // VideoView created in onCreate.
            ShadowVideoView video = Shadow.extract(shadowOf(Robolectric.buildActivity(LiveWallpaperActivity.class, intent).setup().get()).getContentView());
            assertEquals("b.mp4", video.getVideoPath());
            assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        } finally {
            // Runs even when an assertion fails, so later HTTP in this JVM is not routed to the
            // stopped server.
            System.clearProperty("http.proxyHost");
            server.stop(0);
        }
    }

    @Test
    public void detailShowsTheClockThenSetsSavesAndCloses() throws Exception {
        String before = lockScreen();
        var controller = Robolectric.buildActivity(WallpaperDetailActivity.class, new Intent().putExtra("image_url", "src/main/res/drawable/red.png")).setup();
        Activity activity = controller.get();
        String shown = "" + ((TextView) activity.findViewById(R.id.tv_time)).getText() + ((TextView) activity.findViewById(R.id.tv_current_date)).getText()
                + ((TextView) activity.findViewById(R.id.tv_lunar)).getText();
        // The expected text is built before and after the screen is created; matching either copes
        // with a minute or day changing in between.
        assertTrue(shown, shown.equals(before) || shown.equals(lockScreen()));
        // Waits for Glide to place the picture, since onClick ignores clicks while the drawable is
        // null.
        await(() -> ((ImageView) activity.findViewById(R.id.photo_viewpager)).getDrawable() != null);
        activity.findViewById(R.id.btn_set_wallpaper).performClick();
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // Runs main-thread work queued by the click, such as the toast, before the next click.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.btn_save).performClick();
        // Exactly one insert recorded by the shadow resolver shows btn_save went through
        // MediaStore.
        assertEquals(1, shadowOf(activity.getContentResolver()).getInsertStatements().size());
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
        // Once onDestroy has unbound ButterKnife, no click listener may remain on the button.
        assertFalse(activity.findViewById(R.id.btn_save).hasOnClickListeners());
    }

    @Test
    public void magicCameraWaitsForThePermission() {
        MagicWallpaperFragment fragment = (MagicWallpaperFragment) open(UIMagicWallpaperActivity.class, "touming");
        shadowOf(fragment.surfaceView).getFakeSurfaceHolder().getCallbacks().forEach(callback -> callback.surfaceCreated(null));
        // -1 is PERMISSION_DENIED and 0 is PERMISSION_GRANTED; the denial must leave the camera
        // unopened, and the grant must start the preview.
        fragment.onRequestPermissionsResult(1, null, new int[]{-1});
        assertNull(fragment.camera);
        fragment.onRequestPermissionsResult(1, null, new int[]{0});
        assertTrue(shadowOf(fragment.camera).isPreviewing());
    }

    /**
     * Opens the list, taps the third row and checks several things: four rows exist, the row shows
     * the expected name, the Intent carries NEW_TASK with CLEAR_TASK, and the list screen
     * finishes. It returns the resource id the effect screen used for its window background.
     */
    private int chooseRow2(Class<? extends AppCompatActivity> screen, String tag, Class<? extends Activity> effect, String name) {
        RecyclerView list = (RecyclerView) open(screen, tag).getView();
        Intent intent = tap(list, 2, effect);
        assertEquals(4, list.getChildCount());
        assertEquals(name, ((TextView) list.getChildAt(2)).getText());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertTrue(((Activity) list.getContext()).isFinishing());
        return shadowOf(shadowOf(Robolectric.buildActivity(effect, intent).setup().get().getWindow()).getBackgroundDrawable()).getCreatedFromResId();
    }

    /**
     * setup followed by recreate checks that the fragment is found by tag after a rebuild, fills
     * fl_content, and is its container's only child, so recreation added no duplicate.
     */
    private static Fragment open(Class<? extends AppCompatActivity> screen, String tag) {
        Fragment fragment = Robolectric.buildActivity(screen).setup().recreate().get().getSupportFragmentManager().findFragmentByTag(tag);
        assertEquals(R.id.fl_content, fragment.getId());
        assertEquals(1, ((ViewGroup) fragment.getView().getParent()).getChildCount());
        return fragment;
    }

    private static Intent tap(RecyclerView list, int row, Class<?> expected) {
        // Lays the list out at 1080 by 4000 so rows exist as children before one is clicked.
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(row).performClick();
        Intent intent = shadowOf((Activity) list.getContext()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Rebuilds the three labels exactly as the detail screen formats them, concatenated with no
     * separator.
     */
    private static String lockScreen() {
        Date now = new Date();
        Lunar lunar = Lunar.fromDate(now);
        return new SimpleDateFormat("HH:mmM月d日 EEEE", Locale.CHINA).format(now) + "农历" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
    }

    /**
     * Up to 200 rounds of 25 ms, about five seconds in all. Each round sleeps for background
     * threads, then runs the main-looper tasks they posted. The final assertion turns a timeout
     * into a failure.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
