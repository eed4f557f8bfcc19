/*
 * Robolectric tests for the Messages tab of HBMainActivity and the screens it opens. openMessages
 * signs in, sets is_partner and opens the tab, keeping main and me for the other helpers. receive
 * makes incoming messages through the EMClient chat manager, and sent reads back the texts the app
 * sent. rows and row read list rows as joined text, so tests find a row by what it shows and map
 * it back to a list position past the headers. menu, confirm and longPress act on the latest
 * pop-up, dialog or list listener.
 */
package com.milavia.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.milavia.AppTestSupport;
import com.milavia.db.ChatMessageRecord;
import com.milavia.db.FriendBean;
import com.milavia.fragment.HBChatFriendsFragment;
import com.milavia.fragment.HBChatMessageFragment;
import com.milavia.hackbuteer.R;

import org.junit.After;
import org.junit.Test;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Messages tab (conversations, friends, one-key greeting, ignore unread), remarks,
 * the blacklist, reports and system notices.
 */
public class MessagesTest extends AppTestSupport {

    /**
     * Static, so it keeps counting across all tests in one run and every phone() call gives a new
     * number; it is never reset.
     */
    static int phones;
    HBMainActivity main;
    String me;

    @After
    public void freshDevice() throws Exception {
        // the IM stand-in outlives the test: forget its conversations and this test's screens listening to it
        EMClient.getInstance().chatManager().getAllConversations().clear();
        // listeners is a private field of EMChatManager, reached by reflection; the cast assumes
        // it holds a List.
        Field listeners = EMChatManager.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(EMClient.getInstance().chatManager())).clear();
    }

    static String phone() {
        // %07d pads the counter to seven digits, so every number has eleven; the third call gives
        // "1365" followed by "0000003".
        return "1365" + String.format("%07d", ++phones);
    }

    static String[] user(String nickname) {
        // Creates the account on the backend without signing in as it; index 0 of the result is
        // the uid the tests use.
        return backend.addUser(phone(), "x", nickname);
    }

    /** Signs in (as a partner when asked) and opens the main screen on its Messages tab. */
    void openMessages(boolean partner) throws Exception {
        me = signIn(phone(), "我")[0];
        // Set after signIn and before the main screen opens; it decides whether the one-key
        // greeting bar shows, as browseConversations and oneKeyGreeting check.
        backend.setUserInfo(me, "is_partner", partner ? 1 : 0);
        main = start(new Intent(RuntimeEnvironment.getApplication(), HBMainActivity.class), HBMainActivity.class);
        main.findViewById(R.id.hb_message).performClick();
        // The fragment must be attached and resumed before its list is read.
        await(() -> page(HBChatMessageFragment.class) != null && page(HBChatMessageFragment.class).isResumed());
    }

    <T extends Fragment> T page(Class<T> type) {
        // First fragment of the type in main's support fragment manager, or null when none is
        // attached yet; the awaits rely on that null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    ListView list(Class<? extends Fragment> type) {
        // The messages and friends fragments use the same contact_list id; a null page here throws
        // NullPointerException.
        return (ListView) page(type).getView().findViewById(R.id.contact_list);
    }

    ListView openFriends() throws Exception {
        ((View) main.findViewById(R.id.fragmen_chat_rbtn_friends)).performClick();
        await(() -> page(HBChatFriendsFragment.class) != null && page(HBChatFriendsFragment.class).isResumed());
        return list(HBChatFriendsFragment.class);
    }

    /** The other side sends a text, or a gift of that name. */
    static void receive(String from, String text, boolean gift) {
        // A text message addressed to the current user whose from is set to the peer, so the
        // conversation is keyed by the peer's uid.
        EMMessage m = EMMessage.createTxtSendMessage(text, EMClient.getInstance().getCurrentUser());
        m.setFrom(from);
        if (gift) {
            // A gift uses the same text message with gift attributes; gift_name repeats the text,
            // so rows can be found by the gift's name.
            m.setAttribute("is_gift", true);
            m.setAttribute("gift_id", "1");
            m.setAttribute("gift_pea", "10");
            m.setAttribute("gift_name", text);
            m.setAttribute("gift_url", backend.baseUrl() + "/files/gift1.png");
        }
        EMClient.getInstance().chatManager().deliver(m);
    }

    /** The texts I sent to a peer. */
    static List<String> sent(String to) {
        List<String> texts = new ArrayList<String>();
        // No conversation gives an empty list, not null; every sent body is cast to
        // EMTextMessageBody, so a sent message of another kind would throw ClassCastException.
        EMConversation c = EMClient.getInstance().chatManager().getConversation(to);
        for (EMMessage m : c == null ? new ArrayList<EMMessage>() : c.getAllMessages()) {
            if (m.direct() == EMMessage.Direct.SEND) texts.add(((EMTextMessageBody) m.getBody()).getMessage());
        }
        return texts;
    }

    /** What each data row of a list (after its headers) shows. */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<String>();
        // The adapter of a ListView with headers counts the headers first, so data rows start at
        // getHeaderViewsCount; each row is built anew with a null convertView.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            rows.add(String.join(" ", texts(list.getAdapter().getView(i, null, list))));
        }
        return rows;
    }

    /** The list position of the first row showing text. */
    static int row(ListView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            // The header count is added back so the result is a list position for performItemClick
            // or longPress; with two headers the first matching data row is position 2.
            if (rows.get(i).contains(text)) return i + list.getHeaderViewsCount();
        }
        // Fails with every row's text, so a missing row shows what was on screen.
        throw new AssertionError(text + " not in " + rows);
    }

    static void longPress(ListView list, int position) {
        // The long-click listener is called directly with a null view and the position as id, so
        // only listeners that ignore the view work with this.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
    }

    /** Taps row `index` of the pop-up menu that is showing. */
    static void menu(int index) {
        // The last pop-up shown in the application; the assert fails if it was already dismissed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((ListView) popup.getContentView().findViewById(R.id.listView)).performItemClick(null, index, index);
    }

    static void confirm() {
        // Clicks the commit button of the latest dialog; with no dialog shown this throws
        // NullPointerException.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_dialog_commit).performClick();
    }

    static <T extends Activity> T start(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String toast() {
        // An empty string when no toast was shown, so assertEquals always compares text.
        return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast().toString();
    }

    /** Opens a chat with a peer as the conversation list does. */
    ChatActivity chat(String uid) {
        // The nickname is set to the uid because no profile is loaded; chatType 1 is passed as it
        // is.
        FriendBean bean = new FriendBean();
        bean.setUserId(me);
        bean.setFid(uid);
        bean.setNickName(uid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("chatType", 1);
        return start(intent, ChatActivity.class);
    }

    /** Sets a remark as the peer's home page opens the remark screen. */
    static NicknameRemarkActivity setRemark(String uid, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NicknameRemarkActivity.class);
        intent.putExtra("uid", uid);
        // An empty remark extra: the peer had no remark before.
        intent.putExtra("remark", "");
        NicknameRemarkActivity remark = start(intent, NicknameRemarkActivity.class);
        ((EditText) remark.findViewById(R.id.edit)).setText(text);
        // Saving is not waited for here; callers await isFinishing, or read the toast when it is
        // refused.
        remark.findViewById(R.id.tvSave).performClick();
        return remark;
    }

    /** Conversations name the peer as the server gives it, fold unreplied plain texts away; tap → chat; no one-key greeting for non-partners. */
    @Test
    public void browseConversations() throws Exception {
        openMessages(false);
        String[] red = user("小红"), blue = user("小蓝");
        // Red sends a gift, blue a plain text that nobody has answered.
        receive(red[0], "玫瑰", true);
        receive(blue[0], "你好", false);
        ListView list = list(HBChatMessageFragment.class);
        // A single row is expected: blue's unanswered plain text is folded away, while red's gift
        // keeps a row.
        await(() -> rows(list).size() == 1 && rows(list).get(0).contains("小红"));
        assertTrue(rows(list).get(0).contains("玫瑰"));
        // A non-partner: the one-key greeting bar must end hidden.
        await(() -> main.findViewById(R.id.layOneKey).getVisibility() == View.GONE);
        // The list has two header views, so position 2 is its only data row.
        list.performItemClick(null, 2, 2);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(red[0], ((FriendBean) chat.getSerializableExtra("bean")).getFid());
    }

    /** A remark lists the peer under Friends and as "remark(nickname)"; tap → chat, edit → remark screen. */
    @Test
    public void remarkMakesAFriend() throws Exception {
        openMessages(false);
        String[] red = user("小红");
        receive(red[0], "玫瑰", true);
        // Waits until the message is stored as a ChatMessageRecord in LitePal, the record the
        // remark is later written onto.
        await(() -> DataSupport.where("uid=?", red[0]).find(ChatMessageRecord.class).size() == 1);
        NicknameRemarkActivity remark = setRemark(red[0], "红红");
        await(remark::isFinishing);
        // The remark is kept on the server for the pair of me and red.
        assertEquals("红红", backend.remark(me, red[0]));
        assertTrue(rows(list(HBChatMessageFragment.class)).get(0).contains("红红(小红)"));
        ListView friends = openFriends();
        // The remark alone puts red under Friends, with no friend request.
        assertEquals(1, rows(friends).size());
        friends.performItemClick(null, row(friends, "红红"), 0);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(red[0], ((FriendBean) chat.getSerializableExtra("bean")).getFid());
        // The Friends list also has two headers, so position 2 is red's row; menu item 0 opens the
        // remark screen.
        longPress(friends, 2);
        menu(0);
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(NicknameRemarkActivity.class.getName(), edit.getComponent().getClassName());
        // The current remark is passed along, so the screen starts with it filled in.
        assertEquals("红红", edit.getStringExtra("remark"));
    }

    /** Delete a conversation (long-press in Messages) and a friend (long-press in Friends, confirm). */
    @Test
    public void deleteConversationAndFriend() throws Exception {
        openMessages(false);
        String[] red = user("小红"), blue = user("小蓝");
        receive(red[0], "玫瑰", true);
        receive(blue[0], "棒棒糖", true);
        await(() -> DataSupport.where("uid=?", blue[0]).find(ChatMessageRecord.class).size() == 1);
        // Giving blue a remark makes blue a friend and changes the row's label.
        await(setRemark(blue[0], "蓝蓝")::isFinishing);
        ListView list = list(HBChatMessageFragment.class);
        longPress(list, row(list, "小红"));
        // Menu item 0 deletes the conversation from both the EMClient chat manager and the LitePal
        // records.
        menu(0);
        assertNull(EMClient.getInstance().chatManager().getConversation(red[0]));
        assertEquals(0, DataSupport.where("uid=?", red[0]).find(ChatMessageRecord.class).size());
        assertEquals(1, rows(list).size());
        // Only blue's row is left, shown under its remark.
        assertTrue(rows(list).get(0).contains("蓝蓝"));

        ListView friends = openFriends();
        longPress(friends, row(friends, "蓝蓝"));
        // In the Friends menu item 1 deletes, after a confirmation dialog.
        menu(1);
        confirm();
        await(() -> rows(friends).isEmpty());
        // Deleting the friend clears the remark to an empty string, both on the server and on the
        // stored record.
        assertEquals("", backend.remark(me, blue[0]));
        assertEquals("", DataSupport.where("uid=?", blue[0]).find(ChatMessageRecord.class).get(0).getNickremark());
    }

    /** One-key greeting to the ticked chats (partners only), and the greeting screen to every chat. */
    @Test
    public void oneKeyGreeting() throws Exception {
        openMessages(true);
        TextView oneKey = (TextView) main.findViewById(R.id.layOneKey);
        await(() -> oneKey.getVisibility() == View.VISIBLE);
        String[] red = user("小红"), blue = user("小蓝");
        receive(red[0], "玫瑰", true);
        receive(blue[0], "棒棒糖", true);
        ListView list = list(HBChatMessageFragment.class);
        await(() -> rows(list).size() == 2);
        // Turns on ticking, so the row tap below ticks red instead of opening a chat.
        oneKey.performClick();
        list.performItemClick(null, row(list, "玫瑰"), 0);
        View page = page(HBChatMessageFragment.class).getView();
        ((EditText) page.findViewById(R.id.edit)).setText("你好呀");
        // Only ticked peers get the text; afterwards the button shows its first label again.
        page.findViewById(R.id.btnSend).performClick();
        assertEquals("打招呼成功", toast());
        assertEquals(Arrays.asList("你好呀"), sent(red[0]));
        assertTrue(sent(blue[0]).isEmpty());
        assertEquals("一键打招呼", oneKey.getText().toString());

        // Row 1 is the second header, whose greet button opens the screen that greets every
        // conversation.
        list.getAdapter().getView(1, null, list).findViewById(R.id.layGreet).performClick();
        Intent greet = shadowOf(main).getNextStartedActivity();
        assertEquals(GreetMsgActivity.class.getName(), greet.getComponent().getClassName());
        GreetMsgActivity screen = start(greet, GreetMsgActivity.class);
        ((EditText) screen.findViewById(R.id.et_greetings)).setText("大家好");
        screen.findViewById(R.id.btnSend).performClick();
        // The greeting screen sends to every conversation, ticked or not, then closes.
        assertTrue(sent(red[0]).contains("大家好") && sent(blue[0]).contains("大家好"));
        assertTrue(screen.isFinishing());
    }

    /** Ignore unread without gifts, then all. */
    @Test
    public void ignoreUnread() throws Exception {
        openMessages(false);
        String[] red = user("小红"), blue = user("小蓝");
        receive(red[0], "玫瑰", true);
        receive(blue[0], "棒棒糖", true);
        // Blue's latest message is plain text, red's only message is a gift, so the two options
        // leave different unread counts.
        receive(blue[0], "在吗", false);
        ListView list = list(HBChatMessageFragment.class);
        await(() -> rows(list).size() == 2);
        main.findViewById(R.id.ignore_unread).performClick();
        // After item 0, blue has no unread while red keeps its 1.
        menu(0);
        assertEquals(0, EMClient.getInstance().chatManager().getConversation(blue[0]).getUnreadMsgCount());
        assertEquals(1, EMClient.getInstance().chatManager().getConversation(red[0]).getUnreadMsgCount());
        main.findViewById(R.id.ignore_unread).performClick();
        menu(1);
        // Item 1 clears every unread count, and the tab badge hides.
        assertEquals(0, EMClient.getInstance().chatManager().getUnreadMessageCount());
        assertEquals(View.GONE, main.notifyCountText.getVisibility());
    }

    /** Blacklist from the chat's "more" grid, then see and remove it in the blacklist screen. */
    @Test
    public void blacklist() throws Exception {
        openMessages(false);
        String[] red = user("小红");
        receive(red[0], "玫瑰", true);
        ListView list = list(HBChatMessageFragment.class);
        await(() -> rows(list).size() == 1);
        list.performItemClick(null, 2, 2);
        ChatActivity chat = start(shadowOf(main).getNextStartedActivity(), ChatActivity.class);
        chat.findViewById(R.id.btn_more).performClick();
        ((GridView) chat.findViewById(R.id.gridMore)).performItemClick(null, 5, 5);
        confirm();
        await(() -> EMClient.getInstance().contactManager().getBlackListFromServer().contains(red[0]));

        BlacknameListActivity black = start(new Intent(RuntimeEnvironment.getApplication(), BlacknameListActivity.class), BlacknameListActivity.class);
        ListView blocked = (ListView) black.findViewById(R.id.list);
        await(() -> rows(blocked).size() == 1 && rows(blocked).get(0).contains("小红"));
        // This list has no headers, so the only row is position 0; confirming removes red.
        longPress(blocked, 0);
        confirm();
        // Waits on the activity's own list, then re-reads the view's rows.
        await(() -> black.blacklist.isEmpty());
        assertTrue(rows(blocked).isEmpty());
        assertFalse(EMClient.getInstance().contactManager().getBlackListFromServer().contains(red[0]));
    }

    /** Report a user from the chat's "more" grid: tick reasons, add a note, send. */
    @Test
    public void report() throws Exception {
        // No main screen in this test; the chat is opened directly with the peer's uid.
        me = signIn(phone(), "我")[0];
        String[] red = user("小红");
        ChatActivity chat = chat(red[0]);
        chat.findViewById(R.id.btn_more).performClick();
        ((GridView) chat.findViewById(R.id.gridMore)).performItemClick(null, 6, 6);
        ReportActiviy screen = start(shadowOf(chat).getNextStartedActivity(), ReportActiviy.class);
        ListView reasons = (ListView) screen.findViewById(R.id.listView);
        // The five reasons must be listed before one can be ticked.
        await(() -> rows(reasons).size() == 5);
        reasons.performItemClick(null, row(reasons, "广告骚扰"), 0);
        ((EditText) screen.findViewById(R.id.editReason)).setText("一直发广告");
        screen.findViewById(R.id.btnCommit).performClick();
        await(screen::isFinishing);
        assertEquals("提交成功", toast());
        List<java.util.Map<String, Object>> reports = backend.reportsAbout(red[0]);
        assertEquals(1, reports.size());
        // The ticked reason's text is what the server stores.
        assertEquals("广告骚扰", reports.get(0).get("reason"));
    }

    /** Read system notices (tap → chat with the sender) and delete one. */
    @Test
    public void systemNotices() throws Exception {
        openMessages(false);
        String[] red = user("小红");
        // Two notices from red to me, added straight on the backend.
        backend.addNotice(red[0], me, "您的动态已通过审核");
        backend.addNotice(red[0], me, "欢迎加入");
        ListView messages = list(HBChatMessageFragment.class);
        // The notice entry sits in header row 1 of the conversation list.
        messages.getAdapter().getView(1, null, messages).findViewById(R.id.layApplyNotify).performClick();
        MsgNotifyActivity screen = start(shadowOf(main).getNextStartedActivity(), MsgNotifyActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.listNew);
        await(() -> rows(list).size() == 2);
        list.performItemClick(null, row(list, "欢迎加入"), 0);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(red[0], ((FriendBean) chat.getSerializableExtra("bean")).getFid());
        // Deleting a notice asks for confirmation; a newly opened screen then lists only the other
        // one, so the deletion reached the server.
        longPress(list, row(list, "审核"));
        confirm();
        await(() -> rows(list).size() == 1);
        MsgNotifyActivity again = start(new Intent(RuntimeEnvironment.getApplication(), MsgNotifyActivity.class), MsgNotifyActivity.class);
        ListView list2 = (ListView) again.findViewById(R.id.listNew);
        await(() -> rows(list2).size() == 1 && rows(list2).get(0).contains("欢迎加入"));
    }

    /** Empty inputs are refused: nobody ticked or no text for a greeting, an empty remark, a report without a reason. */
    @Test
    public void emptyInputsAreRefused() throws Exception {
        openMessages(true);
        String[] red = user("小红");
        receive(red[0], "玫瑰", true);
        ListView list = list(HBChatMessageFragment.class);
        await(() -> rows(list).size() == 1);
        main.findViewById(R.id.layOneKey).performClick();
        View page = page(HBChatMessageFragment.class).getView();
        ((EditText) page.findViewById(R.id.edit)).setText("你好呀");
        // Text but nobody ticked yet.
        page.findViewById(R.id.btnSend).performClick();
        assertEquals("请选择打招呼的人", toast());
        // Ticks red, then sends with empty text; together with the greeting screen below, the
        // sent() check shows nothing went out.
        list.performItemClick(null, 2, 2);
        ((EditText) page.findViewById(R.id.edit)).setText("");
        page.findViewById(R.id.btnSend).performClick();
        GreetMsgActivity greet = start(new Intent(main, GreetMsgActivity.class), GreetMsgActivity.class);
        greet.findViewById(R.id.btnSend).performClick();
        assertEquals("请输入打招呼的内容", toast());
        assertTrue(sent(red[0]).isEmpty());
        assertFalse(greet.isFinishing());

        // An empty remark is refused and the screen stays open.
        NicknameRemarkActivity remark = setRemark(red[0], "");
        assertEquals("请输入备注名", toast());
        assertFalse(remark.isFinishing());

        Intent intent = new Intent(main, ReportActiviy.class);
        intent.putExtra("uid", red[0]);
        ReportActiviy report = start(intent, ReportActiviy.class);
        await(() -> rows((ListView) report.findViewById(R.id.listView)).size() == 5);
        // Commit with no reason ticked and no note; nothing reaches the backend.
        report.findViewById(R.id.btnCommit).performClick();
        assertEquals("请选择举报原因", toast());
        assertTrue(backend.reportsAbout(red[0]).isEmpty());
    }
}
