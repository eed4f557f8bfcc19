package com.milavia;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.CryptoUtil;
import com.squareup.picasso.Picasso;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import backend.BackendServer;
import redpacketserver.RedPacketServer;

/**
 * Runs a test inside the app as Android would host it (Robolectric), with the app's requests
 * pointed at the backend stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected static BackendServer backend;

    static {
        // Set before the application starts, which already sets up the red-packet SDK.
        try {
            RedPacketServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("milavia.redpacket.base", RedPacketServer.baseUrl());
    }
    private static final String[] SINGLETONS = {"com.milavia.utils.AppPreferences", "com.milavia.directive.BleManager",
            "com.milavia.utils.UpdateManager", "com.milavia.utils.MusicPlayer", "com.milavia.utils.GiftManager",
            "com.milavia.utils.VibrationHelper", "com.milavia.utils.DeviceInfo", "com.milavia.utils.ImeiUtils",
            "com.milavia.network.RequestCallback", "com.milavia.pay.PayManager", "com.milavia.payweixin.WeiXinPayManager",
            "com.milavia.photo.PhotoManager", "com.milavia.activity.HBMainActivity", "com.easemob.redpacketsdk.RedPacket",
            "com.easemob.redpacketsdk.RequestQueueManager", "com.easemob.redpacketsdk.j",
            "com.easemob.redpacketsdk.utils.UserSession", "com.easemob.redpacketsdk.utils.LogManager",
            "com.easemob.redpacketsdk.utils.SessionManager", "com.easemob.redpacketui.ActivityCollector",
            "com.easemob.redpacketui.utils.RecordIndexHelper", "com.easemob.redpacketui.utils.DisplayTypeHelper",
            "com.easemob.redpacketui.utils.RedPacketManager"};
    private static final int RESUMED = 0, PAUSED = 1, STOPPED = 2;
    private final Map<Activity, Integer> open = new LinkedHashMap<Activity, Integer>();

    @Before
    public void startBackend() throws Exception {
        // Each test starts as a fresh install: the singletons that outlive a test are cleared.
        for (String singleton : SINGLETONS) {
            clear(Class.forName(singleton), "instance");
        }
        clear(AppPreferences.class, "prefs");
        clear(Picasso.class, "singleton");
        Constructor<EMClient> constructor = EMClient.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        EMClient fresh = constructor.newInstance();
        for (Field field : EMClient.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(EMClient.getInstance(), field.get(fresh));
            }
        }
        if (backend != null) {
            backend.stop();
        }
        backend = BackendServer.start(0);
        open.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                open.put(activity, STOPPED);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                open.put(activity, PAUSED);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                open.put(activity, RESUMED);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                open.put(activity, PAUSED);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                open.put(activity, STOPPED);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                open.remove(activity);
            }
        });
        System.setProperty("milavia.api.base", backend.baseUrl());
    }

    private static void clear(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Signs a new account in as the login screen leaves it (uid, token and nickname stored, the IM
     * client logged in); returns {uid, token}.
     */
    public static String[] signIn(String phone, String nickname) throws Exception {
        String[] user = backend.addUser(phone, CryptoUtil.encrypt("123456"), nickname);
        AppPreferences preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        preferences.setUid(user[0]);
        preferences.setToken(user[1]);
        preferences.setNickname(nickname);
        preferences.setAccount(phone);
        preferences.setLoggedIn(true);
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
        return user;
    }

    /** Screens a test leaves open are closed, so their timers and callbacks don't reach the next test. */
    @After
    public void closeScreens() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Map.Entry<Activity, Integer> screen : new ArrayList<>(open.entrySet())) {
            Activity activity = screen.getKey();
            if (screen.getValue() == RESUMED) {
                instrumentation.callActivityOnPause(activity);
            }
            if (screen.getValue() <= PAUSED) {
                instrumentation.callActivityOnStop(activity);
            }
            instrumentation.callActivityOnDestroy(activity);
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The texts a person sees on the screen: labels, buttons and the hints of empty fields. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() == 0 && text instanceof EditText ? text.getHint() : text.getText();
            if (shown != null && shown.toString().trim().length() > 0) {
                texts.add(shown.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
