/*
 * Hosts three child screens (massage, video and music) in one container and swaps them from a
 * radio group, while a vertical bar shows the Bluetooth device's power level. The massage screen
 * is placed first. The other two are built only when their button is first checked, and after that
 * screens are hidden and shown rather than rebuilt, with currentFragment naming the visible one.
 * Tapping the power area disconnects a connected device or opens LaunchActivity otherwise. Data
 * callbacks from the child screens are posted to the UI thread and handed to DeviceStatusRunnable
 * along with this fragment.
 */
package com.milavia.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.milavia.activity.LaunchActivity;
import com.milavia.directive.BleManager;
import com.milavia.hackbuteer.PlayMusicApplication;
import com.milavia.hackbuteer.R;
import com.milavia.utils.ActivityHelper;
import com.milavia.views.KXVerticalProgressBar;

public class HBInteractionFragment extends BaseFragment implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, HBMassageFragment.PlayDataCallback, HBMusicFragment.MusicDataListener, HBVideoFragment.VideoDataListener {
    private static final String TAG = "HBInteractionFragment";
    /**
     * Static, so one bar is shared by every instance; each initViews call overwrites it with the
     * bar of the newest view, and onResume and onClick then write to whichever bar it holds.
     */
    public static KXVerticalProgressBar progressBar;
    ActivityHelper helper;
    Dialog loadingDialog;
    private View rootView;
    private FragmentManager fragmentManager;
    /**
     * The child now in the container; it is compared by reference with the three child fields to
     * skip re-selecting the visible screen, and it is replaced at the end of each switchFragment.
     */
    private BaseFragment currentFragment;
    private HBMassageFragment massageFragment;
    private HBMusicFragment musicFragment;
    private HBVideoFragment videoFragment;
    private RadioButton musicRadio, videoRadio, massageRadio;
    private PlayMusicApplication app;
    private BleManager deviceManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.hb_fragment_feel, container, false);
        helper = new ActivityHelper(getActivity());
        fragmentManager = getActivity().getSupportFragmentManager();
        app = PlayMusicApplication.getInstance();
        deviceManager = BleManager.getInstance();
        // Must run after deviceManager is set, because initViews reads the connection state to
        // draw the bar.
        initViews();
        // Makes the massage screen currentFragment before any radio change, so the first switch
        // has a screen to hide.
        showDefaultFragment();
        return rootView;
    }

    @Override
    public void onResume() {
        // Redraws the bar on every resume, since the connection may have changed while away; when
        // not connected the level is zeroed and the unconnected image is put back.
        super.onResume();
        // state 2: device connected
        if (deviceManager.getConnectionState() == 2) {
            progressBar.setProgress(deviceManager.getPowerLevel());
        } else {
            progressBar.setProgress(0);
            progressBar.setBackgroundResource(R.mipmap.unconnect_power);
        }
    }

    /**
     * Both parameters are ignored: the music and video screens, once created, always get visible =
     * true and direction 0, whatever this fragment was told.
     */
    @Override
    public void onVisibilityChanged(boolean visible, int direction) {
        if (musicFragment != null) {
            musicFragment.onVisibilityChanged(true, 0);
        }
        if (videoFragment != null) {
            videoFragment.onVisibilityChanged(true, 0);
        }
    }
    
    /**
     * Asks the massage screen to reload its model list; does nothing if that screen has not been
     * created yet.
     */
    public void resetMassage() {
        if (massageFragment != null) {
            massageFragment.refreshModelList();
        }
    }

    /**
     * Binds the power bar, its tap area and the radio buttons; this fragment listens for both taps
     * and radio changes.
     */
    private void initViews() {
        progressBar = (KXVerticalProgressBar) rootView.findViewById(R.id.fragment_fell_power);
        rootView.findViewById(R.id.hb_fragment_massage_power_lay).setOnClickListener(this);
        if (deviceManager.getConnectionState() != 2) {
            progressBar.setBackgroundResource(R.mipmap.unconnect_power);
        } else {
            progressBar.setProgress(deviceManager.getPowerLevel());
        }
        RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.fragmen_fell_rg);
        radioGroup.setOnCheckedChangeListener(this);
        massageRadio = (RadioButton) rootView.findViewById(R.id.btnMassage);
        videoRadio = (RadioButton) rootView.findViewById(R.id.btnVideo);
        musicRadio = (RadioButton) rootView.findViewById(R.id.btnMusic);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // Each case acts only when its screen is not the visible one, so re-checking the current
        // button changes nothing. The chosen button gets its select drawable and set_item_normal
        // text, and the others get their normal drawable and fell_title_background text. A screen
        // is created, with this fragment as its listener, on first use; for example, the first
        // time Video is checked, videoFragment is null, so it is built here and then added by
        // switchFragment.
        switch (checkId) {
            case R.id.btnMassage:
                if (currentFragment != massageFragment) {
                    massageRadio
                            .setBackground(getResources().getDrawable(R.drawable.shape_inter_massage_select));
                    massageRadio.setTextColor(getResources().getColor(R.color.set_item_normal));
                    videoRadio
                            .setBackground(getResources().getDrawable(R.drawable.shape_inter_video_normal));
                    videoRadio.setTextColor(getResources().getColor(R.color.fell_title_background));
                    musicRadio
                            .setBackground(getResources().getDrawable(R.drawable.shape_inter_music_normal));
                    musicRadio.setTextColor(getResources().getColor(R.color.fell_title_background));
                    if (massageFragment == null) {
                        massageFragment = new HBMassageFragment();
                        massageFragment.setPlayDataCallback(this);
                    }
                    switchFragment(massageFragment);
                }
                break;
            case R.id.btnVideo:
                if (currentFragment != videoFragment) {
                    massageRadio
                            .setBackground(getResources().getDrawable(R.drawable.shape_inter_massage_normal));
                    massageRadio.setTextColor(getResources().getColor(R.color.fell_title_background));
                    videoRadio.setBackground(getResources().getDrawable(R.drawable.shape_inter_video_select));
                    videoRadio.setTextColor(getResources().getColor(R.color.set_item_normal));
                    musicRadio
                            .setBackground(getResources().getDrawable(R.drawable.shape_inter_music_normal));
                    musicRadio.setTextColor(getResources().getColor(R.color.fell_title_background));
                    if (videoFragment == null) {
                        videoFragment = new HBVideoFragment();
                        videoFragment.setVideoDataListener(this);
                    }
                    switchFragment(videoFragment);
                }
                break;
            case R.id.btnMusic:
                if (currentFragment != musicFragment) {
                    massageRadio
                            .setBackground(getResources().getDrawable(R.drawable.shape_inter_massage_normal));
                    massageRadio.setTextColor(getResources().getColor(R.color.fell_title_background));
                    videoRadio
                            .setBackground(getResources().getDrawable(R.drawable.shape_inter_video_normal));
                    videoRadio.setTextColor(getResources().getColor(R.color.fell_title_background));
                    musicRadio.setBackground(getResources().getDrawable(R.drawable.shape_inter_music_select));
                    musicRadio.setTextColor(getResources().getColor(R.color.set_item_normal));
                    if (musicFragment == null) {
                        musicFragment = new HBMusicFragment();
                        musicFragment.setMusicDataListener(this);
                    }
                    switchFragment(musicFragment);
                }
                break;
        }
    }

    /**
     * Places the massage screen with replace on this fragment's own manager and records it as
     * current.
     */
    private void showDefaultFragment() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        massageFragment = new HBMassageFragment();
        massageFragment.setPlayDataCallback(this);
        currentFragment = massageFragment;
        transaction.replace(R.id.hb_feel_content, massageFragment);
        transaction.commit();
    }

    /**
     * A screen not yet added is added over the hidden current one, or alone when none is current;
     * a screen already added is simply shown again. Hide and show do not run lifecycle callbacks,
     * so the outgoing screen's onPause and onVisibilityChanged(true, 0) are called directly, and
     * so is a re-shown screen's onResume. fragment must not be null.
     */
    private void switchFragment(BaseFragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment == null) {
                transaction.add(R.id.hb_feel_content, fragment).commit();
            } else {
                currentFragment.onPause();
                currentFragment.onVisibilityChanged(true, 0);
                transaction.hide(currentFragment).add(R.id.hb_feel_content, fragment).commit();
            }
        } else {
            currentFragment.onPause();
            currentFragment.onVisibilityChanged(true, 0);
            fragment.onResume();
            transaction.hide(currentFragment).show(fragment).commit();
        }
        currentFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.hb_fragment_massage_power_lay:
                // When connected, the massage model is reset only if that screen is showing, the
                // bar is cleared and the device is disconnected; otherwise LaunchActivity opens
                // with the extra "from" set to 1.
                if (deviceManager.getConnectionState() == 2) {
                    if (currentFragment == massageFragment) {
                        massageFragment.resetToDefaultModel();
                    }
                    progressBar.setProgress(0);
                    progressBar.setBackgroundResource(R.mipmap.unconnect_power);
                    try {
                        // Blocks the calling UI thread for 100 ms before disconnecting; an
                        // interrupt only prints the trace, and disconnect still runs.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    deviceManager.disconnect();
                } else {
                    intent = new Intent(getActivity(), LaunchActivity.class);
                    intent.putExtra("from", 1);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Builds a loading dialog that outside touches cannot cancel, shows the search hint in it and
     * keeps it in loadingDialog.
     */
    final void showLoadingDialog() {
        loadingDialog = new AlertDialog.Builder(getActivity()).create();
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(false);
        Window window = loadingDialog.getWindow();
        // Set after show(), because AlertDialog installs its own content when first shown and
        // would replace a layout set earlier.
        window.setContentView(R.layout.loading_layout);
        TextView tvMessage = (TextView) window.findViewById(R.id.loading_tv);
        tvMessage.setText(R.string.plugin_launch_search_hint);
    }

    @Override
    public void onDataReceived(final int action, final int status, String deviceName, byte[] data) {
        // Work moves to the UI thread through runOnUiThread; only action and status are passed on,
        // together with this fragment, to DeviceStatusRunnable.
        getActivity().runOnUiThread(new DeviceStatusRunnable(this, action, status));
    }

}
