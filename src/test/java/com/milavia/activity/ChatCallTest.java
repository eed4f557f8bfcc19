/*
 * Drives the chat screen end to end under Robolectric against a test backend and a stubbed chat
 * client. Each test signs in, opens a chat with a newly added peer through openChat, works the UI,
 * then checks the client's conversation, its sent commands and the backend's stored values such as
 * a user's peas. Call tests push call states into the call manager by hand so that the call
 * screens react as if the peer answered, refused or never replied. Helpers such as next and
 * returnResult stand in for Android's screen launching and result delivery, while dialogSaying,
 * row and later wait for screens that update on their own timing. The @After and @Before hooks
 * reset the backend call interval and the application's static peer-sex fields, because tests
 * change both and both outlive a single test.
 */
package com.milavia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.hyphenate.chat.EMCallStateChangeListener.CallError;
import com.hyphenate.chat.EMCallStateChangeListener.CallState;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.milavia.AppTestSupport;
import com.milavia.db.FriendBean;
import com.milavia.directive.BleManager;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import toy.ToyDevice;

/** Chat, calls, remote toy control, gifts and call settings. */
public class ChatCallTest extends AppTestSupport {

    /**
     * Filled by signIn and backend.addUser, in openChat or at the start of a test. Index 0 is used
     * as the user id and index 1 as the token, as post shows by sending [1] as token and [0] as
     * uid.
     */
    String[] me, peer;

    @After
    public void resetInterval() {
        // Some tests shorten the charge interval to 1. Putting 60 back after every test keeps
        // later tests from being charged on the short interval.
        backend.setCallInterval(60);
    }

    /** The peer's sex as the app starts with it; a call keeps what the peer sent in the application's statics. */
    static final String[] FRESH_PEER_SEX = { PlayMusicApplication.sexValue, PlayMusicApplication.remoteSex };

    /**
     * FRESH_PEER_SEX is read once at class load, before any test runs. Restoring both statics
     * before each test undoes whatever sex an earlier call stored, for example the one videoCall
     * receives in its mode message.
     */
    @Before
    public void freshPeer() {
        PlayMusicApplication.sexValue = FRESH_PEER_SEX[0];
        PlayMusicApplication.remoteSex = FRESH_PEER_SEX[1];
    }

    /** Signs in and opens the chat with a new peer as PersonalHomePage's "私聊" does; friends follow each other. */
    ChatActivity openChat(boolean friends) throws Exception {
        me = signIn("13800000001", "小明");
        peer = backend.addUser("13800000002", "x", "小红");
        if (friends) {
            // Each follow is posted with the follower's own token and the other user's id, so the
            // two calls together make a mutual follow. The await below expects relation 1 only in
            // this case.
            post("addUserFollow", me[1], peer[0]);
            post("addUserFollow", peer[1], me[0]);
        }
        FriendBean bean = new FriendBean();
        bean.setUserId(me[0]);
        // fid is the peer's id, the same id conversation() uses to look up this chat in the
        // client.
        bean.setFid(peer[0]);
        bean.setNickName("小红");
        bean.setSex(1);
        bean.setHeadImg("");
        bean.setDeviceImg("");
        bean.setSignature("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("bean", bean).putExtra("chatType", 1);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // setup() returns before loading is done, because the gift pager adapter and the relation
        // arrive later. Tests start only once the adapter exists and relation matches the follow
        // state: 1 for mutual followers, 0 otherwise.
        await(() -> chat.giftPager.getAdapter() != null && chat.relation == (friends ? 1 : 0));
        return chat;
    }

    /** What the peer's phone asks of the backend. */
    static void post(String action, String token, String uid) throws Exception {
        // The action goes in the query string. The body is a single form field, jsonData, holding
        // URL-encoded JSON with the acting token and the target uid.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/api.php?m=feeling&a=" + action).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("jsonData=" + URLEncoder.encode("{\"token\":\"" + token + "\",\"uid\":\"" + uid + "\"}", "UTF-8")).getBytes());
        }
        // Opening the response stream sends the request and throws on an HTTP error status, so a
        // failed follow stops the test here.
        c.getInputStream().close();
    }

    /** The screen the activity started last, created as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // The peek leaves the recorded start in place. getNextStartedActivity then removes it, so
        // a later call to next sees only the following start.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if the screen launched a different activity than the test expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent gives the new screen exactly the extras the app put
        // in.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    static void returnResult(Activity from, Activity to) {
        // Consumes the pending for-result intent of from and answers it with the code and data
        // that to has set. from's onActivityResult therefore gets the original request code. to
        // must have set its result before this is called.
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent, shadowOf(to).getResultCode(),
                shadowOf(to).getResultIntent());
    }

    static Dialog dialogSaying(String text) throws Exception {
        // The match is against all text in the dialog's window, joined by toString. A dialog that
        // is showing but says something else keeps the wait going.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains(text));
        return ShadowDialog.getLatestDialog();
    }

    /** Awaits a condition that the screen reaches after a delay of its own. */
    static void later(Callable<Boolean> condition) throws Exception {
        await(() -> {
            // Each check first advances the main looper by 100 ms and runs whatever falls due.
            // Delayed work that the screen posts for itself therefore comes due while the test
            // waits.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.call();
        });
    }

    EMConversation conversation() {
        // The conversation is keyed by the peer's id and holds both sent and received messages of
        // this chat.
        return EMClient.getInstance().chatManager().getConversation(peer[0]);
    }

    List<String> texts(EMMessage.Type type) {
        List<String> out = new ArrayList<>();
        for (EMMessage m : conversation().getAllMessages()) {
            if (m.getType() == type) {
                // A text message adds its body text and any other type adds only its type name.
                // Two voice messages, for example, give VOICE twice, which callers only count.
                out.add(type == EMMessage.Type.TXT ? ((EMTextMessageBody) m.getBody()).getMessage() : type.name());
            }
        }
        return out;
    }

    String lastText() {
        List<String> t = texts(EMMessage.Type.TXT);
        // Gives an empty string when no text exists, instead of failing, so awaits on it simply
        // keep waiting.
        return t.isEmpty() ? "" : t.get(t.size() - 1);
    }

    View row(ChatActivity chat, EMMessage.Type type) throws Exception {
        ListView list = chat.mMessageList;
        await(() -> {
            // A ListView creates its child rows only during layout, and nothing lays it out here.
            // A 480 by 4000 px measure and layout is tall enough for every row of these short
            // chats to exist.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
            // Waits until there is one row per message, so rows for newly added messages exist
            // before the search below.
            return list.getChildCount() == conversation().getAllMessages().size();
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            // Child i matches adapter position i only because the list is unscrolled from position
            // 0. The first row of the type found is returned.
            if (chat.messageAdapter.getMessage(i).getType() == type) return list.getChildAt(i);
        }
        throw new AssertionError("no " + type + " row");
    }

    /** Places a call of the type (0 voice, 1 video) from the chat's "more" grid, confirming the price prompt. */
    <T extends Activity> T callFromChat(ChatActivity chat, int type, Class<T> screen) throws Exception {
        // Grid positions 3 and 4 are the voice and video call items, hence 3 + type.
        chat.moreGrid.performItemClick(null, 3 + type, 3 + type);
        // The prompt names the per-minute price of 10 that the calling tests set for the peer.
        // Confirming it is what starts the call screen.
        dialogSaying("通话每分钟消耗10豌豆").findViewById(R.id.exit_dialog_commit).performClick();
        return next(chat, screen);
    }

    static void touch(View v, int action) {
        // One event at (5, 5) inside the view, with equal down and event times and no meta state.
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 5, 5, 0));
    }

    @Test
    public void chatTextEmojiVoicePhoto() throws Exception {
        // The media steps below run with external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ChatActivity chat = openChat(true);
        chat.inputEdit.setText("你好");
        chat.findViewById(R.id.btn_send).performClick();
        await(() -> "你好".equals(lastText()));
        // emoji page of the face panel
        chat.findViewById(R.id.btn_set_mode_em).performClick();
        android.support.v4.view.ViewPager faces = (android.support.v4.view.ViewPager) chat.findViewById(R.id.vPager);
        // Page 2 of the face pager is built straight from its adapter instead of by swiping, and
        // its first grid cell is clicked.
        View page = (View) faces.getAdapter().instantiateItem(faces, 2);
        ((GridView) page.findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        // voice: hold to talk for a second
        chat.findViewById(R.id.btn_set_mode_voice).performClick();
        View speak = chat.findViewById(R.id.btn_press_to_speak);
        touch(speak, MotionEvent.ACTION_DOWN);
        // Real time passes between down and up so that the press lasts just over a second.
        Thread.sleep(1100);
        touch(speak, MotionEvent.ACTION_UP);
        // photo from the gallery
        chat.moreGrid.performItemClick(null, 0, 0);
        assertEquals(Intent.ACTION_PICK, shadowOf(chat).peekNextStartedActivityForResult().intent.getAction());
        File photo = new File(chat.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40x40 PNG is written so that the picked file can be decoded.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // a clip picked in the video screen
        Clips.path = new File(chat.getFilesDir(), "clip.mp4").getPath();
        try (FileOutputStream out = new FileOutputStream(Clips.path)) {
            out.write(new byte[1024]);
        }
        // as the phone's decoder reads it: 40x30, 3 s, a frame in the middle
        ShadowMediaMetadataRetriever.addMetadata(Clips.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "40");
        ShadowMediaMetadataRetriever.addMetadata(Clips.path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "30");
        ShadowMediaMetadataRetriever.addMetadata(Clips.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addFrame(Clips.path, 1500000, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        // Registers Clips under authority "media", the authority of MediaStore content URIs, so
        // the video grid's query reaches it.
        Robolectric.setupContentProvider(Clips.class, "media");
        // Position 2 is the video item. Its for-result intent is peeked rather than taken, so
        // returnResult can still consume it below.
        chat.moreGrid.performItemClick(null, 2, 2);
        VideoGridActivity clips = Robolectric.buildActivity(VideoGridActivity.class,
                shadowOf(chat).peekNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // lays out the cells
        ((GridView) clips.findViewById(R.id.toy_gridview)).performItemClick(null, 1, 1);
        returnResult(chat, clips);
        // The final tally of the steps above: two texts, one voice, one image and one video
        // message.
        await(() -> texts(EMMessage.Type.TXT).size() == 2 && texts(EMMessage.Type.VOICE).size() == 1
                && texts(EMMessage.Type.IMAGE).size() == 1 && texts(EMMessage.Type.VIDEO).size() == 1);
        // the list sends what it shows; a tap on the picture opens the big image
        View picture = row(chat, EMMessage.Type.IMAGE).findViewById(R.id.iv_sendPicture);
        // Every message has to reach SUCCESS before the picture is tapped, so each one is waited
        // on in turn.
        for (EMMessage m : conversation().getAllMessages()) {
            await(() -> m.status() == EMMessage.Status.SUCCESS);
        }
        // The picture gets its click listener only after a delay of the screen's own. later
        // advances the looper until the listener exists.
        later(picture::hasOnClickListeners);
        picture.performClick();
        next(chat, ShowBigImageActivity.class);
    }

    /** The phone's media store, listing one clip. */
    public static class Clips extends QueryOnlyProvider {
        /**
         * Shared by every query. query ignores its arguments and always answers one row: id 1,
         * duration 3000 and the file's current length as size, which is 0 if the file is missing.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] { "_id", "title", "_data", "duration", "_size" });
            cursor.addRow(new Object[] { 1, "clip", path, 3000, new File(path).length() });
            return cursor;
        }
    }

    @Test
    public void copyAndDelete() throws Exception {
        ChatActivity chat = openChat(true);
        chat.inputEdit.setText("复制我");
        chat.findViewById(R.id.btn_send).performClick();
        // The long press opens ChatContextMenu for a result. The chosen action reaches the chat
        // only once returnResult hands it back.
        row(chat, EMMessage.Type.TXT).findViewById(R.id.tv_chatcontent).performLongClick();
        ChatContextMenu menu = next(chat, ChatContextMenu.class);
        clickText(menu, "复制");
        returnResult(chat, menu);
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("复制我", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Each menu handles one action, so deleting needs a second long press and a second menu.
        row(chat, EMMessage.Type.TXT).findViewById(R.id.tv_chatcontent).performLongClick();
        menu = next(chat, ChatContextMenu.class);
        clickText(menu, "删除");
        returnResult(chat, menu);
        assertFalse(texts(EMMessage.Type.TXT).contains("复制我"));
    }

    /** A text that failed to send keeps its failure mark when the chat is redrawn; a tap on the mark sends it. */
    @Test
    public void failedTextResentOnlyOnTap() throws Exception {
        ChatActivity chat = openChat(true);
        chat.inputEdit.setText("你好");
        chat.findViewById(R.id.btn_send).performClick();
        await(() -> "你好".equals(lastText()));
        EMMessage text = conversation().getLastMessage();
        text.setStatus(EMMessage.Status.FAIL); // the network dropped it
        // The redraw rebuilds rows from the conversation, so the row now shows the FAIL status.
        chat.messageAdapter.refresh();
        View mark = row(chat, EMMessage.Type.TXT).findViewById(R.id.msg_status);
        // The status is still FAIL after the redraw, which shows that redrawing did not resend the
        // text.
        assertEquals(EMMessage.Status.FAIL, text.status());
        assertEquals(View.VISIBLE, mark.getVisibility());
        mark.performClick();
        // Lays the list out again so that the resend has run through the row before the status is
        // read.
        row(chat, EMMessage.Type.TXT);
        assertEquals(EMMessage.Status.SUCCESS, text.status());
        // The resend reuses the same message, so there is still one text and not two.
        assertEquals(1, texts(EMMessage.Type.TXT).size());
    }

    static void clickText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Clicks the first view whose text contains the string. If there is none, get(0) throws
        // IndexOutOfBoundsException.
        found.get(0).performClick();
    }

    @Test
    public void voiceCallChargedPerInterval() throws Exception {
        ChatActivity chat = openChat(false);
        // The peer charges 10 per interval, the interval is 1 and the caller starts with 100 peas.
        backend.setUserInfo(peer[0], "facetime_audio_peas", 10);
        backend.setCallInterval(1);
        backend.addPeas(me[0], 100);
        VoiceCallActivity call = callFromChat(chat, 0, VoiceCallActivity.class);
        await(() -> EMClient.getInstance().callManager().getCallState() == CallState.CONNECTING);
        // The first charge falls due at connecting: 100 − 10 leaves at most 90.
        assertTrue((Integer) backend.userValue(me[0], "peas") <= 90);
        EMClient.getInstance().callManager().deliverCallState(CallState.ACCEPTED, null);
        await(() -> call.callChronometer.getVisibility() == View.VISIBLE);
        // A further charge after the accept leaves at most 80. The check is ≤ because more
        // intervals may pass before it runs.
        await(() -> (Integer) backend.userValue(me[0], "peas") <= 80);
        EMClient.getInstance().callManager().deliverCallState(CallState.DISCONNECTED, null);
        later(call::isFinishing);
        // The call's end leaves a text message in the chat that starts with the duration wording.
        assertTrue(lastText(), lastText().startsWith("通话时长"));
    }

    /** A voice call set to end at once (interval 0) hangs up on its first tick and closes its screen. */
    @Test
    public void voiceCallWithIntervalZeroEnds() throws Exception {
        ChatActivity chat = openChat(false);
        chat.moreGrid.performItemClick(null, 3, 3);
        await(() -> shadowOf(chat).peekNextStartedActivity() != null);
        // The peer charges nothing, so no price prompt appears. The launched intent gets interval
        // 0 added before the call screen is built from it.
        Intent intent = shadowOf(chat).getNextStartedActivity().putExtra("interval", 0);
        VoiceCallActivity call = Robolectric.buildActivity(VoiceCallActivity.class, intent).setup().get();
        // The timer is set up after setup() returns, so the test waits for it before running a
        // tick.
        await(() -> call.timer != null);
        // Runs one tick directly instead of waiting for the timer, so the check below is
        // deterministic.
        new VoiceCallTimerTask(call).run();
        assertTrue(call.isFinishing());
        assertNull(call.timer);
    }

    @Test
    public void videoCall() throws Exception {
        ChatActivity chat = openChat(false);
        backend.setUserInfo(peer[0], "facetime_video_peas", 10);
        backend.addPeas(me[0], 100);
        VideoCallActivity call = callFromChat(chat, 1, VideoCallActivity.class);
        await(() -> EMClient.getInstance().callManager().getCallState() == CallState.CONNECTING);
        // Exactly one charge of 10 so far, taken at connecting.
        assertEquals(90, backend.userValue(me[0], "peas"));
        EMClient.getInstance().callManager().deliverCallState(CallState.ACCEPTED, null);
        // The peer's details arrive as a command message in the same key:value@ form as remote
        // modes. The test then waits for the state text to hide.
        receiveMode("nickname:小红@sex:2@device_name:魔力蛋");
        await(() -> call.callStateText.getVisibility() == View.GONE);
        call.findViewById(R.id.lay_call_hang_up).performClick();
        later(call::isFinishing);
        // Hanging up from this side leaves the call manager disconnected.
        assertEquals(CallState.DISCONNECTED, EMClient.getInstance().callManager().getCallState());
        assertTrue(lastText(), lastText().startsWith("通话时长"));
    }

    @Test
    public void remoteControlPartnersToy() throws Exception {
        ChatActivity chat = openChat(true);
        // layMassage opens the mode list for a result, and picking item 0 finishes it at once.
        chat.findViewById(R.id.layMassage).performClick();
        ModelListActivity modes = next(chat, ModelListActivity.class);
        ListView content = (ListView) modes.findViewById(R.id.hb_activity_massage_model_list_content);
        content.performItemClick(null, 0, 0);
        assertTrue(modes.isFinishing());
        returnResult(chat, modes);
        // getSentCommands lists the command messages the client sent. The last one must be the
        // mode, addressed to the peer.
        List<EMMessage> commands = EMClient.getInstance().chatManager().getSentCommands();
        EMMessage last = commands.get(commands.size() - 1);
        assertEquals(peer[0], last.getTo());
        String sent = ((EMCmdMessageBody) last.getBody()).action();
        assertTrue(sent, sent.startsWith("mode_name:") && sent.contains("@mode:"));
        // the partner's side: a mode arrives, the user accepts and the toy plays it
        ToyDevice toy = ToyDevice.install();
        BleManager.getInstance().connect(ToyDevice.ADDRESS);
        later(toy::isConnected);
        // The same action string comes back as if the peer had sent it. Accepting the prompt makes
        // the toy receive more than three commands and start playing.
        receiveMode(sent);
        dialogSaying("").findViewById(R.id.connect_dialog_commit).performClick();
        later(() -> toy.getCommands().size() > 3 && toy.isPlaying());
    }

    /** After the user picks another class and the screen comes back, the list still shows that class and a tap sends the mode shown. */
    @Test
    public void remoteModeListKeepsChosenClassAfterResume() throws Exception {
        ChatActivity chat = openChat(true);
        chat.findViewById(R.id.layMassage).performClick();
        ModelListActivity modes = next(chat, ModelListActivity.class);
        ((ListView) modes.findViewById(R.id.hb_activity_massage_model_list_menu)).performItemClick(null, 1, 1);
        ListView content = (ListView) modes.findViewById(R.id.hb_activity_massage_model_list_content);
        // The first row's text is read by building row 0 from the adapter, since the content list
        // is never laid out.
        String first = texts(content.getAdapter().getView(0, null, content)).get(0);
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // A pause and resume must not reload the content list with a different class.
        instrumentation.callActivityOnPause(modes);
        instrumentation.callActivityOnResume(modes);
        assertEquals(first, texts(content.getAdapter().getView(0, null, content)).get(0));
        content.performItemClick(null, 0, 0);
        returnResult(chat, modes);
        List<EMMessage> commands = EMClient.getInstance().chatManager().getSentCommands();
        String sent = ((EMCmdMessageBody) commands.get(commands.size() - 1).getBody()).action();
        // The sent action names the mode that was shown first, followed by @.
        assertTrue(sent, sent.startsWith("mode_name:" + first + "@"));
    }

    void receiveMode(String action) {
        // Built as a send message, but from and to are set as peer to me, so deliver hands it to
        // the client's listeners as an incoming command.
        EMMessage mode = EMMessage.createSendMessage(EMMessage.Type.CMD);
        mode.addBody(new EMCmdMessageBody(action));
        mode.setFrom(peer[0]);
        mode.setTo(me[0]);
        EMClient.getInstance().chatManager().deliver(mode);
    }

    @Test
    public void sendGift() throws Exception {
        ChatActivity chat = openChat(false);
        // 15 peas. The first gift costs 10, which the 5 left at the end shows.
        backend.addPeas(me[0], 15);
        chat.findViewById(R.id.btn_set_mode_gift).performClick();
        await(() -> chat.giftPager.getChildCount() > 0);
        GridView grid = (GridView) chat.giftPager.getChildAt(0).findViewById(R.id.gridView1);
        grid.performItemClick(null, 0, 0);
        await(() -> "玫瑰".equals(lastText()));
        // The gift goes out as a text carrying the gift's name plus a gift_id attribute of "1".
        assertEquals("1", conversation().getLastMessage().getStringAttribute("gift_id", ""));
        assertEquals(5, backend.userValue(me[0], "peas"));
    }

    @Test
    public void setCallAcceptanceAndPrice() throws Exception {
        me = signIn("13800000001", "小明");
        // The extras prefill the screen: both call types enabled, both prices 0, and the tip and
        // prompt texts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceVideoSetActivity.class).putExtra("audioOpen", 1)
                .putExtra("videoOpen", 1).putExtra("facetime_audio_peas", 0).putExtra("facetime_video_peas", 0)
                .putExtra("facetime_tips", "说明").putExtra("v_open", "开启视频通话？").putExtra("v_close", "关闭视频通话？")
                .putExtra("a_open", "开启语音通话？").putExtra("a_close", "关闭语音通话？");
        VoiceVideoSetActivity set = Robolectric.buildActivity(VoiceVideoSetActivity.class, intent).setup().get();
        // Turning video off asks the close prompt. Confirming it stores 0 under
        // facetime_video_enable in the backend.
        set.findViewById(R.id.switchImageVideo).performClick();
        dialogSaying("关闭视频通话？").findViewById(R.id.exit_dialog_commit).performClick();
        await(() -> Integer.valueOf(0).equals(backend.userValue(me[0], "facetime_video_enable")));
        set.findViewById(R.id.layAudioCost).performClick();
        AudioVideoCostSetActivity cost = next(set, AudioVideoCostSetActivity.class);
        ((EditText) cost.findViewById(R.id.editAudio)).setText("20");
        // Saving writes the audio price of 20 to the backend and finishes the screen. The result
        // handed back then shows 20 on the settings screen.
        cost.findViewById(R.id.tvSave).performClick();
        await(cost::isFinishing);
        assertEquals(20, backend.userValue(me[0], "facetime_audio_peas"));
        returnResult(set, cost);
        assertTrue(texts(set.getWindow().getDecorView()).toString().contains("20"));
    }

    @Test
    public void callRefusedWithoutPeasAndHungUpWhenPeasRunOut() throws Exception {
        ChatActivity chat = openChat(false);
        backend.setUserInfo(peer[0], "facetime_audio_peas", 10);
        // 5 peas against a price of 10. The short-balance prompt appears and no activity is
        // started at all.
        backend.addPeas(me[0], 5);
        chat.moreGrid.performItemClick(null, 3, 3);
        dialogSaying("您的豌豆不足").findViewById(R.id.exit_dialog_commit).performClick();
        assertNull(shadowOf(chat).peekNextStartedActivity());
        // enough for one interval: the next charge, however many intervals it covers, fails and the call ends by itself
        backend.addPeas(me[0], 10);
        backend.setCallInterval(1);
        VoiceCallActivity call = callFromChat(chat, 0, VoiceCallActivity.class);
        await(() -> EMClient.getInstance().callManager().getCallState() == CallState.CONNECTING);
        EMClient.getInstance().callManager().deliverCallState(CallState.ACCEPTED, null);
        later(call::isFinishing);
        // Only the first charge was taken, so 5 peas remain once the call has hung up on its own.
        assertEquals(5, backend.userValue(me[0], "peas"));
        assertEquals(CallState.DISCONNECTED, EMClient.getInstance().callManager().getCallState());
    }

    @Test
    public void giftWithTooFewPeasOpensPayPrompt() throws Exception {
        ChatActivity chat = openChat(false);
        // 5 peas is below the gift's cost of 10, so the balance prompt appears instead of a send.
        backend.addPeas(me[0], 5);
        chat.findViewById(R.id.btn_set_mode_gift).performClick();
        await(() -> chat.giftPager.getChildCount() > 0);
        ((GridView) chat.giftPager.getChildAt(0).findViewById(R.id.gridView1)).performItemClick(null, 0, 0);
        dialogSaying("去充值").findViewById(R.id.exit_dialog_commit).performClick();
        // Confirming opens PayActivity for a result. No peas are taken and no gift text is sent.
        assertEquals(PayActivity.class.getName(), shadowOf(chat).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(5, backend.userValue(me[0], "peas"));
        assertFalse(texts(EMMessage.Type.TXT).contains("玫瑰"));
    }

    @Test
    public void peerRejectsCallAndUserRejectsRemoteMode() throws Exception {
        ChatActivity chat = openChat(false);
        // The peer charges nothing, so the call starts without a prompt.
        VoiceCallActivity call = callFromChatFree(chat);
        await(() -> EMClient.getInstance().callManager().getCallState() == CallState.CONNECTING);
        // A REJECTED disconnect closes the call screen and leaves the refusal notice as the chat's
        // last text.
        EMClient.getInstance().callManager().deliverCallState(CallState.DISCONNECTED, CallError.REJECTED);
        later(call::isFinishing);
        assertEquals("对方已拒绝", lastText());
        // a mode from the partner, refused: the toy gets nothing and later modes are ignored
        ToyDevice toy = ToyDevice.install();
        BleManager.getInstance().connect(ToyDevice.ADDRESS);
        later(toy::isConnected);
        int before = toy.getCommands().size();
        receiveMode("mode_name:爱抚@mode:3AFF3AFF3AFF03AFF3AFF3AFF250|@uid:" + peer[0] + "@motor_num:3@device_name:x@nickname:小红@sex:1");
        // Cancelling refuses the mode.
        dialogSaying("").findViewById(R.id.connect_dialog_cancel).performClick();
        receiveMode("mode_name:激情@mode:44FF44FF44FF044FF44FF44FF250|@uid:" + peer[0] + "@motor_num:3@device_name:x@nickname:小红@sex:1");
        // One 100 ms looper step lets the second mode be handled before the checks that no dialog
        // appeared and the toy got nothing.
        later(() -> true);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, toy.getCommands().size());
        assertFalse(toy.isPlaying());
    }

    /** Closes a finished screen as Android does. */
    static void close(Activity screen) {
        // Finishing alone does not run the screen's teardown here, so pause, stop and destroy are
        // called in Android's order to run it.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnStop(screen);
        instrumentation.callActivityOnDestroy(screen);
    }

    /** Calls that end unanswered close (zh-CN uploads the call) with the peer's sex still unknown. */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void unansweredCallsClose() throws Exception {
        ChatActivity chat = openChat(false);
        VoiceCallActivity voice = callFromChatFree(chat);
        await(() -> EMClient.getInstance().callManager().getCallState() == CallState.CONNECTING);
        EMClient.getInstance().callManager().deliverCallState(CallState.DISCONNECTED, CallError.REJECTED);
        later(voice::isFinishing);
        close(voice);
        // Position 4 starts a video call. With a free peer no prompt appears.
        chat.moreGrid.performItemClick(null, 4, 4);
        VideoCallActivity video = next(chat, VideoCallActivity.class);
        await(() -> EMClient.getInstance().callManager().getCallState() == CallState.CONNECTING);
        // ERROR_NORESPONSE stands for a call that nobody answered. The peer's sex is still what
        // @Before restored.
        EMClient.getInstance().callManager().deliverCallState(CallState.DISCONNECTED, CallError.ERROR_NORESPONSE);
        later(video::isFinishing);
        close(video);
    }

    /** A call to a peer who charges nothing starts without a prompt. */
    VoiceCallActivity callFromChatFree(ChatActivity chat) throws Exception {
        // Assumes the peer charges nothing. If a price prompt appeared instead, next would wait
        // for a start that never comes.
        chat.moreGrid.performItemClick(null, 3, 3);
        return next(chat, VoiceCallActivity.class);
    }

    @Test
    public void sensitiveWordsAreMasked() throws Exception {
        ChatActivity chat = openChat(false);
        // The word list is filled after the chat opens, so sending before it arrives would go
        // unmasked.
        await(() -> !chat.sensitiveWords.isEmpty());
        chat.inputEdit.setText("加微信聊");
        chat.findViewById(R.id.btn_send).performClick();
        // The matched word is replaced by *** in the sent text, and a toast tells the user.
        await(() -> "***聊".equals(lastText()));
        assertEquals(chat.getString(R.string.chat_sensitvie_word), ShadowToast.getTextOfLatestToast());
    }
}
