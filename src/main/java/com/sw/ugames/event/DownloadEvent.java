/*
 * Wraps a DownloadRectangleButton so it can travel through EventManager.postDownloadButton; the
 * button stays public and replaceable through setButton.
 */
package com.sw.ugames.event;

import com.sw.ugames.ui.view.download.DownloadRectangleButton;

public class DownloadEvent {
    public DownloadRectangleButton button;

    public DownloadEvent(DownloadRectangleButton button) {
        this.button = button;
    }

    public DownloadRectangleButton getButton() {
        return button;
    }

    public void setButton(DownloadRectangleButton button) {
        this.button = button;
    }
}
