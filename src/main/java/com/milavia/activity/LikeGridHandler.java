/*
 * Fills the detail screen's likes strip. On retCode 1 it inflates one device_img_item per liker,
 * loads the liker's head image with Picasso when one is given, and appends the view to
 * likesLayout. When there are no likers, the likes background is hidden.
 */
package com.milavia.activity;

import android.text.TextUtils;
import android.view.View;

import com.milavia.beans.FocusLikeList;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.views.CircleImg;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import org.apache.http.Header;

class LikeGridHandler extends JsonResponseHandler{

	final FocusDetailActivity activity;
	
	LikeGridHandler(FocusDetailActivity a)
	{
		activity = a;
	}
	
	@Override
	public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
		String str = new String(arg2);
		Gson gson = new Gson();
		FocusLikeList retObj = gson.fromJson(str, FocusLikeList.class);
		if(retObj.getRetCode() == 1)
		{
			int cnt=retObj.getData().getList().size();
			for(int i=0; i<cnt; i++)
			{
				View view = activity.inflater.inflate(R.layout.device_img_item, null,false);
				CircleImg img = (CircleImg)view.findViewById(R.id.toy_img);
				FocusLikeList.Data.LikeBean item = retObj.getData().getList().get(i);
				// A row with an empty head_img keeps the layout's own image and makes no Picasso
				// request.
				if(!TextUtils.isEmpty(item.getHead_img()))
				{
					Picasso.with(activity).load(item.getHead_img()).placeholder(R.mipmap.default_girl).noFade().into(img);
				}

				activity.likesLayout.addView(view);	
			}
			// A cnt of 0 means the loop added nothing, so the empty section is hidden.
			if(cnt <= 0)
			{
				activity.likeBgView.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onFailure(int arg0, Header[] arg1, byte[] arg2, Throwable arg3) {	
		activity.loadingDialog.dismiss();
	}

}
