/*
 * Drives the app through touches dispatched at window coordinates, so a control passes only when
 * it is laid out, shown, non-empty and whole inside the window. onScreen asserts those conditions
 * and returns the view. tap sends a down and an up to the root at the control's centre, then idles
 * the main looper. type taps a field before setting its text. The test signs in with a user added
 * to the backend, then checks and taps controls across the home tabs, ending on settings.
 */
package com.milavia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.milavia.AppTestSupport;
import com.milavia.hackbuteer.R;
import com.milavia.utils.CryptoUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The way in from the launcher on a phone of 360 by 740 dp, by touches at the places where the
 * controls are drawn: sign-in, the four tabs and their first controls, the friend filter, the
 * photo wall's add cell and the settings.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends AppTestSupport {

    /** The control, which must show with a size and lie whole on the screen. */
    static View onScreen(View root, int id) {
        View view = root.findViewById(id);
        // getResourceEntryName gives the id's name for the messages; it throws for an id that is
        // no resource, before the null check.
        String name = root.getResources().getResourceEntryName(id);
        assertTrue(name + " is not on this screen", view != null);
        return onScreen(view, name);
    }

    /**
     * Bounds are taken in window coordinates against the root view's size, so a control partly
     * clipped by the window fails too.
     */
    static View onScreen(View view, String name) {
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        // Example: a 100 px view at x 300 in a 360 px wide window ends at 400 and fails.
        assertTrue(name + " is off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
        return view;
    }

    static void tap(View root, int id) {
        tap(onScreen(root, id));
    }

    /** A finger put down and lifted on the middle of the control, sent to the window as the screen would. */
    static void tap(View view) {
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre of the control: a 200 by 48 px view at (40, 600) is touched at (140, 624).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events go to the root, not the view, so normal hit-testing decides who gets them;
        // the up comes 50 ms after the down, well short of a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A list answers a tap only after it has shown the row pressed.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /**
     * The tap proves the field is on screen; the text is then set directly rather than key by key.
     */
    static void type(View root, int id, String text) {
        tap(root, id);
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void fromTheLauncherByTouch() throws Exception {
        backend.addUser("13800000001", CryptoUtil.encrypt("secret1"), "小明");
        Intent signIn = AccountTest.next(AccountTest.start(MiniLaunchActivity.class, new Intent()));
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        LoginActivity login = AccountTest.start(LoginActivity.class, signIn);
        Dialog location = ShadowDialog.getLatestDialog();
        // The dialog may not be there; only one still showing is closed, with its cancel button.
        if (location != null && location.isShowing()) {
            tap(location.getWindow().getDecorView(), R.id.exit_dialog_cancel);
            assertFalse(location.isShowing());
        }
        View screen = login.getWindow().getDecorView();
        onScreen(screen, R.id.login_register);
        onScreen(screen, R.id.login_froget_password);
        type(screen, R.id.username, "13800000001");
        type(screen, R.id.password, "secret1");
        tap(screen, R.id.login_btn);
        HBMainActivity home = AccountTest.start(HBMainActivity.class, AccountTest.next(login));
        screen = home.getWindow().getDecorView();
        finishRequests();
        onScreen(screen, R.id.layFilter);
        onScreen(screen, R.id.btnSign);
        tap(screen, R.id.layFilter);
        // The filter shows a PopupWindow, taken as the latest one the application's shadow saw;
        // findViewById gives its first R.id.name view.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("全部", ((TextView) onScreen(filter.getContentView(), R.id.name)).getText().toString());
        filter.dismiss();

        tap(screen, R.id.hb_inter);
        onScreen(screen, R.id.hb_fragment_massage_power_lay);
        onScreen(screen, R.id.btnMassage);
        tap(screen, R.id.btnMusic);
        // The checked state shows the tap reached the button.
        assertTrue(((RadioButton) screen.findViewById(R.id.btnMusic)).isChecked());

        tap(screen, R.id.hb_message);
        onScreen(screen, R.id.fragmen_chat_rbtn_message);
        onScreen(screen, R.id.ignore_unread);
        tap(screen, R.id.fragmen_chat_rbtn_friends);
        assertTrue(((RadioButton) screen.findViewById(R.id.fragmen_chat_rbtn_friends)).isChecked());

        tap(screen, R.id.hb_mine);
        finishRequests();
        // getChildAt counts only the children laid out, so the grid must show at least eight cells
        // for index 7 to exist.
        tap(onScreen(((GridView) screen.findViewById(R.id.gridViewHeader)).getChildAt(7), "the photo wall's add cell"));
        PopupWindow photoSource = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        onScreen(photoSource.getContentView(), R.id.listView);
        photoSource.dismiss();
        tap(screen, R.id.tvSetting);
        // The settings screen comes as the intent the home screen started; the test checks its
        // class and then starts it itself.
        Intent settings = AccountTest.next(home);
        assertEquals(MySettingActivity.class.getName(), settings.getComponent().getClassName());
        onScreen(AccountTest.start(MySettingActivity.class, settings).getWindow().getDecorView(), R.id.login_out);
    }
}
