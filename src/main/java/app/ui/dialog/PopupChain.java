/*
 * A link in a sequence of popups, each handing off to the next.
 */
package app.ui.dialog;

import androidx.fragment.app.FragmentActivity;

public interface PopupChain {
    void setNext(PopupChain next);

    void showPopup(FragmentActivity activity);
}
