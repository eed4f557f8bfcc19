/*
 * Shows a swipeable pager of images, with a row of dots marking the current page. Paths come from
 * the "arr" extra, the first page from "index" and the mode from "flag". Local mode decodes files
 * from disk, and any other mode loads URLs through Picasso. Unless the mode is remote, the user
 * can delete the current image after confirming. Leaving by the back key or the back button
 * returns the deleted paths as the "arr" result extra with RESULT_OK. One page view is inflated
 * per path up front, and that list must stay index-aligned with imagePaths.
 */
package com.milavia.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milavia.dialog.ConfirmDialog;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;
import com.milavia.views.TouchImageView;
import com.squareup.picasso.Picasso;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class ShowImageGalleryActivity extends SwipeBackActivity implements View.OnClickListener {

    /**
     * Values read from the "flag" extra; only MODE_LOCAL and MODE_REMOTE are tested, so
     * MODE_EDITABLE loads like remote but keeps the delete button.
     */
    public static final int MODE_LOCAL = 1;
    public static final int MODE_REMOTE = 2;
    public static final int MODE_EDITABLE = 3;
    ArrayList<String> imagePaths;
    int startIndex;
    ViewPager pager;

    /**
     * One inflated page per entry in imagePaths, at the same index; the adapter hands these views
     * out rather than inflating new ones.
     */
    private ArrayList<View> pageViews;
    GalleryAdapter adapter;

    private int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        imagePaths = intent.getStringArrayListExtra("arr");
        removedPaths = new ArrayList<String>();
        pageViews = new ArrayList<View>();
        startIndex = intent.getIntExtra("index", 0);
        // With no "flag" extra the gallery is remote and read-only.
        mode = intent.getIntExtra("flag", MODE_REMOTE);
        setContentView(R.layout.activity_show_image_gallery);
        initViews();
        // This must run after initViews, because pointsContainer is only looked up there.
        initIndicators(imagePaths.size());
    }

    private void initViews() {
        findViewById(R.id.back).setOnClickListener(this);
        TextView tvDel = (TextView) findViewById(R.id.tvDel);
        tvDel.setOnClickListener(this);
        if (MODE_REMOTE == mode)
            tvDel.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(this);

        // Views are inflated with no parent; each is attached to the pager later in
        // instantiateItem.
        for (int i = 0, size = imagePaths.size(); i < size; i++) {
            View view = inflater.inflate(R.layout.activity_show_image_gallery_item, null);
            pageViews.add(view);
        }

        pager = (ViewPager) findViewById(R.id.pager);
        pointsContainer = (LinearLayout) findViewById(R.id.layPoints);
        adapter = new GalleryAdapter();
        pager.setAdapter(adapter);
        // The page listener is attached after this call, so selecting the start page does not run
        // selectIndicator.
        pager.setCurrentItem(startIndex);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                selectIndicator(arg0);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so that the deleted-paths result is always set before the
        // screen closes.
        boolean ret;

        if(KeyEvent.KEYCODE_BACK == keyCode) {
            finishWithResult();
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode,event);
        }
        return ret;
    }

    /**
     * Returns RESULT_OK even when nothing was deleted; the list is then empty. It exits through
     * onBackPressed, not finish(), so the superclass's back handling still runs.
     */
    final void finishWithResult(){
        Intent intent = new Intent();
        intent.putExtra("arr",removedPaths);
        setResult(RESULT_OK,intent);
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finishWithResult();
                break;
            case R.id.tvDel:
                // Deletion happens only after the user confirms in this dialog.
                ConfirmDialog dlg = new ConfirmDialog(this, R.style.dialog, getString(R.string.focus_del));
                dlg.setConfirmAction(new IConfirmAction() {
                    @Override
                    public void onConfirmOK() {
                        // The page view is removed from the pager and from pageViews, so the
                        // page count drops with imagePaths.
                        int index = pager.getCurrentItem();
                        pager.getAdapter().destroyItem(pager,index,pageViews.get(index));
                        String imgPath = imagePaths.get(index);
                        ShowImageGalleryActivity.this.removedPaths.add(imgPath);
                        // imagePaths and pageViews shrink together, so they still line up by index;
                        // instantiateItem only loads an image when the position is still within
                        // imagePaths.
                        imagePaths.remove(index);
                        pageViews.remove(index);
                        // getItemPosition returns POSITION_NONE, so existing pages are rebuilt by
                        // this call.
                        adapter.notifyDataSetChanged();
                        // just for refresh;
                        pager.setCurrentItem(index);
                        // When the last image is deleted, the screen closes with the removed
                        // paths set as the result.
                        if(imagePaths.size() < 1){
                            finishWithResult();
                        }
                    }

                    @Override
                    public void onConfirmCancel() {

                    }
                });
                dlg.show();
                break;
            default:
                break;
        }
    }

    private LinearLayout pointsContainer;
    /**
     * Collects the path of each deleted image in deletion order; if a path appears twice in the
     * list and both are deleted, it appears twice here too.
     */
    ArrayList<String> removedPaths;

    /**
     * Builds one dot per image, each gift_point pixels square with a 10-pixel left margin. The dot
     * at index 0 starts selected. For example, size 3 gives the states selected, normal, normal.
     */
    final void initIndicators(int size){
        pointsContainer.removeAllViews();
        for(int idx = 0;idx < size;idx ++){
            ImageView point = new ImageView(this);
            if(idx == 0){
                point.setImageResource(R.drawable.shape_gift_point_select);
            }  else{
                point.setImageResource(R.drawable.shape_gift_point_normal);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int)getResources().getDimension(R.dimen.gift_point),
                    (int)getResources().getDimension(R.dimen.gift_point));
            params.setMargins(10,0,0,0);
            point.setLayoutParams(params);
            pointsContainer.addView(point);
        }
    }

    /**
     * Resets every dot on each call; an idx outside 0..count-1 leaves all dots in the normal
     * state.
     */
    final void selectIndicator(int idx){
        ImageView v;
        for(int nidx = 0, cnt = pointsContainer.getChildCount();nidx < cnt;nidx ++){
            v = (ImageView)pointsContainer.getChildAt(nidx);
            if(idx == nidx){
                v.setImageResource(R.drawable.shape_gift_point_select);
            }else{
                v.setImageResource(R.drawable.shape_gift_point_normal);
            }
        }
    }

    class GalleryAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The count follows pageViews, which shrinks when an image is deleted.
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The key object for each page is the page view itself, as returned by
            // instantiateItem.
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page is reported as changed, so notifyDataSetChanged destroys and
            // re-instantiates all pages.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object passed in is the page view to remove.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // The pre-built view for this position is reused, and its images are reloaded each
            // time the page is instantiated.
            View ret = pageViews.get(position);
            TouchImageView imageView = (TouchImageView)ret.findViewById(R.id.imgV);
            imageView.setMaxZoom(2f);
            TouchImageView imgCC = (TouchImageView)ret.findViewById(R.id.imgCC);
            imgCC.setMaxZoom(2f);

            // The view exists, but image loading is skipped when the position has no matching
            // path.
            if (position >= 0 && position < imagePaths.size()) {
                if (mode == MODE_LOCAL) {
                    // BitmapFactory.decodeFile returns null for a missing or unreadable file,
                    // which leaves the page blank.
                    imageView.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(position)));
                } else {
                    // a tiny preview first, then the larger image on top
                    Picasso.with(ShowImageGalleryActivity.this).load(imagePaths.get(position) + "!/fw/10").into(imgCC);
                    Picasso.with(ShowImageGalleryActivity.this).load(imagePaths.get(position) + "!/fw/400").into(imageView);
                }
            }
            container.addView(ret);
            return ret;
        }

        /**
         * Makes a blocking GET with 10-second connect and read timeouts. It returns the decoded
         * bitmap only on HTTP 200, and null on any other status or on an exception, which is
         * logged.
         */
        public Bitmap loadBitmap(String strUrl) {
            Bitmap ret = null;
            try {
                URL url = new URL(strUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setReadTimeout(10000);
                conn.setConnectTimeout(10000);
                conn.setRequestMethod("GET");

                if (conn.getResponseCode() == 200) {
                    ret = BitmapFactory.decodeStream(conn.getInputStream());
                }
            } catch (Exception e) {
                e.printStackTrace();
                FileLogger.logError("", "rowan...err=" + e.getMessage());
            }
            return ret;
        }

    }

}
