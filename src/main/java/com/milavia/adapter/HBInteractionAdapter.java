/*
 * Lists Mp4Info videos. Each bind takes the file name from the URL's last segment, hides the icon
 * when that name already exists in the download folder, and gives the icon a
 * VideoDownloadClickListener that knows the name. downloadVideo starts a DownloadTask thread that
 * streams the URL into the target file and posts its progress and end to handler. The row's
 * ViewHolder travels as payload, so the handler can update that row. Holders are tagged on both
 * the row view and its icon, and getViewHolder reads them back from a tapped view.
 */
package com.milavia.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.milavia.beans.Mp4Info;
import com.milavia.hackbuteer.R;
import com.milavia.utils.FileLogger;
import com.milavia.utils.StorageUtils;
import com.milavia.views.MasterLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Interaction videos offered for download: name, size and a download button whose ring shows the
 * progress. Rows already in the download folder show no button.
 */
public class HBInteractionAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Mp4Info> videos;
    /**
     * Row of the last tapped download button; progress-bar clicks go to it.
     */
    ViewHolder currentHolder;
    /**
     * Download threads only post messages to this handler; they never touch the views themselves.
     */
    Handler handler = new VideoDownloadHandler(this);

    public HBInteractionAdapter(Context context, List<Mp4Info> videos) {
        this.inflater = LayoutInflater.from(context);
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the item layout's own root layout params are not
            // applied.
            convertView = inflater.inflate(R.layout.interaction_listview_item_layout, null);
            holder = new ViewHolder();
            holder.mVideoName = (TextView) convertView.findViewById(R.id.interaction_video_name_text);
            holder.mVideoMsg = (TextView) convertView.findViewById(R.id.interaction_video_msg_text);
            holder.mVideoDownLodingIcon = (ImageView) convertView.findViewById(R.id.interaction_video_downloding);
            holder.mProgressBar = (MasterLayout) convertView.findViewById(R.id.progress);
            holder.mVideoDownUri = (TextView) convertView.findViewById(R.id.interaction_video_dwon_uri);
            // Set once per newly inflated row and kept through recycling; it works through the
            // adapter, where currentHolder names the row.
            holder.mProgressBar.setOnClickListener(new ProgressClickListener(this));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Mp4Info video = videos.get(position);
        // For example ".../files/clip.mp4" gives "clip.mp4"; with no "/" lastIndexOf is -1 and the
        // whole URL becomes the name.
        String name = video.getUrl().substring(video.getUrl().lastIndexOf("/") + 1);
        holder.mVideoName.setText(video.getDisplayName());
        // Size in megabytes with one decimal, for example 5242880 shows as 5.0M.
        holder.mVideoMsg.setText(String.format("%.1fM", video.getSize() / 1048576f));
        // The hidden text holds the file name, its tag the address to download from.
        holder.mVideoDownUri.setText(name);
        holder.mVideoDownUri.setTag(video.getUrl());
        // Every bind hides the ring, so a recycled row never shows another video's progress.
        holder.mProgressBar.setVisibility(View.GONE);
        // Downloaded rows lose the icon, and with it the only way to start a download from that
        // row.
        holder.mVideoDownLodingIcon.setVisibility(isDownloaded(name) ? View.GONE : View.VISIBLE);
        holder.mVideoDownLodingIcon.setTag(holder);
        // A new listener on each bind carries the row's current name, so a recycled row downloads
        // the video it now shows.
        holder.mVideoDownLodingIcon.setOnClickListener(new VideoDownloadClickListener(this, videos, name));
        return convertView;
    }

    /**
     * The tapped view carries its row's holder as tag.
     */
    ViewHolder getViewHolder(List items, View view) {
        // The list argument is not used; the tag set in getView is the only source.
        return (ViewHolder) view.getTag();
    }

    boolean isDownloaded(String name) {
        // Only existence is checked, not size; while a download runs, its growing file already
        // counts.
        return new File(StorageUtils.getDownloadPath(), name).exists();
    }

    void downloadVideo(String url, File saveDir, ViewHolder holder, String name) {
        // Each call starts its own thread. The caller's name must match the one isDownloaded looks
        // for, or the row keeps its icon after the download.
        new DownloadTask(this, holder, url, new File(saveDir, name)).start();
    }

    /**
     * Goes into a message Bundle with the progress, hence Serializable; it never leaves the
     * process.
     */
    static class ViewHolder implements Serializable {
        TextView mVideoName;
        TextView mVideoMsg;
        ImageView mVideoDownLodingIcon;
        MasterLayout mProgressBar;
        TextView mVideoDownUri;
    }

    /**
     * Downloads one video on its own thread. Progress goes to the handler as message 2, the end
     * as message 3 (arg1 1 on success, 0 on failure).
     */
    static class DownloadTask extends Thread {
        final HBInteractionAdapter adapter;
        final ViewHolder viewHolder;
        final String url;
        final File file;
        final String filename;

        DownloadTask(HBInteractionAdapter adapter, ViewHolder viewHolder, String url, File file) {
            this.adapter = adapter;
            this.viewHolder = viewHolder;
            this.url = url;
            this.file = file;
            this.filename = file.getName();
        }

        @Override
        public void run() {
            DownloadProgressHandler listener = new DownloadProgressHandler(this);
            int result = 0;
            try {
                // Makes the folder first; its result is not checked, and a folder that still
                // cannot be written to fails at the FileOutputStream instead.
                file.getParentFile().mkdirs();
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                // Is -1 when the server sends no length; then only the final message goes out,
                // with no progress.
                int total = conn.getContentLength();
                InputStream in = conn.getInputStream();
                FileOutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[4096];
                int done = 0;
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    if (total > 0) {
                        // The long product avoids int overflow, since 30,000,000 bytes times 100
                        // is past the int range. For example, 1,048,576 of 4,194,304 bytes gives
                        // 25.
                        listener.onProgress((int) ((long) done * 100 / total));
                    }
                }
                out.close();
                in.close();
                result = 1;
            } catch (Exception e) {
                FileLogger.logError("HBInteractionAdapter", "download failed: " + e.getMessage());
                // Any failure deletes the partial file, so isDownloaded will not count it later.
                file.delete();
            }
            // Sent on both paths with the holder as obj; on success this happens only after both
            // streams are closed.
            adapter.handler.sendMessage(adapter.handler.obtainMessage(3, result, 0, viewHolder));
        }
    }
}
