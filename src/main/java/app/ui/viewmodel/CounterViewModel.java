package app.ui.viewmodel;

import f.n.w;
import f.r.d0;

/**
 * Holds the value shown by a timer.
 */
public class CounterViewModel extends d0 {
    public final w<Integer> count = new w<>();//计时器
}
