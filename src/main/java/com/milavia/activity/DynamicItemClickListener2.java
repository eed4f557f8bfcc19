/*
 * Dispatches taps on a timeline entry of the personal home page by action id: audit, like toggle,
 * or opening one of the entry's images in the gallery. The entry is looked up by position in the
 * page's dynamics list.
 */
package com.milavia.activity;

import android.content.Intent;
import android.view.Gravity;

import com.milavia.adapter.DynamicAdapter;
import com.milavia.beans.DynamicList;

import java.util.ArrayList;

class DynamicItemClickListener2 implements DynamicAdapter.OnDynamicActionListener {

	final PersonalHomePage page;

	DynamicItemClickListener2(PersonalHomePage page) {
		this.page = page;
	}

	@Override
	public void onClick(final int actionId, int position) {
		final DynamicList.Data.DynamicBean dynamicBean = (DynamicList.Data.DynamicBean) page.dynamics.get(position);
		switch (actionId) {
		case 1:// 审核
			// A zero audit permission means the user may not audit, so the tap is ignored.
			if (page.userSession.getAuditPermissions() != 0) {
				page.selectedDynamic = dynamicBean;
				page.auditPopup.showAtLocation(page.rootView,
						Gravity.BOTTOM, 0, 0);
			}
			break;
		case 2:// 点赞
			// Flips the like locally before telling the server. For example, 5 likes with is_like
			// 1 becomes 4 likes with is_like 0, and then the list is redrawn.
			if (dynamicBean.getIs_like() == 1) {
				dynamicBean.setLikes(dynamicBean.getLikes() - 1);
				dynamicBean.setIs_like(0);
			} else {
				dynamicBean.setLikes(dynamicBean.getLikes() + 1);
				dynamicBean.setIs_like(1);
			}
			page.toggleTimelineLike(dynamicBean.getIs_like(),
					dynamicBean.getId());
			page.dynamicAdapter.notifyDataSetChanged();
			break;
		case 3:// 第一张图片
		case 4:// 第2张图片
		case 5:// 第3张图片
			// Actions 3, 4 and 5 map to image indexes 0, 1 and 2 in the copied list.
			final int imageIndex = actionId - 3;
			ArrayList<String> arrayList = new ArrayList<String>();
			arrayList.addAll(dynamicBean.getImages());
			Intent intent = new Intent(page,
					ShowImageGalleryActivity.class);
			intent.putExtra("flag", 2);
			intent.putExtra("arr", arrayList);
			intent.putExtra("index", imageIndex);
			page.startActivity(intent);
		}
	}

}
