/*
 * Single-method callback that UpdateDialog invokes when its update flow ends.
 */
package app.update.dialog;

public interface DismissListener {
    void onDismiss();
}
