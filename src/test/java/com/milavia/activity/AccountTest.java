/*
 * Drives the account screens under Robolectric against the backend inherited from AppTestSupport,
 * building each activity with start and steering it only through its views, then checking started
 * intents, toasts, stored preferences and the IM client. Activities built this way do not hand
 * results to each other, so a test forwards a finished screen's result code and intent to the
 * screen that started it with receiveResult before checking the next step. The static helpers keep
 * no state of their own; await (inherited) waits until a condition holds, while later advances the
 * main looper's clock for delayed messages. Two tests change a shared setting, the QQ account or
 * the backend version, and put it back in a finally block.
 */
package com.milavia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.milavia.AppTestSupport;
import com.milavia.hackbuteer.R;
import com.milavia.service.SingleThreadDownloadService;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.CryptoUtil;
import com.milavia.utils.FileUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipFile;

/** Start-up chain and the account jobs: log in, register, passwords, profile, log out, PIN, updates. */
public class AccountTest extends AppTestSupport {

    /**
     * setup runs create, start and resume, so the activity's views exist and the requests its
     * start-up sends are already under way when this returns.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the next screen the activity opens. */
    static Intent next(Activity a) throws Exception {
        // A one-slot array lets the lambda keep the intent it pops, since a lambda may only
        // capture effectively final locals; getNextStartedActivity removes the intent it returns,
        // so a later call sees the following one.
        Intent[] found = new Intent[1];
        await(() -> (found[0] = shadowOf(a).getNextStartedActivity()) != null);
        return found[0];
    }

    static void fill(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static void awaitToast(String text) throws Exception {
        // Only the latest toast is compared, so an earlier toast with the same text no longer
        // counts once another has been shown.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lets the main looper's clock run on, for the screens' delayed messages. */
    static void later(long ms) {
        // With 0 ms only the tasks already due are run, which is how the tab test lets a fragment
        // finish building its view.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    static AppPreferences prefs() {
        return AppPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Fills the login screen and presses login. */
    static LoginActivity logIn(String phone, String password) {
        // Each call builds a fresh LoginActivity, so repeated logins within one test share no
        // field contents.
        LoginActivity login = start(LoginActivity.class, new Intent());
        fill(login, R.id.username, phone);
        fill(login, R.id.password, password);
        click(login, R.id.login_btn);
        return login;
    }

    /** Types digits on a PIN keypad (cells 0-8 = 1-9, cell 10 = 0). */
    static void typePin(Activity a, String pin) throws Exception {
        GridView grid = (GridView) a.findViewById(R.id.keyboard_gridview);
        for (char c : pin.toCharArray()) {
            // Maps a digit to its keypad cell: '1' to '9' give 0 to 8 by subtracting '1', and '0'
            // gives 10; for "2580" the cells pressed are 1, 4, 7 and 10, and cell 9 is never
            // pressed.
            int cell = c == '0' ? 10 : c - '1';
            grid.performItemClick(null, cell, cell);
        }
    }

    /**
     * Depth-first search that returns the root itself if it has the type, else the first match
     * among the children in child order, or null; visibility is not checked, so a hidden view can
     * be returned.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the picture captcha with getcode_btn, types the picture code and waits for the SMS code. */
    static String smsCode(Activity a, String phone) throws Exception {
        fill(a, R.id.editPhone, phone);
        click(a, R.id.getcode_btn);
        // The captcha dialog is read straight after the click, so it must be showing by then; the
        // wait below covers only the backend creating the picture code for this phone.
        Dialog dialog = ShadowDialog.getLatestDialog();
        await(() -> backend.lastImageCode(phone) != null);
        // Fills the first EditText and presses the first Button found in the dialog's view tree,
        // so this relies on the confirm button being the first Button there.
        find(dialog.getWindow().getDecorView(), EditText.class).setText(backend.lastImageCode(phone));
        find(dialog.getWindow().getDecorView(), Button.class).performClick();
        await(() -> !dialog.isShowing());
        // The SMS code is read only after the dialog has closed; it is whatever the backend last
        // recorded for this phone.
        return backend.lastSmsCode(phone);
    }

    /** Log in and the main screen: login → IM login → HBMainActivity, whose four tabs come up with the backend's data. */
    @Test
    public void logInOpensMainScreenWithItsTabs() throws Exception {
        // The password is stored already passed through CryptoUtil.encrypt, and the returned array
        // holds the new account's uid at index 0.
        String[] user = backend.addUser("13800000001", CryptoUtil.encrypt("secret1"), "小明");
        Intent main = next(logIn("13800000001", "secret1"));
        assertEquals(HBMainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(user[0], prefs().getUid());
        // The IM client's current user must be that same uid, which shows the IM login ran with
        // the backend's id before the main screen was started.
        assertEquals(user[0], EMClient.getInstance().getCurrentUser());
        assertTrue(prefs().isLoggedIn());
        // next only returns the intent, so the main screen is built here from it.
        HBMainActivity home = start(HBMainActivity.class, main);
        // Each tab is recognised by a text only its content shows, and waited for because that
        // content comes from the backend after the tab opens.
        await(() -> texts(home.getWindow().getDecorView()).contains("排行榜"));
        home.findViewById(R.id.hb_inter).performClick();
        await(() -> texts(home.getWindow().getDecorView()).contains("高潮"));
        home.findViewById(R.id.hb_message).performClick();
        await(() -> texts(home.getWindow().getDecorView()).contains("好友申请"));
        home.findViewById(R.id.hb_mine).performClick();
        // Runs the due main-looper tasks so the Mine fragment's view exists before its ListView is
        // searched.
        later(0);
        ListView posts = find(home.currentFragment.getView(), ListView.class);
        // Row 0 is built straight from the adapter rather than taken from the list on screen, and
        // the wait below polls that row's nickname view.
        TextView nick = (TextView) posts.getAdapter().getView(0, null, posts).findViewById(R.id.tvNick);
        await(() -> "小明".equals(nick.getText().toString()));
    }

    /** QQ sign-in is cancelled without an account; with one, openlogin makes the account and asks for the profile. */
    @Test
    public void thirdPartyLogIn() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        // No QQ account is set yet, so the sign-in answers with a cancel and the cancel toast is
        // expected.
        click(login, R.id.login_qq);
        awaitToast("授权取消");
        Map<String, String> qq = new HashMap<String, String>();
        qq.put("openid", "qq-openid-1");
        qq.put("screen_name", "企鹅");
        qq.put("profile_image_url", backend.baseUrl() + "/files/qq.png");
        qq.put("gender", "男");
        // From here the QQ sign-in hands back this map as the account's data.
        UMShareAPI.setAccount(SHARE_MEDIA.QQ, qq);
        try {
            click(login, R.id.login_qq);
            Intent complete = next(login);
            assertEquals(CompleteUserActivity.class.getName(), complete.getComponent().getClassName());
            assertEquals("企鹅", complete.getStringExtra("nick"));
            // The map's gender value arrives in the completion intent as sex 2.
            assertEquals(2, complete.getIntExtra("sex", 0));
            assertEquals(backend.baseUrl() + "/files/qq.png", complete.getStringExtra("img_url"));

            // with no network the dialog closes and the failure shows
            finishRequests();
            backend.stop();
            click(login, R.id.login_qq);
            awaitToast("失败");
            assertFalse(login.loadingDialog.isShowing());
        } finally {
            // The account is set through a static call, so it is cleared in finally to keep QQ
            // sign-in cancelling for later tests even when an assertion fails.
            UMShareAPI.setAccount(SHARE_MEDIA.QQ, null);
        }
    }

    /** Register with phone, picture and SMS code; result 200 logs the new account in, which then completes its profile. */
    @Test
    public void registerWithSmsCodeLogsIn() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.login_register);
        // The intent is kept because receiveResult must be given the very intent that started
        // RegisterActivity.
        Intent intent = next(login);
        RegisterActivity register = start(RegisterActivity.class, intent);
        String code = smsCode(register, "13800000003");
        fill(register, R.id.editCode, code);
        fill(register, R.id.editPwd, "newpass3");
        // Choosing woman here is what makes the completion intent carry sex 1 below.
        click(register, R.id.register_woman);
        click(register, R.id.btnRegister);
        // Waits until the screen has called finish, after which its result code no longer changes.
        await(register::isFinishing);
        assertEquals(200, shadowOf(register).getResultCode());
        // Hands the register screen's result to the login screen as the system would; result 200
        // makes it log the new account in and open CompleteUserActivity.
        shadowOf(login).receiveResult(intent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        Intent complete = next(login);
        assertEquals(CompleteUserActivity.class.getName(), complete.getComponent().getClassName());
        assertEquals("13800000003", complete.getStringExtra("mobile"));
        assertEquals(1, complete.getIntExtra("sex", 0));
        // The account stored in preferences is the phone just registered.
        assertEquals("13800000003", prefs().getAccount());
    }

    /** A new password by SMS code; result 300 puts the phone on the login screen, and the new password logs in. */
    @Test
    public void resetPasswordBySmsCode() throws Exception {
        backend.addUser("13800000004", CryptoUtil.encrypt("oldpass4"), "小四");
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.login_froget_password);
        Intent intent = next(login);
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class, intent);
        // smsCode runs inside fill, so the code is fetched and typed before the new password.
        fill(forget, R.id.editCode, smsCode(forget, "13800000004"));
        fill(forget, R.id.editPwd, "newpass4");
        click(forget, R.id.save_btn);
        await(forget::isFinishing);
        // Result 300 is handed back to the login screen, which puts the phone into its username
        // field, as asserted below.
        shadowOf(login).receiveResult(intent, shadowOf(forget).getResultCode(), shadowOf(forget).getResultIntent());
        assertEquals(300, shadowOf(forget).getResultCode());
        assertEquals("13800000004", ((EditText) login.findViewById(R.id.username)).getText().toString());
        // Only the password is typed; the username comes from the returned result.
        fill(login, R.id.password, "newpass4");
        click(login, R.id.login_btn);
        assertEquals(HBMainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    /** First login of an unfinished profile → CompleteUserActivity (photo, nickname, sex) → result → main screen. */
    @Test
    public void completeProfileOnFirstLogin() throws Exception {
        String[] user = backend.addUser("13800000005", CryptoUtil.encrypt("pass5"), "");
        // is_perfect 0 marks the profile unfinished, which sends this login to
        // CompleteUserActivity instead of the main screen.
        backend.setUserInfo(user[0], "is_perfect", 0);
        LoginActivity login = logIn("13800000005", "pass5");
        Intent intent = next(login);
        CompleteUserActivity complete = start(CompleteUserActivity.class, intent);
        // Pressing register before any photo is chosen must be refused with the register_ws_header
        // toast.
        click(complete, R.id.btnRegister);
        awaitToast(complete.getString(R.string.register_ws_header));
        click(complete, R.id.layHeader);
        ((ListView) complete.popupWindow.getContentView().findViewById(R.id.listView)).performItemClick(null, 0, 0);
        Intent camera = shadowOf(complete).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The photo file at imagePath is written before the camera result is sent, because the
        // screen takes the photo from that path; an 8×8 JPEG is enough.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(complete.imagePath));
        shadowOf(complete).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(complete).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(complete).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("done", true));
        fill(complete, R.id.editNick, "新昵称");
        click(complete, R.id.layWoman);
        click(complete, R.id.btnRegister);
        await(complete::isFinishing);
        // Forwarding the completion result lets the login screen go on to HBMainActivity.
        shadowOf(login).receiveResult(intent, shadowOf(complete).getResultCode(), shadowOf(complete).getResultIntent());
        assertEquals(HBMainActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals("新昵称", prefs().getNickname());
        // Choosing woman stores sex 1, the same value register_woman gives above.
        assertEquals(1, prefs().getSex());
    }

    /** Change password; the new one then logs in. */
    @Test
    public void changePassword() throws Exception {
        signIn("13800000006", "小六");
        ChangePassword change = start(ChangePassword.class, new Intent());
        // The test takes 123456 as the password signIn gave the account.
        fill(change, R.id.old_psw, "123456");
        fill(change, R.id.new_psw_ed, "654321");
        fill(change, R.id.confirm_psw, "654321");
        click(change, R.id.save_btn);
        awaitToast("密码修改成功");
        // A fresh login with the new password must reach the main screen.
        assertEquals(HBMainActivity.class.getName(), next(logIn("13800000006", "654321")).getComponent().getClassName());
    }

    /** Log out from the settings clears the session and the IM login and opens the login screen. */
    @Test
    public void logOut() throws Exception {
        signIn("13800000007", "小七");
        MySettingActivity settings = start(MySettingActivity.class, new Intent());
        click(settings, R.id.login_out);
        assertEquals(LoginActivity.class.getName(), next(settings).getComponent().getClassName());
        // Logging out leaves the token and uid as empty strings, not null.
        assertEquals("", prefs().getToken());
        assertEquals("", prefs().getUid());
        assertFalse(prefs().isLoggedIn());
        assertFalse(EMClient.getInstance().isConnected());
        // The settings screen finishes itself after starting the login screen.
        assertTrue(settings.isFinishing());
    }

    /** PIN and the start-up chain: set a PIN in the settings; the splash then asks for it before the main screen. */
    @Test
    public void pinSetThenAskedAtStart() throws Exception {
        signIn("13800000008", "小八");
        MySettingActivity settings = start(MySettingActivity.class, new Intent());
        // Turning the switch on opens ProtectActivity to set the PIN.
        click(settings, R.id.switchImageProtect);
        Intent intent = next(settings);
        ProtectActivity protect = start(ProtectActivity.class, intent);
        typePin(protect, "2580");
        // Runs the screen's delayed messages of up to 300 ms, which switch it to the prompt for
        // the second entry.
        later(300);
        assertTrue(texts(protect.getWindow().getDecorView()).contains("请再次输入密码"));
        typePin(protect, "2580");
        // A matching second entry finishes the screen at once, without advancing the clock.
        assertTrue(protect.isFinishing());
        shadowOf(settings).receiveResult(intent, shadowOf(protect).getResultCode(), null);
        // The settings switch shows "selected" only once the PIN screen's result has been
        // forwarded.
        assertEquals("selected", settings.findViewById(R.id.switchImageProtect).getTag());
        MiniLaunchActivity splash = start(MiniLaunchActivity.class, new Intent());
        // With a PIN set, the splash goes to LoadProtectActivity instead of straight to the main
        // screen.
        Intent gate = next(splash);
        assertEquals(LoadProtectActivity.class.getName(), gate.getComponent().getClassName());
        LoadProtectActivity pin = start(LoadProtectActivity.class, gate);
        typePin(pin, "2580");
        assertEquals(HBMainActivity.class.getName(), next(pin).getComponent().getClassName());
    }

    /** The same version is up to date; a newer one brings the update dialog (download, then the splash goes on) and the settings' offer, whose download lands the whole apk. */
    @Test
    public void versionCheck() throws Exception {
        signIn("13800000009", "小九");
        MySettingActivity settings = start(MySettingActivity.class, new Intent());
        click(settings, R.id.layCheck);
        // The backend starts at the version the finally block restores, so this check finds no
        // update.
        awaitToast("已是最新版本");
        backend.setVersion("3.9.9");
        try {
            MiniLaunchActivity splash = start(MiniLaunchActivity.class, new Intent());
            // The update dialog comes from the splash's version request, so the test waits until
            // one is showing.
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals("发现新版本3.9.9，是否更新？", ((TextView) update.findViewById(R.id.exit_dialog_title)).getText().toString());
            // Real time passes and then the due looper tasks run, so a timed move to the next
            // screen would have happened by now; none may happen while the dialog is open.
            Thread.sleep(2500);
            later(0);
            assertNull(shadowOf(splash).getNextStartedActivity());
            update.findViewById(R.id.exit_dialog_commit).performClick();
            // Confirming starts the download service with the apk's backend URL as path and also
            // lets the splash go on to the main screen.
            assertEquals(backend.baseUrl() + "/files/hackbuteer.apk", shadowOf(splash).getNextStartedService().getStringExtra("path"));
            assertEquals(HBMainActivity.class.getName(), next(splash).getComponent().getClassName());
            click(settings, R.id.layCheck);
            await(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发现新版本3.9.9，是否更新？"));
            // confirmed, the service downloads the whole apk and opens the installer with it
            ShadowDialog.getLatestDialog().findViewById(R.id.exit_dialog_commit).performClick();
            // Robolectric does not run a started service by itself, so the service is built from
            // the started intent and its intent handled here.
            SingleThreadDownloadService download = Robolectric.buildIntentService(SingleThreadDownloadService.class,
                    shadowOf(settings).getNextStartedService()).create().handleIntent().get();
            try (ZipFile apk = new ZipFile(FileUtil.rootPath + "hackbuteer.apk")) {
                // Opening the file as a zip and finding AndroidManifest.xml shows the apk arrived
                // whole rather than cut off.
                assertNotNull(apk.getEntry("AndroidManifest.xml"));
            }
            // The installer is opened with a file URI pointing at the downloaded apk.
            assertEquals("file://" + FileUtil.rootPath + "hackbuteer.apk", shadowOf(download).getNextStartedActivity().getDataString());
            // 3.10.0 is newer than 3.9.8 too, though it sorts before it as text
            backend.setVersion("3.10.0");
            start(MiniLaunchActivity.class, new Intent());
            await(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发现新版本3.10.0，是否更新？"));
        } finally {
            // Restores the version the other tests expect the backend to report.
            backend.setVersion("3.9.8");
        }
    }

    /** Login rules: empty phone, empty password and a wrong password keep the login screen and store no session. */
    @Test
    public void logInRejectsEmptyFieldsAndWrongPassword() throws Exception {
        String[] user = backend.addUser("13800000010", CryptoUtil.encrypt("right10"), "小十");
        // Each logIn builds a new login screen, so every rule is checked on an untouched screen.
        logIn("", "right10");
        awaitToast("请输入手机号");
        logIn("13800000010", "");
        awaitToast("请输入密码");
        LoginActivity login = logIn("13800000010", "wrong10");
        // Waits for the failed login request to end before checking that no screen was started and
        // that the uid was not stored.
        await(() -> !login.loadingDialog.isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(user[0].equals(prefs().getUid()));
    }

    /** A wrong SMS code registers nothing and resets no password. */
    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        // Built directly with register set to true, not reached from the login screen.
        RegisterActivity register = start(RegisterActivity.class, new Intent().putExtra("register", true));
        String code = smsCode(register, "13800000011");
        // Picks a code sure to differ from the real one: if the real code is 111111 the test types
        // 222222, otherwise 111111.
        fill(register, R.id.editCode, code.equals("111111") ? "222222" : "111111");
        fill(register, R.id.editPwd, "pass11");
        click(register, R.id.btnRegister);
        await(() -> !register.progressDialog.isShowing());
        // After the refused request the register screen stays open.
        assertFalse(register.isFinishing());
        backend.addUser("13800000012", CryptoUtil.encrypt("pass12"), "十二");
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class, new Intent());
        String code2 = smsCode(forget, "13800000012");
        fill(forget, R.id.editCode, code2.equals("111111") ? "222222" : "111111");
        fill(forget, R.id.editPwd, "hacked12");
        click(forget, R.id.save_btn);
        awaitToast("验证码错误");
        assertFalse(forget.isFinishing());
        // The old password still logs in, which shows the reset did not happen.
        assertEquals(HBMainActivity.class.getName(), next(logIn("13800000012", "pass12")).getComponent().getClassName());
    }

    /** PIN rules: two different entries save no PIN; a wrong PIN at start keeps the gate closed. */
    @Test
    public void pinMismatchAndWrongPin() throws Exception {
        ProtectActivity protect = start(ProtectActivity.class, new Intent());
        typePin(protect, "1234");
        later(300);
        assertTrue(texts(protect.getWindow().getDecorView()).contains("请再次输入密码"));
        typePin(protect, "4321");
        // A different second entry shows the mismatch message, keeps the screen open and leaves
        // isEnable at 0 in protectDB.
        assertTrue(texts(protect.getWindow().getDecorView()).contains("两次输入的密码不一致"));
        assertFalse(protect.isFinishing());
        assertEquals(0, protect.getSharedPreferences("protectDB", Context.MODE_PRIVATE).getInt("isEnable", 0));
        // Writes PIN 1234 and turns protection on straight into protectDB, the preference file
        // ProtectActivity uses, so the gate is tested without the setup flow.
        protect.getSharedPreferences("protectDB", Context.MODE_PRIVATE).edit().putInt("passsword", 1234).putInt("isEnable", 1).commit();
        LoadProtectActivity pin = start(LoadProtectActivity.class, new Intent());
        // 1235 differs from the stored 1234 only in its last digit.
        typePin(pin, "1235");
        assertTrue(texts(pin.getWindow().getDecorView()).contains("密码错误"));
        assertNull(shadowOf(pin).getNextStartedActivity());
        assertFalse(pin.isFinishing());
    }
}
