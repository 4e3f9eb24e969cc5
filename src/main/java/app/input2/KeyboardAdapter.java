/*
 * Passes key presses and releases to one listener through a single reused KeyEvent.
 */
package app.input2;

/**
 * Like MouseAdapter, every call is sent with no change check. The listener is handed the adapter
 * itself and reads the key just sent from keyEvent.
 */
public class KeyboardAdapter {

    public KeyboardListener listener;
    /**
     * There is one instance for every call, and each sendKey overwrites it, so a listener must
     * read it during onEvent.
     */
    public KeyEvent keyEvent = new KeyEvent();

    public class KeyEvent {
        public int keyCode = 0;
        public int action = 0;
    }

    /**
     * action is 1 for a press and 0 for a release.
     */
    public void sendKey(int keyCode, int action) {
        keyEvent.keyCode = keyCode;
        keyEvent.action = action;
        // With no listener, the key is still stored but nobody is told.
        if (this.listener != null) {
            this.listener.onEvent(this);
        }
    }

    public void setListener(KeyboardAdapter.KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {
        void onEvent(KeyboardAdapter k);
    }
}
