/*
 * Handles the sign-in reply on the toy screen. On retCode 1 it hides the sign button, shows a
 * success toast, closes signDialog and calls requestFriends(1). Any other retCode only closes the
 * dialog.
 */
package com.milavia.fragment;

import android.view.View;

import com.milavia.beans.FriendsCategory;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.ShowToast;
import com.google.gson.Gson;

import org.apache.http.Header;

class ToySignInResponseHandler extends JsonResponseHandler {
    final ToyMKFragment fragment;

    ToySignInResponseHandler(ToyMKFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String result = new String(responseBody);
        Gson gson = new Gson();
        // The body is parsed as FriendsCategory only to read retCode.
        FriendsCategory searchFriend = gson.fromJson(result, FriendsCategory.class);
        if (searchFriend.getRetCode() == 1) {
            fragment.signButton.setVisibility(View.GONE);
            ShowToast.showToast(fragment.getActivity(), R.string.signin_successful);
            fragment.signDialog.dismiss();
            fragment.requestFriends(1);
        } else {
            fragment.signDialog.dismiss();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Every failure, with or without a body, dismisses the dialog and shows the error toast.
        if(responseBody != null) {
            String result = new String(responseBody);
        }
        // signDialog is dismissed without a null check, so it must be non-null whenever a sign-in
        // request is in flight.
        fragment.signDialog.dismiss();
        ShowToast.showToast(fragment.getActivity(), R.string.signin_error);
    }
}
