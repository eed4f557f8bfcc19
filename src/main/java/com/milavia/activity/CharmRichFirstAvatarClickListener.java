/*
 * Opens the personal home page of the user whose avatar was tapped in the followed-users list,
 * passing that user's uid as the "uid" extra.
 */
package com.milavia.activity;

import android.content.Intent;

import com.milavia.adapter.CharmRichAdapter;
import com.milavia.beans.CharmRichList;

/**
 * Description：我关注列表点击头像事件监听器
 */
class CharmRichFirstAvatarClickListener implements CharmRichAdapter.OnAvatarClickListener {

	/** 主页面. */
	private final CharmRichActivity activity;
	
	/**
	 * 构造.
	 * 
	 * @param activity 页面实例
	 */
	CharmRichFirstAvatarClickListener(CharmRichActivity activity){
		this.activity =activity;
	}

	/**
	 * 跳转个人主页
	 */
	@Override
	public void onClick(int position) {
		//我关注的人列表
		CharmRichList.Data.CharmRichBean charmRichBean = (CharmRichList.Data.CharmRichBean) activity.myFocusList.get(position);
		// The position indexes myFocusList directly, so it has to match the adapter's row order.
		Intent intent = new Intent(activity, PersonalHomePage.class);
		intent.putExtra("uid", charmRichBean.getUid());
		activity.startActivity(intent );
	}
	

}
