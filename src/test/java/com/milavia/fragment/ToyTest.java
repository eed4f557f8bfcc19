/*
 * Robolectric tests of the interaction tab: massage modes and intensity, cycle play, the climax
 * boost, losing and regaining the toy, the climax record upload, and the music and video lists.
 * Before each test, setUpToy clears BleManager's static instance, installs a ToyDevice, signs in a
 * new user and stores the login language. massageTab builds the main screen once per test and
 * returns its massage fragment. massage() also connects the toy through the power icon and the
 * launch screen that icon starts. Tests tap grid items and buttons, then wait on the toy's command
 * count and play state, the fragment's fields, toasts and dialogs. The Media provider answers
 * every media query with one row.
 */
package com.milavia.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.SeekBar;

import com.milavia.AppTestSupport;
import com.milavia.activity.HBMainActivity;
import com.milavia.db.OrgasmRecord;
import com.milavia.directive.BleManager;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

import toy.ToyDevice;

/** Toy jobs on the interaction tab through the real BleManager against the toy stand-in. */
public class ToyTest extends AppTestSupport {

    /**
     * main stays null until massageTab builds it, and JUnit creates a fresh instance for every
     * test.
     */
    ToyDevice toy;
    String[] user;
    ActivityController<HBMainActivity> main;

    @Before
    public void setUpToy() throws Exception {
        // Setting the private static instance field to null by reflection means each test starts
        // without the earlier test's manager object.
        Field field = BleManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
        toy = ToyDevice.install();
        // The number comes from nanoTime modulo 100000000, so each test usually signs in with a
        // number not used before.
        user = signIn("139" + (System.nanoTime() % 100000000), "玩具");
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setLoginLan(Locale.getDefault().getLanguage());
    }

    /** Opens the interaction tab, connects the toy through its power icon and returns the massage tab. */
    HBMassageFragment massage() throws Exception {
        // The screen must exist before the power icon can be found.
        massageTab();
        main.get().findViewById(R.id.hb_fragment_massage_power_lay).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // The intent the power icon started is turned into its activity by hand, and this test
        // waits for it.
        final Activity launch = Robolectric.buildActivity(com.milavia.activity.LaunchActivity.class, intent).setup().get();
        // The launch screen finishing after the toy connects marks the end of the connection step.
        await(() -> toy.isConnected() && launch.isFinishing());
        // Pausing and resuming lets the main screen react to coming back from the launch screen.
        main.pause().resume();
        return massageTab();
    }

    /** Opens the interaction tab (once) and returns its massage tab. */
    HBMassageFragment massageTab() {
        // The activity is built only on the first call; later calls in the same test reuse it.
        if (main == null) {
            main = Robolectric.buildActivity(HBMainActivity.class).setup();
            main.get().findViewById(R.id.hb_inter).performClick();
            // Idling runs the tab switch so the massage fragment is attached before the search.
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (android.support.v4.app.Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HBMassageFragment) {
                return (HBMassageFragment) f;
            }
        }
        throw new AssertionError("no massage tab");
    }

    /** the massage tab's grid of 12 modes, once loaded */
    static GridView modes(HBMassageFragment massage) throws Exception {
        GridView grid = (GridView) massage.getView().findViewById(R.id.hb_fragment_massage_grid_view);
        // Items must exist before the grid is populated; without populateItems the item clicks in
        // the tests would find no child views.
        await(() -> grid.getAdapter().getCount() == 12);
        shadowOf(grid).populateItems();
        return grid;
    }

    /** what a power bar shows */
    static int progress(Object bar) throws Exception {
        // Reads the private progress field of a KXVerticalProgressBar, so bar must be one.
        Field field = com.milavia.views.KXVerticalProgressBar.class.getDeclaredField("progress");
        field.setAccessible(true);
        return field.getInt(bar);
    }

    @Test
    public void playStopAndIntensityOfAMassageMode() throws Exception {
        HBMassageFragment massage = massage();
        GridView grid = modes(massage);
        int before = toy.getCommands().size();
        shadowOf(grid).performItemClick(2);
        // More than three new commands show that the toy received the mode.
        await(() -> toy.getCommands().size() > before + 3);
        assertEquals(2, massage.currentModelIndex);
        SeekBar intensity = (SeekBar) massage.getView().findViewById(R.id.hb_fragment_massage_intensity_seek_bar);
        // Setting the seek bar must pass the value straight through to the toy as intensity 60.
        intensity.setProgress(60);
        assertEquals(60, toy.getIntensity());
        Thread.sleep(600);
        // A second tap on the playing mode stops it: the index resets to -1 and the toy stops.
        shadowOf(grid).performItemClick(2);
        assertEquals(-1, massage.currentModelIndex);
        assertFalse(toy.isPlaying());
    }

    @Test
    public void cyclePlayMovesOnToTheNextModeAfterThirtySeconds() throws Exception {
        HBMassageFragment massage = massage();
        GridView grid = modes(massage);
        // The play-mode button switches to cycle play before a mode is chosen.
        massage.getView().findViewById(R.id.hb_fragment_massage_play_btn_model).performClick();
        shadowOf(grid).performItemClick(7);
        await(() -> massage.currentModelIndex == 7 && toy.isPlaying());
        // the controller's timer moves on after 30 s of real time
        Thread.sleep(29000);
        await(() -> massage.currentModelIndex == 8);
        // After the switch, currentModeId must match the mode list entry at the new index 8.
        assertEquals(massage.application.modeList.get(8).getModeId(), massage.currentModeId);
    }

    @Test
    public void tapOnAModeWithNoToyEverConnectedAsksToConnect() throws Exception {
        // Uses massageTab and not massage, so no toy has ever been connected.
        HBMassageFragment massage = massageTab();
        GridView grid = modes(massage);
        shadowOf(grid).performItemClick(0);
        // No loading dialog appears; the latest dialog asks the user to connect instead.
        assertFalse(massage.loadingDialog.isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(massage.getString(R.string.hb_fragment_music_disconnect_conn)));
        assertFalse(toy.isConnected());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void climaxBoostOpensTheRocketAndDrivesTheToy() throws Exception {
        HBMassageFragment massage = massage();
        int before = toy.getCommands().size();
        massage.getView().findViewById(R.id.hb_fragment_massage_play_btn_orgasm).performClick();
        // The climax button starts OrgasmActivity, which is then built by hand below.
        Intent rocket = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(com.milavia.activity.OrgasmActivity.class.getName(), rocket.getComponent().getClassName());
        Robolectric.buildActivity(com.milavia.activity.OrgasmActivity.class, rocket).setup();
        assertTrue(massage.isClimaxActive);
        // More than five new commands and a playing toy show that the boost drives it.
        await(() -> toy.isPlaying() && toy.getCommands().size() > before + 5);
        // A second tap turns the boost off and stops the toy.
        massage.getView().findViewById(R.id.hb_fragment_massage_play_btn_orgasm).performClick();
        assertFalse(massage.isClimaxActive);
        assertFalse(toy.isPlaying());
    }

    @Test
    public void toySwitchedOffMidPlayOrNotConnected() throws Exception {
        HBMassageFragment massage = massage();
        GridView grid = modes(massage);
        shadowOf(grid).performItemClick(0);
        await(() -> toy.isPlaying());
        toy.switchOff();
        // Losing the toy mid-play resets the mode index to -1 and the connection state to 0, shows
        // the disconnect toast and empties the shared power bar.
        await(() -> massage.currentModelIndex == -1);
        assertEquals(0, BleManager.getInstance().getConnectionState());
        assertEquals(massage.getString(R.string.hb_fragment_music_disconnect), ShadowToast.getTextOfLatestToast());
        assertEquals(0, progress(HBInteractionFragment.progressBar));
        // a tap while not connected shows the search prompt and reconnects the toy it knew
        toy.switchOn();
        Thread.sleep(600);
        shadowOf(grid).performItemClick(1);
        // Tapping a mode while not connected shows the loading dialog while the known toy
        // reconnects.
        assertTrue(massage.loadingDialog.isShowing());
        await(() -> toy.isConnected() && !massage.loadingDialog.isShowing());
        // Once reconnected, the shared power bar reads 100.
        assertEquals(100, progress(HBInteractionFragment.progressBar));
    }

    /** An upload flags the climax records it sent, not one stored while its reply was on its way. */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void climaxRecordUploadFlagsOnlyTheRecordsItSent() throws Exception {
        HBMassageFragment massage = massageTab();
        OrgasmRecord first = new OrgasmRecord();
        first.setOrgasm_times(1);
        first.save();
        // The upload starts with only the first record stored; the second is saved before
        // finishRequests delivers the reply.
        massage.uploadOrgasmRecords();
        OrgasmRecord second = new OrgasmRecord();
        second.setOrgasm_times(2);
        second.save();
        finishRequests();
        // Flag 1 marks records sent and 0 those not yet sent; only the first record may be
        // flagged.
        List<OrgasmRecord> sent = DataSupport.where("flag=?", "1").find(OrgasmRecord.class);
        List<OrgasmRecord> unsent = DataSupport.where("flag=?", "0").find(OrgasmRecord.class);
        assertEquals(1, sent.size());
        assertEquals(1, sent.get(0).getOrgasm_times());
        assertEquals(1, unsent.size());
        assertEquals(2, unsent.get(0).getOrgasm_times());
    }

    /** the phone's media store: one song and one video */
    public static class Media extends QueryOnlyProvider {
        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
            // Each query returns this one row, whatever its projection, selection or sort order.
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[] { "_id", "title", "artist", "_data",
                    "_display_name", "duration", "_size" });
            // Only the _data path depends on whether the URI mentions video; the title and display
            // name are the same for songs and videos.
            boolean video = uri.toString().contains("video");
            c.addRow(new Object[] { 1, "月光", "歌手", video ? "/sdcard/v.mp4" : "/sdcard/a.mp3", "海边.mp4", 60000, 1024 });
            return c;
        }
    }

    @Test
    public void musicTabListsThePhonesSongs() throws Exception {
        // Registering under the "media" authority makes queries on MediaStore URIs reach this
        // provider.
        Robolectric.setupContentProvider(Media.class, "media");
        massage();
        main.get().findViewById(R.id.btnMusic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.get().findViewById(R.id.btnList).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // The intent the list button started is built into MusicListActivity by hand, and that
        // screen must show the song title.
        Activity list = Robolectric.buildActivity(com.milavia.activity.MusicListActivity.class, intent).setup().get();
        assertTrue(texts(list.getWindow().getDecorView()).contains("月光"));
    }

    @Test
    public void videoTabListsVideosAndOpensThePlayer() throws Exception {
        Robolectric.setupContentProvider(Media.class, "media");
        massage();
        main.get().findViewById(R.id.btnVideo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.get().findViewById(R.id.layVideoSys).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        Activity list = Robolectric.buildActivity(com.milavia.activity.SysVideoListViewActivity.class, intent).setup().get();
        android.widget.ListView videos = (android.widget.ListView) list.findViewById(R.id.listview_interaction_video);
        // Populating the list creates the row views, so the text check and the item click below
        // can find them.
        shadowOf(videos).populateItems();
        assertTrue(texts(list.getWindow().getDecorView()).contains("海边.mp4"));
        shadowOf(videos).performItemClick(0);
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(com.milavia.activity.PlayMovieActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the position of the tapped video, here 0.
        assertEquals(0, play.getIntExtra("listposition", -1));
    }
}
