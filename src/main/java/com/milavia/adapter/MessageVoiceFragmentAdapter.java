/*
 * Lists MessageVoiceInfo.Info entries. Each bind works out the file's path in the voice folder and
 * shows one of three icons: download, chosen or not chosen, where "chosen" means the path saved as
 * the message voice in AppPreferences. MusicDownloadClickListener gets the tapped row's info and
 * path. download starts a VoiceDownloadState thread whose progress and end messages go to handler
 * with the row's holder. The holder also keeps the row's info, so code that receives it can tell
 * which voice the row shows.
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

import com.milavia.beans.MessageVoiceInfo;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AppPreferences;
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
 * Massage voice packs. A tap on a row's icon downloads the voice into the voice folder, or selects
 * it when it is already there; the selected one shows a check. A finished download is reported to
 * MessageVoiceActionListener.
 */
public class MessageVoiceFragmentAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater;
	private List<MessageVoiceInfo.Info> infos;
	/**
	 * Stays null until setActionListener is called.
	 */
	MessageVoiceActionListener actionListener;
	/**
	 * Row of the last tapped icon; progress-bar clicks go to it.
	 */
	ViewHolder currentHolder;
	Handler handler = new VoiceDownloadHandler(this);

	public MessageVoiceFragmentAdapter(Context context, List<MessageVoiceInfo.Info> infos) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.infos = infos;
	}

	public void setActionListener(MessageVoiceActionListener actionListener) {
		this.actionListener = actionListener;
	}

	@Override
	public int getCount() {
		return infos.size();
	}

	@Override
	public Object getItem(int position) {
		return infos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.message_voice_item, null);
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.message_voice_item_title);
			holder.download_img = (ImageView) convertView.findViewById(R.id.message_voice_downloding);
			holder.progressBar = (MasterLayout) convertView.findViewById(R.id.message_voice_progress);
			// Set once per newly inflated row; ProgressBarClickListener works through the adapter,
			// where currentHolder names the row.
			holder.progressBar.setOnClickListener(new ProgressBarClickListener(this));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		MessageVoiceInfo.Info info = infos.get(position);
		// Set again on every bind, so a recycled holder always points at the voice its row now
		// shows.
		holder.info = info;
		holder.title.setText(info.getTitle());
		// The file name keeps its leading "/", so it can be added straight to the voice folder.
		String path = fileName(info.getMusic_url());
		holder.progressBar.setVisibility(View.GONE);
		holder.download_img.setVisibility(View.VISIBLE);
		// The chosen test compares whole strings: for a URL ending in "/rain.mp3" the preference
		// must equal getVoiceDir() + "/rain.mp3" exactly, or the row shows as not chosen.
		if (!isDownloaded(path)) {
			holder.download_img.setBackgroundResource(R.mipmap.interaction_download);
		} else if ((StorageUtils.getVoiceDir() + path).equals(AppPreferences.getInstance(context).getMessageVoiceFileStr())) {
			holder.download_img.setBackgroundResource(R.mipmap.message_voice_click);
		} else {
			holder.download_img.setBackgroundResource(R.mipmap.message_voice_unclick);
		}
		holder.download_img.setTag(holder);
		holder.download_img.setOnClickListener(new MusicDownloadClickListener(this, infos, info, path));
		return convertView;
	}

	static String fileName(String url) {
		// For example ".../v/rain.mp3" gives "/rain.mp3". The URL must contain "/"; otherwise
		// lastIndexOf gives -1 and substring throws StringIndexOutOfBoundsException.
		return url.substring(url.lastIndexOf("/"));
	}

	/**
	 * The tapped view carries its row's holder as tag.
	 */
	ViewHolder getViewHolder(List<MessageVoiceInfo.Info> list, View view) {
		// The list argument is not used; only the view's tag counts.
		return (ViewHolder) view.getTag();
	}

	boolean isDownloaded(String path) {
		// Joins folder and name by plain string concatenation, which relies on the leading "/"
		// kept by fileName.
		return new File(StorageUtils.getVoiceDir() + path).exists();
	}

	void download(String url, File dir, ViewHolder holder) {
		// File(dir, child) treats the child's leading "/" as a separator, so the file lands
		// directly in dir. isDownloaded finds it only when dir is the voice folder.
		new VoiceDownloadState(this, holder, url, new File(dir, fileName(url))).start();
	}

	/**
	 * Goes into a message Bundle with the progress, hence Serializable; it never leaves the
	 * process.
	 */
	static class ViewHolder implements Serializable {
		TextView title;
		ImageView download_img;
		MasterLayout progressBar;
		MessageVoiceInfo.Info info;
	}

	/**
	 * Downloads one voice file on its own thread. Progress goes to the handler as message 2,
	 * the end as message 3 (arg1 1 on success, 0 on failure).
	 */
	static class VoiceDownloadState extends Thread {
		final MessageVoiceFragmentAdapter outer;
		final ViewHolder viewHolder;
		final String url;
		final File file;

		VoiceDownloadState(MessageVoiceFragmentAdapter outer, ViewHolder viewHolder, String url, File file) {
			this.outer = outer;
			this.viewHolder = viewHolder;
			this.url = url;
			this.file = file;
		}

		@Override
		public void run() {
			DownloadProgressListener listener = new DownloadProgressListener(this);
			int result = 0;
			try {
				// Creates the folder first; its result is not checked, and a folder that still
				// cannot be written to fails when the output stream opens.
				file.getParentFile().mkdirs();
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				// Is -1 when the length is unknown; no progress is then reported, only the end.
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
						// The long product keeps large files from overflowing int; 512,000 of
						// 2,048,000 bytes gives 25.
						listener.onProgress((int) ((long) done * 100 / total));
					}
				}
				out.close();
				in.close();
				result = 1;
			} catch (Exception e) {
				FileLogger.logError("MessageVoiceFragmentAdapter", "download failed: " + e.getMessage());
				// The partial file is removed, so the row shows the download icon again on its
				// next bind.
				file.delete();
			}
			// Always sent, with arg1 carrying the result and the holder as obj, so the handler can
			// update that row.
			outer.handler.sendMessage(outer.handler.obtainMessage(3, result, 0, viewHolder));
		}
	}

	/**
	 * Told about each voice whose download has finished.
	 */
	public interface MessageVoiceActionListener {
		void onMusicChosen(MessageVoiceInfo.Info info);
	}
}
