/*
 * Robolectric tests for two screens. Choosing the first item in the product grid must store that
 * product's Chinese name and device id 1 in AppPreferences. Tapping the first emoji in a post's
 * comment bar must put text into the comment field. Each test signs in with a phone number made
 * from System.nanoTime, so runs rarely reuse an account.
 */
package com.milavia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.milavia.AppTestSupport;
import com.milavia.beans.DynamicList;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Faults mended in screens of com.milavia.activity: the product list, the post detail's emoji. */
public class FaultsCTest extends AppTestSupport {

    /** Picking a toy in the product list stores its own (Chinese) name, not the English one. */
    @Test
    public void productListStoresDeviceName() throws Exception {
        // nanoTime modulo 10^8 gives 0 to 99999999 without zero padding, so the number can be
        // shorter than eleven digits; it only has to differ between runs.
        signIn("139" + (System.nanoTime() % 100000000), "产品");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class);
        final ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        // The products load in the background; the grid is clicked only once the adapter holds
        // some.
        await(() -> activity.productAdapter.getCount() > 0);
        AdapterView<?> grid = (AdapterView<?>) activity.findViewById(R.id.activity_product_list_grid);
        // performItemClick with a null view runs the grid's item listener for position 0, the
        // first product.
        grid.performItemClick(null, 0, 0);
        AppPreferences prefs = AppPreferences.getInstance(activity);
        assertEquals("魔力蛋", prefs.getDeviceName());
        assertEquals(1, prefs.getDeviceId());
    }

    /** A tapped emoji in a post's comment bar is put into the comment text. */
    @Test
    public void focusDetailEmojiGoesIntoComment() throws Exception {
        String[] user = signIn("137" + (System.nanoTime() % 100000000), "表情");
        // The bean is built from JSON with the signed-in user's own uid and an empty images array,
        // so no post has to exist on the backend.
        DynamicList.Data.DynamicBean bean = new Gson().fromJson("{\"id\":1,\"uid\":\"" + user[0]
                + "\",\"nickname\":\"表情\",\"content\":\"hi\",\"images\":[]}", DynamicList.Data.DynamicBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FocusDetailActivity.class).putExtra("bean", bean);
        FocusDetailActivity activity = Robolectric.buildActivity(FocusDetailActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_set_mode_em).performClick();
        // The emoji grid is the first child of the vPager ViewGroup, looked up after the emoji
        // mode button was clicked.
        AdapterView<?> grid = (AdapterView<?>) ((android.view.ViewGroup) activity.findViewById(R.id.vPager)).getChildAt(0).findViewById(R.id.gridview);
        grid.performItemClick(null, 0, 0);
        // Only that some text arrived is checked, not which emoji it was.
        assertTrue(activity.editText.getText().length() > 0);
    }
}
