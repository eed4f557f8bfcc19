/*
 * Shows the device's videos, read once through Mp3Dao in onCreate, in a list, or shows a
 * placeholder view when there are none. The shared videos list feeds both the adapter and the
 * playback intent, so tapping row N opens PlayMovieActivity at position N of that same list. A
 * long press shows a confirmation dialog whose positive button passes the item, a content
 * resolver, the external video URI, an ID selection and the file to DeleteVideoListener. initViews
 * must run before setListeners and refreshVideoList, because both use the views it finds.
 */
package com.milavia.activity;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.milavia.adapter.MovieListAdapter;
import com.milavia.beans.Mp4Info;
import com.milavia.databese.Mp3Dao;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class SysVideoListViewActivity extends SwipeBackActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    ListView videoListView;
    MovieListAdapter movieAdapter;
    /**
     * Filled in onCreate before refreshVideoList reads it; row positions index directly into this
     * list.
     */
    List<Mp4Info> videos = null;

    private View backButton;
    private View loadMoreView;
    private Button moreButton;

    private View notFindVideoView;//找不到视频布局
    private View videoListContainer;

    private static final String TAG = "SysVideoActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileLogger.logError(TAG, "dev...SysVideoListViewActivity...onCreate.");
        setContentView(R.layout.activity_sys_video_list_view);
        initViews();
        // The query runs after initViews but before refreshVideoList, which builds the adapter
        // from this list.
        videos = new Mp3Dao(this).queryVideos();
        setListeners();
        refreshVideoList(videos.size() > 0);
    }

    private void initViews() {
        backButton = findViewById(R.id.sysytem_video_back);
        notFindVideoView = findViewById(R.id.not_find_video);
        videoListContainer = findViewById(R.id.system_video_view_visibility);
        videoListView = (ListView) findViewById(R.id.listview_interaction_video);
        // Inflated with no parent view; only its button is looked up from it.
        loadMoreView = getLayoutInflater().inflate(R.layout.loadmore, null);
        moreButton = (Button) loadMoreView.findViewById(R.id.moreButton);
    }

    private void setListeners() {
        backButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        notFindVideoView.setOnClickListener(this);
        videoListView.setOnItemClickListener(this);
        videoListView.setOnItemLongClickListener(this);
    }

    /**
     * 刷新视频列表
     *
     * @param isHaveVideos true：存在视频；false：不存在视频
     */
    void refreshVideoList(boolean isHaveVideos) {
        // Both views are hidden first, so exactly one of them ends up visible whichever branch
        // runs.
        videoListContainer.setVisibility(View.GONE);
        notFindVideoView.setVisibility(View.GONE);
        if (isHaveVideos) {
            videoListContainer.setVisibility(View.VISIBLE);
            // A fresh adapter is built on every call, over the current videos list.
            movieAdapter = new MovieListAdapter(this, videos);
            videoListView.setAdapter(movieAdapter);
        } else {
            notFindVideoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击播放视频
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (videos != null) {
            Intent intents = new Intent(this, PlayMovieActivity.class);
            // The selected item, the whole list and its index all go to the player; the list is
            // cast to Serializable, so the List returned by the DAO must implement it for this
            // extra to be written.
            intents.putExtra("listmp4", videos.get(position));
            intents.putExtra("list4", (Serializable) videos);
            intents.putExtra("listposition", position);
            // Asks for the player to start as a new task that is kept out of the recent-apps list.
            intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intents);
        }
    }

    /**
     * 长按列表项
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view,
                                   final int position, long id) {
        final Mp4Info myMovie = videos.get(position);
        final ContentResolver cr = this.getContentResolver();
        final Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // The selection compares the MediaStore _ID column with the item's id, written as a quoted
        // string.
        final String where = "_ID = '" + myMovie.getId()
                + " '";
        final File file = new File(myMovie.getUrl());
        String alter_title = getResources().getString(
                R.string.interaction_alter_tile);
        String alter_message = getResources().getString(
                R.string.interaction_alter_message);
        String alter_button1 = getResources().getString(
                R.string.interaction_alter_ok);
        String alter_button2 = getResources().getString(
                R.string.interaction_alter_cancel);
        new AlertDialog.Builder(this)
                .setTitle(alter_title)
                .setMessage(alter_message)
                .setPositiveButton(alter_button1,
                        new DeleteVideoListener(this, myMovie, cr, uri, where, file))
                .setNegativeButton(alter_button2, new DeleteCancelListener(this))
                .create().show();
        // Returning true consumes the long press, so the row's normal click is not also delivered.
        return true;
    }

    @Override
    public void onClick(final View v) {
        // Only the back view and the placeholder view are matched; clicks from any other
        // registered view fall through with no action.
        switch (v.getId()) {
            case R.id.sysytem_video_back:// 返回
                finish();
                break;
            case R.id.not_find_video:// 启动视频助手
                startActivity(new Intent(this, InteractionHelpActivity.class));
                break;
        }
    }

}
