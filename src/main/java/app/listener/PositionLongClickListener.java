/*
 * Long-click listener that forwards a fixed position and the view to a callback and returns the
 * callback's answer.
 */
package app.listener;

import android.view.View;

public final class PositionLongClickListener implements View.OnLongClickListener {
    public final PositionLongClickCallback callback;
    public final int position;

    public PositionLongClickListener(PositionLongClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true consumes the long press, so no click follows.
        return callback.onItemLongClick(position, v);
    }

    public interface PositionLongClickCallback {
        boolean onItemLongClick(int position, View view);
    }
}
