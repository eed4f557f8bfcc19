/*
 * Exercises the money and settings screens under Robolectric with Chinese resources, against the
 * backend inherited from AppTestSupport. Backend state that no screen makes, such as peas, gifts,
 * paid orders and withdrawals, is set up through the backend's helpers or by posting actions
 * straight to the API with call, in the jsonData form the app uses. Screens are built with open,
 * and a screen that one of them starts is built by next from the started intent after its class is
 * checked. Checks then look at shown text, toasts, the last URL a WebView was asked to load and
 * the data the backend stored.
 */
package com.milavia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.b;
import com.milavia.AppTestSupport;
import com.milavia.hackbuteer.R;
import com.milavia.hackbuteer.wxapi.WXPayEntryActivity;
import com.milavia.utils.AppPreferences;
import com.milavia.views.PullToRefreshView;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/** Gifts, charm/wealth, recharge, withdrawal, real-name data, mall, settings, help, about, feedback, YouTuber tasks, web pages. */
@Config(qualifiers = "zh-rCN")
public class MoneySettingsTest extends AppTestSupport {

    /** The payment stand-ins answer not installed / cancelled again after each test. */
    @After
    public void resetPayStandIns() {
        // Puts the WeChat API back to not installed and unpaid and b's result status back to
        // "6001", the state the tests that set neither rely on.
        WXAPIFactory.setInstalled(false);
        WXAPIFactory.setPaid(false);
        b.setResultStatus("6001");
    }

    /** Posts an action to the backend as the app does (jsonData field); returns the reply. */
    static String call(String action, String json) throws Exception {
        // The action goes in the a parameter of api.php with m=feeling, so any backend action can
        // be reached by name.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + "/api.php?m=feeling&a=" + action).openConnection();
        // Enabling output makes HttpURLConnection send a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // The body is a single form field, jsonData, holding the URL-encoded JSON; the stream
            // is closed before the reply is read so the request is complete.
            out.write(("jsonData=" + URLEncoder.encode(json, "UTF-8")).getBytes("UTF-8"));
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        // getInputStream throws on an HTTP error status, so such a reply fails the test rather
        // than being returned as text.
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            // Copies until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0;) reply.write(buf, 0, n);
        }
        // The reply is returned as raw text; callers search it for fields or parse it with
        // JSONObject.
        return reply.toString("UTF-8");
    }

    /** A second account gives me a gift (id 2 棒棒糖, 20 peas); returns the giver {uid, token}. */
    static String[] giftFrom(String phone, String nickname, String to) throws Exception {
        // The giver gets 100 peas, enough for gift 2 at 20, and a plain password since it never
        // logs in through the screens.
        String[] giver = backend.addUser(phone, "x", nickname);
        backend.addPeas(giver[0], 100);
        // The gift is sent with the giver's token, and the reply is not checked.
        call("addUserGift", "{\"token\":\"" + giver[1] + "\",\"uid\":\"" + to + "\",\"gift_id\":\"2\"}");
        return giver;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static boolean shows(Activity a, String text) {
        // Searches the whole window of the activity, so text in any shown part of the screen
        // counts.
        return find(a.getWindow().getDecorView(), text) != null;
    }

    /** The shown TextView whose text contains the given text, or null. */
    static TextView find(View view, String text) {
        // Invisible views and everything under them are skipped, so only shown text matches;
        // matching is by contains, so "3.9.8" also matches a longer label holding it.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void clickItem(AdapterView<?> list, int position) {
        // Builds the row view from the adapter and passes it with the position, for click
        // listeners that read the clicked view.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** The screen the given one started last, opened with the started Intent. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        // Pops the started intent and fails if it names another class; if nothing was started,
        // getComponent is called on null and the test fails there.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return open(screen, started);
    }

    static String loadedUrl(Activity a, int id) {
        // Robolectric's WebView shadow records the URL passed to loadUrl, so pages are checked by
        // URL without loading them.
        return shadowOf((WebView) a.findViewById(id)).getLastLoadedUrl();
    }

    @Test
    public void giftsIReceived() throws Exception {
        String[] me = signIn("13800000101", "小美");
        giftFrom("13800000102", "阿强", me[0]);
        GiftListActivity screen = open(GiftListActivity.class, intent(GiftListActivity.class)
                .putExtra("isSelf", true).putExtra("uid", me[0]));
        await(() -> shows(screen, "棒棒糖"));
        // One gift received, and its count is shown as the text "1".
        assertEquals(1, screen.gifts.size());
        assertEquals("1", screen.gifts.get(0).getGiftNum());
    }

    @Test
    public void charmAndWealthDetail() throws Exception {
        String[] me = signIn("13800000201", "小美");
        giftFrom("13800000202", "阿强", me[0]);
        // flag 1 opens the charm list and flag 2 the wealth list.
        CharmRichActivity charm = open(CharmRichActivity.class, intent(CharmRichActivity.class).putExtra("flag", 1));
        await(() -> shows(charm, "阿强"));
        assertTrue(shows(charm, "棒棒糖 x1"));
        // The 20-pea gift adds 20 to the receiver's charm.
        assertTrue(shows(charm, "魅力值+20"));
        String[] other = backend.addUser("13800000203", "x", "大刘");
        // Gives the signed-in user 10 peas to send gift 1 to a third account.
        backend.addPeas(me[0], 10);
        call("addUserGift", "{\"token\":\"" + me[1] + "\",\"uid\":\"" + other[0] + "\",\"gift_id\":\"1\"}");
        CharmRichActivity wealth = open(CharmRichActivity.class, intent(CharmRichActivity.class).putExtra("flag", 2));
        await(() -> shows(wealth, "大刘"));
        assertTrue(shows(wealth, "豪气值+10"));
        // The wealth list holds one entry, the gift this user sent; the one received does not
        // appear there.
        assertEquals(1, wealth.newDynamicList.size());
    }

    /** Opens the pay screen as Mine does and waits for the packages and the balance. */
    static PayActivity payScreen() throws Exception {
        PayActivity screen = open(PayActivity.class, intent(PayActivity.class));
        // Waits for all four packages and for a balance text, both of which arrive from the
        // backend after the screen opens.
        await(() -> screen.payBeans.size() == 4 && text(screen, R.id.tvPeas).length() > 0);
        return screen;
    }

    @Test
    public void rechargeWithWeChatPay() throws Exception {
        signIn("13800000301", "小美");
        WXAPIFactory.setInstalled(true);
        // The WeChat API answers as installed and as paying.
        WXAPIFactory.setPaid(true);
        PayActivity screen = payScreen();
        assertEquals("0", text(screen, R.id.tvPeas));
        screen.findViewById(R.id.layWX).performClick();
        clickItem((ListView) screen.findViewById(R.id.listView3), 0);
        // orderNo is set only once the order for package 0 has been made on the backend.
        await(() -> screen.orderNo != null);
        // The order is marked paid on the backend; the app's balance changes only after the pay
        // entry screen below opens.
        assertTrue(backend.markPaid(screen.orderNo));
        // WeChat answers by opening the app's pay entry screen
        open(WXPayEntryActivity.class, intent(WXPayEntryActivity.class));
        // Package 0 raises the balance from 0 to 60.
        await(() -> "60".equals(text(screen, R.id.tvPeas)));
        assertTrue(toast(screen.getString(R.string.pay_succ)));
    }

    @Test
    public void unpaidOrCancelledAlipayOrderAddsNoPeas() throws Exception {
        signIn("13800000311", "小美");
        PayActivity screen = payScreen();
        screen.findViewById(R.id.layWX).performClick();
        // With WeChat not installed, choosing WeChat shows only this toast.
        assertTrue(toast("您没有安装微信，或者微信不可用"));
        screen.findViewById(R.id.layAli).performClick();
        clickItem((ListView) screen.findViewById(R.id.listView3), 1);
        // With b's status left at its reset value, the first Alipay attempt ends with the
        // pay_cancel toast.
        await(() -> toast(screen.getString(R.string.pay_cancel)));
        String cancelled = screen.orderNo;
        // With the status changed, a second attempt makes a new order and ends with the
        // pay_fail_prompt toast, and the balance stays at 0.
        b.setResultStatus("9000");
        clickItem((ListView) screen.findViewById(R.id.listView3), 1);
        await(() -> toast(screen.getString(R.string.pay_fail_prompt)));
        assertFalse(cancelled.equals(screen.orderNo));
        assertEquals("0", text(screen, R.id.tvPeas));
        // The assertion relies on markPaid returning true for each order, which its message takes
        // to mean neither had been paid.
        assertTrue("both orders stay unpaid", backend.markPaid(cancelled) && backend.markPaid(screen.orderNo));
    }

    @Test
    public void rechargeHistory() throws Exception {
        String[] me = signIn("13800000401", "小美");
        // Makes a WeChat order for exchange 2 through the API and reads its number from data.no;
        // the Alipay order for exchange 1 made next is never paid.
        String paid = new org.json.JSONObject(call("wxDo", "{\"token\":\"" + me[1] + "\",\"exchange_id\":\"2\"}"))
                .getJSONObject("data").getString("no");
        call("aliDo", "{\"token\":\"" + me[1] + "\",\"exchange_id\":\"1\"}");
        backend.markPaid(paid);
        PayActivity pay = payScreen();
        pay.findViewById(R.id.payRecord).performClick();
        PayRecordActivity records = next(pay, PayRecordActivity.class);
        // Both orders are listed: the paid order's number, the amounts +300 and +60, and one paid
        // and one failed state.
        await(() -> records.recordList.size() == 2);
        assertTrue(shows(records, paid));
        assertTrue(shows(records, "+300"));
        assertTrue(shows(records, "+60"));
        assertTrue(shows(records, records.getString(R.string.pay_succ)));
        assertTrue(shows(records, records.getString(R.string.pay_fail)));
    }

    /** A user who received a 520-pea gift, signed in; returns {uid, token}. */
    static String[] earner(String phone) throws Exception {
        String[] me = signIn(phone, "小美");
        // Appending "9" gives the giver its own phone, for example 138000005019.
        String[] giver = backend.addUser(phone + "9", "x", "阿强");
        // Exactly 520 peas, the amount the gift with id 4 gives the receiver as charm.
        backend.addPeas(giver[0], 520);
        call("addUserGift", "{\"token\":\"" + giver[1] + "\",\"uid\":\"" + me[0] + "\",\"gift_id\":\"4\"}");
        return me;
    }

    @Test
    public void withdrawEarnings() throws Exception {
        String[] me = earner("13800000501");
        // Real-name data is set straight on the backend, so the screen shows it and hides the
        // input layout.
        backend.setUserInfo(me[0], "realname", "张三");
        backend.setUserInfo(me[0], "mobile", "13800000501");
        backend.setUserInfo(me[0], "alipay_account", "zs@alipay.example");
        MoneyNowActivity screen = open(MoneyNowActivity.class, intent(MoneyNowActivity.class));
        await(() -> "520".equals(text(screen, R.id.tvTotal)) && "张三".equals(text(screen, R.id.tvName)));
        // Of the 520 charms, 500 are offered for withdrawal.
        assertEquals("500", text(screen, R.id.tvCharmAvailable));
        assertEquals(View.GONE, screen.findViewById(R.id.layUserInfoInput).getVisibility());
        screen.findViewById(R.id.tvRealReduce).performClick();
        // Pressing reduce lowers the amount from 500 to 400.
        await(() -> "400".equals(text(screen, R.id.tvCharmAvailable)));
        screen.findViewById(R.id.layCommit).performClick();
        // After the withdrawal the total is 520 − 400 = 120.
        await(() -> "120".equals(text(screen, R.id.tvTotal)));
        screen.findViewById(R.id.payRecord).performClick();
        MoneyNowRecordActivity records = next(screen, MoneyNowRecordActivity.class);
        await(() -> shows(records, "-400"));
        // The record list shows a -400 entry and a +32 entry.
        assertTrue(shows(records, "+32"));
    }

    /** Past 30 withdrawals, pulling up the record list loads the next page and the footer stops loading. */
    @Test
    public void withdrawRecordsPastTheFirstPage() throws Exception {
        String[] me = earner("13800000521");
        backend.setUserInfo(me[0], "realname", "张三");
        backend.setUserInfo(me[0], "alipay_account", "zs@alipay.example");
        String[] giver = backend.addUser("13800000522", "x", "阿强");
        backend.addPeas(giver[0], 520 * 6);
        // With the 520 from earner plus 6 × 520 = 3120 more, the user holds 3640 charms, enough
        // for 31 withdrawals of 100 (3100).
        for (int i = 0; i < 6; i++) call("addUserGift", "{\"token\":\"" + giver[1] + "\",\"uid\":\"" + me[0] + "\",\"gift_id\":\"4\"}");
        for (int i = 0; i < 31; i++) {
            // Each withdrawal takes two calls: getUserExtractInfo with 100 charms, then
            // addUserExtract.
            call("getUserExtractInfo", "{\"token\":\"" + me[1] + "\",\"charms\":100}");
            call("addUserExtract", "{\"token\":\"" + me[1] + "\"}");
        }
        MoneyNowRecordActivity records = open(MoneyNowRecordActivity.class, intent(MoneyNowRecordActivity.class));
        // The first page holds 30 records.
        await(() -> records.records.size() == 30);
        // footerRefreshing is private in PullToRefreshView, so reflection calls it as a pull-up
        // would.
        Method pull = PullToRefreshView.class.getDeclaredMethod("footerRefreshing");
        pull.setAccessible(true);
        pull.invoke(records.refreshView);
        await(() -> records.records.size() == 31);
        // Once the last page is in, the footer no longer shows the loading text.
        assertFalse(texts(records.refreshView).contains("正在加载..."));
    }

    @Test
    public void withdrawalRefusedWithoutRealNameOrCharms() throws Exception {
        earner("13800000511");
        MoneyNowActivity screen = open(MoneyNowActivity.class, intent(MoneyNowActivity.class));
        // Waits both for the total and for the layout with filled-in info to be hidden, since both
        // come from the backend.
        await(() -> "520".equals(text(screen, R.id.tvTotal)) && screen.findViewById(R.id.layUserInfo).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layUserInfoInput).getVisibility());
        screen.findViewById(R.id.layCommit).performClick();
        await(() -> toast("请先完善实名信息"));
        // The refused withdrawal leaves the total at 520.
        assertEquals("520", text(screen, R.id.tvTotal));
        signIn("13800000512", "小丽");
        MoneyNowActivity poor = open(MoneyNowActivity.class, intent(MoneyNowActivity.class));
        await(() -> "0".equals(text(poor, R.id.tvTotal)));
        // A user with 0 charms gets a commit view that cannot be clicked.
        assertFalse(poor.findViewById(R.id.layCommit).isClickable());
    }

    /** Takes an ID photo with the camera as the screen asks: side 0 front, 1 back. */
    static void takeIdPhoto(MoneyUserInfoActivity screen, int layout) throws Exception {
        // Passes null data, as a camera that returns no Intent would.
        takeIdPhoto(screen, layout, null);
    }

    /** The same with a camera that answers with the given data (some answer with an empty Intent). */
    static void takeIdPhoto(MoneyUserInfoActivity screen, int layout, Intent data) throws Exception {
        screen.findViewById(layout).performClick();
        clickItem((ListView) screen.popupWindow.getContentView().findViewById(R.id.listView), 0);
        // getNextStartedActivityForResult pops the request, so each photo's camera intent is read
        // once.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        // The photo is written to the path the screen passed as EXTRA_OUTPUT, after creating its
        // parent folders in case they do not exist yet.
        File photo = new File(((android.net.Uri) camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getPath());
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(20, 12, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The screen gets RESULT_OK with the given data, which may be null or an empty Intent.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, data);
    }

    @Test
    public void realNameVerification() throws Exception {
        String[] me = earner("13800000601");
        MoneyNowActivity money = open(MoneyNowActivity.class, intent(MoneyNowActivity.class));
        // Without real-name data the input layout is the one shown.
        await(() -> money.findViewById(R.id.layUserInfoInput).getVisibility() == View.VISIBLE);
        money.findViewById(R.id.layUserInfoInput).performClick();
        MoneyUserInfoActivity screen = next(money, MoneyUserInfoActivity.class);
        String phone = "13900000601";
        type(screen, R.id.editPhone, phone);
        screen.findViewById(R.id.layCode).performClick();
        Dialog captcha = ShadowDialog.getLatestDialog();
        await(() -> backend.lastImageCode(phone) != null);
        // The captcha's first EditText gets the backend's picture code, and its confirm text view
        // is pressed.
        edit(captcha.getWindow().getDecorView()).setText(backend.lastImageCode(phone));
        find(captcha.getWindow().getDecorView(), "确定").performClick();
        await(() -> backend.lastSmsCode(phone) != null && !captcha.isShowing());
        // Once the SMS code is sent, the get-code area is no longer clickable.
        assertFalse(screen.codeLayout.isClickable());
        type(screen, R.id.editCode, backend.lastSmsCode(phone));
        type(screen, R.id.editAli, "zs@alipay.example");
        type(screen, R.id.editUser, "张三");
        type(screen, R.id.editIdCard, "110101199001011234");
        takeIdPhoto(screen, R.id.layIdCardFore);
        takeIdPhoto(screen, R.id.layIdCardBack);
        screen.findViewById(R.id.layCommit).performClick();
        await(screen::isFinishing);
        String info = call("getuserinfo", "{\"token\":\"" + me[1] + "\"}");
        assertTrue(info, info.contains("\"realname\":\"张三\"") && info.contains("\"alipay_account\":\"zs@alipay.example\""));
        // Splitting on "/files/" into at least 3 parts means at least two file URLs were stored,
        // one per ID photo.
        assertTrue(info, info.contains("110101199001011234") && info.split("/files/").length >= 3);
    }

    @Test
    public void realNameFormRefusesEmptyFieldsAndWrongCodes() throws Exception {
        signIn("13800000611", "小美");
        MoneyUserInfoActivity screen = open(MoneyUserInfoActivity.class, intent(MoneyUserInfoActivity.class));
        screen.findViewById(R.id.layCode).performClick();
        // Asking for a code with no phone is refused with the phone toast.
        assertTrue(toast(screen.getString(R.string.money_user_phone_input)));
        type(screen, R.id.editPhone, "13900000611");
        screen.findViewById(R.id.layCommit).performClick();
        // Committing with a phone but no code is refused with the code toast.
        assertTrue(toast(screen.getString(R.string.money_user_code)));
        screen.findViewById(R.id.layCode).performClick();
        Dialog captcha = ShadowDialog.getLatestDialog();
        await(() -> backend.lastImageCode("13900000611") != null);
        // A wrong picture code is refused, keeps the dialog open and makes no SMS code.
        edit(captcha.getWindow().getDecorView()).setText("0000x");
        find(captcha.getWindow().getDecorView(), "确定").performClick();
        await(() -> toast("图片验证码错误"));
        assertTrue(captcha.isShowing());
        assertEquals(null, backend.lastSmsCode("13900000611"));
        type(screen, R.id.editCode, "123456");
        type(screen, R.id.editAli, "zs@alipay.example");
        type(screen, R.id.editUser, "张三");
        type(screen, R.id.editIdCard, "110101199001011234");
        takeIdPhoto(screen, R.id.layIdCardFore);
        screen.findViewById(R.id.layCommit).performClick();
        // Only the front photo is taken, so the commit is refused with the back-photo toast.
        assertTrue(toast(screen.getString(R.string.money_id_card_hou_pro)));
        takeIdPhoto(screen, R.id.layIdCardBack);
        screen.findViewById(R.id.layCommit).performClick();
        // "123456" cannot match, as no SMS code was ever made for this phone.
        await(() -> toast("验证码错误"));
        assertFalse(screen.isFinishing());
    }

    /** A camera that answers with an empty Intent still shows the ID photo it took. */
    @Test
    public void idPhotoFromACameraAnsweringWithAnEmptyIntent() throws Exception {
        signIn("13800000621", "小芳");
        MoneyUserInfoActivity screen = open(MoneyUserInfoActivity.class, intent(MoneyUserInfoActivity.class));
        takeIdPhoto(screen, R.id.layIdCardFore, new Intent());
        // The photo view is shown even though the camera answered with an empty Intent.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imgIdCardFore).getVisibility());
    }

    static EditText edit(View view) {
        // Returns the first EditText depth-first, with no visibility check, or null if there is
        // none.
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = edit(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void shopInTheMall() throws Exception {
        signIn("13800000701", "小美");
        ShopActivity shop = open(ShopActivity.class, intent(ShopActivity.class));
        await(() -> shows(shop, "魔力棒") && shows(shop, "跑车"));
        ((View) find(shop.hardwareList, "魔力棒").getParent()).performClick();
        MallWebView page = next(shop, MallWebView.class);
        // The page URL ends with a=help and device_type=2.
        assertTrue(loadedUrl(page, R.id.activity_shop_webview).endsWith("a=help&device_type=2"));
    }

    /** The settings screen as Mine opens it. */
    static MySettingActivity settings(int showSelf, int youtuber) {
        // show_self and is_youtuber are passed the way Mine passes them.
        return open(MySettingActivity.class, intent(MySettingActivity.class).putExtra("show_self", showSelf)
                .putExtra("is_youtuber", youtuber));
    }

    @Test
    public void settingsSwitches() throws Exception {
        String[] me = signIn("13800000801", "小美");
        AppPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        MySettingActivity screen = settings(1, 0);
        // Notifications are on for a freshly signed-in user; one click turns them off in
        // preferences.
        assertTrue(prefs.isOpenNotify());
        screen.findViewById(R.id.switchImageNotify).performClick();
        assertFalse(prefs.isOpenNotify());
        // voice_relat is hidden while message voice is off and shown once it is turned on.
        assertEquals(View.GONE, screen.findViewById(R.id.voice_relat).getVisibility());
        screen.findViewById(R.id.switchImageVoice).performClick();
        assertTrue(prefs.isOpenMessageVoice());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.voice_relat).getVisibility());
        assertEquals("selected", screen.findViewById(R.id.switchImageLocation).getTag());
        screen.findViewById(R.id.switchImageLocation).performClick();
        // The location switch is stored on the backend as find_friend_show; the test polls
        // getuserinfo because the change is sent in the background.
        await(() -> call("getuserinfo", "{\"token\":\"" + me[1] + "\"}").contains("\"find_friend_show\":0"));
        screen.findViewById(R.id.switchImageLocation).performClick();
        await(() -> call("getuserinfo", "{\"token\":\"" + me[1] + "\"}").contains("\"find_friend_show\":1"));
        MySettingActivity again = settings(0, 0);
        // A second screen reads the stored preferences: notifications off, shown by an empty tag,
        // and voice on.
        assertEquals("", again.findViewById(R.id.switchImageNotify).getTag());
        assertEquals("selected", again.findViewById(R.id.switchImageVoice).getTag());
    }

    @Test
    public void helpAndTutorials() throws Exception {
        signIn("13800000901", "小美");
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setDeviceId(2);
        MySettingActivity settings = settings(0, 0);
        settings.findViewById(R.id.layHelp).performClick();
        HelpActivity help = next(settings, HelpActivity.class);
        // With device id 2, the help URL carries device_type=2 and language_type=1 from the
        // Chinese resources.
        assertTrue(loadedUrl(help, R.id.activity_help_webView).endsWith("a=help&device_type=2&language_type=1"));
        CourseHelpActivity course = open(CourseHelpActivity.class, intent(CourseHelpActivity.class));
        // The tutorial page asks for device_type=16 here.
        assertTrue(loadedUrl(course, R.id.activity_course_help_webview).endsWith("a=help&device_type=16&language_type=1"));
    }

    @Test
    public void aboutAgreementAndProductPresentation() throws Exception {
        signIn("13800001001", "小美");
        AboutActivity about = open(AboutActivity.class, intent(AboutActivity.class));
        assertTrue(shows(about, "3.9.8"));
        about.findViewById(R.id.about_check_update_btn).performClick();
        // The backend reports the app's own version, so the check shows the up-to-date text.
        await(() -> toast(about.getString(R.string.activity_about_version_text)));
        about.findViewById(R.id.about_use_agreement).performClick();
        UseAgreementActivity agreement = next(about, UseAgreementActivity.class);
        assertTrue(loadedUrl(agreement, R.id.activity_use_agreement_webView).endsWith("a=deal&language_type=1"));
        about.findViewById(R.id.about_product_presentation_btn).performClick();
        ProductPresentationActivity presentation = next(about, ProductPresentationActivity.class);
        android.support.v4.view.ViewPager pager = presentation.findViewById(R.id.activity_guide_loading_contentPager);
        // The presentation has four pages.
        assertEquals(4, pager.getAdapter().getCount());
        presentation.closeText.performClick();
        assertTrue(presentation.isFinishing());
        MySettingActivity settings = settings(0, 0);
        settings.findViewById(R.id.layProtocol).performClick();
        next(settings, UseAgreementActivity.class);
    }

    @Test
    public void sendFeedbackAndEmptyFeedbackRefused() throws Exception {
        String[] me = signIn("13800001101", "小美");
        MySettingActivity settings = settings(0, 0);
        settings.findViewById(R.id.layFeedback).performClick();
        FeeddBackActivity screen = next(settings, FeeddBackActivity.class);
        type(screen, R.id.activity_feedback_content_edit, "   ");
        screen.findViewById(R.id.activity_feedback_commit_bt).performClick();
        // Whitespace-only content is refused with a toast, and nothing reaches the backend.
        assertTrue(toast(screen.getString(R.string.activity_feedback_content_error)));
        assertEquals(null, backend.lastFeedback(me[0]));
        type(screen, R.id.activity_feedback_content_edit, "连接玩具时偶尔断开");
        type(screen, R.id.activity_feedback_contact_way_edit, "qq 12345");
        screen.findViewById(R.id.activity_feedback_commit_bt).performClick();
        await(screen::isFinishing);
        assertTrue(toast(screen.getString(R.string.activity_feedback_success)));
        // The backend keeps the content and the contact as separate fields.
        assertEquals("连接玩具时偶尔断开", backend.lastFeedback(me[0]).get("content"));
        assertEquals("qq 12345", backend.lastFeedback(me[0]).get("contact"));
    }

    @Test
    public void youTuberTaskList() throws Exception {
        String[] me = signIn("13800001201", "小美");
        backend.setUserInfo(me[0], "is_youtuber", 1);
        // Posts a timeline entry for the user, which the YouTuber list then shows with the
        // nickname.
        call("addUserTimeline", "{\"token\":\"" + me[1] + "\",\"content\":\"今天的开箱视频\"}");
        MySettingActivity settings = settings(0, 1);
        // The audit entry is shown only when is_youtuber is passed as 1.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.layAuditYoutu).getVisibility());
        settings.findViewById(R.id.layAuditYoutu).performClick();
        YouTuberActivity screen = next(settings, YouTuberActivity.class);
        await(() -> shows(screen, "今天的开箱视频"));
        assertTrue(shows(screen, "小美"));
        assertEquals(View.GONE, settings(0, 0).findViewById(R.id.layAuditYoutu).getVisibility());
    }

    @Test
    public void webPageFromPayProtocol() throws Exception {
        signIn("13800001301", "小美");
        PayActivity pay = payScreen();
        pay.findViewById(R.id.tvProtocol).performClick();
        WebActivity web = next(pay, WebActivity.class);
        // The protocol page loads the deal action's full URL and shows the pay_protocol title.
        assertEquals(backend.baseUrl() + "/api.php?m=feeling&a=deal", loadedUrl(web, R.id.webView));
        assertEquals(pay.getString(R.string.pay_protocol), text(web, R.id.webView_title));
    }
}
