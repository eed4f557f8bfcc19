/*
 * Music tab. A tap on the list button or the player icon opens MusicListActivity with the current
 * position, play mode and playing flag. The activity's result replaces those three values and sets
 * the shown title and artist. While resumed, the fragment is BleManager's data listener and
 * forwards every device event to the MusicDataListener the host sets.
 */
package com.milavia.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milavia.activity.MusicListActivity;
import com.milavia.beans.Mp3Info;
import com.milavia.databese.Mp3Dao;
import com.milavia.directive.BleManager;
import com.milavia.hackbuteer.R;

import java.util.List;

/**
 * Music tab of the interaction page. Playback and the toy's motor are driven by
 * MusicListActivity; this page opens it with the last play state and shows the track it returns.
 * Device events are passed on to the host so its power bar stays current.
 */
public class HBMusicFragment extends BaseFragment implements View.OnClickListener, BleManager.DeviceDataListener {
    /**
     * onActivityResult checks this request code to pick out the music list's reply.
     */
    private static final int REQUEST_MUSIC_LIST = 1;

    private MusicDataListener musicDataListener;
    private TextView titleText;
    private TextView artistText;
    /**
     * Index into the list Mp3Dao.queryAll returns; it is sent to MusicListActivity and read back
     * from its result.
     */
    private int currentPosition;
    private int playMode;
    /**
     * onActivityResult shows a track only when this is true; otherwise it clears the labels.
     */
    private boolean isPlaying;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_music, container, false);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        artistText = (TextView) view.findViewById(R.id.tv_artist);
        view.findViewById(R.id.btnList).setOnClickListener(this);
        view.findViewById(R.id.hb_fragment_music_iv_player).setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume rather than onCreateView, so the listener is set again each time the
        // tab comes back into view.
        BleManager.getInstance().setDataListener(this);
    }

    public void setMusicDataListener(MusicDataListener listener) {
        this.musicDataListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Both clickable views lead here, because onClick does not check which view was tapped.
        Intent intent = new Intent(getActivity(), MusicListActivity.class);
        // The extra names are the ones MusicListActivity reads and returns.
        intent.putExtra("currentPosoition", currentPosition);
        intent.putExtra("mode", playMode);
        intent.putExtra("play", isPlaying);
        startActivityForResult(intent, REQUEST_MUSIC_LIST);
        getActivity().overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled results and a missing intent are ignored, and the
        // previous state and labels are kept.
        if (requestCode != REQUEST_MUSIC_LIST || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        currentPosition = data.getIntExtra("currentPosoition", 0);
        playMode = data.getIntExtra("mode", 0);
        isPlaying = data.getBooleanExtra("play", false);
        List<Mp3Info> musicList = Mp3Dao.queryAll(getActivity());
        // The index is checked against the stored list. For example, position 5 with four tracks
        // clears the labels instead of throwing.
        if (isPlaying && musicList != null && currentPosition >= 0 && currentPosition < musicList.size()) {
            titleText.setText(musicList.get(currentPosition).getTitle());
            artistText.setText(musicList.get(currentPosition).getArtist());
        } else {
            titleText.setText("");
            artistText.setText("");
        }
    }

    @Override
    public void onDataReceived(int action, int status, String deviceName, byte[] data) {
        // Events that arrive before the host sets a listener are dropped.
        if (musicDataListener != null) {
            musicDataListener.onDataReceived(action, status, deviceName, data);
        }
    }

    /**
     * Receives the device events while the music tab is shown.
     */
    public interface MusicDataListener {
        void onDataReceived(int action, int status, String deviceName, byte[] data);
    }
}
