package app.input2;

/**
 * Unlike GamepadAdapter, every call builds a fresh MouseEvent and sends it with no change check, so
 * repeated calls repeat events. With no listener the event is dropped.
 */
public class MouseAdapter {

    public MouseListener listener;

    /**
     * All fields default to 0, so any field a send method leaves alone reads as 0; only sendAbsoluteMove
     * sets absX and absY.
     */
    public class MouseEvent {
        public int dx = 0;
        public int wheel = 0;
        public int dy = 0;
        public int buttons = 0;
        public float absX = 0;
        public float absY = 0;
    }


    /**
     * Only position is set; dx, dy, wheel and buttons stay 0.
     */
    public void sendAbsoluteMove(float x, float y) {
        MouseAdapter.MouseEvent event = new MouseAdapter.MouseEvent();
        event.absX = x;
        event.absY = y;
        if (this.listener != null) {
            this.listener.onEvent(event);
        }
    }

    public void scroll(int wheel) {
        MouseAdapter.MouseEvent event = new MouseAdapter.MouseEvent();
        event.dx = 0;
        event.wheel = wheel;
        event.dy = 0;
        event.buttons = 0;
        if (this.listener != null) {
            this.listener.onEvent(event);
        }
    }

    public void move(int dx, int dy) {
        MouseAdapter.MouseEvent event = new MouseAdapter.MouseEvent();
        event.dx = dx;
        event.dy = dy;
        event.wheel = 0;
        event.buttons = 0;
        if (this.listener != null) {
            this.listener.onEvent(event);
        }
    }

    public void sendMove(int dx, int dy, int wheel) {
        MouseAdapter.MouseEvent event = new MouseAdapter.MouseEvent();
        event.dx = dx;
        event.dy = dy;
        event.wheel = wheel;
        event.buttons = 0;
        if (this.listener != null) {
            this.listener.onEvent(event);
        }
    }

    public void setListener(MouseAdapter.MouseListener listener) {
        this.listener = listener;
    }

    /**
     * buttons codes come in press/release pairs: 1/2 here, 5/6 in sendMiddleButton, 3/4 in
     * sendRightButton. The other send methods leave buttons at 0.
     */
    public void sendLeftButton(boolean pressed) {
        MouseAdapter.MouseEvent event = new MouseAdapter.MouseEvent();
        event.dx = 0;
        event.wheel = 0;
        event.dy = 0;
        if (pressed) {
            event.buttons = 1;
        } else {
            event.buttons = 2;
        }

        if (this.listener != null) {
            this.listener.onEvent(event);
        }
    }

    public void sendMiddleButton(boolean pressed) {
        MouseAdapter.MouseEvent event = new MouseAdapter.MouseEvent();
        event.dx = 0;
        event.wheel = 0;
        event.dy = 0;
        if (pressed) {
            event.buttons = 5;
        } else {
            event.buttons = 6;
        }

        if (this.listener != null) {
            this.listener.onEvent(event);
        }
    }

    public void sendRightButton(boolean pressed) {
        MouseAdapter.MouseEvent event = new MouseAdapter.MouseEvent();
        event.dx = 0;
        event.wheel = 0;
        event.dy = 0;
        if (pressed) {
            event.buttons = 3;
        } else {
            event.buttons = 4;
        }

        if (this.listener != null) {
            this.listener.onEvent(event);
        }
    }

    public interface MouseListener {
        void onEvent(MouseAdapter.MouseEvent event);
    }
}
