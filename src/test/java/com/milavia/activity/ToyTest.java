package com.milavia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.milavia.AppTestSupport;
import com.milavia.directive.BleManager;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Locale;

import toy.ToyDevice;

/** Toy jobs (F1, F3-F12) through the app's screens and the real BleManager against the toy stand-in. */
public class ToyTest extends AppTestSupport {

    ToyDevice toy;
    String[] user;

    @Before
    public void setUpToy() throws Exception {
        Field field = BleManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
        toy = ToyDevice.install();
        user = signIn("138" + (System.nanoTime() % 100000000), "玩具");
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setLoginLan(Locale.getDefault().getLanguage());
    }

    /** Connects the toy as LaunchActivity does when opened with the given "from". */
    Activity connect(int from) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class).putExtra("from", from);
        final Activity launch = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        await(() -> toy.isConnected() && launch.isFinishing());
        return launch;
    }

    /** Starts the screen the given Intent names, as the system would. */
    static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    @Test
    public void f1PickProductConnectAndDisconnectFromTheInteractionTab() throws Exception {
        ActivityController<HBMainActivity> main = Robolectric.buildActivity(HBMainActivity.class).setup();
        main.get().findViewById(R.id.hb_inter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View power = main.get().findViewById(R.id.hb_fragment_massage_power_lay);
        power.performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("from", 0));
        Activity launch = start(intent);
        launch.findViewById(R.id.activity_launch_btn_first_see).performClick();
        final Activity products = start(shadowOf(launch).getNextStartedActivity());
        final GridView grid = (GridView) products.findViewById(R.id.activity_product_list_grid);
        await(() -> grid.getAdapter().getCount() == 5);
        shadowOf(grid).populateItems();
        shadowOf(grid).performItemClick(3);
        assertTrue(products.isFinishing());
        assertEquals(14, AppPreferences.getInstance(products).getDeviceId());

        main.pause().resume();
        power.performClick();
        final Activity launch2 = start(shadowOf(main.get()).getNextStartedActivity());
        await(() -> toy.isConnected() && toy.isNotifying() && launch2.isFinishing());
        main.pause().resume();
        await(() -> backend.userData(user[0], "device_list").contains(ToyDevice.ADDRESS));
        assertTrue(backend.userData(user[0], "device_list").contains("\"id\":14"));

        power.performClick();
        await(() -> !toy.isConnected());
        assertEquals(0, BleManager.getInstance().getConnectionState());
        assertEquals(null, shadowOf(main.get()).getNextStartedActivity());
    }
}
