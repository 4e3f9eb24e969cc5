/*
 * Keeps the current gamepad state for one source in a single GamepadEvent and reports changes to a
 * GamepadListener. Each setter first copies the state into a throwaway snapshot. It then writes
 * its own fields or flips one bit of buttons. It calls onEvent with the source and the live state
 * only when equals finds the state differs from the snapshot. copyFrom and equals must cover the
 * same fields for that comparison to work. The state is updated even while no listener is
 * attached, so a listener set later hears only about changes made after it was set.
 */
package app.input2;

/**
 * Holds one GamepadEvent for a single source and tells the listener each time a setter actually changes
 * it. A call that leaves every field as it was sends nothing.
 */
public class GamepadAdapter {

    /**
     * Null until setListener is called or the field is assigned. While it is null, the setters
     * still update state but report nothing.
     */
    public GamepadListener listener;
    /**
     * Passed unchanged as the first argument of every onEvent call, so one listener shared by
     * several adapters can tell them apart.
     */
    public int source;
    /**
     * Each flag is a single bit named by its value, for example 1 << 12 is 4096. Bits 0 to 15 are
     * taken, so buttons only uses its low 16 bits and each setter touches just its own bit.
     */
    public final int FLAG_1024 = 1 << 10;
    /**
     * These are instance fields, not static, so each adapter holds its own copy of the same
     * values. Fifteen flags are declared, and none of them covers bit 11 (2048), so no setter
     * changes that bit.
     */
    public final int FLAG_32 = 1 << 5;
    public final int FLAG_128 = 1 << 7;
    public final int FLAG_1 = 1 << 0;
    public final int FLAG_16 = 1 << 4;
    public final int FLAG_16384 = 1 << 14;
    public final int FLAG_2 = 1 << 1;
    public final int FLAG_256 = 1 << 8;
    public final int FLAG_32768 = 1 << 15;
    public final int FLAG_4 = 1 << 2;
    public final int FLAG_4096 = 1 << 12;
    public final int FLAG_512 = 1 << 9;
    public final int FLAG_64 = 1 << 6;
    public final int FLAG_8192 = 1 << 13;
    public final int FLAG_8 = 1 << 3;
    /**
     * The one object every setter mutates and every event hands over. The listener gets this
     * reference, not a copy, so anything it reads later reflects every setter called since.
     */
    public GamepadEvent state = new GamepadEvent();

    /**
     * Only source is set here. listener starts null, so no events are sent until setListener is
     * called.
     */
    public GamepadAdapter(int source) {
        this.source = source;
    }

    /**
     * The triggers are bytes, so each value is limited to -128..127.
     */
    public void setTriggers(byte leftTrigger, byte rightTrigger) {
        // snapshot so the listener only hears about real changes
        GamepadEvent state = new GamepadEvent();
        // The copy must be taken before either trigger is written. Otherwise the snapshot would
        // already hold the new values and the comparison would never see a change.
        state.copyFrom(this.state);
        // Both triggers are written before the comparison, so changing both sends one event, not
        // two.
        this.state.leftTrigger = leftTrigger;
        this.state.rightTrigger = rightTrigger;

        if (this.listener != null) {
            // Equality covers all seven fields, so writing the same triggers again is silent.
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    /**
     * Replaces any earlier listener, and passing null silences the adapter. Attaching a listener
     * does not send the current state.
     */
    public void setListener(GamepadListener modifierListener) {
        this.listener = modifierListener;
    }

    /**
     * Both axes are compared together. Moving from (0,0) to (100,0) sends one event with leftX 100
     * and leftY 0, and setting (100,0) again sends nothing.
     */
    public void setLeftStick(short x, short y) {
        GamepadEvent state = new GamepadEvent();
        state.copyFrom(this.state);
        this.state.leftX = x;
        this.state.leftY = y;
        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    /**
     * Setting a bit that is already set, or clearing one already clear, leaves buttons equal to the
     * snapshot and sends no event. With buttons 0, setButtonA(true) gives 4096 and notifies; a
     * second identical call does not.
     */
    public void setButtonA(boolean enabled) {
        GamepadEvent state = new GamepadEvent();
        state.copyFrom(this.state);

        if (enabled) {
            // OR sets bit 12 without touching the others: buttons 1 (d-pad up) becomes 4097.
            this.state.buttons |= FLAG_4096;
        }
        else {
            // AND with the complement clears only bit 12: 4097 becomes 1.
            this.state.buttons &= ~FLAG_4096;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    /**
     * Uses the same snapshot-and-compare steps as setLeftStick, applied to rightX and rightY.
     */
    public void setRightStick(short x, short y) {
        GamepadEvent state = new GamepadEvent();
        state.copyFrom(this.state);
        this.state.rightX = x;
        this.state.rightY = y;
        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    /**
     * Uses bit 13 (8192). With A already held, buttons goes from 4096 to 12288.
     */
    public void setButtonB(boolean enabled) {
        GamepadEvent state = new GamepadEvent();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.buttons |= FLAG_8192;
        }
        else {
            this.state.buttons &= ~FLAG_8192;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    /**
     * Uses bit 5 (32). The low byte of buttons holds the d-pad, Start, Back and both thumbs, and
     * the high byte holds L1, R1, Home, A, B, X and Y.
     */
    public void setButtonBack(boolean enabled) {
        GamepadEvent state = new GamepadEvent();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.buttons |= FLAG_32;
        }
        else {
            this.state.buttons &= ~FLAG_32;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    /**
     * Uses bit 1 (2). The d-pad bits are independent, so down and up (bit 0) can both be set,
     * giving 3.
     */
    public void setDpadDown(boolean enabled) {
        GamepadEvent state = new GamepadEvent();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.buttons |= FLAG_2;
        }
        else {
            this.state.buttons &= ~FLAG_2;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    /**
     * Uses bit 2 (4). Clearing it when only left is held returns buttons to 0.
     */
    public void setDpadLeft(boolean enabled) {
        GamepadEvent state = new GamepadEvent();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.buttons |= FLAG_4;
        }
        else {
            this.state.buttons &= ~FLAG_4;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    /**
     * Uses bit 3 (8). With all four d-pad setters enabled, the low four bits of buttons read 15.
     */
    public void setDpadRight(boolean enabled) {
        GamepadEvent state = new GamepadEvent();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.buttons |= FLAG_8;
        }
        else {
            this.state.buttons &= ~FLAG_8;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    /**
     * Uses bit 0 (1), the lowest flag.
     */
    public void setDpadUp(boolean enabled) {
        GamepadEvent state = new GamepadEvent();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.buttons |= FLAG_1;
        }
        else {
            this.state.buttons &= ~FLAG_1;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    /**
     * Uses bit 10 (1024).
     */
    public void setButtonHome(boolean enabled) {
        GamepadEvent state = new GamepadEvent();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.buttons |= FLAG_1024;
        }
        else {
            this.state.buttons &= ~FLAG_1024;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    /**
     * Uses bit 8 (256). L1 and R1 (bit 9, 512) held together give 768.
     */
    public void setButtonL1(boolean enabled) {
        GamepadEvent state = new GamepadEvent();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.buttons |= FLAG_256;
        }
        else {
            this.state.buttons &= ~FLAG_256;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    /**
     * Uses bit 6 (64).
     */
    public void setLeftThumb(boolean enabled) {
        GamepadEvent state = new GamepadEvent();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.buttons |= FLAG_64;
        }
        else {
            this.state.buttons &= ~FLAG_64;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    /**
     * Uses bit 9 (512).
     */
    public void setButtonR1(boolean enabled) {
        GamepadEvent state = new GamepadEvent();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.buttons |= FLAG_512;
        }
        else {
            this.state.buttons &= ~FLAG_512;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    /**
     * Uses bit 7 (128). Both thumbs held together give 192.
     */
    public void setRightThumb(boolean enabled) {
        GamepadEvent state = new GamepadEvent();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.buttons |= FLAG_128;
        }
        else {
            this.state.buttons &= ~FLAG_128;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    /**
     * Uses bit 4 (16).
     */
    public void setButtonStart(boolean enabled) {
        GamepadEvent state = new GamepadEvent();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.buttons |= FLAG_16;
        }
        else {
            this.state.buttons &= ~FLAG_16;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    /**
     * Uses bit 14 (16384).
     */
    public void setButtonX(boolean enabled) {
        GamepadEvent state = new GamepadEvent();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.buttons |= FLAG_16384;
        }
        else {
            this.state.buttons &= ~FLAG_16384;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    /**
     * Uses bit 15 (32768), the highest flag. All declared flags together sum to 63487, so these
     * setters never make buttons negative.
     */
    public void setButtonY(boolean enabled) {
        GamepadEvent state = new GamepadEvent();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.buttons |= FLAG_32768;
        }
        else {
            this.state.buttons &= ~FLAG_32768;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    /**
     * Called synchronously inside the setter that made the change. It receives the adapter's
     * source as type and the adapter's live state as e.
     */
    public interface GamepadListener {
        void onEvent(int type, GamepadEvent e);
    }

    /**
     * Inner class, so each GamepadEvent belongs to a GamepadAdapter instance. All fields start at zero.
     */
    public class GamepadEvent {
        public byte leftTrigger = 0;
        public byte rightTrigger = 0;
        /**
         * A bit set built from the FLAG_ values. The stick and trigger fields hold raw values
         * exactly as given, with no scaling or clamping.
         */
        public int buttons = 0;
        public short rightY = 0;
        public short rightX = 0;
        public short leftX = 0;
        public short leftY = 0;

        public GamepadEvent () {

        }

        /**
         * Copies every field. A field added to GamepadEvent must be added here and in equals, or the
         * snapshot comparison would miss changes to it.
         */
        public void copyFrom(GamepadEvent other) {
            this.buttons = other.buttons;
            this.leftTrigger = other.leftTrigger;
            this.rightTrigger = other.rightTrigger;
            this.leftX = other.leftX;
            this.leftY = other.leftY;
            this.rightX = other.rightX;
            this.rightY = other.rightY;
        }

        @Override
        public boolean equals(Object obj) {
            // Only GamepadEvent arguments are expected: the unchecked cast throws for any other type, and
            // a null argument throws once its fields are read.
            GamepadAdapter.GamepadEvent other = (GamepadAdapter.GamepadEvent) obj;
            // Compares by value, so a freshly built snapshot with the same seven values counts as
            // equal even though it is a distinct object.
            if (other.buttons == this.buttons && other.leftTrigger == this.leftTrigger && other.rightTrigger == this.rightTrigger && other.leftX == this.leftX && other.leftY == this.leftY && other.rightX == this.rightX && other.rightY == this.rightY) {
                return true;
            }
            return false;
        }
    }
}
