/*
 * Handles the sign-in reply. With retCode 1, it hides the sign-in prompt, shows a success toast,
 * closes the dialog and reloads friends for category 1. Any other retCode only closes the dialog,
 * with no message.
 */
package com.milavia.activity;

import com.milavia.beans.FriendsCategory;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.ShowToast;
import com.google.gson.Gson;

import org.apache.http.Header;

class SignInResponseHandler extends JsonResponseHandler {

    final SearchFriendsActivity activity;

    SignInResponseHandler(SearchFriendsActivity searchFriendsActivity) {
        this.activity = searchFriendsActivity;
    }

    @Override
    public void handleSuccess(int i, Header[] headerArr, byte[] bArr) {
        String str = new String(bArr);
        // The reply is parsed as FriendsCategory, and only its retCode is used.
        if (new Gson().fromJson(str, FriendsCategory.class).getRetCode() == 1) {
            this.activity.signInView.setVisibility(8);
            ShowToast.showToast(this.activity, R.string.signin_successful);
            this.activity.signInDialog.dismiss();
            this.activity.loadFriends(1);
            return;
        }
        // A refused sign-in shows no toast, unlike a network failure.
        this.activity.signInDialog.dismiss();
    }

    @Override
    public void handleFailure(int i, Header[] headerArr, byte[] bArr, Throwable th) {
        // The dialog closes and the error shows, with or without a body.
        if (bArr != null) {
            new String(bArr);
        }
        this.activity.signInDialog.dismiss();
        ShowToast.showToast(this.activity, R.string.signin_error);
    }
}
