/*
 * Robolectric tests for two screens in com.milavia.activity. The first signs in, puts the searched
 * user straight into the application's in-memory friend list, finds her by nickname and taps add;
 * it expects the has_friend toast, and the search screen stays open. The second opens the
 * profile-completion screen, taps the agreement link and builds the started Intent into the
 * agreement page. It then checks the query of the URL that page loaded in its WebView.
 */
package com.milavia.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ListView;

import com.milavia.AppTestSupport;
import com.milavia.db.FriendBean;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Faults mended in screens of com.milavia.activity: a friend found by search, the agreement page.
 */
public class FaultsATest extends AppTestSupport {

    /** A user found by nickname who is already my friend is not asked again. */
    @Test
    public void searchedFriendIsNotAskedAgain() throws Exception {
        String me = signIn("13900000101", "小明")[0];
        String her = backend.addUser("13900000102", "x", "阿朵")[0];
        FriendBean friend = new FriendBean();
        friend.setUserId(me);
        friend.setFid(her);
        // Only the in-memory friendList holds this friendship, not the backend, so the screen's
        // check has to read that list; userId and fid pair me with her.
        PlayMusicApplication.getInstance().friendList.add(friend);
        AddContactActivity screen = Robolectric.buildActivity(AddContactActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddContactActivity.class)).setup().get();
        screen.searchEdit.setText("阿朵");
        screen.findViewById(R.id.search_text).performClick();
        // The search answers in the background; await polls until exactly one result is in
        // screen.friends, before the adapter is read.
        await(() -> screen.friends.size() == 1);
        ListView list = (ListView) screen.findViewById(R.id.firend_listview);
        // getView with a null convertView builds a fresh row, and its indicator is the add button
        // the screen must refuse for an existing friend.
        list.getAdapter().getView(0, null, list).findViewById(R.id.indicator).performClick();
        assertEquals(screen.getString(R.string.has_friend), ShadowToast.getTextOfLatestToast());
        // Still not finishing after the refusal: the search screen stayed open.
        assertFalse(screen.isFinishing());
    }

    /** The agreement page opened from the profile screen is asked for in the user's language. */
    @Test
    public void agreementPageAsksForLanguage() throws Exception {
        signIn("13900000201", "小明");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompleteUserActivity.class);
        intent.putExtra("mobile", "13900000201");
        CompleteUserActivity complete = Robolectric.buildActivity(CompleteUserActivity.class, intent).setup().get();
        complete.findViewById(R.id.agreement_text).performClick();
        // The click only records the Intent in Robolectric's shadow, so the next screen is built
        // here from that Intent.
        Intent next = shadowOf(complete).getNextStartedActivity();
        AgreementWebActivity page = Robolectric.buildActivity(AgreementWebActivity.class, next).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.agreement_webview)).getLastLoadedUrl();
        // Only these two query parameters are compared, so the base URL and any other parameters
        // may differ.
        assertEquals("deal", Uri.parse(url).getQueryParameter("a"));
        assertEquals("2", Uri.parse(url).getQueryParameter("language_type"));
    }
}
