package com.bigkoo.convenientbanner;

import android.content.Context;
import android.view.View;

/**
 * Stands in for the banner library's page adapter; the app uses only its page holder interface
 * (names as the app uses them): a(Context) makes the page view, a(Context, int, T) fills it.
 */
public class CBPageAdapter {
    public interface a_2<T> {
        View a(Context context);

        void a(Context context, int position, T data);
    }
}
