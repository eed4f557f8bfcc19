package com.milavia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.milavia.activity.SysVideoListViewActivity;
import com.milavia.directive.BleManager;
import com.milavia.hackbuteer.R;

/**
 * Video tab of the interaction page: opens the list of the phone's videos, which are played in
 * sync with the toy. Device events are passed on to the host so its power bar stays current.
 */
public class HBVideoFragment extends BaseFragment implements View.OnClickListener, BleManager.DeviceDataListener {

    private VideoDataListener videoDataListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hb_fragment_interaction, container, false);
        view.findViewById(R.id.layVideoSys).setOnClickListener(this);
        return view;
    }

    /**
     * The listener is set again on every resume, so this tab is BleManager's data listener
     * whenever it is shown, even if another page set its own in between.
     */
    @Override
    public void onResume() {
        super.onResume();
        BleManager.getInstance().setDataListener(this);
    }

    public void setVideoDataListener(VideoDataListener listener) {
        this.videoDataListener = listener;
    }

    /**
     * The video list is started without a result, so nothing comes back from it to this tab.
     */
    @Override
    public void onClick(View v) {
        startActivity(new Intent(getActivity(), SysVideoListViewActivity.class));
        getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }

    /**
     * Events are dropped while no host listener is set.
     */
    @Override
    public void onDataReceived(int action, int status, String deviceName, byte[] data) {
        if (videoDataListener != null) {
            videoDataListener.onDataReceived(action, status, deviceName, data);
        }
    }

    /**
     * Receives the device events while the video tab is shown.
     */
    public interface VideoDataListener {
        void onDataReceived(int action, int status, String deviceName, byte[] data);
    }
}
