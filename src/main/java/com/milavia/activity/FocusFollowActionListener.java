/*
 * Dispatches row actions from FocusNewDynamicAdapter for FocusActivity's new-dynamic feed. Each
 * action finds the row's DynamicBean by index in newDynamicItems. It then either flips a flag on
 * the bean and reports it through the activity, opens the shared popup, or starts another activity
 * with the bean's data.
 */
package com.milavia.activity;

import android.content.Intent;

import com.milavia.adapter.FocusNewDynamicAdapter;
import com.milavia.beans.DynamicList;
import com.milavia.db.FriendBean;

import java.util.ArrayList;

class FocusFollowActionListener implements FocusNewDynamicAdapter.OnItemActionListener {
    final FocusActivity activity;
    FocusFollowActionListener(FocusActivity activity1) { activity = activity1; }
    @Override
    public void onClick(int actionType, int id) {
        // id is used as a position in newDynamicItems, so it must be a valid index there.
        DynamicList.Data.DynamicBean bean = (DynamicList.Data.DynamicBean) activity.newDynamicItems.get(id);
        Intent intent;
        switch (actionType) {
            // Follow toggle: the bean is flipped and redrawn before setUserFollow is sent, so the
            // screen changes without waiting for the server.
            case 1:
                if (bean.getIs_follow() == 1) {
                    bean.setIs_follow(0);
                } else {
                    bean.setIs_follow(1);
                }
                activity.newDynamicAdapter.notifyDataSetChanged();
                activity.setUserFollow(bean.getIs_follow(), bean.getUid());
                return;
            case 2:
                // The bean is stored so FocusFilterItemClickListener applies the popup choice to
                // it; 80 is Gravity.BOTTOM.
                activity.selectedBean = bean;
                activity.popupWindow.showAtLocation(activity.rootLayout, 80, 0, 0);
                return;
            case 3:
                // Like toggle keeps the count in step: likes 7 with is_like 1 becomes 6 with 0,
                // and the reverse adds one.
                if (bean.getIs_like() == 1) {
                    bean.setLikes(bean.getLikes() - 1);
                    bean.setIs_like(0);
                } else {
                    bean.setLikes(bean.getLikes() + 1);
                    bean.setIs_like(1);
                }
                activity.setTimelineLike(bean.getIs_like(), bean.getId());
                activity.newDynamicAdapter.notifyDataSetChanged();
                return;
            case 4:
                intent = new Intent(activity, PersonalHomePage.class);
                intent.putExtra("uid", bean.getUid());
                activity.startActivity(intent);
                return;
            // Image taps 5, 6 and 7 open the gallery at index 0, 1 and 2.
            case 5:
            case 6:
            case 7:
                int flag = actionType - 5;
                // The images are copied into an ArrayList, which putExtra accepts as a
                // Serializable extra.
                ArrayList arrayList = new ArrayList<>();
                arrayList.addAll(bean.getImages());
                intent = new Intent(activity, ShowImageGalleryActivity.class);
                intent.putExtra("flag", 2);
                intent.putExtra("arr", arrayList);
                intent.putExtra("index", flag);
                activity.startActivity(intent);
                return;
            case 8:
                // Builds a chat partner from the feed author with the current user as owner; the
                // device image and signature are empty strings.
                FriendBean friendBean = new FriendBean();
                friendBean.setUserId(activity.userSession.getUserId());
                friendBean.setFid(bean.getUid());
                friendBean.setNickName(bean.getNickname());
                friendBean.setSex(bean.getSex());
                friendBean.setHeadImg(bean.getHead_img());
                friendBean.setDeviceImg("");
                friendBean.setSignature("");
                intent = new Intent(activity, ChatActivity.class);
                intent.putExtra("bean", friendBean);
                intent.putExtra("chatType", 1);
                activity.startActivity(intent);
                return;
            case 9:
                intent = new Intent(activity, FocusDetailActivity.class);
                intent.putExtra("bean", bean);
                activity.startActivity(intent);
                return;
            default:
                return;
        }
    }
}
