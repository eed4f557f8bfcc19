package com.milavia.pla;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * List base of the flow lists; item clicks go to a listener that receives this view.
 */
public class PLA_AdapterView<T extends ListAdapter> extends ListView {

    /**
     * Own interface so listeners get the parent typed as PLA_AdapterView.
     */
    public interface OnItemClickListener {
        void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id);
    }

    public PLA_AdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Wraps the listener so it receives this view; this replaces any listener set before.
        super.setOnItemClickListener(new PlaItemClickForwarder(this, listener));
    }
}
