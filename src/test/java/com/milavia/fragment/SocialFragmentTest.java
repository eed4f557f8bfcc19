package com.milavia.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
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

import java.util.ArrayList;
import java.util.List;

/** Friend tab jobs (B1-B3) run in the main screen that hosts them. */
public class SocialFragmentTest extends AppTestSupport {

    HBMainActivity main;

    /** Opens the main screen and waits for the friend tab to build its category pages. */
    HBMKFriendFragment friendTab() throws Exception {
        main = Robolectric.buildActivity(HBMainActivity.class).setup().get();
        HBMKFriendFragment tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HBMKFriendFragment) tab = (HBMKFriendFragment) f;
        }
        final HBMKFriendFragment t = tab;
        await(() -> t.fragments.size() == 5 && t.fragments.get(0).getView() != null);
        return tab;
    }

    /** The view showing this text. */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static List<String> uids(List<SearchFriend.SearchFriendList> list) {
        List<String> uids = new ArrayList<>();
        for (SearchFriend.SearchFriendList f : list) uids.add(f.getUid());
        return uids;
    }

    @Test
    public void browseRecommendedUsersWithFilterAndPaging() throws Exception {
        signIn("13800000001", "小明");
        String woman = backend.addUser("13800000002", "x", "小红")[0];
        String man = backend.addUser("13800000003", "x", "小刚")[0];
        backend.setUserInfo(man, "sex", 2);
        HBMKFriendFragment tab = friendTab();
        RecommedMKFragment page = (RecommedMKFragment) tab.fragments.get(0);
        await(() -> uids(page.friendList).contains(woman) && uids(page.friendList).contains(man));
        assertTrue(texts(page.getView()).contains("小红"));

        // filter: men only
        tab.getView().findViewById(R.id.layFilter).performClick();
        assertTrue(tab.groupPopup.isShowing());
        ListView filters = (ListView) tab.groupPopup.getContentView().findViewById(R.id.lvGroup);
        filters.performItemClick(null, 2, 2);
        await(() -> !uids(page.friendList).contains(woman) && uids(page.friendList).contains(man));
        assertFalse(tab.groupPopup.isShowing());

        // paging: 30 a page
        for (int i = 0; i < 30; i++) backend.setUserInfo(backend.addUser("1390000000" + i, "x", "男" + i)[0], "sex", 2);
        page.xListView.startRefresh();
        await(() -> page.friendList.size() == 30 && page.pageNum == 2);
        ListAdapter rows = page.xListView.getAdapter();
        rows.getView(rows.getCount() - 1, null, page.xListView).performClick(); // the footer: 点击加载更多
        await(() -> page.friendList.size() == 31);

        // tap a user: his home page
        page.xListView.performItemClick(null, 1, 1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalHomePage.class.getName(), next.getComponent().getClassName());
        assertEquals(page.friendList.get(0).getUid(), next.getStringExtra("uid"));
    }
}
