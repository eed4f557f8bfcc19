/*
 * Drives the red-packet flows end to end through the chat and form screens: a sender opens the
 * send form from a chat and pays, and the packet travels as an IM message that a second account
 * receives, opens and looks up in details and records. The static helpers chain in a fixed order.
 * sendForm or the more grid opens RPRedPacketActivity, fillAndSend taps send, confirm accepts the
 * authorization dialog, payOnceStored marks the stored packet paid on RedPacketServer, and await
 * waits for the form to finish. become and signIn share the one EMClient and AppPreferences, so
 * whichever account was set last is the one whose conversations are read. The result status on
 * com.alipay.sdk.app.b is preset before each step that reaches it.
 */
package com.easemob.redpacketui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.easemob.redpacketsdk.bean.RedPacketInfo;
import com.easemob.redpacketsdk.utils.SessionManager;
import com.easemob.redpacketui.ui.activity.RPDetailActivity;
import com.easemob.redpacketui.ui.activity.RPRedPacketActivity;
import com.easemob.redpacketui.ui.redpacket.BaseSendPacketFragment;
import com.easemob.redpacketui.ui.redpacket.GroupPacketFragment;
import com.easemob.redpacketui.ui.redpacket.OpenPacketDialog;
import com.easemob.redpacketui.ui.redpacket.SingleSendFragment;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.milavia.AppTestSupport;
import com.milavia.activity.AuditTest;
import com.milavia.activity.ChatActivity;
import com.milavia.activity.MySettingActivity;
import com.milavia.db.FriendBean;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.RedPacketUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import redpacketserver.RedPacketServer;

/** Send, open, and look back on red packets in a chat. */
public class RedPacketTest extends AppTestSupport {
    /**
     * JUnit runs the superclass's startBackend before this method, so this server restart comes
     * after the singletons are cleared. Port 0 lets the system pick a free port, which changes on
     * every start. That is why the base URL property is set again after each start; without it the
     * app would keep calling the previous server's address.
     */
    @Before
    public void freshSession() throws Exception {
        RedPacketServer.stop();
        RedPacketServer.start(0);
        System.setProperty("milavia.redpacket.base", RedPacketServer.baseUrl());
        SessionManager.getInstance().setToken(""); // each test is a fresh start of the app
        // Every test starts from 6001. Tests set 9000 before each step that should authorize or
        // pay through Alipay.
        com.alipay.sdk.app.b.setResultStatus("6001");
    }

    /** The chat with a peer, opened as the peer's home page opens it. */
    static ChatActivity chatWith(String peer) {
        // The bean takes the signed-in uid as its owner and the peer as fid, and the uid is read
        // from AppPreferences at call time, so call this after signIn or become. setup() runs
        // create, start and resume, so the returned chat is on screen and tracked in
        // AppTestSupport's lifecycle map.
        FriendBean bean = new FriendBean();
        bean.setUserId(AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getUid());
        bean.setFid(peer);
        bean.setNickName("对方");
        return Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("bean", bean).putExtra("chatType", 1)).setup().get();
    }

    /** Opens the send form from the chat; a paid packet is sent as a chat message and kept in sent. */
    static RPRedPacketActivity sendForm(final ChatActivity chat, int chatType, final String to, final List<RedPacketInfo> sent) {
        // The callback records the info and sends the chat message built from it. As a result,
        // sent.size() counts the packets that went out, and the peer's conversation gains the
        // packet message. The form returned is the activity that showRedPacketSend started, read
        // back from the chat's shadow.
        RedPacketUtils.showRedPacketSend(chat, chatType, to, info -> {
            sent.add(info);
            EMClient.getInstance().chatManager().sendMessage(RedPacketUtils.createRedPacketMessage(chat, info, to));
        });
        return Robolectric.buildActivity(RPRedPacketActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
    }

    /** Switches the phone to another account (as signIn stores it) with no red-packet session yet. */
    static void become(String[] user) {
        // Only uid and token are changed here, unlike signIn, which also stores nickname, account
        // and the login flag. The IM login callbacks are empty, so nothing waits on them. The SDK
        // token is reset last, after the new uid and token are in place, the same reset
        // freshSession does at the start of a test.
        AppPreferences preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        preferences.setUid(user[0]);
        preferences.setToken(user[1]);
        EMClient.getInstance().login(user[0], "", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        SessionManager.getInstance().setToken("");
    }

    /**
     * Runs the main looper one task at a time until the form has its stored packet, then confirms
     * its payment on the server before the app can ask whether it went through.
     */
    static void payOnceStored(BaseSendPacketFragment form) throws Exception {
        // Tasks run one at a time rather than through idle(), so the loop stops as soon as
        // redPacketId is set and before any later queued task runs; markPaid therefore lands
        // before those tasks. When the looper has nothing queued, the 5 ms sleep gives background
        // request threads time to post their replies. The ten-second deadline is wall-clock time.
        long end = System.currentTimeMillis() + 10000;
        while (form.packetInfo.redPacketId == null) {
            assertTrue("packet not stored in time", System.currentTimeMillis() < end);
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(5);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        RedPacketServer.markPaid(form.packetInfo.redPacketId);
    }

    /** Types the amount into the one-to-one form and taps send (past the form's double-tap guard). */
    static SingleSendFragment fillAndSend(RPRedPacketActivity form, String amount) throws Exception {
        // The first fragment is cast to the one-to-one form, so this helper only suits chat type
        // 1. The 600 ms of real time between typing and the click has to stay; a shorter wait puts
        // the click back inside the guard.
        SingleSendFragment fragment = (SingleSendFragment) form.getSupportFragmentManager().getFragments().get(0);
        fragment.getView().<EditText>findViewById(R.id.et_money_amount).setText(amount);
        Thread.sleep(600);
        fragment.getView().findViewById(R.id.btn_single_put_money).performClick();
        return fragment;
    }

    /** Sends a packet of amount to the peer from the chat's "more" grid, paid through Alipay; returns its id. */
    static String sendPaid(ChatActivity chat, String peer, String amount) throws Exception {
        ((GridView) chat.findViewById(R.id.gridMore)).performItemClick(null, 7, 7);
        // The click at position 7 of the more grid starts the send form, which is then built from
        // the chat's next started intent. 9000 is set before typing so that both the authorization
        // confirmed next and the payment see it.
        RPRedPacketActivity form = Robolectric.buildActivity(RPRedPacketActivity.class, shadowOf(chat).getNextStartedActivity())
                .setup().get();
        com.alipay.sdk.app.b.setResultStatus("9000");
        SingleSendFragment fragment = fillAndSend(form, amount);
        confirm("授权");
        payOnceStored(fragment);
        // The wait needs both the form finishing and a last message flagged is_money_msg, so the
        // ID returned belongs to the packet just sent rather than to an earlier message.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(peer);
        await(() -> form.isFinishing() && conversation.getLastMessage() != null
                && conversation.getLastMessage().getBooleanAttribute("is_money_msg", false));
        return conversation.getLastMessage().getStringAttribute("ID", "");
    }

    /** Taps the packet's bubble in the chat's message list. */
    static void tapBubble(ChatActivity chat, EMMessage packet) throws Exception {
        // The bubble may not be drawn yet, so the wait lays the list out until some view shows the
        // packet's money_greeting text. The loop then climbs from that text view to the nearest
        // view, itself included, that has a click listener, and clicks it.
        ListView list = chat.findViewById(R.id.list);
        await(() -> AuditTest.find(AuditTest.laidOut(list), packet.getStringAttribute("money_greeting", "")) != null);
        View greeting = AuditTest.find(list, packet.getStringAttribute("money_greeting", ""));
        while (!greeting.hasOnClickListeners()) {
            greeting = (View) greeting.getParent();
        }
        greeting.performClick();
    }

    /** The open dialog the chat shows for a tapped packet, once drawn. */
    static OpenPacketDialog openDialog(ChatActivity chat) throws Exception {
        // Both checks are needed because the fragment is registered under rp_dialog_tag before its
        // view exists. Callers reach into getView() for btn_open_money straight away.
        await(() -> chat.getSupportFragmentManager().findFragmentByTag("rp_dialog_tag") instanceof OpenPacketDialog
                && ((OpenPacketDialog) chat.getSupportFragmentManager().findFragmentByTag("rp_dialog_tag")).getView() != null);
        return (OpenPacketDialog) chat.getSupportFragmentManager().findFragmentByTag("rp_dialog_tag");
    }

    /** Delivers the last message the sender's chat sent to the receiver's chat, and taps its bubble. */
    static void tapDeliveredPacket(EMMessage packet, ChatActivity chat) throws Exception {
        // Callers switch accounts with become first, so the delivered message reaches the
        // receiver's side, in the chat they just opened with the sender.
        EMClient.getInstance().chatManager().deliver(packet);
        tapBubble(chat, packet);
    }

    /** Whether the screen shows this text once drawn. */
    static boolean shows(Activity screen, String text) {
        // laidOut runs layout first, so text set moments ago is found. The search covers the
        // activity's whole decor view.
        return AuditTest.find(AuditTest.laidOut(screen.getWindow().getDecorView()), text) != null;
    }

    /** Starts the screen the given screen asked for. */
    static Activity next(Activity from) throws Exception {
        // getNextStartedActivity consumes the intent, so a second call reads the one after it. The
        // class is loaded by the component's name and brought to resumed by setup().
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    /** Waits for a dialog showing this text. */
    static void confirmShown(String text) throws Exception {
        // All three must hold together: the latest dialog is an AlertDialog, it is still showing,
        // and its message contains the text. A dismissed dialog with the same message therefore
        // does not count.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().contains(text));
    }

    /** Confirms the latest dialog once it shows this text. */
    static void confirm(String text) throws Exception {
        // The positive button is clicked only after confirmShown has returned, so the dialog
        // clicked is the one carrying the text.
        confirmShown(text);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void sendSinglePacket() throws Exception {
        // addUser returns the uid first. The peer never signs in, so only the sender's side is
        // checked: the last message must be a money message whose ID equals the id sendPaid read.
        String[] peer = backend.addUser("13900001101", "x", "收红包");
        signIn("13900001100", "发红包");
        ChatActivity chat = chatWith(peer[0]);
        String id = sendPaid(chat, peer[0], "1.50");
        EMMessage message = EMClient.getInstance().chatManager().getConversation(peer[0]).getLastMessage();
        assertTrue(message.getBooleanAttribute("is_money_msg", false));
        assertEquals(id, message.getStringAttribute("ID", ""));
    }

    @Test
    public void sendGroupPacket() throws Exception {
        // The group lists three members: the owner, the member and the id 100. The form should
        // therefore show 3 formatted into group_member_count.
        String[] me = signIn("13900001601", "群主");
        String[] member = backend.addUser("13900001602", "x", "群员");
        EMClient.getInstance().groupManager().deliverGroup(
                new EMGroup("g1601", "红包群", me[0], new ArrayList<>(), Arrays.asList(me[0], member[0], "100")));
        List<RedPacketInfo> sent = new ArrayList<>();
        // chatType 2 with the group id opens the group form, and the chat with the member is the
        // activity it is started from.
        RPRedPacketActivity form = sendForm(chatWith(member[0]), 2, "g1601", sent);
        GroupPacketFragment fragment = (GroupPacketFragment) form.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shows(form, String.format(form.getString(R.string.group_member_count), "3")));
        fragment.getView().<EditText>findViewById(R.id.et_money_count).setText("2");
        fragment.getView().<EditText>findViewById(R.id.et_money_amount).setText("3.00");
        com.alipay.sdk.app.b.setResultStatus("9000");
        Thread.sleep(600);
        fragment.getView().findViewById(R.id.btn_group_put_money).performClick();
        confirm("授权");
        payOnceStored(fragment);
        // The form sends two packets sharing 3.00 without its rule being switched, so the rule it
        // starts with must yield the type rand.
        await(() -> sent.size() == 1 && form.isFinishing());
        assertEquals("rand", sent.get(0).redPacketType);
        assertEquals(2, sent.get(0).totalCount);
        assertEquals("g1601", sent.get(0).groupId);
    }

    /** Switching the group form's rule with a lone "." amount doesn't crash, and a fixed packet above the limit isn't sent. */
    @Test
    public void groupRuleSwitchAndFixedLimit() throws Exception {
        String[] me = signIn("13900001701", "群主");
        String[] member = backend.addUser("13900001702", "x", "群员");
        EMClient.getInstance().groupManager().deliverGroup(
                new EMGroup("g1701", "红包群", me[0], new ArrayList<>(), Arrays.asList(me[0], member[0], "100")));
        List<RedPacketInfo> sent = new ArrayList<>();
        RPRedPacketActivity form = sendForm(chatWith(member[0]), 2, "g1701", sent);
        View view = form.getSupportFragmentManager().getFragments().get(0).getView();
        view.<EditText>findViewById(R.id.et_money_count).setText("2");
        // A lone dot is not a number, yet the rule switch must still go through with it:
        // afterwards the change link stays enabled and the label reads group_change_random.
        view.<EditText>findViewById(R.id.et_money_amount).setText(".");
        View change = view.findViewById(R.id.tv_change_type);
        change.performClick();
        // idleFor advances the main looper one simulated second, so delayed work posted by the
        // switch has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(change.isEnabled());
        assertTrue(shows(form, form.getString(R.string.group_change_random)));
        // two packets of 300.00 each, over the server's 200 per packet
        view.<EditText>findViewById(R.id.et_money_amount).setText("300.00");
        // 9000 is set so that, had the form let the send through, authorization would have gone
        // ahead and shown a dialog. The null latest dialog is what shows that none began.
        com.alipay.sdk.app.b.setResultStatus("9000");
        Thread.sleep(600);
        view.findViewById(R.id.btn_group_put_money).performClick();
        // Any reply from the limit check runs here, before the screen is read; the expected text
        // is input_money_limited with 200 filled in.
        finishRequests();
        assertTrue(shows(form, String.format(form.getString(R.string.input_money_limited), "200")));
        assertNull(ShadowDialog.getLatestDialog()); // no Alipay authorization or payment begins
        assertTrue(sent.isEmpty() && !form.isFinishing());
    }

    @Test
    public void openPacket() throws Exception {
        String[] sender = signIn("13900001201", "发红包");
        String[] receiver = backend.addUser("13900001200", "x", "抢红包");
        // The packet is sent as the sender, read from the sender's conversation with the receiver,
        // and handed to the receiver's chat after become.
        sendPaid(chatWith(receiver[0]), receiver[0], "2.00");
        EMMessage packet = EMClient.getInstance().chatManager().getConversation(receiver[0]).getLastMessage();
        become(receiver);
        ChatActivity chat = chatWith(sender[0]);
        tapDeliveredPacket(packet, chat);
        // Opening sends a message back into the receiver's conversation with the sender, flagged
        // is_open_money_msg. Its amount attribute must equal the 2.00 that was paid.
        openDialog(chat).getView().findViewById(R.id.btn_open_money).performClick();
        await(() -> EMClient.getInstance().chatManager().getConversation(sender[0]).getLastMessage().getBooleanAttribute("is_open_money_msg", false));
        assertEquals("2.00", EMClient.getInstance().chatManager().getConversation(sender[0]).getLastMessage().getStringAttribute("amount", ""));
    }

    @Test
    public void packetDetailsAndRecords() throws Exception {
        String[] sender = signIn("13900001301", "发红包");
        String[] receiver = backend.addUser("13900001300", "x", "抢红包");
        sendPaid(chatWith(receiver[0]), receiver[0], "3.00");
        EMMessage packet = EMClient.getInstance().chatManager().getConversation(receiver[0]).getLastMessage();
        become(receiver);
        ChatActivity chat = chatWith(sender[0]);
        tapDeliveredPacket(packet, chat);
        openDialog(chat).getView().findViewById(R.id.btn_open_money).performClick();
        // Peeking waits without consuming the intent that opening started; next then consumes it
        // to build the details screen.
        await(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Activity detail = next(chat);
        assertEquals(RPDetailActivity.class, detail.getClass());
        await(() -> shows(detail, "3.00元"));
        // the receiver's records bind an Alipay account (authorized in Alipay) and unbind it
        AuditTest.find(detail.getWindow().getDecorView(), "查看我的红包记录").performClick();
        Activity received = next(detail);
        await(() -> shows(received, "绑定支付宝"));
        com.alipay.sdk.app.b.setResultStatus("9000");
        AuditTest.find(received.getWindow().getDecorView(), "绑定支付宝").performClick();
        // Binding counts as done when the bind label has gone and the receiver's uid appears
        // exactly twice among the visible texts.
        await(() -> !shows(received, "绑定支付宝") && Collections.frequency(texts(received.getWindow().getDecorView()), receiver[0]) == 2);
        // Clicking ll_show_ali unbinds, after which the bind label shows again.
        received.findViewById(R.id.ll_show_ali).performClick();
        await(() -> shows(received, "绑定支付宝"));
        // Back as the sender, the settings row is clicked through the parent of its label. The
        // sent records must list the packet both as ￥3.00 and as 3.00元.
        become(sender);
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        ((View) AuditTest.find(settings.getWindow().getDecorView(), "红包记录").getParent()).performClick();
        Activity records = next(settings);
        await(() -> shows(records, "￥3.00") && shows(records, "3.00元"));
    }

    /** A load-more of the sent records tried offline shows, once online, the record after the last one shown. */
    @Test
    public void recordsLoadMoreAfterOffline() throws Exception {
        String[] receiver = backend.addUser("13900001800", "x", "抢红包");
        signIn("13900001801", "发红包");
        ChatActivity chat = chatWith(receiver[0]);
        List<RedPacketInfo> sent = new ArrayList<>();
        com.alipay.sdk.app.b.setResultStatus("9000");
        // Thirteen paid packets of 1.01 to 1.13 are sent one by one; for example, i = 13 formats
        // to "1.13". Authorization is confirmed only for the first packet, and no authorization
        // dialog is awaited after that. count copies i because the lambda needs an effectively
        // final value, and each round waits for sent to grow before opening the next form.
        for (int i = 1; i <= 13; i++) {
            SingleSendFragment form = fillAndSend(sendForm(chat, 1, receiver[0], sent), String.format("1.%02d", i));
            if (i == 1) {
                confirm("授权");
            }
            payOnceStored(form);
            int count = i;
            await(() -> sent.size() == count);
        }
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        ((View) AuditTest.find(settings.getWindow().getDecorView(), "红包记录").getParent()).performClick();
        Activity records = next(settings);
        // the first page: the summary and 12 records
        await(() -> records.findViewById(R.id.record_list) != null
                && ((RecyclerView) records.findViewById(R.id.record_list)).getAdapter().getItemCount() == 13);
        RecyclerView list = records.findViewById(R.id.record_list);
        // The active network is saved before it is cleared, so the same object can be put back
        // later.
        ConnectivityManager connectivity = (ConnectivityManager) records.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Scrolling to the end while no network is active makes the load-more attempt happen
        // offline.
        list.scrollBy(0, 10000);
        // back online, the list is scrolled off its end and back again
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Scrolling up one pixel and then back down gives the list a new arrival at its end, which
        // a second scroll while already at the end would not. The expected 14 items are the
        // summary plus all 13 records.
        list.scrollBy(0, -1);
        list.scrollBy(0, 10000);
        await(() -> list.getAdapter().getItemCount() == 14);
        list.scrollBy(0, 10000);
        await(() -> texts(list).contains("1.13元"));
    }

    @Test
    public void takenPacketShowsDetailsOnly() throws Exception {
        String[] sender = signIn("13900001401", "发红包");
        String[] receiver = backend.addUser("13900001400", "x", "抢红包");
        ChatActivity senderChat = chatWith(receiver[0]);
        sendPaid(senderChat, receiver[0], "1.00");
        EMMessage packet = EMClient.getInstance().chatManager().getConversation(receiver[0]).getLastMessage();
        // For the sender, tapping their own packet goes straight to RPDetailActivity, with no open
        // dialog.
        tapBubble(senderChat, packet);
        await(() -> shadowOf(senderChat).peekNextStartedActivity() != null);
        assertEquals(RPDetailActivity.class.getName(), shadowOf(senderChat).getNextStartedActivity().getComponent().getClassName());
        become(receiver);
        ChatActivity chat = chatWith(sender[0]);
        tapDeliveredPacket(packet, chat);
        openDialog(chat).getView().findViewById(R.id.btn_open_money).performClick();
        await(() -> shadowOf(chat).peekNextStartedActivity() != null);
        // The intent started by opening is consumed, so the next peek sees only what the second
        // tap starts.
        shadowOf(chat).getNextStartedActivity();
        // Tapping again after the packet has been taken must open RPDetailActivity directly.
        tapBubble(chat, packet);
        await(() -> shadowOf(chat).peekNextStartedActivity() != null);
        assertEquals(RPDetailActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paymentRules() throws Exception {
        String[] sender = signIn("13900001501", "发红包");
        String[] receiver = backend.addUser("13900001500", "x", "抢红包");
        sendPaid(chatWith(receiver[0]), receiver[0], "5.00");
        EMMessage packet = EMClient.getInstance().chatManager().getConversation(receiver[0]).getLastMessage();
        become(receiver);
        ChatActivity chat = chatWith(sender[0]);
        tapDeliveredPacket(packet, chat);
        openDialog(chat).getView().findViewById(R.id.btn_open_money).performClick();
        await(() -> shadowOf(chat).peekNextStartedActivity() != null);
        // the receiver's 5.00 balance pays a packet back with no Alipay payment (Alipay cancels)
        List<RedPacketInfo> sent = new ArrayList<>();
        // The packet back goes from the receiver's chat to the sender as chat type 1.
        RPRedPacketActivity form = sendForm(chat, 1, sender[0], sent);
        com.alipay.sdk.app.b.setResultStatus("9000");
        fillAndSend(form, "3.00");
        confirm("授权");
        // Switching to 6001 only after the authorization has been confirmed leaves any later
        // Alipay payment with that status. The send finishing then shows that the 3.00 was paid
        // from the 5.00 received.
        com.alipay.sdk.app.b.setResultStatus("6001");
        await(() -> sent.size() == 1 && form.isFinishing());
        // 2.00 left: a 2.66 packet needs Alipay, which is cancelled, so it stays unpaid and unsent
        RPRedPacketActivity form2 = sendForm(chat, 1, sender[0], sent);
        SingleSendFragment fragment2 = fillAndSend(form2, "2.66");
        assertTrue(shows(form2, "￥2.66")); // the total in full
        // payOnceStored is not called here, so the server never marks this packet paid. The test
        // only waits for it to be stored and for a dialog mentioning 支付, and then checks that
        // nothing was added to sent and that the form stays open.
        await(() -> fragment2.packetInfo.redPacketId != null);
        confirmShown("支付");
        assertEquals(1, sent.size());
        assertTrue(!form2.isFinishing());
    }
}
