/*
 * Feeds a list of VIP audit entries to a list view. Each row shows the entry's uid, a strip of
 * image thumbnails and three status buttons, with the active button highlighted. Each recycled row
 * keeps five VipButtonClickListener objects. Their action code (1 audio, 2 profile, 3 to 5 status)
 * is fixed when the row is inflated, and their position is rewritten on every bind. Audio state
 * (the playing row, its animated icon and the AudioPlayer) lives in adapter fields that all rows
 * share, so starting one row's clip stops the previous icon's animation. stopPlayback resets that
 * state from outside.
 */
package com.milavia.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milavia.activity.PersonalHomePage;
import com.milavia.beans.AuditVipList;
import com.milavia.dialog.ConfirmDialog;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AudioPlayer;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AuditVipAdapter extends BaseAdapter {

	/**
	 * -1 means no row is playing, so it never matches a real position.
	 */
	private int playingPosition = -1;

	/**
	 * Read by index on every bind and click; status buttons change their elements' status in
	 * place.
	 */
	private ArrayList<AuditVipList.Data> items;
	Context context;
	private LayoutInflater inflater;
	private Button button;
	/**
	 * Icon of the row currently playing, null until the first play; VipAudioCallback reads it when
	 * a clip completes.
	 */
	ImageView playingImage;
	private AudioPlayer audioPlayer;
	private boolean playing;
	/**
	 * Taken from playingImage's background whenever a clip starts, and set together with playing.
	 */
	private AnimationDrawable animation;

	public AuditVipAdapter(Context ctx, ArrayList<AuditVipList.Data> items1) {
		context = ctx;
		// The literal is the value of Context.LAYOUT_INFLATER_SERVICE.
		inflater = (LayoutInflater)ctx.getSystemService("layout_inflater");
		items = items1;
		// One player for the whole adapter, shared by every row.
		audioPlayer = new AudioPlayer();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return (long)position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AuditVipViewHolder holder;
		// Listeners are created once per inflated row and then reused; only their position changes
		// on rebind.
		if(convertView == null){
			holder = new AuditVipViewHolder();
			convertView = inflater.inflate(R.layout.activity_audit_vip_item,
					null);
			holder.image = (ImageView)convertView
					.findViewById(R.id.imgAudio);
			holder.idText = (TextView)convertView
					.findViewById(R.id.id_number);
			holder.imageContainer = (LinearLayout)convertView
					.findViewById(R.id.image_liner);
			holder.btn1 = (Button)convertView.findViewById(R.id.btn1);
			holder.btn2 = (Button)convertView.findViewById(R.id.btn2);
			holder.btn3 = (Button)convertView.findViewById(R.id.btn3);
			holder.imageClickListener = this.new VipButtonClickListener(1);
			holder.image.setOnClickListener(holder.imageClickListener);
			holder.idClickListener = this.new VipButtonClickListener(2);
			holder.idText.setOnClickListener(holder.idClickListener);
			holder.btn1ClickListener = this.new VipButtonClickListener(3);
			holder.btn1.setOnClickListener(holder.btn1ClickListener);
			holder.btn2ClickListener = this.new VipButtonClickListener(4);
			holder.btn2.setOnClickListener(holder.btn2ClickListener);
			holder.btn3ClickListener = this.new VipButtonClickListener(5);
			holder.btn3.setOnClickListener(holder.btn3ClickListener);
			convertView.setTag(holder);
		}else{
			holder = (AuditVipViewHolder) convertView.getTag();
		}
		// A recycled row may now show a different entry, so every listener's position must be
		// refreshed before a click can reach it.
		holder.btn1ClickListener.position = position;
		holder.btn2ClickListener.position = position;
		holder.btn3ClickListener.position = position;
		holder.imageClickListener.position = position;
		holder.idClickListener.position = position;
		AuditVipList.Data item = items.get(position);
		holder.idText.setText((new StringBuilder()).append("ID:")
				.append(item.getUid()).toString());
		// Hides the thumbnail strip when the entry has no media, no image list, or an empty one.
		if (item.getVip_media() == null
				|| item.getVip_media().getImage() == null
				|| item.getVip_media().getImage().size() <= 0) {
			holder.imageContainer.setVisibility(View.GONE);
		} else {
			// Removes thumbnails left over from the row's previous entry before adding this
			// entry's images.
			holder.imageContainer.removeAllViews();
			holder.imageContainer.setVisibility(View.VISIBLE);
			int count = item.getVip_media().getImage().size();
			for (int i = 0; i < count; i++) {
				View view = inflater.inflate(R.layout.audit_item_image, null);
				ImageView bg_img = (ImageView) view.findViewById(R.id.bg_img);
				// Thumbnail URL is the stored image URL with "!/fw/80" appended; the full-screen
				// view appends "!/fw/300" instead.
				String url = (String) item.getVip_media().getImage().get(i) + "!/fw/80";
				Picasso.with(context).load(url)
						.placeholder(R.mipmap.audit_defalt)
						.error(R.mipmap.audit_defalt).fit().into(bg_img);
				holder.imageContainer.addView(view);
				// Each thumbnail gets its own listener holding index i, so a tap opens that exact
				// image.
				bg_img.setOnClickListener(new VipImageClickListener(this, item, i));
			}
		}
		// Status "3" highlights btn1 and "4" highlights btn2. Anything else, including "5", null
		// or an unknown code, highlights btn3. For example, confirming btn2 sets status "4", and
		// the rebind makes btn2 solid.
		if ("3".equals(item.getStatus())) {
			holder.btn1.setBackgroundResource(R.drawable.shape_money_solid);
			holder.btn1.setTextColor(context.getResources().getColor(
					R.color.btn_white_normal));
			holder.btn2
					.setBackgroundResource(R.drawable.shape_money_gray_solid);
			holder.btn2.setTextColor(context.getResources().getColor(
					R.color.black_deep));
			holder.btn3
					.setBackgroundResource(R.drawable.shape_money_gray_solid);
			holder.btn3.setTextColor(context.getResources().getColor(
					R.color.black_deep));
		} else if ("4".equals(item.getStatus())) {
			holder.btn1
					.setBackgroundResource(R.drawable.shape_money_gray_solid);
			holder.btn1.setTextColor(context.getResources().getColor(
					R.color.black_deep));
			holder.btn2.setBackgroundResource(R.drawable.shape_money_solid);
			holder.btn2.setTextColor(context.getResources().getColor(
					R.color.btn_white_normal));
			holder.btn3
					.setBackgroundResource(R.drawable.shape_money_gray_solid);
			holder.btn3.setTextColor(context.getResources().getColor(
					R.color.black_deep));
		} else {
			holder.btn1
					.setBackgroundResource(R.drawable.shape_money_gray_solid);
			holder.btn1.setTextColor(context.getResources().getColor(
					R.color.black_deep));
			holder.btn2
					.setBackgroundResource(R.drawable.shape_money_gray_solid);
			holder.btn2.setTextColor(context.getResources().getColor(
					R.color.black_deep));
			holder.btn3.setBackgroundResource(R.drawable.shape_money_solid);
			holder.btn3.setTextColor(context.getResources().getColor(
					R.color.btn_white_normal));
		}
	   

		
		return convertView;
	}

	/**
	 * Does nothing unless a clip is playing; resetting playingPosition to -1 means the next tap on
	 * any row starts playback again.
	 */
	public void stopPlayback() {
		if (playing) {
			animation.stop();
			playingImage.setBackgroundResource(R.mipmap.mine_audio_speak);
			audioPlayer.stop();
			playing = false;
			playingPosition = -1;
		}
	}
	
	 /**
	  * One click handler per control per row: action selects the behavior and position selects the
	  * entry in the enclosing adapter's items.
	  */
	 class VipButtonClickListener implements
		android.view.View.OnClickListener {

		/**
		 * Explicit reference to the outer adapter so that RejectDialogCallback and
		 * VipAudioCallback can reach its fields.
		 */
		final AuditVipAdapter adapter = AuditVipAdapter.this;
		 /**
		  * 1 is the audio icon, 2 the uid text, and 3 to 5 are btn1 to btn3; for 3 to 5 the number
		  * itself becomes the new status string.
		  */
		 int action;
		private int position;

		public VipButtonClickListener(int action) {
			this.action = action;
		}

		@Override
		public void onClick(View view) {
			// Does nothing when the entry has no media or no audio; only the first audio URL is
			// ever played.
			if (action == 1) {
				AuditVipList.Data data = items.get(position);
				if (data != null && data.getVip_media() != null) {
					List<String> audios = data.getVip_media().getAudio();
					if (audios != null && audios.size() > 0) {
						// Tapping the row that is playing stops it.
						if (playingPosition == position) {
							animation.stop();
							playingImage
									.setBackgroundResource(R.mipmap.mine_audio_speak);
							audioPlayer.stop();
							playing = false;
							playingPosition = -1;
						} else {
							// Switching rows restores the previously playing icon before this view
							// takes over.
							if (playingImage != null) {
								animation.stop();
								playingImage
										.setBackgroundResource(R.mipmap.mine_audio_speak);
							}

							playing = true;
							playingImage = (ImageView) (ImageView) view;
							playingPosition = position;
							playingImage
									.setBackgroundResource(R.drawable.anim_play_vapprove_audio);
							// The animation must be set as the background first and then read
							// back, because getBackground is what yields the AnimationDrawable to
							// start.
							animation = (AnimationDrawable) playingImage
									.getBackground();
							animation.start();
							audioPlayer.play(audios.get(0),
									new VipAudioCallback(this));
						}
					}
				}
			} else if (action == 2) {
				AuditVipList.Data data = items.get(position);
				Intent intent = new Intent(context, PersonalHomePage.class);
				intent.putExtra("uid", data.getUid());
				context.startActivity(intent);
			} else {
				AuditVipList.Data data = items.get(position);
				// Rejecting asks for confirmation first; RejectDialogCallback applies status "4"
				// only for dialog button 2.
				if (action == 4) {
					ConfirmDialog dialog = new ConfirmDialog(context,
							R.style.dialog, context
									.getString(R.string.audit_reject_prompt));
					dialog.setListener(new RejectDialogCallback(this, data));
					dialog.show();
				} else {
					// Actions 3 and 5 apply at once: for example, action 3 becomes status "3", and
					// the rebind moves the highlight to btn1.
					data.setStatus((new StringBuilder()).append("")
							.append(action).toString());
					notifyDataSetChanged();
				}
			}
		}
	}

	 /**
	  * Cached in each row's tag so a rebind skips findViewById.
	  */
	 private class AuditVipViewHolder {
		VipButtonClickListener btn1ClickListener;
		VipButtonClickListener btn2ClickListener;
		VipButtonClickListener btn3ClickListener;
		VipButtonClickListener imageClickListener;
		VipButtonClickListener idClickListener;
		ImageView image;
		TextView idText;
		LinearLayout imageContainer;
		Button btn1;
		Button btn2;
		Button btn3;
	}
}
