package app.input2;

/**
 * Unlike GamepadAdapter, every call builds a fresh Event and sends it with no change check, so
 * repeated calls repeat events. With no listener the event is dropped.
 */
public class MouseAdapter {

    public Listener listener;

    /**
     * All fields default to 0, so any field a send method leaves alone reads as 0; only sendPoint
     * sets x and y.
     */
    public class Event {
        public int kind = 0;
        public int extra = 0;
        public int value = 0;
        public int state = 0;
        public float x = 0;
        public float y = 0;
    }


    /**
     * Only position is set; kind, extra, value and state stay 0.
     */
    public void sendPoint(float x, float y) {
        MouseAdapter.Event event = new MouseAdapter.Event();
        event.x = x;
        event.y = y;
        if (this.listener != null) {
            this.listener.onEvent(event);
        }
    }

    public void sendExtra(int extra) {
        MouseAdapter.Event event = new MouseAdapter.Event();
        event.kind = 0;
        event.extra = extra;
        event.value = 0;
        event.state = 0;
        if (this.listener != null) {
            this.listener.onEvent(event);
        }
    }

    public void sendKindValue(int kind, int value) {
        MouseAdapter.Event event = new MouseAdapter.Event();
        event.kind = kind;
        event.value = value;
        event.extra = 0;
        event.state = 0;
        if (this.listener != null) {
            this.listener.onEvent(event);
        }
    }

    public void sendKindValueExtra(int kind, int value, int extra) {
        MouseAdapter.Event event = new MouseAdapter.Event();
        event.kind = kind;
        event.value = value;
        event.extra = extra;
        event.state = 0;
        if (this.listener != null) {
            this.listener.onEvent(event);
        }
    }

    public void setListener(MouseAdapter.Listener listener) {
        this.listener = listener;
    }

    /**
     * state codes come in press/release pairs: 1/2 here, 5/6 in sendStateTwo, 3/4 in
     * sendStateThree. The other send methods leave state at 0.
     */
    public void sendStateOne(boolean pressed) {
        MouseAdapter.Event event = new MouseAdapter.Event();
        event.kind = 0;
        event.extra = 0;
        event.value = 0;
        if (pressed) {
            event.state = 1;
        } else {
            event.state = 2;
        }

        if (this.listener != null) {
            this.listener.onEvent(event);
        }
    }

    public void sendStateTwo(boolean pressed) {
        MouseAdapter.Event event = new MouseAdapter.Event();
        event.kind = 0;
        event.extra = 0;
        event.value = 0;
        if (pressed) {
            event.state = 5;
        } else {
            event.state = 6;
        }

        if (this.listener != null) {
            this.listener.onEvent(event);
        }
    }

    public void sendStateThree(boolean pressed) {
        MouseAdapter.Event event = new MouseAdapter.Event();
        event.kind = 0;
        event.extra = 0;
        event.value = 0;
        if (pressed) {
            event.state = 3;
        } else {
            event.state = 4;
        }

        if (this.listener != null) {
            this.listener.onEvent(event);
        }
    }

    public interface Listener {
        void onEvent(MouseAdapter.Event event);
    }
}
