/*
 * Base activity that removes the window title, hides the navigation bar on Meizu-branded devices,
 * and reports pages to the Umeng analytics agent on resume and pause. It also keeps every created,
 * not yet destroyed instance in a static stack shared by all subclasses. Subclasses added in
 * onCreate are removed in onDestroy, and finishAll or finishRecentActivities close them as a
 * group.
 */
package com.milavia.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;

import com.umeng.analytics.MobclickAgent;

import java.util.Stack;

public class BaseFragmentActivity extends FragmentActivity {

    public static Stack<Activity> activityStack = null;//存放所有未finish的activity，在application退出的时候进行所有的finish

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestFeature must run before any content is set, which is why it precedes
        // super.onCreate and the subclass's setContentView; a later call throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Turns off the agent's automatic per-activity tracking so pages are reported manually in
        // onResume.
        MobclickAgent.openActivityDurationTrack(false);
        if (Build.BRAND.equals("Meizu")) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        // Created lazily by the first activity to start; every subclass instance pushes itself
        // here.
        activityStack.add(this);

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every subclass reports the same page name, "SplashScreen".
        MobclickAgent.onPageStart("SplashScreen");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityStack.remove(this);
    }

    public static void finishAll() {
        // Walks from the newest entry down. finish() only schedules destruction, so the stack is
        // cleared directly afterwards rather than waiting for each onDestroy.
        for (int i = activityStack.size() - 1; i >= 0; i--) {

            if (activityStack.get(i) != null) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    public void finishRecentActivities() {
        int count = activityStack.size();
        // Finishes the top three entries, e.g. size 5 finishes indices 4, 3 and 2. Needs at least
        // three entries, since a smaller stack drives the index below zero and Stack.get throws.
        // The entries stay until each onDestroy removes them.
        for (int i = count - 1; i >= count - 3; i--) {
            activityStack.get(i).finish();
        }
    }
}
