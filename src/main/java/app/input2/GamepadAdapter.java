package app.input2;

/**
 * Holds one State for a single source and tells the listener each time a setter actually changes
 * it. A call that leaves every field as it was sends nothing.
 */
public class GamepadAdapter {

    /**
     * May be null. Setters still update state then; they only skip the event.
     */
    public ModifierListener listener;
    public int source;
    /**
     * Each flag is a single bit named by its value, for example 1 << 12 is 4096. Bits 0 to 15 are
     * taken, so flags only uses its low 16 bits and each setter touches just its own bit.
     */
    public final int FLAG_1024 = 1 << 10;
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
     * The listener is handed this very object, not a copy, so it changes under later setter calls.
     * A listener that keeps it must copy it first.
     */
    public State state = new State();

    public GamepadAdapter(int source) {
        this.source = source;
    }

    /**
     * dx and dy are bytes, so each value is limited to -128..127.
     */
    public void setDelta(byte dx, byte dy) {
        // snapshot so the listener only hears about real changes
        State state = new State();
        state.copyFrom(this.state);
        this.state.dx = dx;
        this.state.dy = dy;

        if (this.listener != null) {
            // Equality covers all seven fields, so writing the same dx and dy again is silent.
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    public void setListener(ModifierListener modifierListener) {
        this.listener = modifierListener;
    }

    public void setPosition(short x, short y) {
        State state = new State();
        state.copyFrom(this.state);
        this.state.x = x;
        this.state.y = y;
        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    /**
     * Setting a bit that is already set, or clearing one already clear, leaves flags equal to the
     * snapshot and sends no event. With flags 0, setFlag4096(true) gives 4096 and notifies; a
     * second identical call does not.
     */
    public void setFlag4096(boolean enabled) {
        State state = new State();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.flags |= FLAG_4096;
        }
        else {
            this.state.flags &= ~FLAG_4096;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    public void setBounds(short w, short h) {
        State state = new State();
        state.copyFrom(this.state);
        this.state.w = w;
        this.state.h = h;
        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    public void setFlag8192(boolean enabled) {
        State state = new State();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.flags |= FLAG_8192;
        }
        else {
            this.state.flags &= ~FLAG_8192;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    public void setFlag32(boolean enabled) {
        State state = new State();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.flags |= FLAG_32;
        }
        else {
            this.state.flags &= ~FLAG_32;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    public void setFlag2(boolean enabled) {
        State state = new State();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.flags |= FLAG_2;
        }
        else {
            this.state.flags &= ~FLAG_2;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    public void setFlag4(boolean enabled) {
        State state = new State();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.flags |= FLAG_4;
        }
        else {
            this.state.flags &= ~FLAG_4;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    public void setFlag8(boolean enabled) {
        State state = new State();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.flags |= FLAG_8;
        }
        else {
            this.state.flags &= ~FLAG_8;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    public void setFlag1(boolean enabled) {
        State state = new State();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.flags |= FLAG_1;
        }
        else {
            this.state.flags &= ~FLAG_1;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    public void setFlag1024(boolean enabled) {
        State state = new State();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.flags |= FLAG_1024;
        }
        else {
            this.state.flags &= ~FLAG_1024;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    public void setFlag256(boolean enabled) {
        State state = new State();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.flags |= FLAG_256;
        }
        else {
            this.state.flags &= ~FLAG_256;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    public void setFlag64(boolean enabled) {
        State state = new State();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.flags |= FLAG_64;
        }
        else {
            this.state.flags &= ~FLAG_64;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    public void setFlag512(boolean enabled) {
        State state = new State();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.flags |= FLAG_512;
        }
        else {
            this.state.flags &= ~FLAG_512;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    public void setFlag128(boolean enabled) {
        State state = new State();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.flags |= FLAG_128;
        }
        else {
            this.state.flags &= ~FLAG_128;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    public void setFlag16(boolean enabled) {
        State state = new State();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.flags |= FLAG_16;
        }
        else {
            this.state.flags &= ~FLAG_16;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    public void setFlag16384(boolean enabled) {
        State state = new State();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.flags |= FLAG_16384;
        }
        else {
            this.state.flags &= ~FLAG_16384;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    public void setFlag32768(boolean enabled) {
        State state = new State();
        state.copyFrom(this.state);

        if (enabled) {
            this.state.flags |= FLAG_32768;
        }
        else {
            this.state.flags &= ~FLAG_32768;
        }


        if (this.listener != null) {
            if (!this.state.equals(state)) {
                this.listener.onEvent(this.source, this.state);
            }
        }
    }

    /**
     * Each change carries the adapter's source value, so one listener can serve several adapters
     * and tell them apart.
     */
    public interface ModifierListener {
        void onEvent(int source, State state);
    }

    /**
     * Inner class, so each State belongs to a GamepadAdapter instance. All fields start at zero.
     */
    public class State {
        public byte dx = 0;
        public byte dy = 0;
        public int flags = 0;
        public short h = 0;
        public short w = 0;
        public short x = 0;
        public short y = 0;

        public State () {

        }

        /**
         * Copies every field. A field added to State must be added here and in equals, or the
         * snapshot comparison would miss changes to it.
         */
        public void copyFrom(State other) {
            this.flags = other.flags;
            this.dx = other.dx;
            this.dy = other.dy;
            this.x = other.x;
            this.y = other.y;
            this.w = other.w;
            this.h = other.h;
        }

        @Override
        public boolean equals(Object obj) {
            // Only State arguments are expected: the unchecked cast throws for any other type, and
            // a null argument throws once its fields are read.
            GamepadAdapter.State other = (GamepadAdapter.State) obj;
            if (other.flags == this.flags && other.dx == this.dx && other.dy == this.dy && other.x == this.x && other.y == this.y && other.w == this.w && other.h == this.h) {
                return true;
            }
            return false;
        }
    }
}
