/*
 * Robolectric tests that drive the app's timeline and profile screens the way a user would, then
 * check both the screens and the state held by the test backend. Each test signs in one or more
 * accounts through the inherited signIn helper, which returns the uid at index 0 and the token at
 * index 1. It seeds posts or profile fields in the backend, builds activities, and clicks their
 * views. It carries each started intent to the next screen through shadowOf and
 * getNextStartedActivity, and feeds results back with receiveResult. Asynchronous requests are
 * waited on with await or finishRequests. Gallery.pictures and the recorder thread are static, so
 * they outlive a single test, while the Picasso singleton is cleared before each one.
 */
package com.milavia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.support.v4.app.Fragment;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.GridView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.milavia.AppTestSupport;
import com.milavia.fragment.HBMineNewFragment;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;
import com.squareup.picasso.Picasso;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.LockSupport;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Timeline and profile jobs: posts, comments, likes, my page, voice intro, VIP, toys. */
public class TimelineTest extends AppTestSupport {

    /**
     * Each test is a fresh process for Picasso: its singleton would otherwise keep the previous
     * test's application and stats thread, whose dropped messages make it divide by zero.
     */
    @Before
    public void freshPicasso() throws Exception {
        // The field is private and static, so setAccessible is required, and passing null as the
        // target object reaches the class-level value. With it cleared, the next Picasso lookup
        // builds a new instance for the current application.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** The row a list shows at this position, with its click listeners bound. */
    static View row(AbsListView list, int position) {
        // A null convertView makes the adapter inflate a new row on every call. Two calls for the
        // same position therefore give separate views, each showing the adapter's state at the
        // moment of the call.
        return list.getAdapter().getView(position, null, list);
    }

    /** What a list shows, row by row. */
    static String shown(ListView list) {
        // Each row becomes the text form that texts returns, ending in a newline. The tests'
        // regexes rely on this, matching one row per line in the bracketed form such as [a, b, c].
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            all.append(texts(row(list, i))).append('\n');
        }
        return all.toString();
    }

    /** The phone's gallery: pictures written to files and listed by the media store. */
    public static class Gallery extends QueryOnlyProvider {
        static final List<String> pictures = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Each row holds the file path and then the bucket name Camera, whatever columns were
            // asked for. The caller's projection must therefore have exactly two columns, or
            // MatrixCursor.addRow throws IllegalArgumentException.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : pictures) cursor.addRow(new Object[] {path, "Camera"});
            return cursor;
        }
    }

    /**
     * Four pictures in the gallery (made once: the app's photo manager keeps the folders it read
     * for the life of the process); returns their paths.
     */
    static List<String> photos() throws Exception {
        // Starting at the current size means only the missing pictures are written, so later calls
        // in the same process reuse the same four files and paths. Each picture is a 40x30 bitmap
        // saved as a PNG at full quality.
        for (int i = Gallery.pictures.size(); i < 4; i++) {
            File file = File.createTempFile("photo", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Gallery.pictures.add(file.getPath());
        }
        // The provider is registered under the media store's authority on every call, so queries
        // the app makes through MediaStore reach Gallery.query.
        Robolectric.setupContentProvider(Gallery.class, "media");
        return Gallery.pictures;
    }

    /** Opens the album as the caller asked for it, picks the first pictures and hands them back. */
    static void pickInAlbum(Activity caller, int picks) {
        // Precondition: the caller's most recent start for result must be the album request.
        // Reusing that exact intent lets receiveResult match it back to the caller's request code.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, request).setup().get();
        GridView grid = album.findViewById(R.id.gridV);
        // Picks are the first grid positions in order, so asking for 4 selects all four gallery
        // pictures.
        for (int i = 0; i < picks; i++) grid.performItemClick(null, i, 0);
        album.findViewById(R.id.layDone).performClick();
        // The album's own result code and data are delivered to the caller's onActivityResult, as
        // if the album had closed.
        shadowOf(caller).receiveResult(request, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
    }

    @Test
    public void publishTextWithPhotos() throws Exception {
        String[] me = signIn("13800000201", "阿杰");
        photos();
        FocusPublishActivity publish = Robolectric.buildActivity(FocusPublishActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.editArticle)).setText("晒晒今天的照片");
        GridView grid = publish.findViewById(R.id.gridView);
        // Position 0 is the cell that opens the album. pickInAlbum then completes that request.
        grid.performItemClick(null, 0, 0);
        pickInAlbum(publish, 2);
        // Two picks give three cells. Together with the three-picture test below, where the last
        // cell's add view is hidden, this shows the grid keeps one extra cell for adding more
        // while under its limit.
        assertEquals(3, grid.getAdapter().getCount());
        publish.findViewById(R.id.btnPublish).performClick();
        await(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // Uses the first of the user's posts, since this account has published only one.
        Map<String, Object> post = backend.postsOf(me[0]).get(0);
        assertEquals("晒晒今天的照片", post.get("content"));
        assertEquals(2, ((List<?>) post.get("images")).size());
    }

    /** Makes an account already made the signed-in one again. */
    static void use(String[] user) {
        // The uid and token are written straight into the preferences, so no new account is made.
        // Later screens send requests as this user.
        AppPreferences preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        preferences.setUid(user[0]);
        preferences.setToken(user[1]);
    }

    /** The timeline as the Messages header opens it, on the newest tab once loaded. */
    static FocusActivity newest() throws Exception {
        // An extra named comment is set to 0 before the timeline is built. The tests then switch
        // to the newest tab and wait for its load flag before reading the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FocusActivity.class).putExtra("comment", 0);
        FocusActivity focus = Robolectric.buildActivity(FocusActivity.class, intent).setup().get();
        focus.findViewById(R.id.tvNewDynamic).performClick();
        await(() -> focus.newDynamicLoaded);
        return focus;
    }

    /** Taps the newest post and opens its detail screen as the tap asks. */
    static FocusDetailActivity openNewestPost() throws Exception {
        FocusActivity focus = newest();
        ListView list = focus.findViewById(R.id.listNew);
        // Row 0 of the newest list is the most recent post, as the ordering check in
        // browseTimelineAndFollowFromNewest shows.
        list.performItemClick(row(list, 0), 0, 0);
        Intent open = shadowOf(focus).getNextStartedActivity();
        // The detail screen is built from the intent the tap started, so it sees the same extras
        // the app passed.
        return Robolectric.buildActivity(FocusDetailActivity.class, open).setup().get();
    }

    static Map<String, Object> lastPost(String[] user) {
        List<Map<String, Object>> posts = backend.postsOf(user[0]);
        // Gives the last entry in the backend's list for this uid. An account with no posts makes
        // get throw IndexOutOfBoundsException.
        return posts.get(posts.size() - 1);
    }

    @Test
    public void commentDeleteCommentAndSeeLikers() throws Exception {
        String[] me = signIn("13800000301", "阿杰");
        backend.addTimeline(me[0], "新买的玩具到了");
        signIn("13800000302", "小红");
        // The second account, now signed in, likes the post from the newest list. Its row is
        // rebuilt from a fresh timeline screen.
        row(newest().findViewById(R.id.listNew), 0).findViewById(R.id.layLike).performClick();
        // The comparison uses a boxed Integer 1. It holds only while the backend stores the count
        // as an Integer; a Long 1 would never be equal.
        await(() -> lastPost(me).get("likes").equals(1));

        use(me);
        FocusDetailActivity detail = openNewestPost();
        // Waiting for exactly one liker view shows that the detail screen loaded the like made by
        // the other account.
        await(() -> detail.likesLayout.getChildCount() == 1);
        detail.editText.setText("谢谢大家");
        detail.findViewById(R.id.btn_send).performClick();
        ListView comments = detail.findViewById(R.id.listView);
        await(() -> detail.comments.size() == 1);
        // The new comment appears at adapter position 1, not 0, because position 0 of this list
        // does not hold a comment.
        assertTrue(texts(row(comments, 1)).contains("谢谢大家"));
        assertEquals("1", detail.commentNumText.getText().toString());

        detail.findViewById(R.id.tvLikesArrow).performClick();
        FocusLikesActivity likers = Robolectric.buildActivity(FocusLikesActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ListView likerList = likers.findViewById(R.id.listView);
        await(() -> likerList.getAdapter().getCount() == 1);
        assertTrue(shown(likerList).contains("小红"));

        // The poster taps their own post's comment, which opens a confirm dialog. Its commit
        // button performs the delete.
        comments.performItemClick(row(comments, 1), 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_dialog_commit).performClick();
        await(() -> detail.comments.isEmpty());
        assertEquals(0, lastPost(me).get("comments"));
    }

    @Test
    public void likeAndUnlikeInDetail() throws Exception {
        String[] red = signIn("13800000402", "小红");
        backend.addTimeline(red[0], "晚安");
        signIn("13800000401", "阿杰");
        FocusDetailActivity detail = openNewestPost();
        TextView likes = detail.findViewById(R.id.tvLikeNum);
        detail.findViewById(R.id.layLike).performClick();
        // The count is checked right after the tap, without waiting, so the screen must update it
        // before the request returns. The backend catches up under await.
        assertEquals("1", likes.getText().toString());
        await(() -> lastPost(red).get("likes").equals(1));
        detail.findViewById(R.id.layLike).performClick();
        assertEquals("0", likes.getText().toString());
        await(() -> lastPost(red).get("likes").equals(0));
    }

    @Test
    public void newCommentsAndLikesOnMyPosts() throws Exception {
        String[] me = signIn("13800000501", "阿杰");
        backend.addTimeline(me[0], "周末去露营");
        signIn("13800000502", "小红");
        FocusDetailActivity detail = openNewestPost();
        detail.findViewById(R.id.layLike).performClick();
        // The like is pushed through first so the comment carries the later time. The list below
        // expects the comment row before the like row.
        finishRequests(); // the like lands before the comment, so the comment is the newer
        detail.editText.setText("好羡慕");
        detail.findViewById(R.id.btn_send).performClick();
        await(() -> detail.comments.size() == 1);

        use(me);
        HBMainActivity main = Robolectric.buildActivity(HBMainActivity.class).setup().get();
        main.findViewById(R.id.hb_message).performClick();
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.hb_chat_content) != null);
        View messages = main.getSupportFragmentManager().findFragmentById(R.id.hb_chat_content).getView();
        TextView badge = messages.findViewById(R.id.tvFocusCount);
        await(() -> badge.getVisibility() == View.VISIBLE);
        // The badge reads 2 for the like plus the comment left on the poster's post.
        assertEquals("2", badge.getText().toString());
        messages.findViewById(R.id.layFocus).performClick();
        FocusActivity focus = Robolectric.buildActivity(FocusActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("2", ((TextView) focus.findViewById(R.id.tvFocusCount)).getText().toString());
        focus.findViewById(R.id.layNewComm).performClick();
        FocusCommentListActivity news = Robolectric.buildActivity(FocusCommentListActivity.class,
                shadowOf(focus).getNextStartedActivity()).setup().get();
        ListView list = news.findViewById(R.id.listView);
        await(() -> list.getAdapter().getCount() == 2);
        // The (?s) flag lets .* run across newlines. The first line must be the comment row,
        // showing the comment text and the post, and the second the like row. Passing shown(list)
        // as the message prints the whole list if the match fails.
        assertTrue(shown(list), shown(list).matches("(?s)\\[小红, 好羡慕, 周末去露营.*\\n\\[小红, 周末去露营.*"));
        // the read ones wait behind 查看全部
        await(() -> news.findViewById(R.id.tvShowAll).getVisibility() == View.VISIBLE);
    }

    /** The Mine tab of the main screen, once it is shown. */
    static HBMineNewFragment mineTab(HBMainActivity main) throws Exception {
        // The fragment is added asynchronously after the tab click, so the wait needs both the
        // fragment and its view before returning.
        main.findViewById(R.id.hb_mine).performClick();
        await(() -> mine(main) != null && mine(main).getView() != null);
        return mine(main);
    }

    static HBMineNewFragment mine(HBMainActivity main) {
        // Returns the first fragment of that type the manager holds, or null when none has been
        // added yet.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HBMineNewFragment) return (HBMineNewFragment) f;
        }
        return null;
    }

    @Test
    public void manageMyPage() throws Exception {
        String[] me = signIn("13800000601", "阿杰");
        backend.addTimeline(me[0], "旧的动态");
        photos();
        HBMainActivity main = Robolectric.buildActivity(HBMainActivity.class).setup().get();
        View page = mineTab(main).getView();
        ListView posts = page.findViewById(R.id.listView1);
        // One post gives two entries: the post sits at position 1, so the list keeps one entry
        // besides the posts. This matches the single entry left after deletion below.
        await(() -> posts.getAdapter().getCount() == 2);
        assertTrue(texts(row(posts, 1)).contains("旧的动态"));
        // The long-click listener is called directly with position 1 and id 1. Confirming the
        // dialog then deletes the post, both on the screen and in the backend.
        posts.getOnItemLongClickListener().onItemLongClick(posts, row(posts, 1), 1, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_dialog_commit).performClick();
        await(() -> posts.getAdapter().getCount() == 1);
        assertTrue(backend.postsOf(me[0]).isEmpty());

        ((GridView) page.findViewById(R.id.gridViewHeader)).performItemClick(null, 0, 0);
        // The header grid's first cell opens a popup listing picture sources. Choosing entry 1
        // leads to an album request, which pickInAlbum answers.
        ListView sources = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        sources.performItemClick(null, 1, 0);
        pickInAlbum(main, 1);
        // One picked picture uploaded as the page background leaves a one-entry bg_img list in the
        // backend.
        await(() -> ((List<?>) backend.userInfo(me[0], "bg_img")).size() == 1);

        page.findViewById(R.id.layTopHeader).performClick();
        // The header tap starts the edit screen for result. Its intent is reused so the edit
        // screen gets the extras the Mine tab passed.
        EditHeadImageActivity edit = Robolectric.buildActivity(EditHeadImageActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        edit.findViewById(R.id.hb_fragmrnt_mine_headImage).performClick();
        pickInAlbum(edit, 1);
        ((EditText) edit.findViewById(R.id.hb_fragmrnt_mine_headImage_name)).setText("阿杰同学");
        edit.findViewById(R.id.fragmrnt_mine_headimage_commit_bt).performClick();
        await(edit::isFinishing);
        assertEquals("阿杰同学", backend.userInfo(me[0], "nickname"));
        // The head image must point at the backend's base URL, so the picked picture has been
        // uploaded rather than kept as a local path.
        assertTrue(String.valueOf(backend.userInfo(me[0], "head_img")).startsWith(backend.baseUrl()));
    }

    /** Deleting both background pictures of my page in their gallery removes those two from my page. */
    @Test
    public void deletingBothBackgroundPicturesInTheGalleryRemovesThem() throws Exception {
        String[] me = signIn("13800001301", "阿杰");
        // These are two background URLs under the backend's files path, which the gallery will be
        // asked to delete.
        List<String> pictures = Arrays.asList(backend.baseUrl() + "/files/bg1.png", backend.baseUrl() + "/files/bg2.png");
        // A mutable copy is stored because Arrays.asList gives a fixed-size list, and the
        // backend's stored list has to be able to shrink.
        backend.setUserInfo(me[0], "bg_img", new ArrayList<>(pictures));
        HBMainActivity main = startMain();
        GridView grid = mineTab(main).getView().findViewById(R.id.gridViewHeader);
        // Pending requests are finished so the header grid has its two pictures before position 1
        // is tapped.
        finishRequests();
        grid.performItemClick(null, 1, 0);
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        ShowImageGalleryActivity gallery = Robolectric.buildActivity(ShowImageGalleryActivity.class, open).setup().get();
        // Each pass deletes the picture on screen and confirms the dialog. Two passes empty the
        // gallery.
        for (int i = 0; i < 2; i++) {
            gallery.findViewById(R.id.tvDel).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.exit_dialog_commit).performClick();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        Intent deleted = shadowOf(gallery).getResultIntent();
        // The deleted URLs come back in the order removed: first the opened second picture, then
        // the first.
        assertEquals(Arrays.asList(pictures.get(1), pictures.get(0)), deleted.getStringArrayListExtra("arr"));
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, deleted);
        // Passing the gallery's result to the Mine tab must clear both pictures from the backend's
        // bg_img.
        await(() -> ((List<?>) backend.userInfo(me[0], "bg_img")).isEmpty());
    }

    /** The thread that last read the microphone: the recorder's. */
    static volatile Thread recorder;

    /**
     * A phone with its SD card in and a voice at the microphone: a 440 Hz tone, delivered at the pace of
     * 8 kHz recording in real time (a read returns once its samples' time has passed).
     */
    static void speak() {
        // Recording needs external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            int t;
            long due;

            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                // Recorded on each read so holdToRecord can later wait for this thread to end. The
                // field is volatile because the test thread reads it.
                recorder = Thread.currentThread();
                // t counts samples across reads, so the sine continues smoothly from one buffer to
                // the next. The amplitude is 8000 of the 16-bit range.
                for (int i = 0; i < size; i++) buffer[offset + i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * t++ / 8000));
                // 125000 ns is one sample at 8 kHz, so a read of 1024 samples becomes due 128 ms
                // later. Taking the max with now keeps slow callers from building up a backlog of
                // instant reads.
                due = Math.max(due, System.nanoTime()) + size * 125000L;
                // parkNanos may return early, so the loop parks again until the due time has truly
                // passed.
                for (long left; (left = due - System.nanoTime()) > 0;) LockSupport.parkNanos(left);
                return size;
            }
        });
    }

    static void touch(View view, int action) {
        // The event is built with down time 0, event time 0, at coordinates 0,0 and with no meta
        // state. Only the action differs between press and release.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    /**
     * Holds the record button for the given seconds of the screen's own timer, then lets go and waits
     * until the recorder has written its file and ended.
     */
    static void holdToRecord(View button, Callable<Integer> seconds, int hold) throws Exception {
        touch(button, MotionEvent.ACTION_DOWN);
        // Both waits poll the screen's own seconds counter, which advances at the real-time pace
        // of the recording source.
        await(() -> seconds.call() >= hold / 2);
        await(() -> seconds.call() >= hold);
        touch(button, MotionEvent.ACTION_UP);
        // Precondition: at least one microphone read must have happened, since recorder is null
        // until then.
        await(() -> !recorder.isAlive());
    }

    /**
     * These are the Layer III bitrates in kbps, by header index, for MPEG-1 and for MPEG-2 and
     * 2.5. Index 0 is 0, and that case is rejected by the header check below.
     */
    static final int[] KBPS_MPEG1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320},
            KBPS_MPEG2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};

    /** Seconds of sound in MP3 bytes, walking their MPEG audio Layer III frames header by header to the end. */
    static double mp3Seconds(byte[] data) {
        double seconds = 0;
        int at = 0;
        // Frames are read while a full 4-byte header remains. A shorter tail ends the loop and is
        // then caught by the final length check.
        while (at + 4 <= data.length) {
            // The first 11 bits of each frame header must all be set: the whole first byte and the
            // top three bits of the second.
            assertTrue("frame sync at " + at, (data[at] & 0xFF) == 0xFF && (data[at + 1] & 0xE0) == 0xE0);
            // version 3 MPEG-1, 2 MPEG-2, 0 MPEG-2.5; layer 1 is Layer III
            int version = data[at + 1] >> 3 & 3, layer = data[at + 1] >> 1 & 3;
            int bitrate = data[at + 2] >> 4 & 15, rate = data[at + 2] >> 2 & 3, padding = data[at + 2] >> 1 & 1;
            // Version 1 and sample-rate index 3 are reserved, and bitrate index 15 is invalid.
            // Index 0, free format, has no length to compute.
            assertTrue("frame header at " + at, version != 1 && layer == 1 && bitrate > 0 && bitrate < 15 && rate < 3);
            // MPEG-2 halves the base rate and MPEG-2.5 quarters it. Index 2 under MPEG-2.5, for
            // example, gives 32000 >> 2 = 8000 Hz.
            int hz = new int[] {44100, 48000, 32000}[rate] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
            int samples = version == 3 ? 1152 : 576;
            // The frame length is samples/8 times bitrate over rate, plus the padding byte. For
            // MPEG-2.5 at 32 kbps and 8000 Hz that is 72 * 32000 / 8000 = 288 bytes, each holding
            // 576 / 8000 = 0.072 s of sound.
            at += samples / 8 * (version == 3 ? KBPS_MPEG1 : KBPS_MPEG2)[bitrate] * 1000 / hz + padding;
            seconds += (double) samples / hz;
        }
        // The frames must end exactly at the last byte. Trailing data, such as a tag or a cut-off
        // frame, fails here.
        assertEquals("bytes after the last frame", data.length, at);
        return seconds;
    }

    static byte[] download(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // readAllBytes reads the whole response until the stream ends.
            return in.readAllBytes();
        }
    }

    @Test
    public void recordVoiceIntroductionAsMp3() throws Exception {
        String[] me = signIn("13800000701", "阿杰");
        speak();
        // The path extra is set to null explicitly, so the screen picks its own file. Its location
        // is read back through audioRecorder.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordAudioActivity.class).putExtra("path", (String) null);
        RecordAudioActivity record = Robolectric.buildActivity(RecordAudioActivity.class, intent).setup().get();
        holdToRecord(record.findViewById(R.id.imgRecord), () -> record.recordSeconds, 10);
        assertEquals(View.VISIBLE, record.findViewById(R.id.btnNext).getVisibility());
        byte[] recorded = Files.readAllBytes(new File(record.audioRecorder.getRecordPath()).toPath());
        // Ten seconds of holding must yield about ten seconds of MP3, within 1.5 s. mp3Seconds
        // also checks that the file is a clean frame sequence.
        assertEquals(10, mp3Seconds(recorded), 1.5);

        record.findViewById(R.id.btnNext).performClick();
        await(record::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String media = (String) ((List<?>) backend.userInfo(me[0], "media")).get(0);
        // The uploaded file must be byte-for-byte the one recorded.
        assertTrue(Arrays.equals(recorded, download(media)));
    }

    /** The camera: writes a photo where the screen asked and answers RESULT_OK. */
    static void takePhoto(Activity caller) throws Exception {
        Intent capture = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The photo must go where EXTRA_OUTPUT points. Parent folders are created because the
        // screen may name a folder that does not exist yet.
        File file = new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        file.getParentFile().mkdirs();
        // Files.copy throws FileAlreadyExistsException if the target exists, so each capture must
        // name a new file.
        Files.copy(new File(photos().get(0)).toPath(), file.toPath());
        // The data intent is null because the picture is already on disk at the requested
        // location.
        shadowOf(caller).receiveResult(capture, Activity.RESULT_OK, null);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void applyForVipCertification() throws Exception {
        String[] me = signIn("13800000801", "阿杰");
        speak();
        // With vip set to 0 the first screen's button moves on to the photo step. The pending case
        // is checked in the short-recordings test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VApproveFirstActivity.class).putExtra("vip", 0);
        VApproveFirstActivity first = Robolectric.buildActivity(VApproveFirstActivity.class, intent).setup().get();
        first.findViewById(R.id.button).performClick();
        VApprovePicActivity pic = Robolectric.buildActivity(VApprovePicActivity.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
        pic.findViewById(R.id.tvTk).performClick();
        takePhoto(pic);
        // The button label changes to the retake wording only once the captured photo has been
        // handled.
        await(() -> pic.tkTextView.getText().toString().equals("点击重新拍摄"));
        pic.findViewById(R.id.button).performClick();

        VApproveAudioActivity audio = Robolectric.buildActivity(VApproveAudioActivity.class,
                shadowOf(pic).getNextStartedActivity()).setup().get();
        holdToRecord(audio.findViewById(R.id.imgRecord), () -> audio.recordSeconds, 10);
        audio.findViewById(R.id.btnNext).performClick();

        VApproveCommitActivity commit = Robolectric.buildActivity(VApproveCommitActivity.class,
                shadowOf(audio).getNextStartedActivity()).setup().get();
        commit.findViewById(R.id.tvTk).performClick();
        ((ListView) commit.popupWindow.getContentView().findViewById(R.id.listView)).performItemClick(null, 1, 0);
        pickInAlbum(commit, 1);
        commit.findViewById(R.id.btnCommit).performClick();
        await(commit::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.userInfo(me[0], "vip_pending"));
        Map<String, List<String>> media = (Map<String, List<String>>) backend.userInfo(me[0], "vip_media");
        // Two images are expected: the camera photo from the photo step and the album picture from
        // the commit step.
        assertEquals(2, media.get("image").size());
        assertEquals(10, mp3Seconds(download(media.get("audio").get(0))), 1.5);
    }

    /** A toy on a user's profile as connecting it leaves it there. */
    static void ownsToy(String uid, int type, String name, String link) {
        // A LinkedHashMap keeps the fields in the order they are put, for whatever reads them back
        // in order.
        Map<String, Object> toy = new java.util.LinkedHashMap<>();
        toy.put("app_light", 1);
        toy.put("id", type);
        toy.put("device_name", name);
        toy.put("app_thumb", backend.baseUrl() + "/files/device" + type + ".png");
        toy.put("link", link);
        // The whole device_list is replaced with a one-toy list, so a second call for the same uid
        // keeps only the last toy.
        backend.setUserInfo(uid, "device_list", new ArrayList<>(Arrays.asList(toy)));
    }

    @Test
    public void viewMyToysAndSomeoneElses() throws Exception {
        String[] red = signIn("13800000902", "小红");
        ownsToy(red[0], 2, "魔力棒", "");
        String[] me = signIn("13800000901", "阿杰");
        // Only this account's toy has a non-empty link. The later clicks check that a link opens a
        // screen and an empty one does not.
        ownsToy(me[0], 1, "魔力蛋", backend.baseUrl() + "/shop/egg");
        HBMainActivity main = Robolectric.buildActivity(HBMainActivity.class).setup().get();
        ViewGroup myToys = mineTab(main).getView().findViewById(R.id.toy_liner);
        await(() -> myToys.getChildCount() == 1);
        myToys.performClick();
        ToyActivity mine = Robolectric.buildActivity(ToyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        GridView grid = mine.findViewById(R.id.toy_gridview);
        assertEquals("我的玩具", ((TextView) mine.findViewById(R.id.toy_title)).getText().toString());
        assertEquals("[魔力蛋]", texts(row(grid, 0)).toString());
        grid.performItemClick(null, 0, 0);
        // Tapping a toy with a link starts a screen carrying that link as its link extra.
        assertEquals(backend.baseUrl() + "/shop/egg", shadowOf(mine).getNextStartedActivity().getStringExtra("link"));

        Intent home = new Intent(RuntimeEnvironment.getApplication(), PersonalHomePage.class).putExtra("uid", red[0]);
        PersonalHomePage page = Robolectric.buildActivity(PersonalHomePage.class, home).setup().get();
        ViewGroup hisToys = page.findViewById(R.id.toy_liner);
        await(() -> hisToys.getChildCount() == 1);
        hisToys.performClick();
        ToyActivity his = Robolectric.buildActivity(ToyActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("Ta的玩具", ((TextView) his.findViewById(R.id.toy_title)).getText().toString());
        GridView hisGrid = his.findViewById(R.id.toy_gridview);
        assertEquals("[魔力棒]", texts(row(hisGrid, 0)).toString());
        // Drains every intent already queued on this screen's shadow, so the final null check sees
        // only what the toy tap starts.
        while (shadowOf(his).getNextStartedActivity() != null) {
            // screens opened earlier in this test
        }
        hisGrid.performItemClick(null, 0, 0);
        // The other account's toy has an empty link, so tapping it must start nothing.
        assertEquals(null, shadowOf(his).getNextStartedActivity());
    }

    @Test
    public void publishNeedsTextOrPhotoAndTakesAtMostThreePhotos() throws Exception {
        String[] me = signIn("13800001001", "阿杰");
        photos();
        FocusPublishActivity publish = Robolectric.buildActivity(FocusPublishActivity.class).setup().get();
        publish.findViewById(R.id.btnPublish).performClick();
        // With no text and no picture, publishing only shows a toast and the screen stays open.
        assertEquals("说点什么吧...", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
        GridView grid = publish.findViewById(R.id.gridView);
        grid.performItemClick(null, 0, 0);
        pickInAlbum(publish, 4);
        // Four picks still leave three cells. The third holds a picture with its add view hidden,
        // so the grid stops at three.
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(View.GONE, row(grid, 2).findViewById(R.id.layAdd).getVisibility());
        publish.findViewById(R.id.btnPublish).performClick();
        await(publish::isFinishing);
        assertEquals(3, ((List<?>) lastPost(me).get("images")).size());
        // A post with pictures alone is stored with empty content.
        assertEquals("", lastPost(me).get("content"));
    }

    @Test
    public void onlyThePosterIsOfferedToDeleteComments() throws Exception {
        backend.addTimeline(signIn("13800001101", "阿杰")[0], "有人吗");
        signIn("13800001102", "小红");
        FocusDetailActivity detail = openNewestPost();
        detail.editText.setText("我在");
        detail.findViewById(R.id.btn_send).performClick();
        await(() -> detail.comments.size() == 1);
        ListView comments = detail.findViewById(R.id.listView);
        // The latest dialog is captured before the tap; it may be null. An unchanged reference
        // afterwards shows that tapping a comment on someone else's post opened no dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        comments.performItemClick(row(comments, 1), 1, 0);
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void shortRecordingsAreDroppedAndVipStepsNeedTheirInput() throws Exception {
        signIn("13800001201", "阿杰");
        speak();
        RecordAudioActivity record = Robolectric.buildActivity(RecordAudioActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecordAudioActivity.class)).setup().get();
        // Holding for 2 seconds is too short for the screen to keep the recording.
        holdToRecord(record.findViewById(R.id.imgRecord), () -> record.recordSeconds, 2);
        assertEquals("录音时间太短", ShadowToast.getTextOfLatestToast());
        // The too-short file must be removed, not just hidden from the next step.
        assertFalse(new File(record.audioRecorder.getRecordPath()).exists());
        assertEquals(View.GONE, record.findViewById(R.id.btnNext).getVisibility());

        VApprovePicActivity pic = Robolectric.buildActivity(VApprovePicActivity.class).setup().get();
        pic.findViewById(R.id.button).performClick();
        assertEquals("请先拍摄认证照片", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(pic).getNextStartedActivity());

        Intent pending = new Intent(RuntimeEnvironment.getApplication(), VApproveFirstActivity.class).putExtra("vip", 1);
        VApproveFirstActivity first = Robolectric.buildActivity(VApproveFirstActivity.class, pending).setup().get();
        first.findViewById(R.id.button).performClick();
        // With vip set to 1 the button shows the pending label and starts nothing.
        assertEquals("审核中", ((TextView) first.findViewById(R.id.button)).getText().toString());
        assertEquals(null, shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void browseTimelineAndFollowFromNewest() throws Exception {
        String[] red = signIn("13800000102", "小红");
        backend.addTimeline(red[0], "今天去海边了");
        backend.addTimeline(signIn("13800000103", "小明")[0], "周末有人一起爬山吗");
        signIn("13800000101", "阿杰");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FocusActivity.class).putExtra("comment", 0);
        FocusActivity focus = Robolectric.buildActivity(FocusActivity.class, intent).setup().get();
        ListView mine = focus.findViewById(R.id.listMyFocus), newest = focus.findViewById(R.id.listNew);
        // The followed list is loaded on open. It is empty because this account follows no one
        // yet.
        await(() -> focus.myFocusLoaded);
        assertEquals(0, mine.getAdapter().getCount());

        focus.findViewById(R.id.tvNewDynamic).performClick();
        await(() -> focus.newDynamicLoaded);
        // The newest post is listed first, and each row offers a follow action next to the
        // poster's name.
        assertTrue(shown(newest), shown(newest).matches("(?s)\\[小明, \\+关注, 周末有人一起爬山吗.*\\n\\[小红, \\+关注, 今天去海边了.*"));
        // This follows the poster of the older post, in row 1. The rows are rebuilt afterwards, so
        // the check below sees the followed label.
        row(newest, 1).findViewById(R.id.layAddFocus).performClick();
        // Following adds that poster's post to the followed list, which grows from 0 to 1.
        await(() -> mine.getAdapter().getCount() == 1);
        assertTrue(texts(row(newest, 1)).contains("已关注"));
        assertTrue(shown(mine), shown(mine).contains("今天去海边了"));
    }
}
