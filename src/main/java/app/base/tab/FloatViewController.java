/*
 * A scroll listener that registers itself on the given list and slides the float view on each
 * scroll state change; busy tells callers whether a slide is still running.
 */
package app.base.tab;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves a floating view half out at the screen's edge while the list scrolls and back when it
 * stops; busy while the view moves.
 */
public class FloatViewController extends RecyclerView.OnScrollListener {
    private final View floatView;
    /**
     * True from the start of a slide until its end action runs.
     */
    private boolean busy;
    /**
     * The last direction asked for, so a repeated state doesn't restart the slide.
     */
    private boolean hidden;

    public FloatViewController(View floatView, RecyclerView list) {
        this.floatView = floatView;
        list.addOnScrollListener(this);
    }

    public boolean isBusy() {
        return busy;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Dragging and settling both count as scrolling, so a drag turning into a fling returns
        // early at the next line.
        boolean hide = newState != RecyclerView.SCROLL_STATE_IDLE;
        if (hide == hidden) return;
        hidden = hide;
        busy = true;
        floatView.animate().translationX(hide ? floatView.getWidth() / 2f : 0f)
                .withEndAction(() -> busy = false).start();
    }
}
