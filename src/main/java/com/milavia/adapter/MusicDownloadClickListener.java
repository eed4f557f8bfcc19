/*
 * Click handler for a voice list row that either starts downloading the row's audio or, if the
 * file at the given path is already present, records it as the chosen message voice. It first
 * resolves the clicked view's holder through the adapter and makes it the adapter's current
 * holder, which other code reads for progress.
 */
package com.milavia.adapter;

import android.view.View;

import com.milavia.beans.MessageVoiceInfo;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;
import com.milavia.utils.StorageUtils;

import java.io.File;
import java.util.List;

class MusicDownloadClickListener implements View.OnClickListener {

    final MessageVoiceFragmentAdapter adapter;
    final List<MessageVoiceInfo.Info> list;
    final MessageVoiceInfo.Info info;
    final String path;

    MusicDownloadClickListener(MessageVoiceFragmentAdapter adapter, List<MessageVoiceInfo.Info> list, MessageVoiceInfo.Info info, String path) {
        this.adapter = adapter;
        this.list = list;
        this.info = info;
        this.path = path;
    }

    @Override
    public void onClick(View arg0) {
        // The holder comes from the clicked view at click time, not when the listener is made, so
        // it matches the row currently on screen.
        MessageVoiceFragmentAdapter.ViewHolder holder = adapter.getViewHolder(list, arg0);

        // Must be set before the download starts, since progress handling such as
        // ProgressBarClickListener works through currentHolder rather than a holder of its own.
        adapter.currentHolder = holder;
        File file = new File(StorageUtils.getVoiceDir());
        String music_url = info.getMusic_url();

        // isDownloaded is checked with the relative path, while the saved preference below
        // prefixes the voice directory to that path.
        if (!adapter.isDownloaded(path)) {
            // 点击下载
            holder.download_img.setVisibility(View.INVISIBLE);
            holder.progressBar.setVisibility(View.VISIBLE);
            // Fires the progress bar's own click handling before the value is reset to 0 and the
            // download begins.
            holder.progressBar.performClick();
            holder.progressBar.progressView.setupprogress(0);
            adapter.download(music_url, file, holder);
        } else {
            holder.download_img.setBackground(adapter.context.getResources().getDrawable(R.mipmap.message_voice_click));
            // The full file path and title are saved as the chosen voice, and the whole list is
            // refreshed so the other rows can update how they show the choice.
            AppPreferences.getInstance(adapter.context).setMessageVoiceFileStr(StorageUtils.getVoiceDir() + path);
            AppPreferences.getInstance(adapter.context).setMessageVoiceNameStr(info.getTitle());
            adapter.notifyDataSetChanged();
        }
    }
}
