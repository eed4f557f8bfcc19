/*
 * Handles taps in the album grid by flipping the tapped ImageItem's selected flag and keeping
 * selectedImages and selectedCount in step with it.
 */
package com.milavia.activity;

import android.view.View;
import android.widget.AdapterView;

import com.milavia.hackbuteer.R;
import com.milavia.photo.ImageItem;

/**
 * Toggles the tapped picture in the selection, up to maxSelectCount pictures, and updates the
 * done counter.
 */
class AlbumItemClickListener implements AdapterView.OnItemClickListener {

	final AlbumActivity activity;

	AlbumItemClickListener(AlbumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ImageItem image = activity.images.get(position);
		if (image.isSelected()) {
			image.setSelected(false);
			activity.selectedImages.remove(image);
			activity.selectedCount--;
		} else if (activity.selectedCount < activity.maxSelectCount) {
			image.setSelected(true);
			activity.selectedImages.add(image);
			activity.selectedCount++;
		} else {
			// A refused tap returns before the counter label and the grid are redrawn.
			return;
		}
		// For example, three of nine pictures picked gives the label followed by "(3/9)".
		activity.selectCountText.setText(activity.getString(R.string.hb_massage_custom_list_edit_complete)
				+ "(" + activity.selectedCount + "/" + activity.maxSelectCount + ")");
		activity.adapter.notifyDataSetChanged();
	}

}
