/*
 * Opens a private chat with the followed user whose row was tapped. It builds a FriendBean from
 * that row and passes it to the chat screen with chat type 1.
 */
package com.milavia.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.milavia.beans.CharmRichList;
import com.milavia.db.FriendBean;

/**
 * Description：我关注的人列表点击事件监听器
 */
class CharmRichFirstItemClickListener implements AdapterView.OnItemClickListener {

	/** 主页面 */
	private final CharmRichActivity activity;
	
	/**
	 * 构造.
	 * 
	 * @param activity 页面实例
	 */
	CharmRichFirstItemClickListener(CharmRichActivity activity){
		this.activity = activity;
	}

	/**
	 * 跳转私信
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {
		// 我关注的人列表
		CharmRichList.Data.CharmRichBean charmRichBean=(CharmRichList.Data.CharmRichBean) activity.myFocusList.get(position);

		// The bean pairs the signed-in user's id with the tapped user's uid, nickname, sex and
		// head image; the device image and signature are set to empty strings.
		FriendBean friend = new FriendBean();
		friend.setUserId(activity.tokenStore.getUserId());
		friend.setFid(charmRichBean.getUid());
		friend.setNickName(charmRichBean.getNickname());
		friend.setSex(charmRichBean.getSex());
		friend.setHeadImg(charmRichBean.getHead_img());
		friend.setDeviceImg("");
		friend.setSignature("");
	
		Intent intent = new Intent(activity, ChatActivity.class);
		intent.putExtra("bean", friend);
		intent.putExtra("chatType", 1);
		activity.startActivity(intent);
	}

}
