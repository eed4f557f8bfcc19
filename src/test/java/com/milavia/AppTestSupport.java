/*
 * Base for the Robolectric tests. A static block starts RedPacketServer and publishes its URL
 * before the application starts. Before each test, setup returns the app to a fresh install: it
 * nulls singleton fields, resets EMClient in place, and restarts BackendServer on a new port. A
 * lifecycle callback keeps every activity's current state in open, which closeScreens uses after
 * the test to pause, stop and destroy what is left, running finishRequests before and after so
 * that no reply crosses into the next test. requestsRunning decides that nothing is in flight by
 * reading the HTTP clients' internals and the threads started since setup, while await and texts
 * serve the tests as polling and screen-reading helpers.
 */
package com.milavia;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.easemob.redpacketsdk.RequestQueueManager;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.milavia.network.ApiClient;
import com.milavia.activity.HBMainActivity;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.CryptoUtil;
import com.squareup.picasso.Picasso;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
import java.util.Set;
import java.util.concurrent.Callable;

import backend.BackendServer;
import redpacketserver.RedPacketServer;

/**
 * Runs a test inside the app as Android would host it (Robolectric), with the app's requests
 * pointed at the backend stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    /**
     * This is static so the previous test's server can still be stopped when the next setup
     * replaces it. Each test gets a new server on a free port.
     */
    protected static BackendServer backend;

    static {
        // Set before the application starts, which already sets up the red-packet SDK.
        try {
            // Port 0 picks a free port. A failure is rethrown unchecked because a static
            // initializer cannot throw a checked exception, and this makes the class fail to load.
            RedPacketServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("milavia.redpacket.base", RedPacketServer.baseUrl());
    }
    /**
     * Each named class must declare a static field called instance, or setup fails with a
     * reflection exception. Nulling that field drops the object kept from the previous test.
     */
    private static final String[] SINGLETONS = {"com.milavia.utils.AppPreferences", "com.milavia.directive.BleManager",
            "com.milavia.utils.UpdateManager", "com.milavia.utils.MusicPlayer", "com.milavia.utils.GiftManager",
            "com.milavia.utils.VibrationHelper", "com.milavia.utils.DeviceInfo", "com.milavia.utils.ImeiUtils",
            "com.milavia.network.RequestCallback", "com.milavia.pay.PayManager", "com.milavia.payweixin.WeiXinPayManager",
            "com.milavia.photo.PhotoManager", "com.milavia.activity.HBMainActivity", "com.easemob.redpacketsdk.RedPacket",
            "com.easemob.redpacketsdk.RequestQueueManager", "com.easemob.redpacketsdk.GroupMemberRegistry",
            "com.easemob.redpacketsdk.utils.UserSession", "com.easemob.redpacketsdk.utils.LogManager",
            "com.easemob.redpacketsdk.utils.SessionManager", "com.easemob.redpacketui.ActivityCollector",
            "com.easemob.redpacketui.utils.RecordIndexHelper", "com.easemob.redpacketui.utils.DisplayTypeHelper",
            "com.easemob.redpacketui.utils.RedPacketManager"};
    /**
     * The numbers are ordered for closeScreens' <= check: a lower value means further along in
     * start and resume.
     */
    private static final int RESUMED = 0, PAUSED = 1, STOPPED = 2;
    /**
     * LinkedHashMap keeps insertion order, so screens are closed in the order they were created.
     */
    private final Map<Activity, Integer> open = new LinkedHashMap<Activity, Integer>();
    /**
     * These are the threads alive when setup ended; any later Thread-N is counted as a request
     * still running.
     */
    private Set<Thread> threads;

    @Before
    public void startBackend() throws Exception {
        // Each test starts as a fresh install: the singletons that outlive a test are cleared.
        for (String singleton : SINGLETONS) {
            // Class.forName throws if a name is wrong, which stops the test before it runs.
            clear(Class.forName(singleton), "instance");
        }
        clear(AppPreferences.class, "prefs");
        clear(Picasso.class, "singleton");
        // The same EMClient object is kept, and only its instance fields are overwritten with
        // those of a freshly built instance. Code already holding getInstance() therefore sees the
        // reset state, while static fields are left untouched.
        Constructor<EMClient> constructor = EMClient.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        EMClient fresh = constructor.newInstance();
        for (Field field : EMClient.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(EMClient.getInstance(), field.get(fresh));
            }
        }
        // backend is null only before the first test in the JVM, since the field is static.
        if (backend != null) {
            backend.stop();
        }
        backend = BackendServer.start(0);
        open.clear();
        // A created activity maps to STOPPED and a started one to PAUSED, so the value always
        // tells which lifecycle calls remain before destroy. Destroyed activities leave the map.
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
        // This is set after the backend starts, because its URL carries the newly chosen port.
        System.setProperty("milavia.api.base", backend.baseUrl());
        // The snapshot is taken last, after the servers' threads exist, so those threads are never
        // mistaken for running requests.
        threads = Thread.getAllStackTraces().keySet();
    }

    private static void clear(Class<?> owner, String name) throws Exception {
        // set(null, null) with a null owner works only on a static field.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    private static Object value(Class<?> owner, Object of, String name) throws Exception {
        // of is null for static fields, as requestsRunning passes for ApiClient's client.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(of);
    }

    /**
     * Signs a new account in as the login screen leaves it (uid, token and nickname stored, the IM
     * client logged in); returns {uid, token}.
     */
    public static String[] signIn(String phone, String nickname) throws Exception {
        // The password is passed through CryptoUtil.encrypt before it reaches the backend. The uid
        // and token come back as user[0] and user[1] and are written to AppPreferences alongside
        // nickname, account and the logged-in flag. The IM login callbacks do nothing, so no test
        // waits on them.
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

    /**
     * Screens a test leaves open are closed, so their timers and callbacks don't reach the next test;
     * the test's requests are let finish before, and those the closing screens start after, so no reply
     * lands in the next test.
     */
    @After
    public void closeScreens() throws Exception {
        // Requests are drained first so that their replies still reach screens that are open.
        finishRequests();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // The entries are copied because destroying fires onActivityDestroyed, which removes from
        // open while this loop runs. A RESUMED screen gets pause, stop and destroy, a PAUSED one
        // gets stop and destroy, and a STOPPED one only destroy.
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
        // The second drain catches requests started by onPause, onStop or onDestroy.
        finishRequests();
    }

    /**
     * Waits until the requests on their way have finished and their replies have run, also those of
     * requests that replies start.
     */
    protected void finishRequests() throws Exception {
        // running is read before idle() and checked again after it. The wait ends only when
        // nothing was in flight before the looper ran and nothing new was started by the replies
        // it ran.
        await(() -> {
            boolean running = requestsRunning();
            shadowOf(Looper.getMainLooper()).idle();
            return !running && !requestsRunning();
        });
    }

    /**
     * Whether a request is on its way: on ApiClient's client until its reply is posted, on the
     * red-packet SDK's Volley queue until its reply has run, or on a thread started during the test
     * (the app doesn't name its threads, so they are Thread-N; Volley's and Picasso's workers, which
     * wait for work and never end, aside).
     */
    @SuppressWarnings("unchecked")
    private boolean requestsRunning() throws Exception {
        // ApiClient's static client is read with a null owner. Its request map and each handle
        // list are iterated while holding their own monitors.
        Map<?, List<RequestHandle>> requests = (Map<?, List<RequestHandle>>) value(AsyncHttpClient.class,
                value(ApiClient.class, null, "client"), "requestMap");
        synchronized (requests) {
            for (List<RequestHandle> handles : requests.values()) {
                synchronized (handles) {
                    for (RequestHandle handle : handles) {
                        if (!handle.isFinished()) {
                            return true;
                        }
                    }
                }
            }
        }
        // The queue is null until the SDK has created one. mCurrentRequests holds a request from
        // the moment it is added until it finishes.
        Object queue = value(RequestQueueManager.class, RequestQueueManager.getInstance(), "requestQueue");
        if (queue != null && !((Set<?>) value(RequestQueue.class, queue, "mCurrentRequests")).isEmpty()) {
            return true;
        }
        // Only threads missing from setup's snapshot and named Thread-something count; Volley's
        // and Picasso's workers are excluded by their class name.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String type = thread.getClass().getName();
            if (!threads.contains(thread) && thread.getName().startsWith("Thread-")
                    && !type.startsWith("com.android.volley.") && !type.startsWith("com.squareup.picasso.")) {
                return true;
            }
        }
        return false;
    }

    /** The phone's media store as a test fills it: it only answers queries. */
    public abstract static class QueryOnlyProvider extends ContentProvider {
        /**
         * onCreate returns true so the provider counts as loaded. The write methods change nothing
         * and report no row, which leaves query to the subclasses.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The main screen, as the login leaves the user there (closeScreens closes it after the test). */
    public static HBMainActivity startMain() {
        // setup() brings the activity to resumed.
        return Robolectric.buildActivity(HBMainActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // The condition is tested first, so one that already holds returns without running the
        // looper. Each round idles the main looper and then sleeps 20 ms, giving background
        // threads time to post.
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
        // Texts are collected depth-first in child order.
        List<String> texts = new ArrayList<String>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, so its children are skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText reports its hint instead, and an EditText with no hint adds
            // nothing. Other values are trimmed, and any that are blank after trimming are
            // dropped.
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
