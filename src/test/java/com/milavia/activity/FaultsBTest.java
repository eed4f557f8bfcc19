/*
 * Robolectric tests that drive the timeline screens and the IM contact callbacks against the test
 * backend. call posts a JSON body with a user's token straight to the backend, so posts, comments
 * and friendships are set up as that user without any screen. newestPostOfAWoman builds on it the
 * shared starting point: a post by a poster with sex 1, opened on the newest tab by an admin
 * viewer, whose FocusActivity it returns. The last two tests delete a contact through the EMClient
 * contact manager and check that the server friend list follows, or that nothing throws with the
 * backend stopped.
 */
package com.milavia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.milavia.AppTestSupport;
import com.milavia.db.FriendBean;
import com.milavia.hackbuteer.R;
import com.milavia.views.PullToRefreshView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * Faults mended in screens of com.milavia.activity: the timeline and its detail, and friends deleted on
 * the IM side.
 */
public class FaultsBTest extends AppTestSupport {

    /** Calls a backend action as the given user would; returns the reply body. */
    static String call(String token, String action, Object... keyValues) throws Exception {
        // keyValues alternate key and value: an odd count throws ArrayIndexOutOfBoundsException at
        // the last key, and a key that is not a String throws ClassCastException.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("token", token);
        for (int i = 0; i < keyValues.length; i += 2) params.put((String) keyValues[i], keyValues[i + 1]);
        // The action goes into the query string unencoded; every parameter, token included,
        // travels in the JSON body.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/api.php?m=feeling&a=" + action).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(new Gson().toJson(params).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token; an empty body makes next() throw NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }

    /** A female poster's post, seen on the newest tab by a signed-in admin; returns the screen. */
    static FocusActivity newestPostOfAWoman(String[] poster, String viewerPhone) throws Exception {
        // The poster's sex is set on the backend before the post is made and before any screen
        // loads it.
        backend.setUserInfo(poster[0], "sex", 1);
        call(poster[1], "addUserTimeline", "content", "今天心情不错");
        String me = signIn(viewerPhone, "看客")[0];
        // is_admin is set only after signIn has created the viewer's account, and before
        // FocusActivity is built.
        backend.setUserInfo(me, "is_admin", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FocusActivity.class).putExtra("comment", 0);
        FocusActivity focus = Robolectric.buildActivity(FocusActivity.class, intent).setup().get();
        focus.findViewById(R.id.tvNewDynamic).performClick();
        // get(0) below needs at least one item, so the wait covers both the loaded flag and the
        // list size.
        await(() -> focus.newDynamicLoaded && focus.newDynamicItems.size() > 0);
        // The poster's post must be the first newest item; the viewer account makes no post of its
        // own here.
        assertEquals(poster[0], focus.newDynamicItems.get(0).getUid());
        return focus;
    }

    /** A chat opened from a post (list or detail) carries the poster's sex. */
    @Test
    public void chatFromAPostKnowsThePostersSex() throws Exception {
        String[] poster = backend.addUser("13900001001", "x", "小美");
        FocusActivity focus = newestPostOfAWoman(poster, "13900002001");
        ListView list = focus.findViewById(R.id.listNew);
        list.getAdapter().getView(0, null, list).findViewById(R.id.layChat).performClick();
        // The chat Intent carries the peer as a serializable FriendBean under "bean"; fid and sex
        // are read back from it.
        FriendBean peer = (FriendBean) shadowOf(focus).getNextStartedActivity().getSerializableExtra("bean");
        assertEquals(poster[0], peer.getFid());
        assertEquals(1, peer.getSex());

        // The detail screen is opened with the same bean the list holds, and its chat button must
        // also pass sex 1.
        Intent open = new Intent(focus, FocusDetailActivity.class).putExtra("bean", focus.newDynamicItems.get(0));
        FocusDetailActivity detail = Robolectric.buildActivity(FocusDetailActivity.class, open).setup().get();
        ((ListView) detail.findViewById(R.id.listView)).getAdapter().getView(0, null, null).findViewById(R.id.layChat).performClick();
        assertEquals(1, ((FriendBean) shadowOf(detail).getNextStartedActivity().getSerializableExtra("bean")).getSex());
    }

    /** Pulling up under the first 30 comments loads the rest. */
    @Test
    public void commentsBeyondTheFirstPageLoad() throws Exception {
        String[] poster = backend.addUser("13900001002", "x", "小丽");
        FocusActivity focus = newestPostOfAWoman(poster, "13900002002");
        int id = focus.newDynamicItems.get(0).getId();
        // 31 comments, one more than the 30 the detail screen shows first, so exactly one is left
        // for the second load.
        for (int i = 1; i <= 31; i++) call(poster[1], "addTimelineComment", "timeline_id", id, "content", "评论" + i);
        Intent open = new Intent(focus, FocusDetailActivity.class).putExtra("bean", focus.newDynamicItems.get(0));
        FocusDetailActivity detail = Robolectric.buildActivity(FocusDetailActivity.class, open).setup().get();
        await(() -> detail.comments.size() == 30);
        // footerRefreshing is not public in PullToRefreshView, so reflection calls it to start the
        // load a pull-up gesture would.
        Method pull = PullToRefreshView.class.getDeclaredMethod("footerRefreshing");
        pull.setAccessible(true);
        pull.invoke(detail.pullRefresh);
        await(() -> detail.comments.size() == 31);
        // The count label must show all 31 after the second page, not the 30 loaded first.
        assertEquals("31", detail.commentNumText.getText().toString());
    }

    /** A friend the IM reports deleted is deleted as a friend on the server too. */
    @Test
    public void contactDeletedOnTheImSideLeavesTheFriendList() throws Exception {
        String[] peer = backend.addUser("13900001004", "x", "前友");
        String[] me = signIn("13900001005", "我");
        // The friendship is made on the server only; HBMainActivity loads it into app.friendList
        // once it starts.
        call(me[1], "addFriend", "to_uid", peer[0]);
        HBMainActivity main = Robolectric.buildActivity(HBMainActivity.class).setup().get();
        await(() -> main.app.friendList.size() == 1);
        // Deleting on the IM side must make the main screen remove the friend on the server too;
        // the await polls FriendList until the peer's uid is gone.
        EMClient.getInstance().contactManager().deleteContact(peer[0]);
        await(() -> !call(me[1], "FriendList").contains(peer[0]));
        main.finish();
    }

    /** A friend the IM reports deleted while the server can't be reached leaves the app running. */
    @Test
    public void contactDeletedOnTheImSideWhileTheServerIsDown() throws Exception {
        String[] peer = backend.addUser("13900001006", "x", "前友");
        String[] me = signIn("13900001007", "我");
        call(me[1], "addFriend", "to_uid", peer[0]);
        HBMainActivity main = startMain();
        await(() -> main.app.friendList.size() == 1);
        // Pending requests are finished before the server stops, so only the request caused by the
        // deletion meets a stopped backend.
        finishRequests();
        backend.stop();
        EMClient.getInstance().contactManager().deleteContact(peer[0]);
        // No assertion follows: the test passes as long as finishing the failing request throws
        // nothing.
        finishRequests();
    }
}
