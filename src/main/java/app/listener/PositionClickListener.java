/*
 * Click listener that forwards a fixed position and the clicked view to a callback, so one
 * callback can serve many rows.
 */
package app.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final PositionClickCallback callback;
    public final int                   position;

    public PositionClickListener(PositionClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Uses the position captured at construction.
        callback.onItemClick(position, v);
    }

    public interface PositionClickCallback {
        void onItemClick(int position, View view);
    }
}
