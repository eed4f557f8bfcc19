/*
 * A tap on a likes row opens PersonalHomePage for that liker's uid, using pos directly as the
 * likeList index with no offset.
 */
package com.milavia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.beans.FocusLikeList;

class LikeItemClickListener implements AdapterView.OnItemClickListener{

	final FocusLikesActivity activity;
	
	LikeItemClickListener(FocusLikesActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos,
			long id) {
		FocusLikeList.Data.LikeBean bean = activity.likeList.get(pos);
		Intent i = new Intent(activity, PersonalHomePage.class);
		i.putExtra("uid", bean.getUid());
		activity.startActivity(i);
	}

}
