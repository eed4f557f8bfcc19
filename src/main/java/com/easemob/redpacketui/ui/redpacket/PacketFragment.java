/*
 * Viewless fragment that starts a token check in onCreate and hands PacketCallback this fragment
 * for the outcome. hideLoading and handleSuccess forward to the activity, so the host must be
 * RPRecordActivity for the casts to hold.
 */
package com.easemob.redpacketui.ui.redpacket;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.easemob.redpacketui.ui.activity.RPRecordActivity;
import com.easemob.redpacketui.utils.RedPacketManager;

/**
 * Gets the red-packet token for the records screen before it shows the records.
 */
public class PacketFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RedPacketManager.getInstance().checkToken(getActivity(), new TokenCallback(new PacketCallback(this)));
    }

    void hideLoading() {
        ((RPRecordActivity) getActivity()).hideLoading();
    }

    void handleSuccess() {
        ((RPRecordActivity) getActivity()).showRecords();
    }

    void showErrorMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        // A failed token check toasts the message and ends the records screen.
        getActivity().finish();
    }
}
