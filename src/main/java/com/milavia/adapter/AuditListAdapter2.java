/*
 * Binds a list of audit records into list rows. Each row shows a uid, nickname, signature, a head
 * image or a sex-based placeholder, an audio icon and a strip of background images, with a delete
 * marker beside each part whose state flag asks for one. getView reuses inflated rows through a
 * view holder kept as the row's tag, then sets the row's views from the record at that position.
 * Clicks and long-clicks go to separate listener objects that get this adapter and the record. One
 * AudioPlayer and the playing-state fields are shared across all rows and read by stopPlaying.
 */
package com.milavia.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milavia.beans.AuditList;
import com.milavia.hackbuteer.R;
import com.milavia.utils.AudioPlayer;
import com.milavia.utils.FileLogger;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AuditListAdapter2 extends BaseAdapter {
    Context context;
    /**
     * Rows are read straight from this list by position, so getCount, getItem and getView all
     * follow whatever it holds now.
     */
    private ArrayList<AuditList.AuditInfo> items;

    private LayoutInflater inflater;

    /**
     * A single player serves every row instead of one per row.
     */
    AudioPlayer player;
    ImageView playingView;
    boolean playing;
    boolean paused;
    /**
     * Starts at -1, which matches no row position.
     */
    int playingPosition = -1;
    AnimationDrawable animationDrawable;

    /**
     * The caller's list is kept by reference, so items the caller adds to it, or adds through
     * addItem, appear on the next refresh of the list.
     */
    public AuditListAdapter2(Context context, ArrayList<AuditList.AuditInfo> data) {
        this.context = context;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        items = data;
        player = new AudioPlayer();
    }

    /**
     * Does nothing unless playing is true. While playing is true, playingView and
     * animationDrawable must be set, or the calls below throw NullPointerException. It stops the
     * animation, puts the static speaker image back, stops the player and then clears the flag.
     */
    public void stopPlaying() {
        if (playing) {
            animationDrawable.stop();
            playingView.setBackgroundResource(R.mipmap.mine_audio_speak);
            player.stop();
            playing = false;
        }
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
        // The id is just the position, so an id names a different record once items are added
        // ahead of it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AuditViewHolder viewHolder;
        // A new row inflates the layout once and caches each child in a holder stored as the
        // view's tag. A recycled convertView takes its holder back from the tag and skips every
        // findViewById.
        if (convertView == null) {
            viewHolder = new AuditViewHolder();
            convertView = inflater.inflate(R.layout.audit_list_item, null);
            viewHolder.uidText = convertView.findViewById(R.id.uid);
            viewHolder.nameText = convertView.findViewById(R.id.name);
            viewHolder.signatureText = convertView.findViewById(R.id.signature);
            viewHolder.imageLiner = convertView.findViewById(R.id.image_liner);
            viewHolder.sexImg = convertView.findViewById(R.id.sex_img);
            viewHolder.uidDelete = convertView.findViewById(R.id.uid_delet);
            viewHolder.nameDelete = convertView.findViewById(R.id.name_delet);
            viewHolder.signatureDelete = convertView
                    .findViewById(R.id.signature_delet);
            viewHolder.sexImgDelete = convertView.findViewById(R.id.sex_img_delet);
            viewHolder.imgAudio = convertView.findViewById(R.id.imgAudio);
            viewHolder.audioDelete = convertView.findViewById(R.id.audio_delet);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AuditViewHolder) convertView.getTag();
        }
        AuditList.AuditInfo info = items.get(position);
        viewHolder.uidText.setText(info.getUid());
        viewHolder.nameText.setText(info.getNickname());
        // A state of "1" shows the nickname delete marker and any other value hides it. A null
        // state throws NullPointerException here, and the same holds for the other state checks
        // below.
        if (info.getNickname_state().equals("1")) {
            viewHolder.nameDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.nameDelete.setVisibility(View.GONE);
        }
        viewHolder.signatureText.setText(info.getSignature());
        if (info.getSignature_state().equals("1")) {
            viewHolder.signatureDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.signatureDelete.setVisibility(View.GONE);
        }
        // With an empty head image URL, any Picasso request still pending for this recycled row is
        // cancelled and the drawable cleared first. Otherwise a load started for an earlier record
        // could finish here. Sex "1" picks the girl placeholder and any other value the man one.
        if (info.getHead_img().equals("")) {
            Picasso.with(context).cancelRequest(viewHolder.sexImg);
            viewHolder.sexImg.setImageDrawable(null);
            viewHolder.sexImg.setOnLongClickListener(null);
            if (info.getSex().equals("1")) {
                viewHolder.sexImg.setBackgroundResource(R.mipmap.audit_girl);
            } else {
                viewHolder.sexImg.setBackgroundResource(R.mipmap.audit_man);
            }
        } else {
            if (!TextUtils.isEmpty(info.getHead_img())) {
                Picasso.with(context).load(info.getHead_img())
                        .placeholder(R.drawable.empty_photo)
                        .error(R.drawable.empty_photo).fit().into(viewHolder.sexImg);
                // The long-click listener is set only when a head image exists; it is cleared
                // otherwise.
                viewHolder.sexImg
                        .setOnLongClickListener(new HeadImageLongClickListener(
                                this, info));
            }
        }

        // The head image marker follows its own state flag, whether or not a head image URL is
        // present.
        if (info.getHead_img_state().equals("1")) {
            viewHolder.sexImgDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.sexImgDelete.setVisibility(View.GONE);
        }
        // Only the first media entry is checked. If it is non-empty, the audio icon is shown and
        // its marker follows audeo_state: "0" hides it, any other value shows it.
        if (info.getMedia() != null && info.getMedia().size() > 0) {
            String item = info.getMedia().get(0);
            FileLogger.logError("", "robin...media=" + item);
            if (!TextUtils.isEmpty(item)) {
                viewHolder.imgAudio.setVisibility(View.VISIBLE);
                viewHolder.audioDelete.setVisibility(View.VISIBLE);
                if (info.getAudeo_state().equals("0")) {
                    viewHolder.audioDelete.setVisibility(View.GONE);
                } else {
                    viewHolder.audioDelete.setVisibility(View.VISIBLE);
                }
            } else {
                // An empty first entry hides only the marker and leaves the icon's visibility as
                // this row last had it.
                viewHolder.audioDelete.setVisibility(View.GONE);
            }
        } else {
            viewHolder.audioDelete.setVisibility(View.GONE);
            viewHolder.imgAudio.setVisibility(View.GONE);
        }
        // The image strip is rebuilt on every bind. Old children are removed and one image view is
        // inflated per background image, so a recycled row never keeps images from its last
        // record.
        if (info.getBg_img() != null && info.getBg_img().size() > 0) {
            viewHolder.imageLiner.removeAllViews();
            int size = info.getBg_img().size();
            for (int i = 0; i < size; i++) {
                View view = inflater.inflate(R.layout.audit_item_image, null);
                ImageView bgImg = view.findViewById(R.id.bg_img);
                ImageView bgImgDelet = view
                        .findViewById(R.id.bg_img_delet);
                // Indexes 0 to 7 each have their own state getter, and "0" hides that marker. For
                // an image at index 8 or above, the marker keeps the visibility it was inflated
                // with.
                if (i == 0) {
                    if (info.getBg_img0_state().equals("0")) {
                        bgImgDelet.setVisibility(View.GONE);
                    } else {
                        bgImgDelet.setVisibility(View.VISIBLE);
                    }
                } else if (i == 1) {
                    if (info.getBg_img1_state().equals("0")) {
                        bgImgDelet.setVisibility(View.GONE);
                    } else {
                        bgImgDelet.setVisibility(View.VISIBLE);
                    }
                } else if (i == 2) {
                    if (info.getBg_img2_state().equals("0")) {
                        bgImgDelet.setVisibility(View.GONE);
                    } else {
                        bgImgDelet.setVisibility(View.VISIBLE);
                    }
                } else if (i == 3) {
                    if (info.getBg_img3_state().equals("0")) {
                        bgImgDelet.setVisibility(View.GONE);
                    } else {
                        bgImgDelet.setVisibility(View.VISIBLE);
                    }
                } else if (i == 4) {
                    if (info.getBg_img4_state().equals("0")) {
                        bgImgDelet.setVisibility(View.GONE);
                    } else {
                        bgImgDelet.setVisibility(View.VISIBLE);
                    }
                } else if (i == 5) {
                    if (info.getBg_img5_state().equals("0")) {
                        bgImgDelet.setVisibility(View.GONE);
                    } else {
                        bgImgDelet.setVisibility(View.VISIBLE);
                    }
                } else if (i == 6) {
                    if (info.getBg_img6_state().equals("0")) {
                        bgImgDelet.setVisibility(View.GONE);
                    } else {
                        bgImgDelet.setVisibility(View.VISIBLE);
                    }
                } else if (i == 7) {
                    if (info.getBg_img7_state().equals("0")) {
                        bgImgDelet.setVisibility(View.GONE);
                    } else {
                        bgImgDelet.setVisibility(View.VISIBLE);
                    }
                }

                // Each listener gets the index i, so a tap or long press on the third image
                // reaches its handler with 2.
                bgImg.setOnClickListener(new BgImageClickListener(this, i, info));
                bgImg.setOnLongClickListener(new ImageLongClickListener(this,
                        i, info));
                // An empty URL gets no Picasso load, so the freshly inflated image view is left as
                // the layout defines it.
                if (!TextUtils.isEmpty(info.getBg_img().get(i))) {
                    Picasso.with(context).load(info.getBg_img().get(i))
                            .placeholder(R.mipmap.audit_defalt)
                            .error(R.mipmap.audit_defalt).fit().into(bgImg);
                }
                viewHolder.imageLiner.addView(view);
            }
        } else {
            viewHolder.imageLiner.removeAllViews();
        }
        // These listeners are created anew on each bind. They then hold the record shown now
        // rather than the one a recycled row showed before.
        viewHolder.uidText.setOnClickListener(new AuditProfileClickListener(this, info));
        viewHolder.nameText.setOnClickListener(new NicknameStateToggleListener(this, info));
        viewHolder.imgAudio.setOnClickListener(new AudioToggleListener(this, info));
        // The audio long-click listener also gets the row position, unlike the other listeners
        // here.
        viewHolder.imgAudio.setOnLongClickListener(new AudioLongClickListener(this, position, info));
        viewHolder.signatureText.setOnClickListener(new SignatureStateToggleListener(this, info));
        viewHolder.sexImg.setOnClickListener(new HeadImgStateToggleListener(this, info));
        return convertView;
    }

    private class AuditViewHolder {
        TextView uidText;
        TextView nameText;
        TextView signatureText;
        ImageView sexImg;
        ImageView imgAudio;
        LinearLayout imageLiner;

        ImageView uidDelete;
        ImageView nameDelete;
        ImageView signatureDelete;
        ImageView sexImgDelete;
        ImageView audioDelete;
    }

    /**
     * Nothing is refreshed here. The caller must call notifyDataSetChanged for the new row to
     * appear.
     */
    public void addItem(AuditList.AuditInfo info) {
        this.items.add(info);
    }
}
