/*
 * Reports a thumbnail click to the PictureAdapter's pictureClickListener, passing its pictureList
 * and the position fixed at construction.
 */
package com.milavia.adapter;

import android.view.View;

class PictureThumbClickListener implements View.OnClickListener {
    final PictureAdapter adapter;
    final int position;

    PictureThumbClickListener(PictureAdapter pictureAdapter, int pos) {
        adapter = pictureAdapter;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        adapter.pictureClickListener.onPictureClick(adapter.pictureList, position);
    }
}
