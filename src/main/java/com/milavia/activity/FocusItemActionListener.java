/*
 * Dispatches row actions from FocusDynamicAdapter for FocusActivity's my-focus feed, finding each
 * row's DynamicBean by index in myFocusItems. The action numbers differ from
 * FocusFollowActionListener's: 1 opens the popup, 2 likes, 3 opens the profile, 4 to 6 open
 * images, 7 chats, 8 unfollows and 9 opens details.
 */
package com.milavia.activity;

import android.content.Intent;

import com.milavia.adapter.FocusDynamicAdapter;
import com.milavia.beans.DynamicList;
import com.milavia.db.FriendBean;

import java.util.ArrayList;

class FocusItemActionListener implements FocusDynamicAdapter.FeedActionListener {
    final FocusActivity activity;
    FocusItemActionListener(FocusActivity activity1) { activity = activity1; }
    @Override
    public void onClick(int actionType, int id) {
        // id must be a valid index into myFocusItems.
        DynamicList.Data.DynamicBean bean = (DynamicList.Data.DynamicBean) activity.myFocusItems.get(id);
        Intent intent;
        switch (actionType) {
            case 1:
                // The bean is stored so the popup choice handled in FocusFilterItemClickListener
                // applies to this item.
                activity.selectedBean = bean;
                activity.popupWindow.showAtLocation(activity.rootLayout, 80, 0, 0);
                return;
            case 2:
                // The like is flipped locally before the server call: likes 3 with is_like 0
                // becomes 4 with 1.
                if (bean.getIs_like() == 1) {
                    bean.setLikes(bean.getLikes() - 1);
                    bean.setIs_like(0);
                } else {
                    bean.setLikes(bean.getLikes() + 1);
                    bean.setIs_like(1);
                }
                activity.setTimelineLike(bean.getIs_like(), bean.getId());
                activity.myFocusAdapter.notifyDataSetChanged();
                return;
            case 3:
                intent = new Intent(activity, PersonalHomePage.class);
                intent.putExtra("uid", bean.getUid());
                activity.startActivity(intent);
                return;
            // The gallery index is actionType minus 4, so 4, 5 and 6 give 0, 1 and 2.
            case 4:
            case 5:
            case 6:
                int flag = actionType - 4;
                ArrayList arrayList = new ArrayList<>();
                arrayList.addAll(bean.getImages());
                intent = new Intent(activity, ShowImageGalleryActivity.class);
                intent.putExtra("flag", 2);
                intent.putExtra("arr", arrayList);
                intent.putExtra("index", flag);
                activity.startActivity(intent);
                return;
            // The chat partner is built from the author's fields and the current user id; the
            // device image and signature are empty strings.
            case 7:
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
            case 8:
                // This always sends 0 for this author, and the local bean and list are not changed
                // here.
                activity.setUserFollow(0, bean.getUid());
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
