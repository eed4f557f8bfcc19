/*
 * Runs the main screen's Mine and friends tabs in Robolectric and checks that each reloads to show
 * data added after it opened. tab builds the main screen once per test, clicks a tab button, lets
 * the fragment transaction run and returns the attached fragment of the requested class. Data
 * appears either by posting straight to the backend over HTTP or by adding to the application's
 * shared chat list. Each test then triggers the reload a user would: resuming the screen, or
 * pulling the list down.
 */
package com.milavia.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.widget.ListView;

import com.milavia.AppTestSupport;
import com.milavia.activity.HBMainActivity;
import com.milavia.db.ChatMessageRecord;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

/** Faults mended in the fragments: Mine feed reload after publishing, friends pull-down, rank list paging and taps. */
public class FaultsDTest extends AppTestSupport {

    /**
     * Built by the first tab call. JUnit 4 makes a new instance per test method, so each test gets
     * its own main screen.
     */
    ActivityController<HBMainActivity> main;

    <T extends Fragment> T tab(int id, Class<T> type) throws Exception {
        if (main == null) {
            main = Robolectric.buildActivity(HBMainActivity.class).setup();
        }
        main.get().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Back from publishing, the Mine tab reloads its feed and shows the new post. */
    @Test
    public void minePostsReloadAfterPublishing() throws Exception {
        // Signs in before the main screen is built so the Mine tab shows this nickname.
        String[] me = signIn("137" + (System.nanoTime() % 100000000), "发帖人");
        HBMineNewFragment mine = tab(R.id.hb_mine, HBMineNewFragment.class);
        await(() -> "发帖人".equals(((android.widget.TextView) mine.getView().getRootView().findViewById(R.id.tvNick)).getText().toString()));
        // The publish button is tapped, but the post itself reaches the backend by a direct form
        // POST carrying jsonData with this user's token me[1].
        mine.getView().findViewById(R.id.btnPublish).performClick();
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/api.php?m=feeling&a=addUserTimeline").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("jsonData=" + URLEncoder.encode("{\"token\":\"" + me[1] + "\",\"content\":\"新的动态\"}", "UTF-8")).getBytes("UTF-8"));
        }
        assertEquals(200, c.getResponseCode());
        // Pausing and resuming stands for coming back from the publishing screen. That return is
        // what makes the Mine feed reload, to exactly one post with the new content.
        main.pause().resume();
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        await(() -> mine.dynamics.size() == 1 && "新的动态".equals(mine.dynamics.get(0).getContent()));
    }

    /** Pulling the friends list down shows friends that arrived since it was opened. */
    @Test
    public void friendsListPullDownRefreshes() throws Exception {
        signIn("136" + (System.nanoTime() % 100000000), "拉刷新");
        // The chat tab must be open before its friends button exists to be clicked.
        tab(R.id.hb_message, HBChatFragment.class);
        HBChatFriendsFragment friends = tab(R.id.fragmen_chat_rbtn_friends, HBChatFriendsFragment.class);
        ChatMessageRecord record = new ChatMessageRecord();
        record.setUid("900001");
        record.setNickname("新朋友");
        record.setNickremark("老同学");
        // The new friend is added only to the application's shared list after the list has opened,
        // so it can appear only through a refresh.
        PlayMusicApplication.getInstance().getChatMessageRecords().add(record);
        ListView list = (ListView) friends.getView().findViewById(R.id.contact_list);
        long t = SystemClock.uptimeMillis();
        // A drag from y 5 down to 700, with an idle before the release so the pull header lays
        // out, stands for a pull-down.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 5, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 700, 0));
        shadowOf(Looper.getMainLooper()).idle();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 700, 0));
        await(() -> friends.chatRecords.contains(record));
    }
}
