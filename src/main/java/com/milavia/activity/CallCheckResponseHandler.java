/*
 * Handles the server's reply to a pre-call check for a chat peer and decides whether to start a
 * voice or video call. It parses retCode and a data object holding enough, tips and interval. With
 * empty tips it opens the call screen straight away. Otherwise, depending on enough, it shows a
 * confirm dialog, a dialog whose choices do nothing, or a plain tip. CallConfirmListener and
 * CallCancelListener reach the activity and callType through this handler.
 */
package com.milavia.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.milavia.dialog.ConfirmDialog;
import com.milavia.hackbuteer.R;
import com.milavia.network.JsonResponseHandler;
import com.milavia.utils.FileLogger;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class CallCheckResponseHandler extends JsonResponseHandler {
    final ChatActivity activity;
    /**
     * 0 selects VoiceCallActivity; any other value selects VideoCallActivity.
     */
    final int callType;

    CallCheckResponseHandler(ChatActivity parent, int ct) {
        activity = parent;
        callType = ct;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] r) {
        // The loading dialog is closed first so it goes away on every path, including non-1
        // retCodes and parse failures.
        activity.loadingDialog.dismiss();

        String str = new String(r);
        FileLogger.logError("", "robin...str=" + str);

        try {
            JSONObject json = new JSONObject(str);
            // getInt and getString throw JSONException when a key is missing, which jumps to the
            // catch block below and leaves the user with no prompt.
            int retCode = json.getInt("retCode");
            json.getString("retMessage");
            // Any retCode other than 1 ends here with nothing shown.
            if (retCode != 1) {
                return;
            }

            JSONObject json1 = json.getJSONObject("data");
            int enough = json1.getInt("enough");
            String tips = json1.getString("tips");
            int interval = json1.getInt("interval");
            // Empty tips means no prompt is needed, so the call starts at once; interval and the
            // empty prompt are still passed to the call screen.
            if (TextUtils.isEmpty(tips)) {
                if (callType == 0) {
                    Intent intent = new Intent(activity, VoiceCallActivity.class);
                    intent.putExtra("toChatUsername", activity.peerId);
                    intent.putExtra("isComingCall", false);
                    intent.putExtra("interval", interval);
                    intent.putExtra("prompt", tips);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, VideoCallActivity.class);
                    intent.putExtra("toChatUsername", activity.peerId);
                    intent.putExtra("isComingCall", false);
                    intent.putExtra("interval", interval);
                    intent.putExtra("prompt", tips);
                    activity.startActivity(intent);
                }
            } else {
                // With tips present, enough 1 asks for confirmation and starts the call on the
                // confirm option, enough 2 shows the tips with a listener that does nothing, and
                // any other value only shows the tips.
                if (enough == 1) {
                    ConfirmDialog dialog = new ConfirmDialog(
                            activity,
                            R.style.dialog,
                            tips);
                    dialog.setListener(new CallConfirmListener(this, interval, tips));
                    dialog.show();
                } else if (enough == 2) {
                    ConfirmDialog dialog = new ConfirmDialog(
                            activity,
                            R.style.dialog,
                            tips);
                    dialog.setListener(new CallCancelListener(this));
                    dialog.show();
                } else {
                    // tipStyle 1 shows the tips as a long toast; any other value uses the
                    // activity's tip dialog.
                    if (activity.app.settings.tipStyle == 1) {
                        Toast.makeText(activity, tips, Toast.LENGTH_LONG).show();
                    } else {
                        activity.showTipDialog(tips);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            FileLogger.logError("", "robin....请求失败  err=" + e.getMessage());
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] r, Throwable error) {
        FileLogger.logError("", "robin....请求失败");
        // No reply body is read on failure; only the loading dialog is closed.
        activity.loadingDialog.dismiss();
    }
}
