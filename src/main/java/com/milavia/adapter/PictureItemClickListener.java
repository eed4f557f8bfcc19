/*
 * Forwards a click to the PictureAdapter's pictureClickListener, passing its whole pictureList and
 * the position fixed when this listener was made.
 */
package com.milavia.adapter;

import android.view.View;

class PictureItemClickListener implements View.OnClickListener {
    final PictureAdapter adapter;
    final int position;

    PictureItemClickListener(PictureAdapter pictureAdapter, int pos) {
        adapter = pictureAdapter;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        adapter.pictureClickListener.onPictureClick(adapter.pictureList, position);
    }
}
