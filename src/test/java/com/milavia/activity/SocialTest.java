/*
 * Exercises the social screens end to end under Robolectric: each test signs in with its own phone
 * number, creates other users through the shared backend, drives activities by clicking their
 * views, and then checks the screen, the server and the local LitePal tables. Screen results
 * arrive asynchronously, so checks that depend on network replies go through await, which polls
 * until its condition holds. The static helpers either act as another device by calling the
 * backend directly (api, relation, friends) or read what an adapter would draw (rows, applyRow,
 * uids). Values from signIn and addUser are used as index 0 for the uid and index 1 for the token.
 */
package com.milavia.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.milavia.AppTestSupport;
import com.milavia.db.FriendBean;
import com.milavia.db.ChatMessageRecord;
import com.milavia.db.FriendApplyBean;
import com.milavia.hackbuteer.R;

import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Social jobs on their own screens. */
public class SocialTest extends AppTestSupport {

    /** Calls the backend as another device would (e.g. another user sends a gift or posts); returns its reply. */
    public static String api(String action, String json) throws Exception {
        // Posts to the backend as a form: setDoOutput plus writing the body turns the request into
        // a POST, and jsonData carries the URL-encoded JSON; the action picks the endpoint.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(backend.baseUrl()
                + "/api.php?m=feeling&a=" + action).openConnection();
        c.setDoOutput(true);
        // The body must be written before getInputStream, because reading the reply is what sends
        // the request.
        c.getOutputStream().write(("jsonData=" + java.net.URLEncoder.encode(json, "UTF-8")).getBytes("UTF-8"));
        String reply = new String(c.getInputStream().readAllBytes(), "UTF-8");
        // The reply doubles as the failure message, so a rejected call shows the server's answer
        // instead of a bare assertion error.
        assertTrue(reply, reply.contains("\"retCode\":1"));
        return reply;
    }

    /** What the rows of a list show (every row, as its adapter draws it). */
    public static List<String> rows(android.widget.AbsListView list) {
        // Each position is drawn fresh with a null convertView, so this reflects the adapter's
        // data rather than what is on screen; an empty adapter yields an empty list. For example,
        // a header row followed by one post row gives the header's strings and then the post's.
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) shown.addAll(texts(list.getAdapter().getView(i, null, list)));
        return shown;
    }

    /**
     * Builds the screen through the full setup lifecycle, types the keyword and taps search; it
     * returns at once, so callers await results that depend on the server.
     */
    static AddContactActivity search(String keyword) {
        AddContactActivity screen = Robolectric.buildActivity(AddContactActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddContactActivity.class)).setup().get();
        screen.searchEdit.setText(keyword);
        screen.findViewById(R.id.search_text).performClick();
        return screen;
    }

    @Test
    public void searchUserAndStartChat() throws Exception {
        // signIn gives this user's uid at index 0, which the local chat-record query below uses.
        String[] me = signIn("13800000101", "小明");
        String other = backend.addUser("13800000102", "x", "阿花")[0];
        AddContactActivity screen = search(other);
        // The search runs asynchronously, so the result list is awaited before its first entry is
        // read.
        await(() -> screen.friends.size() == 1);
        assertEquals("阿花", screen.friends.get(0).getNickName());
        assertEquals(View.GONE, screen.searchRunningText.getVisibility());
        ListView list = (ListView) screen.findViewById(R.id.firend_listview);
        assertTrue(texts(list).contains("阿花"));

        // A null view is enough here because the click is dispatched by position, and position 0
        // is the only result.
        list.performItemClick(null, 0, 0);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(other, ((FriendBean) chat.getSerializableExtra("bean")).getFid());
        // Opening a chat from the search leaves exactly one local ChatMessageRecord for this pair
        // of users.
        assertEquals(1, DataSupport.where("my_uid=? and uid=?", me[0], other).find(ChatMessageRecord.class).size());
    }

    static PersonalHomePage homePage(String uid) {
        // The uid extra selects whose page opens, so the same activity serves both your own page
        // and another user's.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomePage.class);
        intent.putExtra("uid", uid);
        return Robolectric.buildActivity(PersonalHomePage.class, intent).setup().get();
    }

    @Test
    public void viewUserHomePage() throws Exception {
        signIn("13800000201", "小明");
        String[] her = backend.addUser("13800000202", "x", "阿花");
        backend.setUserInfo(her[0], "signature", "爱生活爱音乐");
        backend.setUserInfo(her[0], "bg_img", Arrays.asList(backend.baseUrl() + "/files/bg1.png"));
        String[] fan = backend.addUser("13800000203", "x", "粉丝");
        // The fan is given peas before sending gift 3, because the gift call must return retCode 1
        // for api to pass.
        backend.addPeas(fan[0], 100);
        api("addUserGift", "{\"token\":\"" + fan[1] + "\",\"uid\":\"" + her[0] + "\",\"gift_id\":\"3\"}");
        String post = api("addUserTimeline", "{\"token\":\"" + her[1] + "\",\"content\":\"今天天气真好\"}");
        // The leading greedy .* makes this keep the digits of the last "id": field in the reply;
        // if no id field exists, replaceAll leaves the whole reply unchanged.
        String id = post.replaceAll("(?s).*\"id\":(\\d+).*", "$1");
        // The fan's audit call with status 1 is what the test relies on for the post to appear
        // among the page's dynamics.
        api("uploadTimelineAuditList", "{\"token\":\"" + fan[1] + "\",\"id\":" + id + ",\"status\":1,\"obscene\":0}");

        PersonalHomePage page = homePage(her[0]);
        // gifts is checked for null first because it may not be set until its own load finishes;
        // both lists must be loaded before rows are read.
        await(() -> page.dynamics.size() == 1 && page.gifts != null && page.gifts.size() == 1);
        List<String> shown = rows(page.listView);
        // Passing shown.toString() as the message prints every drawn string if one is missing,
        // including the expected "50" and the "ID:" label built from her uid.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("阿花", "ID:" + her[0], "爱生活爱音乐", "50", "今天天气真好")));
        assertEquals("香吻", page.gifts.get(0).getName());
        assertEquals(1, page.bgImages.size());
        // The page adds one view to giftContainer per gift, so the single gift gives one child.
        assertEquals(1, page.giftContainer.getChildCount());
    }

    static String relation(String[] me, String uid) throws Exception {
        // Uses the same greedy regex as the post id: the last "relation": digits are kept. If the
        // field is absent, the whole reply comes back, so equality checks fail and await keeps
        // polling.
        return api("getuserinfo", "{\"token\":\"" + me[1] + "\",\"uid\":\"" + uid + "\"}").replaceAll("(?s).*\"relation\":(\\d+).*", "$1");
    }

    @Test
    public void followAndUnfollow() throws Exception {
        String[] me = signIn("13800000301", "小明");
        String her = backend.addUser("13800000302", "x", "阿花")[0];
        PersonalHomePage page = homePage(her);
        // The toast is checked without awaiting, so it is shown as part of the click itself; the
        // server change is then awaited separately.
        page.findViewById(R.id.layAddFocus).performClick();
        assertEquals(page.getString(R.string.focus_add_focused), ShadowToast.getTextOfLatestToast());
        await(() -> relation(me, her).equals("3"));

        // opened again, the page shows the follow from the server; a second tap drops it
        PersonalHomePage again = homePage(her);
        TextView focusText = (TextView) again.findViewById(R.id.tvBottomFocus);
        // A fresh page has to load the follow state from the server, so the label is awaited
        // rather than read at once.
        await(() -> focusText.getText().toString().equals(again.getString(R.string.focus_add_focused)));
        again.findViewById(R.id.layAddFocus).performClick();
        // The second tap goes to the page whose label already shows the follow, which makes it an
        // unfollow; its toast and the server relation "0" confirm it.
        assertEquals(page.getString(R.string.focus_cancel), ShadowToast.getTextOfLatestToast());
        await(() -> relation(me, her).equals("0"));
        assertEquals(page.getString(R.string.focus), focusText.getText().toString());
    }

    static List<String> uids(List<com.milavia.beans.FocusFansList.Data.FocuFansBean> list) {
        List<String> uids = new ArrayList<>();
        // Keeps list order, so equality checks against these uids also check ordering.
        for (com.milavia.beans.FocusFansList.Data.FocuFansBean b : list) uids.add(b.getUid());
        return uids;
    }

    @Test
    public void followsAndFansLists() throws Exception {
        String[] me = signIn("13800000401", "小明");
        String a = backend.addUser("13800000402", "x", "关注甲")[0], b = backend.addUser("13800000403", "x", "关注乙")[0];
        String[] fan = backend.addUser("13800000404", "x", "粉丝丙");
        // Following a and then b sets up the two follows that the header count and the list order
        // below expect.
        for (String uid : new String[] { a, b }) api("addUserFollow", "{\"token\":\"" + me[1] + "\",\"uid\":\"" + uid + "\"}");
        api("addUserFollow", "{\"token\":\"" + fan[1] + "\",\"uid\":\"" + me[0] + "\"}");

        // from my home page: 关注 (flag 1)
        PersonalHomePage home = homePage(me[0]);
        // The header is position 0 of the page's list; await then polls this view until its follow
        // count reads "2".
        View header = home.listView.getAdapter().getView(0, null, home.listView);
        await(() -> "2".equals(((TextView) header.findViewById(R.id.tvFocus)).getText().toString()));
        header.findViewById(R.id.layFocus).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // A flag of 1 from the follow count is what makes FocusFansActivity open on the follows
        // list.
        assertEquals(1, intent.getIntExtra("flag", 0));
        FocusFansActivity lists = Robolectric.buildActivity(FocusFansActivity.class, intent).setup().get();
        // Follows are expected in the order they were made: a, then b.
        await(() -> uids(lists.myFocusList).equals(Arrays.asList(a, b)));
        ListView follows = (ListView) lists.findViewById(R.id.listMyFocus);
        assertTrue(rows(follows).containsAll(Arrays.asList("关注甲", "关注乙")));

        // unfollow 甲 from the row's button
        follows.getAdapter().getView(0, null, follows).findViewById(R.id.layAddFocus).performClick();
        // Waits for the local list to drop a and for the server to show relation "0", so both the
        // screen and the backend reflect the unfollow.
        await(() -> uids(lists.myFocusList).equals(Arrays.asList(b)) && relation(me, a).equals("0"));

        // fans tab; follow the fan back
        lists.findViewById(R.id.tvFans).performClick();
        await(() -> uids(lists.newFansList).equals(Arrays.asList(fan[0])));
        ListView fans = (ListView) lists.findViewById(R.id.listNew);
        assertTrue(rows(fans).contains("粉丝丙"));
        fans.getAdapter().getView(0, null, fans).findViewById(R.id.layAddFocus).performClick();
        // Following a fan back is expected to leave the server relation at "1", not the "3" seen
        // after a plain follow.
        await(() -> relation(me, fan[0]).equals("1"));
    }

    static String friends(String[] me) throws Exception {
        // Returns the raw reply, so callers test membership with a substring check on the uid.
        return api("FriendList", "{\"token\":\"" + me[1] + "\"}");
    }

    /** The apply row of this user, drawn by the screen's adapter. */
    static View applyRow(NewFriendsMsgActivity screen, String fid) {
        // Looks the fid up in applyList and draws the row at that same index, which relies on the
        // adapter following applyList's order; it returns null when the user has no row.
        ListView list = (ListView) screen.findViewById(R.id.list);
        for (int i = 0; i < screen.applyList.size(); i++) {
            if (screen.applyList.get(i).getFid().equals(fid)) return list.getAdapter().getView(i, null, list);
        }
        return null;
    }

    @Test
    public void friendRequestsAcceptAndIgnore() throws Exception {
        String[] me = signIn("13800000501", "小明");
        String a = backend.addUser("13800000502", "x", "申请甲")[0], b = backend.addUser("13800000503", "x", "申请乙")[0];
        HBMainActivity main = startMain();
        EMClient.getInstance().contactManager().deliverInvitation(a, "你好");
        EMClient.getInstance().contactManager().deliverInvitation(b, "交个朋友");
        // Both invitations must reach the app's apply list before the screen is built, because the
        // screen reads that list when it is set up.
        await(() -> main.app.getFriendApplyList().size() == 2);
        await(() -> main.findViewById(R.id.tvNotifyCount).getVisibility() == View.VISIBLE);

        NewFriendsMsgActivity screen = Robolectric.buildActivity(NewFriendsMsgActivity.class).setup().get();
        assertTrue(rows((ListView) screen.findViewById(R.id.list)).containsAll(Arrays.asList("申请甲", "申请乙")));
        // user_state on a request row accepts it; the server friend list is then polled until it
        // contains a.
        applyRow(screen, a).findViewById(R.id.user_state).performClick();
        await(() -> friends(me).contains(a));
        assertEquals(screen.getString(R.string.Has_agreed_to), ShadowToast.getTextOfLatestToast());
        applyRow(screen, b).findViewById(R.id.user_refuse).performClick();
        // Ignoring is confirmed only by its toast, so that toast is awaited before the server is
        // checked for b's absence.
        await(() -> screen.getString(R.string.ignore_ed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(friends(me).contains(b));
        // Locally, the accepted request ends with state 1 and the ignored one with state 2.
        assertEquals(1, DataSupport.where("userId=? and fid=? and state=1", me[0], a).find(FriendApplyBean.class).size());
        assertEquals(1, DataSupport.where("userId=? and fid=? and state=2", me[0], b).find(FriendApplyBean.class).size());
    }

    @Test
    public void friendRequestInChatBanner() throws Exception {
        String[] me = signIn("13800000601", "小明");
        String c = backend.addUser("13800000602", "x", "申请丙")[0];
        HBMainActivity main = startMain();
        EMClient.getInstance().contactManager().deliverInvitation(c, "你好");
        await(() -> main.app.getFriendApplyList().size() == 1);

        // The chat partner is built by hand, since only the uid, fid and nickname are needed to
        // open the chat.
        FriendBean bean = new FriendBean();
        bean.setUserId(me[0]);
        bean.setFid(c);
        bean.setNickName("申请丙");
        Intent intent = new Intent(main, ChatActivity.class).putExtra("bean", bean).putExtra("chatType", 1);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Right after setup the banner is already visible, because c's request is pending in the
        // app's apply list.
        assertEquals(View.VISIBLE, chat.addFriendFrame.getVisibility());
        chat.findViewById(R.id.chat_addfriend_agree).performClick();
        // Agreeing hides the banner once it completes, and the local request row moves to state 1.
        await(() -> chat.addFriendFrame.getVisibility() == View.GONE);
        assertEquals(chat.getString(R.string.Has_agreed_to), ShadowToast.getTextOfLatestToast());
        assertEquals(1, DataSupport.where("userId=? and fid=? and state=1", me[0], c).find(FriendApplyBean.class).size());
    }

    @Test
    public void searchRules() throws Exception {
        String[] me = signIn("13800000701", "小明");
        // Blank and self searches are rejected with an immediate toast, so no await is needed for
        // those checks.
        AddContactActivity empty = search("");
        assertEquals(empty.getString(R.string.search_title), ShadowToast.getTextOfLatestToast());
        AddContactActivity self = search(me[0]);
        assertEquals(self.getString(R.string.not_add_myself), ShadowToast.getTextOfLatestToast());

        AddContactActivity unknown = search("no-such-user");
        // An unknown keyword produces no results, and the running label is replaced by the text
        // this test expects.
        await(() -> "没有找到该用户".equals(unknown.searchRunningText.getText().toString()));
        assertTrue(unknown.friends.isEmpty());

        // the 添加 button of a found user sends the request and closes the search
        String other = backend.addUser("13800000702", "x", "阿美")[0];
        AddContactActivity found = search(other);
        await(() -> found.friends.size() == 1);
        ListView list = (ListView) found.findViewById(R.id.firend_listview);
        // Tapping the row's indicator sends the request, shows a toast and finishes the search
        // screen in the same click.
        list.getAdapter().getView(0, null, list).findViewById(R.id.indicator).performClick();
        assertEquals(found.getString(R.string.send_successful), ShadowToast.getTextOfLatestToast());
        assertTrue(found.isFinishing());
    }

    @Test
    public void friendRequestRules() throws Exception {
        String[] me = signIn("13800000801", "小明");
        String a = backend.addUser("13800000802", "x", "申请丁")[0], b = backend.addUser("13800000803", "x", "申请戊")[0];
        HBMainActivity main = startMain();
        EMClient.getInstance().contactManager().deliverInvitation(a, "你好");
        EMClient.getInstance().contactManager().deliverInvitation(b, "你好");
        await(() -> main.app.getFriendApplyList().size() == 2);

        // 一键处理 → 全部忽略: every pending request is ignored
        NewFriendsMsgActivity screen = Robolectric.buildActivity(NewFriendsMsgActivity.class).setup().get();
        screen.findViewById(R.id.layOnekey).performClick();
        // The one-key menu opens as a PopupWindow, so it is fetched from the application's shadow
        // and its ignore-all entry is tapped.
        android.widget.PopupWindow onekey = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        onekey.getContentView().findViewById(R.id.layIgnoreAll).performClick();
        await(() -> DataSupport.where("userId=? and state=2", me[0]).find(FriendApplyBean.class).size() == 2);

        // asking again after being ignored makes the request pending again, with no second row
        EMClient.getInstance().contactManager().deliverInvitation(a, "再加一次");
        // A repeated invitation from a sets that request back to state 0 on the existing row, so
        // the app's list still holds two entries.
        await(() -> DataSupport.where("userId=? and fid=? and state=0", me[0], a).find(FriendApplyBean.class).size() == 1);
        assertEquals(2, main.app.getFriendApplyList().size());

        // 全部同意 accepts only what is pending
        NewFriendsMsgActivity again = Robolectric.buildActivity(NewFriendsMsgActivity.class).setup().get();
        again.findViewById(R.id.layOnekey).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.layAgreeAll).performClick();
        await(() -> DataSupport.where("userId=? and fid=? and state=1", me[0], a).find(FriendApplyBean.class).size() == 1);
        // Agree-all leaves b's ignored request at state 2, because only pending requests are
        // accepted.
        assertEquals(1, DataSupport.where("userId=? and fid=? and state=2", me[0], b).find(FriendApplyBean.class).size());

        // a long press deletes a request
        ListView list = (ListView) again.findViewById(R.id.list);
        // The long-click listener is called directly for position 0, since Robolectric has no real
        // gesture to dispatch.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        // The fid is read before the dialog is confirmed, because confirming removes that entry
        // from applyList.
        String deleted = again.applyList.get(0).getFid();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.exit_dialog_commit).performClick();
        assertEquals(1, again.applyList.size());
        // Deleting removes the local FriendApplyBean row entirely, not just its entry on the
        // screen.
        assertTrue(DataSupport.where("userId=? and fid=?", me[0], deleted).find(FriendApplyBean.class).isEmpty());
    }

    @Test
    public void someoneElsesFollowsAndFans() throws Exception {
        String[] me = signIn("13800000901", "小明");
        String[] her = backend.addUser("13800000902", "x", "阿花");
        String[] fan = backend.addUser("13800000903", "x", "她的粉丝");
        // She follows me and the fan follows her, so her follows list holds only me and her fans
        // list holds only the fan.
        api("addUserFollow", "{\"token\":\"" + her[1] + "\",\"uid\":\"" + me[0] + "\"}");
        api("addUserFollow", "{\"token\":\"" + fan[1] + "\",\"uid\":\"" + her[0] + "\"}");

        // her page → 粉丝 (flag 2) opens on the fans tab
        PersonalHomePage home = homePage(her[0]);
        View header = home.listView.getAdapter().getView(0, null, home.listView);
        header.findViewById(R.id.layFans).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Flag 2 from the fans count makes FocusFansActivity open on the fans tab.
        assertEquals(2, intent.getIntExtra("flag", 0));
        FocusFansActivity lists = Robolectric.buildActivity(FocusFansActivity.class, intent).setup().get();
        await(() -> uids(lists.newFansList).equals(Arrays.asList(fan[0])));
        // Because the fans tab opens first, the follows list's refresh container stays hidden.
        assertEquals(View.GONE, lists.findViewById(R.id.pullRefreshMy).getVisibility());
        ListView fans = (ListView) lists.findViewById(R.id.listNew);
        // on someone else's lists there is no follow button
        assertEquals(View.GONE, fans.getAdapter().getView(0, null, fans).findViewById(R.id.layAddFocus).getVisibility());

        lists.findViewById(R.id.tvMyFocus).performClick();
        // Switching to the follows tab loads her follows, which is only me.
        await(() -> uids(lists.myFocusList).equals(Arrays.asList(me[0])));
    }
}
