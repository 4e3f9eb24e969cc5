/*
 * One link in a chain of start-up popups. It passes any stored popup ad to the activity popup
 * dialog, then always hands the activity to the next link.
 */
package com.sw.ugames.ui.dialog.chain

import androidx.fragment.app.FragmentActivity
import app.game.SplashAdManager
import app.ui.dialog.ActivityPopupDialog
import app.ui.dialog.PopupChain

/**
 * The popup-ad link of the start chain: the popup ad that SplashAdManager stored goes to the
 * activity popup dialog, which shows it once its turn comes; then the next popup is shown.
 */
object ChainedPopup : PopupChain {
    /**
     * Set by setNext; null ends the chain here. As a singleton object, the link is shared, so the
     * last setNext call wins.
     */
    private var next: PopupChain? = null

    override fun setNext(next: PopupChain?) {
        this.next = next
    }

    override fun showPopup(activity: FragmentActivity) {
        // With no stored ad the dialog is left unrefreshed, and the chain still moves on.
        SplashAdManager.getInstance().adPopBean?.let { ActivityPopupDialog.getInstance().refresh(it) }
        next?.showPopup(activity)
    }
}
