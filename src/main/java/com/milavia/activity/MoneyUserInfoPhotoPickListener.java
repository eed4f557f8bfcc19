package com.milavia.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

/**
 * Item listener for the photo popup. Item 0 takes a camera photo for the front or back ID image,
 * and item 1 opens the album to pick one picture. The popup is always dismissed first.
 */
class MoneyUserInfoPhotoPickListener implements AdapterView.OnItemClickListener
{
	final MoneyUserInfoActivity	activity;

	MoneyUserInfoPhotoPickListener(MoneyUserInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{
		activity.popupWindow.dismiss();

		String path;
		switch (position)
		{
		case 0:
			path = activity.frontPath;
			// isFront chooses the target: frontPath when true, backPath when false.
			if (!activity.isFront)
			{
				path = activity.backPath;
			}
			
			File file = new File(path);
			// The old file at the path is deleted before the camera writes there, so a leftover
			// image cannot pass for the new photo.
			file.delete();
			
			Intent takeIntent = new Intent("android.media.action.IMAGE_CAPTURE");
			Uri uri = Uri.fromFile(new File(path));
			takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
			// Request code 1 marks a camera result and request code 2 marks an album result in the
			// activity's onActivityResult.
			activity.startActivityForResult(takeIntent, 1);
			break;

		case 1:
			Intent openphotoIntent = new Intent(activity, AlbumActivity.class);
			openphotoIntent.putExtra("size", 1);
			activity.startActivityForResult(openphotoIntent, 2);
			break;

		default:
			break;
		}
	}
}
