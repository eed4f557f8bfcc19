/*
 * Fragment base that ties a presenter to the fragment lifecycle. onCreate reads the display
 * metrics and creates and attaches the presenter, onViewCreated hands the layout inflated from
 * getLayoutId to bindViews, and onDestroy detaches the presenter. Loading and error pages go
 * through a PageStateController made lazily, on the first call that needs it, over the view
 * getTargetLayout returns. Subclasses supply the layout, the view binding, the target layout and
 * the presenter.
 */
package com.easemob.redpacketui.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.easemob.redpacketsdk.mvp.BaseView;
import com.easemob.redpacketui.pagestate.PageStateController;

/**
 * Base of the red-packet fragments: inflates the layout, attaches the presenter to the fragment and
 * shows loading and error pages over the target layout.
 */
public abstract class BaseFragment<P extends BaseView> extends Fragment {
    public Context context;
    public FragmentActivity activity;
    public P presenter;
    protected float density;
    protected int screenHeight;
    private PageStateController pageStateController;

    protected abstract int getLayoutId();

    protected abstract void bindViews(View view, Bundle savedInstanceState);

    /** The view the loading and error pages replace; null when the screen has none. */
    protected abstract View getTargetLayout();

    public abstract P createPresenter();

    /**
     * Subclasses can override this to return a presenter they already hold; a null result leaves
     * the fragment without one, which onCreate and onDestroy check for.
     */
    public P initPresenter() {
        return createPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // activity and context are only set here, so they are null before attach; showToast and
        // hideSoftKeyboard rely on them.
        this.activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        density = metrics.density;
        screenHeight = metrics.heightPixels;
        // Attached in onCreate, which runs before onCreateView and bindViews, so bindViews can
        // already call the presenter.
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attach(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach(false);
        }
    }

    private PageStateController pageState() {
        // The controller is only made once getTargetLayout returns a view; until then it stays
        // null and is tried again on each call, so showLoading and hideLoading do nothing on
        // screens without a target.
        if (pageStateController == null && getTargetLayout() != null) {
            pageStateController = new PageStateController(getTargetLayout());
        }
        return pageStateController;
    }

    public void showLoading() {
        if (pageState() != null) {
            pageState().showLoading();
        }
    }

    public void hideLoading() {
        if (pageState() != null) {
            pageState().hide();
        }
    }

    public void toggleShowError(boolean show, String text, View.OnClickListener listener) {
        if (show) {
            pageState().showError(text, listener);
        } else {
            pageState().hide();
        }
    }

    /** Shows the loading page while the presenter loads the data again. */
    public void refreshData() {
        showLoading();
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public FragmentManager getFragmentManager(FragmentActivity activity) {
        return activity.getSupportFragmentManager();
    }

    public void hideSoftKeyboard() {
        // Only the focused view holds the window token the keyboard is tied to; with no focus
        // there is nothing to hide.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
