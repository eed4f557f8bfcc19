/*
 * Drives the app's screens under Robolectric against a ToyDevice that BleManager talks to, then
 * checks what the toy, the preferences, the LitePal database and the backend end up holding.
 * Before each test, setup clears BleManager's static instance by reflection, installs a fresh toy,
 * signs in a new user and sets the login language. A test clicks views, takes the Intent the
 * clicked screen asked to start and builds that screen with start. It then hands conditions to
 * await until asynchronous work has settled. Private fields such as a power bar's progress and
 * BleManager's listeners are read by reflection.
 */
package com.milavia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.milavia.AppTestSupport;
import com.milavia.beans.MessageVoiceInfo;
import com.milavia.db.UseRecord;
import com.milavia.directive.BleManager;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Locale;

import toy.ToyDevice;

/** Toy jobs through the app's screens and the real BleManager against the toy stand-in. */
public class ToyTest extends AppTestSupport {

    /**
     * Installed fresh for each test. Tests set its battery, squeeze it, and read its connection
     * state, notification state, mode and the commands it received.
     */
    ToyDevice toy;
    /**
     * Result of signIn. Only element 0 is used: as the user key for backend.userData and for
     * UseRecord.setUserId.
     */
    String[] user;

    @Before
    public void setUpToy() throws Exception {
        // The static instance is nulled before the toy is installed, so a manager from an earlier
        // test does not carry over into this one.
        Field field = BleManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
        toy = ToyDevice.install();
        // nanoTime % 100000000 keeps at most eight digits and is not zero-padded. For example,
        // 1234567890123 gives 67890123 and the phone "13867890123". Each test therefore signs in
        // under a new number.
        user = signIn("138" + (System.nanoTime() % 100000000), "玩具");
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setLoginLan(Locale.getDefault().getLanguage());
    }

    /** Connects the toy as LaunchActivity does when opened with the given "from". */
    Activity connect(int from) throws Exception {
        // The "from" value goes as an int extra. The interaction tab's own Intent also carries 1,
        // as the first test asserts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class).putExtra("from", from);
        final Activity launch = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        // Returns only once the toy reports connected and LaunchActivity has finished itself, so
        // callers can use BleManager straight away.
        await(() -> toy.isConnected() && launch.isFinishing());
        return launch;
    }

    /** Starts the screen the given Intent names, as the system would. */
    static Activity start(Intent intent) throws Exception {
        // The class is looked up from the Intent's component name, so the Intent must be explicit.
        // getComponent on an implicit Intent returns null, and asSubclass throws if the named
        // class is not an Activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** what a power bar shows */
    static int progress(Object bar) throws Exception {
        // The bar's progress is a private field, so it is read by reflection. getInt throws if the
        // object is not a KXVerticalProgressBar.
        Field field = com.milavia.views.KXVerticalProgressBar.class.getDeclaredField("progress");
        field.setAccessible(true);
        return field.getInt(bar);
    }

    @Test
    public void pickProductConnectAndDisconnectFromTheInteractionTab() throws Exception {
        ActivityController<HBMainActivity> main = Robolectric.buildActivity(HBMainActivity.class).setup();
        main.get().findViewById(R.id.hb_inter).performClick();
        // Runs the work posted to the main looper by the tab click before the power view is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        View power = main.get().findViewById(R.id.hb_fragment_massage_power_lay);
        power.performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("from", 0));
        Activity launch = start(intent);
        // With no product picked yet, the first-see button starts the product list, which is read
        // back as the next started activity.
        launch.findViewById(R.id.activity_launch_btn_first_see).performClick();
        final Activity products = start(shadowOf(launch).getNextStartedActivity());
        final GridView grid = (GridView) products.findViewById(R.id.activity_product_list_grid);
        // The grid fills asynchronously. Five products must be present before populateItems makes
        // the rows clickable.
        await(() -> grid.getAdapter().getCount() == 5);
        shadowOf(grid).populateItems();
        // Position 3 is the product with device id 14, as the assertion below checks. Picking it
        // finishes the list screen.
        shadowOf(grid).performItemClick(3);
        assertTrue(products.isFinishing());
        assertEquals(14, AppPreferences.getInstance(products).getDeviceId());

        // Pause and resume stand for returning to main from the product list before the second
        // click.
        main.pause().resume();
        power.performClick();
        final Activity launch2 = start(shadowOf(main.get()).getNextStartedActivity());
        // This time LaunchActivity connects, and the toy must also have notifications turned on
        // before the launch screen finishes.
        await(() -> toy.isConnected() && toy.isNotifying() && launch2.isFinishing());
        main.pause().resume();
        // After main resumes, the user's device_list on the backend gains the toy's address, and
        // its JSON carries id 14.
        await(() -> backend.userData(user[0], "device_list").contains(ToyDevice.ADDRESS));
        assertTrue(backend.userData(user[0], "device_list").contains("\"id\":14"));

        // A click while connected disconnects instead of starting a screen. The connection state
        // drops to 0 and no Intent is queued.
        power.performClick();
        await(() -> !toy.isConnected());
        assertEquals(0, BleManager.getInstance().getConnectionState());
        assertEquals(null, shadowOf(main.get()).getNextStartedActivity());
    }

    /** A finger drawn across a curve of the draw screen: from the bottom left up to the top, down to the middle at the right. */
    static void draw(View curve) {
        // Three events at 0, 10 and 20 ms: down at (0,h), move to (w/2,0), up at (w,h/2). Screen y
        // grows downward, so y 0 is the top edge.
        int w = curve.getWidth(), h = curve.getHeight();
        curve.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, h, 0));
        curve.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, w / 2, 0, 0));
        curve.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, w, h / 2, 0));
    }

    @Test
    public void drawACustomModeAndFindItInTheModeLists() throws Exception {
        connect(1);
        Activity modes = Robolectric.buildActivity(ModelListActivity.class).setup().get();
        modes.findViewById(R.id.hb_activity_massage_model_add_btn).performClick();
        // The add button starts the draw screen for a result, so the Intent comes from
        // getNextStartedActivityForResult.
        final Activity draw = start(shadowOf(modes).getNextStartedActivityForResult().intent);
        draw(draw.findViewById(R.id.hb_activity_massage_draw_curve_draw_view_1));
        draw(draw.findViewById(R.id.hb_activity_massage_draw_curve_draw_view_2));
        draw(draw.findViewById(R.id.hb_activity_massage_draw_curve_draw_view_3));
        ((EditText) draw.findViewById(R.id.hb_activity_massage_draw_curve_dialog_name)).setText("我的波浪");
        draw.findViewById(R.id.hb_activity_massage_draw_curve_save).performClick();
        await(() -> draw.isFinishing());
        // ten seconds in half-second segments: rising to full strength halfway, then down to half
        String saved = backend.userData(user[0], "customs");
        assertTrue(saved, saved.contains("\"mode_val\":\"00FF00FF00FF0" + "19FF19FF19FF500|"));
        assertTrue(saved, saved.contains("FFFFFFFFFFFF5000"));
        assertTrue(saved, saved.contains("7FFF7FFF7FFF10000|\""));
        // Besides the curve data, the saved custom mode records the toy's address.
        assertTrue(saved, saved.contains(ToyDevice.ADDRESS));

        Activity list = Robolectric.buildActivity(ModelListActivity.class).setup().get();
        ListView menu = (ListView) list.findViewById(R.id.hb_activity_massage_model_list_menu);
        // Clicks the menu's last item, then populates the content list so its rows exist as views
        // for texts to find the saved name.
        shadowOf(menu).performItemClick(menu.getAdapter().getCount() - 1);
        shadowOf((ListView) list.findViewById(R.id.hb_activity_massage_model_list_content)).populateItems();
        assertTrue(texts(list.getWindow().getDecorView()).contains("我的波浪"));
        // The draw screen's list button opens another screen that loads and shows the same saved
        // name.
        draw.findViewById(R.id.hb_activity_massage_draw_curve_list).performClick();
        final Activity custom = start(shadowOf(draw).getNextStartedActivity());
        await(() -> texts(custom.getWindow().getDecorView()).contains("我的波浪"));
    }

    @Test
    public void shakeScreenReconnectsAndShowsThePower() throws Exception {
        // Battery is set before the shake screen connects, so the power bar can later read 80.
        toy.setBattery(80);
        ActivityController<ShakeActivity> shake = Robolectric.buildActivity(ShakeActivity.class).setup();
        shake.get().findViewById(R.id.hb_fragment_massage_power_lay).performClick();
        final Activity launch = start(shadowOf(shake.get()).getNextStartedActivity());
        await(() -> toy.isConnected() && launch.isFinishing());
        // The bar's private progress reaches the toy's 80 only after the connection reports it.
        await(() -> progress(shake.get().powerBar) == 80);
        shake.pause().resume();
        // After resume, the shake screen has put the toy into mode 4.
        assertEquals(4, toy.getMode());
    }

    @Test
    public void massageVoicePacksFromTheSettings() throws Exception {
        // The voice setting is on with shake filter "1" before the settings screen opens.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setOpenMessageVoice(true);
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setMessageVoiceShake("1");
        Activity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        settings.findViewById(R.id.voice_relat).performClick();
        final Activity voices = start(shadowOf(settings).getNextStartedActivity());
        assertTrue(voices instanceof MassageVoiceActivity);
        // The list loads asynchronously. 温柔女声 appearing means the voices have arrived.
        await(() -> texts(voices.getWindow().getDecorView()).contains("温柔女声"));
        android.widget.ListView list = (android.widget.ListView) voices.findViewById(R.id.message_voice_listview);
        shadowOf(list).populateItems();
        // Downloading row 0 must store one MessageVoiceRecord. Its file path becomes the chosen
        // voice file, and the file on disk is non-empty.
        list.getChildAt(0).findViewById(R.id.message_voice_downloding).performClick();
        await(() -> org.litepal.crud.DataSupport.findAll(com.milavia.db.MessageVoiceRecord.class).size() == 1);
        String chosen = AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getMessageVoiceFileStr();
        assertEquals(chosen, org.litepal.crud.DataSupport.findAll(com.milavia.db.MessageVoiceRecord.class).get(0).getFilePath());
        assertTrue(new java.io.File(chosen).length() > 0);
    }

    @Test
    public void massageVoiceFiltersOnBothTabs() throws Exception {
        // the man tab under the girl filter, with no voice saved yet, and its girl choice
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setMessageVoiceShake("1");
        MassageVoiceActivity voices = Robolectric.buildActivity(MassageVoiceActivity.class).setup().get();
        voices.findViewById(R.id.activity_message_voice_man).performClick();
        await(() -> texts(voices.getWindow().getDecorView()).contains("低沉男声"));
        // Fragment index 1 is the man tab and index 0 the girl tab, as the later section uses.
        View man = voices.getSupportFragmentManager().getFragments().get(1).getView();
        man.findViewById(R.id.message_voice_shake_relat).performClick();
        // Picks the girl filter in the dialog the shake row opens, while no voice is saved.
        ShadowDialog.getLatestDialog().findViewById(R.id.message_voice_shake_dialog_girl).performClick();

        // a man's voice saved under the man filter is kept when the screen closes
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setMessageVoiceShake("2");
        ActivityController<MassageVoiceActivity> again = Robolectric.buildActivity(MassageVoiceActivity.class).setup();
        await(() -> texts(again.get().getWindow().getDecorView()).contains("低沉男声"));
        ListView list = (ListView) again.get().findViewById(R.id.message_voice_listview);
        shadowOf(list).populateItems();
        list.getChildAt(0).findViewById(R.id.message_voice_downloding).performClick();
        await(() -> org.litepal.crud.DataSupport.findAll(com.milavia.db.MessageVoiceRecord.class).size() == 1);
        // Destroying the screen must keep the downloaded record: the count stays 1.
        again.pause().stop().destroy();
        assertEquals(1, org.litepal.crud.DataSupport.findAll(com.milavia.db.MessageVoiceRecord.class).size());

        // on the girl tab, with a woman's voice saved too: men after women are men, and all twice lists each voice once
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setMessageVoiceShake("1");
        MassageVoiceActivity third = Robolectric.buildActivity(MassageVoiceActivity.class).setup().get();
        await(() -> texts(third.getWindow().getDecorView()).contains("温柔女声"));
        View girl = third.getSupportFragmentManager().getFragments().get(0).getView();
        ListView shown = (ListView) girl.findViewById(R.id.message_voice_listview);
        shadowOf(shown).populateItems();
        shown.getChildAt(1).findViewById(R.id.message_voice_downloding).performClick(); // 甜美女声
        await(() -> org.litepal.crud.DataSupport.findAll(com.milavia.db.MessageVoiceRecord.class).size() == 2);
        girl.findViewById(R.id.message_voice_shake_relat).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.message_voice_shake_dialog_man).performClick();
        // Switching the girl tab to the man filter leaves a single item, the man's voice saved
        // earlier.
        assertEquals(1, shown.getAdapter().getCount());
        assertEquals("低沉男声", ((MessageVoiceInfo.Info) shown.getAdapter().getItem(0)).getTitle());
        // The all filter is chosen twice. The list must hold the three voices once each, not six.
        for (int i = 0; i < 2; i++) {
            girl.findViewById(R.id.message_voice_shake_relat).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.message_voice_shake_dialog_all).performClick();
        }
        assertEquals(3, shown.getAdapter().getCount());

        // leaving the man tab under the man filter before its list comes
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setMessageVoiceShake("2");
        ActivityController<MassageVoiceActivity> left = Robolectric.buildActivity(MassageVoiceActivity.class).setup();
        // Pending requests are finished before the man tab is clicked and again after destroy. The
        // tab's own list request is therefore still open when the screen goes away.
        finishRequests();
        left.get().findViewById(R.id.activity_message_voice_man).performClick();
        left.pause().stop().destroy();
        finishRequests();
    }

    @Test
    public void statisticsScreensByDeviceType() throws Exception {
        AppPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        // Device id 14 leads to HBCubStatisticsActivity. Id 1 leads to a screen whose up-image
        // starts StatisticChartActivity.
        prefs.setDeviceId(14);
        Activity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        settings.findViewById(R.id.layStatistic).performClick();
        assertTrue(start(shadowOf(settings).getNextStartedActivity()) instanceof HBCubStatisticsActivity);
        prefs.setDeviceId(1);
        settings.findViewById(R.id.layStatistic).performClick();
        Activity stats = start(shadowOf(settings).getNextStartedActivity());
        stats.findViewById(R.id.hb_fragmrnt_statistics_up_image).performClick();
        assertTrue(start(shadowOf(stats).getNextStartedActivity()) instanceof StatisticChartActivity);
    }

    /** The statistics screen opens after a use of a few seconds, and an hour and a half of use shows as whole hours; over 200 strokes have their percentage. */
    @Test
    public void statisticsOfAFewSecondsAndOfAnHourAndAHalf() throws Exception {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setDeviceId(14);
        Activity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        // Two passes: 3 s of use with 6 strokes, then 5400 s with 600 strokes. Each pass adds a
        // record before reopening statistics.
        for (int seconds : new int[] {3, 5400}) {
            // a use of the toy with 6 strokes, stored as the app stores one
            UseRecord use = new UseRecord();
            // Start and end are Unix seconds, with start taken as end minus the duration.
            long end = System.currentTimeMillis() / 1000;
            use.setStart_time(end - seconds);
            use.setEnd_time(end);
            use.setUse_times(seconds == 3 ? 6 : 600);
            // The device id is stored as the string "14" to match the int 14 set in the
            // preferences.
            use.setDeviceId("14");
            use.setUserId(user[0]);
            use.save();
            settings.findViewById(R.id.layStatistic).performClick();
            Activity stats = start(shadowOf(settings).getNextStartedActivity());
            // 5400 s is 1.5 hours, and the total shows whole hours: "1 小时". A 3 s use shows in
            // seconds: "3 秒".
            assertEquals(seconds == 3 ? "3 秒" : "1 小时",
                    ((TextView) stats.findViewById(R.id.fragment_statistics_chijiuli_total)).getText().toString());
            // Only the percentage suffix is checked, not its value.
            assertTrue(((TextView) stats.findViewById(R.id.fragment_statistics_ccnum_chaoyue)).getText().toString().endsWith("%"));
        }
    }

    @Test
    public void workoutCountsToyReportsAndIsRecorded() throws Exception {
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setDeviceId(16);
        // Device id 16 is set before connecting, so the workout screen runs for that device type.
        connect(1);
        // as the massage screen leaves the toy when it stops: reports off
        BleManager.getInstance().setNotificationEnabled(com.milavia.utils.AppConfig.SERVICE_UUID,
                com.milavia.utils.AppConfig.NOTIFY_UUID, false);
        // Reports must be off before the workout starts, so turning them back on below is the
        // workout's doing.
        await(() -> !toy.isNotifying());
        ExerciseActivity exercise = Robolectric.buildActivity(ExerciseActivity.class).setup().get();
        // Starting the workout turns the toy's reports on again.
        exercise.findViewById(R.id.fragment_workout_btn_changeImg).performClick();
        await(toy::isNotifying);
        // One squeeze of 40 counts as one impact and shows strength 40.
        toy.squeeze(40);
        final TextView impacts = (TextView) exercise.findViewById(R.id.fragment_workout_tv_impactNum);
        await(() -> impacts.getText().toString().equals("1"));
        assertEquals("40", ((TextView) exercise.findViewById(R.id.fragment_workout_tv_strengthNum)).getText().toString());
        exercise.findViewById(R.id.fragment_workout_btn_changeImg).performClick();
        exercise.findViewById(R.id.fragment_workout_btn_course).performClick();
        assertTrue(start(shadowOf(exercise).getNextStartedActivity()) instanceof CourseListActivity);
        // BleManager's private listeners list is read by reflection. After a second
        // ExerciseActivity is built and destroyed, no destroyed ExerciseActivity may remain
        // registered.
        Field listeners = BleManager.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        Robolectric.buildActivity(ExerciseActivity.class).setup().pause().stop().destroy();
        for (Object listener : (java.util.List<?>) listeners.get(BleManager.getInstance())) {
            assertFalse(listener instanceof ExerciseActivity && ((Activity) listener).isDestroyed());
        }
        final Activity records = Robolectric.buildActivity(WorkoutListActivity.class).setup().get();
        await(() -> texts(records.getWindow().getDecorView()).contains("训练"));
        // Today's date is formatted in the default time zone. Some record text must start with it.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(texts(records.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith(today)));
    }

    @Test
    public void resetTheToyFromTheSettings() throws Exception {
        connect(1);
        Activity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        // With the toy connected, the reset row opens a confirm dialog. Its commit finishes
        // settings and writes to the toy.
        settings.findViewById(R.id.layRefactory).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getWindow().findViewById(R.id.exit_dialog_commit).performClick();
        assertTrue(settings.isFinishing());
        // The last command the toy received must start with byte 0xbf.
        byte[] last = toy.getCommands().get(toy.getCommands().size() - 1);
        assertEquals((byte) 0xbf, last[0]);
    }

    @Test
    public void firmwareUpdateProgress() throws Exception {
        final UpdateDeviceActivity update = Robolectric.buildActivity(UpdateDeviceActivity.class).setup().get();
        // Advancing the main looper two seconds must move the update's progress past 10.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(update.progress > 10);
        // Back during an update asks for confirmation. Cancel dismisses the dialog and leaves the
        // screen open.
        update.findViewById(R.id.activity_update_device_back).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_dialog_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(update.isFinishing());
    }

    @Test
    public void toyNotConnectedShowsTheConnectPrompt() throws Exception {
        // Without connect, the reset row shows a dialog that has no commit button.
        Activity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        settings.findViewById(R.id.layRefactory).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, ShadowDialog.getLatestDialog().findViewById(R.id.exit_dialog_commit));
        ShakeActivity shake = Robolectric.buildActivity(ShakeActivity.class).setup().get();
        // The shake screen's button also only shows a dialog, and no connection is made.
        shake.findViewById(R.id.hb_orientation_btn1).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(toy.isConnected());
    }
}
