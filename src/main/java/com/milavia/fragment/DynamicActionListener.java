/*
 * Dispatches taps on parts of a feed item by action type. The three image slots open a gallery,
 * the like button toggles the like locally and reports it, and the filter button opens the audit
 * popup for non-zero roles.
 */
package com.milavia.fragment;

import android.content.Intent;
import android.view.Gravity;

import com.milavia.activity.ShowImageGalleryActivity;
import com.milavia.adapter.DynamicAdapter;
import com.milavia.beans.DynamicList;

import java.util.ArrayList;

class DynamicActionListener implements DynamicAdapter.OnDynamicActionListener {
	final HBMineNewFragment fragment;
	DynamicActionListener(HBMineNewFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(int actionType, int position) {
		DynamicList.Data.DynamicBean dynamic = (DynamicList.Data.DynamicBean) fragment.dynamics.get(position);
		switch (actionType) {
			case 3:
			case 4:
			case 5:{//点击图片
				// Types 3, 4 and 5 map to gallery start indexes 0, 1 and 2, so a type 4 tap opens
				// the second image.
				int i = actionType - 3;
				ArrayList imageUrls = new ArrayList();
				imageUrls.addAll(dynamic.getImages());
				Intent intent = new Intent(fragment.activity,ShowImageGalleryActivity.class);
				intent.putExtra("flag", 2);
				intent.putExtra("arr", imageUrls);
				intent.putExtra("index", i);
				fragment.startActivity(intent);
				break;
			}
			case 2:{// 点赞按钮
				// The count and flag change before the request is sent, so the list shows the new
				// state without waiting for the server.
				if (dynamic.getIs_like() == 1) {
					dynamic.setLikes(dynamic.getLikes() - 1);
					dynamic.setIs_like(0);
				} else {
					dynamic.setLikes(dynamic.getLikes() + 1);
					dynamic.setIs_like(1);
				}
				fragment.updateTimelineLike(dynamic.getIs_like(),dynamic.getId());
				fragment.dynamicAdapter.notifyDataSetChanged();
				break;
			}
			case 1:{// 过滤按钮
				if (fragment.session.getRole() != 0) {
					// FilterItemClickListener2 reads auditTarget when an audit option is picked.
					fragment.auditTarget = dynamic;
					fragment.auditPopup.showAtLocation(fragment.personPageView, Gravity.BOTTOM, 0, 0);
				}
				break;
			}
			default:
				break;
		}

	}
	
}
