package com.milavia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Timer choice for the massage: 30, 45 or 60 seconds, a random time (indices 0 to 3), or -1 to
 * cancel the timer. The rows are added to the root of the given layout.
 */
public class MassageBombDialog extends Dialog {

    public interface OnTimeSelectedListener {
        void onSelected(int index);
    }

    /**
     * The first four rows report their own index and the last reports -1, so the order here must
     * match what listeners expect.
     */
    static final String[] OPTIONS = {"30秒", "45秒", "60秒", "随机", "取消定时"};

    OnTimeSelectedListener listener;

    public MassageBombDialog(Context context, int layoutId) {
        super(context);
        setContentView(layoutId);
        // The first child of the content root is the top view of layoutId. It must be a ViewGroup,
        // and the rows are appended after whatever it already holds.
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) root.getChildAt(0);
        // This is 48 dp in pixels; at a density of 2.0 it gives 96.
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < OPTIONS.length; i++) {
            TextView row = new TextView(context);
            row.setText(OPTIONS[i]);
            row.setGravity(Gravity.CENTER);
            // Any row at position 4 or later reports -1.
            row.setOnClickListener(new BombOptionListener(this, i < 4 ? i : -1));
            layout.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }

    public void setListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Closes the dialog if it is open.
     */
    public void closeDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
