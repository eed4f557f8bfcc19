package com.milavia.adapter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.milavia.utils.AppPreferences;
import com.milavia.utils.StorageUtils;

/**
 * Shows download progress (message 2) and the end of a download (message 3) on a voice row.
 */
class VoiceDownloadHandler extends Handler {
	final MessageVoiceFragmentAdapter adapter;

	VoiceDownloadHandler(MessageVoiceFragmentAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Progress carries the holder in the Bundle under "viewHolder" and the value under "size".
		case 2:
			MessageVoiceFragmentAdapter.ViewHolder holder =
					(MessageVoiceFragmentAdapter.ViewHolder) msg.getData().getSerializable("viewHolder");
			holder.progressBar.progressView.setupprogress(msg.getData().getInt("size"));
			break;
		case 3:
			// For the end message the holder comes in msg.obj, not in the Bundle.
			MessageVoiceFragmentAdapter.ViewHolder done = (MessageVoiceFragmentAdapter.ViewHolder) msg.obj;
			done.progressBar.setVisibility(View.GONE);
			done.download_img.setVisibility(View.VISIBLE);
			// Only arg1 == 1 keeps and selects the voice. Any other value just restores the
			// download button.
			if (msg.arg1 == 1) {
				// the downloaded voice is kept and becomes the chosen one, as a tap on a downloaded row does
				String path = StorageUtils.getVoiceDir() + MessageVoiceFragmentAdapter.fileName(done.info.getMusic_url());
				done.info.setFilePath(path);
				AppPreferences.getInstance(adapter.context).setMessageVoiceFileStr(path);
				AppPreferences.getInstance(adapter.context).setMessageVoiceNameStr(done.info.getTitle());
				// The listener may be null; the voice is still saved as the chosen one.
				if (adapter.actionListener != null) {
					adapter.actionListener.onMusicChosen(done.info);
				}
			}
			// Rebinding runs after the preferences are saved, so rows show the new choice.
			adapter.notifyDataSetChanged();
			break;
		default:
			break;
		}
	}
}
