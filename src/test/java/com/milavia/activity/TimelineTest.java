package com.milavia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.milavia.AppTestSupport;
import com.milavia.hackbuteer.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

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
