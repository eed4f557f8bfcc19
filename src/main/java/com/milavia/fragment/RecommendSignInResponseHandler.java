/*
 * Handles the reply to a sign-in request on the recommend screen. On retCode 1 it hides the sign
 * button, shows a success toast, closes the loading dialog and requests friends again. Any other
 * retCode only closes the dialog, with no toast.
 */
package com.milavia.fragment;

import android.view.View;

import com.milavia.beans.FriendsCategory;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.ShowToast;
import com.google.gson.Gson;

import org.apache.http.Header;

class RecommendSignInResponseHandler extends JsonResponseHandler {
    final RecommedMKFragment fragment;

    RecommendSignInResponseHandler(RecommedMKFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String result = new String(responseBody);
        Gson gson = new Gson();
        // Only retCode is read from the body, which is parsed here as FriendsCategory.
        FriendsCategory searchFriend = gson.fromJson(result, FriendsCategory.class);
        if (searchFriend.getRetCode() == 1) {
            fragment.signButton.setVisibility(View.GONE);
            ShowToast.showToast(fragment.getActivity(), R.string.signin_successful);
            fragment.loadingDialog.dismiss();
            // The reload uses fragment.type, the category shown at the moment the reply arrives.
            fragment.requestFriends(fragment.type);
        } else {
            fragment.loadingDialog.dismiss();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // The dialog is dismissed and the error shown on every failure, with or without a body.
        if(responseBody != null) {
            String result = new String(responseBody);
        }
        fragment.loadingDialog.dismiss();
        ShowToast.showToast(fragment.getActivity(), R.string.signin_error);
    }
}
