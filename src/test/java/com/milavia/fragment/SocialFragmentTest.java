/*
 * Robolectric tests for the friend tab on the main screen: recommended lists with paging and a
 * filter popup, the daily sign-in button, charm and wealth rankings, and the pages rebuilt after
 * the screen is recreated. Each test signs in and seeds users through the backend helper. It then
 * calls friendTab, which starts the main screen and waits for the tab's five category pages. Next
 * it switches the ViewPager and polls with await until the page fragments' fields reach the
 * expected state. Started screens are read from the shadow of main, which friendTab sets. The
 * helpers uids, find, above and drag turn lists and view trees into values that can be compared,
 * or feed a finger drag into a view.
 */
package com.milavia.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.milavia.AppTestSupport;
import com.milavia.activity.HBMainActivity;
import com.milavia.activity.PersonalHomePage;
import com.milavia.beans.SearchFriend;
import com.milavia.hackbuteer.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Friend tab jobs run in the main screen that hosts them. */
public class SocialFragmentTest extends AppTestSupport {

    /**
     * Set by friendTab, or directly in the rotation test. Checks for started activities read from
     * its shadow, so it must be assigned before them.
     */
    HBMainActivity main;

    /** Opens the main screen and waits for the friend tab to build its category pages. */
    HBMKFriendFragment friendTab() throws Exception {
        main = startMain();
        // If no HBMKFriendFragment is found, tab stays null and the wait below dereferences null
        // inside its condition.
        HBMKFriendFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // If several friend tabs exist, the last one in fragment-manager order is kept.
            if (f instanceof HBMKFriendFragment) tab = (HBMKFriendFragment) f;
        }
        final HBMKFriendFragment t = tab;
        // Page 0 must have a view too, because several tests use tab.fragments.get(0) without
        // switching the pager.
        await(() -> t.fragments.size() == 5 && t.fragments.get(0).getView() != null);
        return tab;
    }

    /** The view showing this text. */
    static TextView find(View view, String text) {
        // Depth-first, pre-order search that returns the first TextView whose text equals the
        // argument exactly, or null when nothing in the tree matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Keeps list order and duplicates, so equals on the result checks both the order and the count
     * of entries.
     */
    static List<String> uids(List<SearchFriend.SearchFriendList> list) {
        List<String> uids = new ArrayList<>();
        for (SearchFriend.SearchFriendList f : list) uids.add(f.getUid());
        return uids;
    }

    @Test
    public void browseRecommendedUsersWithFilterAndPaging() throws Exception {
        signIn("13800000001", "小明");
        String woman = backend.addUser("13800000002", "x", "小红")[0];
        List<String> men = new ArrayList<>();
        // Inserting at index 0 leaves men newest-first: 男29 first and 男0 last, so men.get(29) is
        // the oldest man.
        for (int i = 0; i < 30; i++) men.add(0, backend.addUser("1390000000" + i, "x", "男" + i)[0]);
        // Every man gets sex 2, so the women filter must remove all of them while keeping the
        // woman added earlier.
        for (String man : men) backend.setUserInfo(man, "sex", 2);
        HBMKFriendFragment tab = friendTab();
        ((ViewPager) tab.getView().findViewById(R.id.vp)).setCurrentItem(1); // 新人: newest first, 30 a page
        RecommedMKFragment page = (RecommedMKFragment) tab.fragments.get(1);
        // Exact equality means page one holds the 30 men newest-first and nothing else, so the
        // older woman is pushed onto page two.
        await(() -> uids(page.friendList).equals(men));
        assertTrue(texts(page.getView()).contains("男29"));

        // next page
        ListAdapter rows = page.xListView.getAdapter();
        // The last adapter row is the load-more footer, so clicking it requests page two.
        rows.getView(rows.getCount() - 1, null, page.xListView).performClick(); // the footer: 点击加载更多
        // The woman was added before every man, so she is the first entry of page two, at index
        // 30.
        await(() -> page.friendList.size() > 30 && page.friendList.get(30).getUid().equals(woman));

        // filter: women only
        tab.getView().findViewById(R.id.layFilter).performClick();
        assertTrue(tab.groupPopup.isShowing());
        ListView filters = (ListView) tab.groupPopup.getContentView().findViewById(R.id.lvGroup);
        // Position 1 of the group list is the women-only entry.
        filters.performItemClick(null, 1, 1);
        // Waits until the woman heads the list and the oldest man, 男0, is gone, which shows the
        // filtered list replaced the paged one.
        await(() -> page.friendList.get(0).getUid().equals(woman) && !uids(page.friendList).contains(men.get(29)));
        // All pending requests finish before the duplicate check, so a late page reply cannot add
        // rows after the assertion.
        finishRequests();
        assertEquals(new java.util.HashSet<>(uids(page.friendList)).size(), page.friendList.size()); // each listed once
        assertFalse(tab.groupPopup.isShowing());
        assertTrue(texts(page.getView()).contains("小红"));

        // tap a user: her home page
        page.xListView.performItemClick(null, 1, 1);
        // The tap was at position 1, not 0, because position 0 is the list header (see the next
        // test), so it lands on the first row, the woman.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalHomePage.class.getName(), next.getComponent().getClassName());
        assertEquals(woman, next.getStringExtra("uid"));
    }

    /** With no one to recommend, a tap on the list's header opens nothing. */
    @Test
    public void tapOnTheHeaderOfAnEmptyRecommendListOpensNothing() throws Exception {
        // No other users are seeded, so the recommended list stays empty.
        signIn("13800000041", "小明");
        HBMKFriendFragment tab = friendTab();
        RecommedMKFragment page = (RecommedMKFragment) tab.fragments.get(0);
        // A set category shows the page has started loading; finishRequests then lets the empty
        // reply arrive before the list is checked.
        await(() -> page.category != null);
        finishRequests();
        assertTrue(page.friendList.isEmpty());
        // Drains every activity started so far, so the null check after the tap sees only what the
        // tap started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens opened before the tap
        }
        page.xListView.performItemClick(null, 0, 0);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Turning the phone builds the main screen again: each friend tab holds its own category pages. */
    @Test
    public void friendTabPagesAfterTurningThePhone() throws Exception {
        signIn("13800000042", "小明");
        // setup() runs the full create-start-resume lifecycle.
        ActivityController<HBMainActivity> screen = Robolectric.buildActivity(HBMainActivity.class).setup();
        main = screen.get();
        // The sign-in label appearing means the friend tab has built its first page before the
        // screen is recreated.
        await(() -> texts(main.getWindow().getDecorView()).contains("签到"));
        // recreate destroys the activity and builds a new one, so the fragments checked below come
        // from screen.get() and not from main.
        screen.recreate();
        finishRequests();
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HBMKFriendFragment) {
                // Each friend tab's pager must hold child pages after the rebuild.
                assertTrue(((ViewGroup) f.getView().findViewById(R.id.vp)).getChildCount() > 0);
            }
        }
    }

    /** a is listed, and before b if b is listed at all. */
    static boolean above(List<SearchFriend.SearchFriendList> list, String a, String b) {
        // Examples: with uids [a, b] or [a] this returns true; with [b, a], [b] or [] it returns
        // false.
        List<String> uids = uids(list);
        return uids.contains(a) && (!uids.contains(b) || uids.indexOf(a) < uids.indexOf(b));
    }

    @Test
    public void viewRankings() throws Exception {
        signIn("13800000011", "小明");
        // Element 0 is the new user's uid; element 1 is used as that user's token in the gift call
        // below.
        String[] rich = backend.addUser("13800000012", "x", "土豪");
        String star = backend.addUser("13800000013", "x", "明星")[0];
        // 2000 peas fund the gift sent below.
        backend.addPeas(rich[0], 2000);
        // The rich user sends gift 5 to the star through the API, so the star is expected to lead
        // the charm list and the giver the wealth list.
        com.milavia.activity.SocialTest.api("addUserGift", "{\"token\":\"" + rich[1] + "\",\"uid\":\"" + star + "\",\"gift_id\":\"5\"}");
        HBMKFriendFragment tab = friendTab();
        ((ViewPager) tab.getView().findViewById(R.id.vp)).setCurrentItem(4);
        // Page index 4 is the ranking page.
        RankListMKFragment rank = (RankListMKFragment) tab.fragments.get(4);
        await(() -> above(rank.searchFriends, star, rich[0]));
        assertTrue(texts(rank.getView()).containsAll(Arrays.asList("魅力榜", "财富榜", "明星")));

        // wealth tab
        ((View) find(rank.getView(), "财富榜").getParent()).performClick();
        // The tag becomes "rich" once the wealth list is chosen, and the giver must then rank
        // above the star.
        await(() -> "rich".equals(rank.tag) && above(rank.searchFriends, rich[0], star));
        // The index in searchFriends is used directly as the list position for the tap.
        int richAt = uids(rank.searchFriends).indexOf(rich[0]);

        // tap a user: his home page
        rank.listView.performItemClick(null, richAt, richAt);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalHomePage.class.getName(), next.getComponent().getClassName());
        assertEquals(rich[0], next.getStringExtra("uid"));
    }

    @Test
    public void dailySignIn() throws Exception {
        String[] me = signIn("13800000021", "小明");
        HBMKFriendFragment tab = friendTab();
        RecommedMKFragment page = (RecommedMKFragment) tab.fragments.get(0);
        await(() -> page.category != null);
        // The first category page shows the sign-in button.
        assertEquals(View.VISIBLE, page.signButton.getVisibility());
        // only the 热聊 list offers it
        ((ViewPager) tab.getView().findViewById(R.id.vp)).setCurrentItem(1);
        RecommedMKFragment other = (RecommedMKFragment) tab.fragments.get(1);
        await(() -> other.category != null);
        assertEquals(View.GONE, other.signButton.getVisibility());
        // After a successful sign-in the button hides and the success toast appears.
        page.signButton.performClick();
        await(() -> page.signButton.getVisibility() == View.GONE);
        assertEquals(main.getString(R.string.signin_successful), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // signed in today: the button stays hidden when the page is pulled down and reloads
        String late = backend.addUser("13800000022", "x", "新来的")[0];
        // With drag's four events this gives y = 100, 400, 700, 700.
        drag(page.xListView, 100, 700); // down past its header
        await(() -> uids(page.friendList).contains(late));
        assertEquals(View.GONE, page.signButton.getVisibility());

        // with no network the dialog closes and the failure shows
        finishRequests();
        backend.stop();
        // The button is GONE here, but View.performClick still runs its click listener whatever
        // the visibility.
        page.signButton.performClick();
        // Waits for the loading dialog to close before the error toast is checked.
        await(() -> !page.loadingDialog.isShowing());
        assertEquals(main.getString(R.string.signin_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Drags the list from one height to another, as a finger would. */
    static void drag(View list, int fromY, int toY) {
        // One timestamp serves as both down time and event time for all four events.
        long t = android.os.SystemClock.uptimeMillis();
        // Sends down at fromY, moves to the midpoint and then to toY, and lifts at toY; for 600 to
        // 100 this gives 600, 350, 100, 100.
        for (int[] e : new int[][] { { android.view.MotionEvent.ACTION_DOWN, fromY },
                { android.view.MotionEvent.ACTION_MOVE, (fromY + toY) / 2 }, { android.view.MotionEvent.ACTION_MOVE, toY },
                { android.view.MotionEvent.ACTION_UP, toY } }) {
            // The arguments are down time, event time, action, x = 100, y and meta state 0.
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
            // Idling the main looper after each event lets scrolling and layout run before the
            // next event arrives.
            shadowOf(android.os.Looper.getMainLooper()).idle(); // laid out between moves
        }
    }

    @Test
    public void rankListLoadsNextPage() throws Exception {
        String[] me = signIn("13800000031", "小明");
        // 31 extra users plus the signed-in one give more than 30 entries, so page two of size 30
        // is not empty.
        for (int i = 0; i < 31; i++) backend.addUser("1391000000" + i, "x", "榜" + i);
        // Fetches charm page two straight from the API as the expected content; me[1] is the
        // token.
        String page2 = com.milavia.activity.SocialTest.api("getFindFriendList", "{\"token\":\"" + me[1] + "\",\"type\":\"charm\",\"page_num\":2,\"page_size\":30}");
        HBMKFriendFragment tab = friendTab();
        ((ViewPager) tab.getView().findViewById(R.id.vp)).setCurrentItem(4);
        RankListMKFragment rank = (RankListMKFragment) tab.fragments.get(4);
        // The first page holds exactly 30 rows.
        await(() -> rank.searchFriends.size() == 30);
        rank.listView.setSelection(29);
        // The last row must be on screen, or the upward drag would only scroll the list instead of
        // passing its end.
        await(() -> rank.listView.getLastVisiblePosition() == 29);
        drag(rank.refreshView, 600, 100); // up past its end
        await(() -> rank.searchFriends.size() > 30);
        // Each row after index 29 must appear by uid in the page-two reply, so the added rows are
        // from that page.
        for (int i = 30; i < rank.searchFriends.size(); i++) assertTrue(page2.contains("\"uid\":\"" + rank.searchFriends.get(i).getUid() + "\""));
    }
}
