/*
 * DialogFragment base for the open-packet dialogs. onCreate reads the screen density and width and
 * attaches the presenter from createPresenter, which must not return null, since attach and the
 * detach in onDestroy are called on it unchecked. Loading shows through a PageStateController made
 * on the first showLoading over getTargetView; hideLoading does nothing before that. Tips go to a
 * TipDialog added to the host activity.
 */
package com.easemob.redpacketui.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.easemob.redpacketsdk.mvp.BaseView;
import com.easemob.redpacketui.pagestate.PageStateController;
import com.easemob.redpacketui.ui.redpacket.TipDialog;

/**
 * Base of the open-packet dialogs: attaches the presenter, shows loading over the target view and
 * error and tip messages.
 */
public abstract class BaseRedPacketDialog extends DialogFragment {
    public Context context;
    public BaseView presenter;
    protected float density;
    protected int screenWidth;
    private PageStateController pageStateController;

    public abstract BaseView createPresenter();

    protected abstract View getTargetView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        density = metrics.density;
        screenWidth = metrics.widthPixels;
        presenter = createPresenter();
        presenter.attach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach(false);
    }

    /** The packet art is the whole dialog, so the window gets no title. */
    protected void setupDialog() {
        // requestWindowFeature has to run before the window's content is added, or Android throws,
        // so setupDialog must be called early in the dialog's setup.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void showLoading() {
        if (pageStateController == null) {
            pageStateController = new PageStateController(getTargetView());
        }
        pageStateController.showLoading();
    }

    public void hideLoading() {
        if (pageStateController != null) {
            pageStateController.hide();
        }
    }

    public void showError(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showTipDialog(int type, String message, TipDialog.TipDialogListener listener) {
        TipDialog tipDialog = TipDialog.newInstance(type, message);
        tipDialog.setListener(listener);
        // Added to the activity's fragment manager rather than this dialog's, so the tip does not
        // depend on this dialog staying open; commitAllowingStateLoss avoids a throw when the
        // state is already saved.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(tipDialog, "rp_tip_dialog_tag");
        transaction.commitAllowingStateLoss();
    }
}
