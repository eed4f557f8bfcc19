package com.milavia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.view.View;
import android.widget.ListView;

import com.milavia.AppTestSupport;
import com.milavia.hackbuteer.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Timeline and profile jobs D1-D9: posts, comments, likes, my page, voice intro, VIP, toys. */
public class TimelineTest extends AppTestSupport {

    /** The row a list shows at this position, with its click listeners bound. */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** What a list shows, row by row. */
    static String shown(ListView list) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            all.append(texts(row(list, i))).append('\n');
        }
        return all.toString();
    }

    /** The phone's gallery: pictures written to files and listed by the media store. */
    public static class Gallery extends ContentProvider {
        static final List<String> pictures = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String path : pictures) cursor.addRow(new Object[] {path, "Camera"});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Puts pictures in the gallery and returns their paths. */
    static List<String> photos(int count) throws Exception {
        Gallery.pictures.clear();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("photo", ".png");
            FileOutputStream out = new FileOutputStream(file);
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            Gallery.pictures.add(file.getPath());
        }
        Robolectric.setupContentProvider(Gallery.class, "media");
        return Gallery.pictures;
    }

    /** Opens the album as the caller asked for it, picks the first pictures and hands them back. */
    static void pickInAlbum(Activity caller, int picks) {
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, request).setup().get();
        GridView grid = album.findViewById(R.id.gridV);
        for (int i = 0; i < picks; i++) grid.performItemClick(null, i, 0);
        album.findViewById(R.id.layDone).performClick();
        shadowOf(caller).receiveResult(request, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
    }

    @Test
    public void d2PublishTextWithPhotos() throws Exception {
        String[] me = signIn("13800000201", "阿杰");
        List<String> photos = photos(2);
        FocusPublishActivity publish = Robolectric.buildActivity(FocusPublishActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.editArticle)).setText("晒晒今天的照片");
        GridView grid = publish.findViewById(R.id.gridView);
        grid.performItemClick(null, 0, 0);
        pickInAlbum(publish, 2);
        assertEquals(3, grid.getAdapter().getCount());
        publish.findViewById(R.id.btnPublish).performClick();
        await(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> post = backend.postsOf(me[0]).get(0);
        assertEquals("晒晒今天的照片", post.get("content"));
        assertEquals(photos.size(), ((List<?>) post.get("images")).size());
    }

    @Test
    public void d1BrowseTimelineAndFollowFromNewest() throws Exception {
        String[] red = signIn("13800000102", "小红");
        backend.addTimeline(red[0], "今天去海边了");
        backend.addTimeline(signIn("13800000103", "小明")[0], "周末有人一起爬山吗");
        signIn("13800000101", "阿杰");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FocusActivity.class).putExtra("comment", 0);
        FocusActivity focus = Robolectric.buildActivity(FocusActivity.class, intent).setup().get();
        ListView mine = focus.findViewById(R.id.listMyFocus), newest = focus.findViewById(R.id.listNew);
        await(() -> focus.myFocusLoaded);
        assertEquals(0, mine.getAdapter().getCount());

        focus.findViewById(R.id.tvNewDynamic).performClick();
        await(() -> newest.getAdapter().getCount() == 2);
        assertTrue(shown(newest), shown(newest).startsWith("[小明, +关注, 周末有人一起爬山吗"));
        row(newest, 1).findViewById(R.id.layAddFocus).performClick();
        await(() -> mine.getAdapter().getCount() == 1);
        assertTrue(texts(row(newest, 1)).contains("已关注"));
        assertTrue(shown(mine), shown(mine).contains("今天去海边了"));
    }
}
