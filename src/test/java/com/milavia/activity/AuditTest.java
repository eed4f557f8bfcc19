/*
 * Tests the auditor's screens against the shared test backend. Content awaiting audit is created
 * by calling the backend's HTTP API directly with other users' tokens, and one account is made an
 * auditor both on the server and in local preferences. The audit screens are then opened from
 * settings rows and driven by tapping views found by their visible text. Each outcome is checked
 * by querying the API again as the affected user or as a bystander. laidOut gives list views real
 * child rows for the text search, and find skips views that are not visible.
 */
package com.milavia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.milavia.AppTestSupport;
import com.milavia.beans.DynamicList;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/** An auditor reviews profiles, posts and VIP applications and mutes users. */
public class AuditTest extends AppTestSupport {

    /** Signs in an account the server made an auditor, storing the flag as the login screen does. */
    static String[] auditor(String phone) throws Exception {
        // signIn returns the uid at index 0 and the token at index 1.
        String[] me = signIn(phone, "审核员");
        // The server flag grants the audit API calls; the local flag below makes the screens show
        // the audit entries, which nonAuditorSeesNoAuditEntries checks with 0.
        backend.setUserInfo(me[0], "is_admin", 1);
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setIsAdmin(1);
        return me;
    }

    /** Calls the backend directly as another user's app would ("a=action&token=..&..."). */
    static String call(String query) throws Exception {
        // The query is appended unchanged after m=feeling&, so callers must percent-encode the
        // values, as auditProfiles does with the nickname.
        try (InputStream in = new URL(backend.baseUrl() + "/api.php?m=feeling&" + query).openStream()) {
            // The delimiter \A matches only the start of input, so next() returns the whole body
            // as one token; an empty body throws NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** Opens the screen a settings row starts. */
    static Activity openFromSettings(int row) throws Exception {
        // A fresh settings screen is built on every call.
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        settings.findViewById(row).performClick();
        // The row must start an activity; otherwise next is null and the line below throws.
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Loads the started class by name and narrows it to Activity, so whatever screen the row
        // opens is built with its own intent.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    /** Lays the view out as the screen would draw it. */
    public static <T extends View> T laidOut(T view) {
        // Exactly 480 by 4000 pixels, tall enough that the list creates child rows for all the
        // items the tests look for; without layout, a ListView has no children to search.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 4000);
        return view;
    }

    /** The first visible view under root showing this text. */
    public static View find(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree from the search.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only a TextView whose whole text equals text matches; a partial match is not enough.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the adapter item showing this text, as a finger on that row would. */
    public static void pick(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh from the adapter, with no convertView, so the search does
            // not depend on layout; that same view is passed to the click.
            View item = list.getAdapter().getView(i, null, list);
            if (find(item, text) != null) {
                list.performItemClick(item, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        // Fails the test when no row shows the text.
        throw new AssertionError("no item " + text);
    }

    /** Taps the button labelled label in the list row that shows text. */
    static void tapInRow(ListView list, String text, String label) {
        // Finds the text in the laid-out list, then searches its parent for a visible view
        // labelled label, so the button must sit under the same parent as the text; if the text is
        // absent, this throws NullPointerException.
        find((View) find(laidOut(list), text).getParent(), label).performClick();
    }

    @Test
    public void auditProfiles() throws Exception {
        String[] user = backend.addUser("13900000101", "x", "小白");
        // Puts a profile change before the audit; the nickname value is percent-encoded because
        // call passes the query as it is.
        call("a=uploaduserinfo&token=" + user[1] + "&nickname=%E5%8A%A0%E5%BE%AE%E4%BF%A1&signature=hello");
        auditor("13900000100");
        AuditActivity audit = (AuditActivity) openFromSettings(R.id.layAudit);
        await(() -> find(laidOut(audit.listView), "加微信") != null);
        // Tapping the flagged nickname selects it for the audit, and audit_commit sends the
        // decision.
        find(audit.listView, "加微信").performClick();
        audit.findViewById(R.id.audit_commit).performClick();
        // The audit replaces the nickname with 用户 followed by the uid, while the signature is
        // kept, as the next line checks.
        await(() -> call("a=getuserinfo&token=" + user[1]).contains("\"nickname\":\"用户" + user[0] + "\""));
        assertTrue(call("a=getuserinfo&token=" + user[1]).contains("\"signature\":\"hello\""));
        // The screen reloads after the submit, and the list empties once no pending profiles
        // remain.
        await(() -> audit.audits.isEmpty() && !audit.loadingDialog.isShowing());
    }

    @Test
    public void auditPosts() throws Exception {
        String[] user = backend.addUser("13900000201", "x", "小红");
        String[] viewer = backend.addUser("13900000202", "x", "小蓝");
        // Five posts, four of which each get a different decision below, while post-later is left
        // untouched.
        for (String post : new String[] { "post-pass", "post-sexy", "post-bad", "post-self", "post-later" }) {
            call("a=addUserTimeline&token=" + user[1] + "&content=" + post);
        }
        auditor("13900000200");
        AuditDynamicActivity audit = (AuditDynamicActivity) openFromSettings(R.id.layAuditDynamic);
        await(() -> find(laidOut(audit.listView), "post-later") != null);
        tapInRow(audit.listView, "post-pass", "通过");
        tapInRow(audit.listView, "post-sexy", "通过(性感)");
        tapInRow(audit.listView, "post-self", "仅自己可见");
        tapInRow(audit.listView, "post-bad", "拒绝");
        // A rejection asks for confirmation in a dialog before it counts.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_dialog_commit).performClick();
        audit.findViewById(R.id.audit_commit).performClick();
        // After the reload, only the undecided post is still pending.
        await(() -> audit.auditList.size() == 1 && !audit.loadingDialog.isShowing());
        assertEquals("post-later", audit.auditList.get(0).getContent());
        // The timeline as a different, ordinary user sees it.
        String seen = call("a=getTimelineList&type=all&token=" + viewer[1]);
        assertTrue(seen, seen.contains("post-pass") && seen.contains("post-sexy"));
        assertFalse(seen, seen.contains("post-bad") || seen.contains("post-self") || seen.contains("post-later"));
    }

    @Test
    public void auditVipApplications() throws Exception {
        String[] user = backend.addUser("13900000301", "x", "小紫");
        // Files a VIP application for the user, which then shows up in the VIP audit list.
        call("a=authVIP&token=" + user[1]);
        auditor("13900000300");
        AuditVIPActivity audit = (AuditVIPActivity) openFromSettings(R.id.layAuditVIP);
        await(() -> find(laidOut(audit.listView), "ID:" + user[0]) != null);
        tapInRow(audit.listView, "ID:" + user[0], "通过");
        audit.findViewById(R.id.audit_commit).performClick();
        await(() -> call("a=getuserinfo&token=" + user[1]).contains("\"vip\":1"));
        await(() -> audit.auditList.isEmpty() && !audit.loadingDialog.isShowing());
    }

    @Test
    public void muteUserWithReason() throws Exception {
        String[] user = backend.addUser("13900000401", "x", "小黑");
        auditor("13900000400");
        PersonalHomePage page = Robolectric.buildActivity(PersonalHomePage.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalHomePage.class).putExtra("uid", user[0])).setup().get();
        // The popup's reasons come from forbidWords, so the test waits until they have loaded.
        await(() -> page.forbidWords.size() > 0);
        page.findViewById(R.id.imgReport).performClick();
        // For an auditor, the report button opens this popup instead of the report screen that
        // nonAuditorSeesNoAuditEntries expects.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        pick((ListView) popup.getContentView().findViewById(R.id.listView2), "发广告");
        await(() -> call("a=getShutup&token=" + user[1]).contains("\"is_shutup\":1"));
        // The user's mute message contains the chosen reason.
        assertTrue(call("a=getShutup&token=" + user[1]).contains("您因发广告已被禁言"));
        await(() -> getString(R.string.do_suessful).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void auditPostInline() throws Exception {
        String[] user = backend.addUser("13900000501", "x", "小绿");
        call("a=addUserTimeline&token=" + user[1] + "&content=post-inline");
        String[] me = auditor("13900000500");
        // Gson reads the auditor's timeline into DynamicList, and its first item is passed as the
        // "bean" extra, so post-inline must be first in that list.
        DynamicList posts = new Gson().fromJson(call("a=getTimelineList&type=all&token=" + me[1]), DynamicList.class);
        FocusDetailActivity detail = Robolectric.buildActivity(FocusDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FocusDetailActivity.class).putExtra("bean", posts.getData().getList().get(0)))
                .setup().get();
        assertEquals("审核中", detail.auditText.getText().toString());
        // layAudit is looked up from the root view of auditText, in the same window as the label.
        detail.auditText.getRootView().findViewById(R.id.layAudit).performClick();
        pick((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView),
                "通过(性感)");
        // The label changes at once, before the request has finished.
        assertEquals("通过(性感)", detail.auditText.getText().toString());
        // A pass marked as sexy sets obscene to 1 on the post.
        await(() -> call("a=getTimelineList&type=all&token=" + user[1]).contains("\"obscene\":1"));
        // A newly added bystander sees the post, so it was passed.
        assertTrue(call("a=getTimelineList&type=all&token=" + backend.addUser("13900000502", "x", "路人")[1]).contains("post-inline"));
    }

    @Test
    public void vipRejectAndEmptySubmit() throws Exception {
        String[] user = backend.addUser("13900000601", "x", "小灰");
        call("a=authVIP&token=" + user[1]);
        auditor("13900000600");
        AuditVIPActivity audit = (AuditVIPActivity) openFromSettings(R.id.layAuditVIP);
        await(() -> find(laidOut(audit.listView), "ID:" + user[0]) != null);
        audit.findViewById(R.id.audit_commit).performClick();
        // Submitting with nothing selected is refused synchronously with a toast.
        assertEquals("请至少选择一个用户审核", ShadowToast.getTextOfLatestToast());
        tapInRow(audit.listView, "ID:" + user[0], "拒绝");
        // A rejection must be confirmed in the dialog before it is recorded.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_dialog_commit).performClick();
        audit.findViewById(R.id.audit_commit).performClick();
        // A rejection clears vip_pending and leaves vip at 0.
        await(() -> call("a=getuserinfo&token=" + user[1]).contains("\"vip_pending\":0"));
        assertTrue(call("a=getuserinfo&token=" + user[1]).contains("\"vip\":0"));
    }

    @Test
    public void nonAuditorSeesNoAuditEntries() throws Exception {
        String[] user = backend.addUser("13900000701", "x", "小橙");
        signIn("13900000700", "普通用户");
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setIsAdmin(0); // as login stores is_admin 0
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        // With the local flag at 0, the audit section is not shown.
        assertFalse(settings.findViewById(R.id.layAud).isShown());
        PersonalHomePage page = Robolectric.buildActivity(PersonalHomePage.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalHomePage.class).putExtra("uid", user[0])).setup().get();
        page.findViewById(R.id.imgReport).performClick();
        assertEquals(ReportActiviy.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // A non-auditor never builds the mute-reason popup.
        assertTrue(page.forbidWordPopup == null);
    }

    static String getString(int id) {
        // Resolves a string resource through the application context, because the tests hold no
        // activity for it.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
