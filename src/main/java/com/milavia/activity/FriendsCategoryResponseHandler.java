/*
 * Parses the friend-category response with Gson. When retCode is 1, it appends a copy of each
 * entry's type, name and thumb to the activity's categoryList, then shows the first category's
 * name. On failure, a body of exactly "1" calls loadCategories again and leaves the loading dialog
 * up, and any other failure closes the dialog.
 */
package com.milavia.activity;

import com.milavia.beans.FriendsCategory;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.google.gson.Gson;

import org.apache.http.Header;

class FriendsCategoryResponseHandler extends JsonResponseHandler {

    final SearchFriendsActivity activity;

    FriendsCategoryResponseHandler(SearchFriendsActivity searchFriendsActivity) {
        this.activity = searchFriendsActivity;
    }

    @Override
    public void handleSuccess(int i, Header[] headerArr, byte[] bArr) {
        // The body is decoded with the platform default charset.
        String str = new String(bArr);
        FriendsCategory friendsCategory = new Gson().fromJson(str, FriendsCategory.class);
        if (friendsCategory.getRetCode() == 1) {
            for (int i2 = 0; i2 < friendsCategory.getData().size(); i2++) {
                FriendsCategory.FriendsCategoryList friendsCategoryList = new FriendsCategory.FriendsCategoryList();
                friendsCategoryList.setType(((FriendsCategory.FriendsCategoryList) friendsCategory.getData().get(i2)).getType());
                friendsCategoryList.setName(((FriendsCategory.FriendsCategoryList) friendsCategory.getData().get(i2)).getName());
                friendsCategoryList.setThumb(((FriendsCategory.FriendsCategoryList) friendsCategory.getData().get(i2)).getThumb());
                // Entries are appended to whatever categoryList already holds; the list is not
                // cleared here.
                this.activity.categoryList.add(friendsCategoryList);
            }
            // With retCode 1 but no entries, the label keeps its previous text.
            if (this.activity.categoryList.size() > 0) {
                this.activity.categoryText.setText(((FriendsCategory.FriendsCategoryList) this.activity.categoryList.get(0)).getName());
                this.activity.arrowImage.setBackgroundResource(R.mipmap.search_friends_arrow_right);
            }
        }
        // The loading dialog is dismissed whatever the retCode.
        this.activity.loadingDialog.dismiss();
    }

    @Override
    public void handleFailure(int i, Header[] headerArr, byte[] bArr, Throwable th) {
        if (bArr != null && "1".equals(new String(bArr))) {
            this.activity.loadCategories();
        } else {
            this.activity.loadingDialog.dismiss();
        }
    }
}
