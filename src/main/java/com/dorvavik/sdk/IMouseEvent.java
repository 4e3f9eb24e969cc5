/*
 * Carries one pointer event as a Parcelable: relative movement X, Y and Z, a button code, and an
 * absolute X and Y. writeToParcel writes the four ints and then the two floats. The Parcel
 * constructor, which CREATOR uses, reads them back in that same order, so any added field must be
 * written and read at the same position. Setters return this so calls can be chained.
 */
package com.dorvavik.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public class IMouseEvent implements Parcelable {
    public static final Creator<IMouseEvent> CREATOR = new Creator<IMouseEvent>() {
        @Override
        public IMouseEvent createFromParcel(Parcel parcel) {
            return new IMouseEvent(parcel);
        }

        @Override
        public IMouseEvent[] newArray(int size) {
            return new IMouseEvent[size];
        }
    };
    /**
     * Each button constant is a distinct power of two, with separate down and up codes for the
     * left, right and middle buttons.
     */
    public static final int MOUSE_LEFT_BUTTON_DOWN = 1;
    public static final int MOUSE_LEFT_BUTTON_UP = 2;
    public static final int MOUSE_MIDLE_BUTTON_DOWN = 16;
    public static final int MOUSE_MIDLE_BUTTON_UP = 32;
    public static final int MOUSE_RIGHT_BUTTON_DOWN = 4;
    public static final int MOUSE_RIGHT_BUTTON_UP = 8;
    public static final int STATE_PADING = 0;
    private float AbsoluteX;
    private float AbsoluteY;
    private int Key;
    private int X;
    private int Y;
    private int Z;

    public IMouseEvent() {
        this.X = 0;
        this.Y = 0;
        this.Z = 0;
        this.Key = 0;
        this.AbsoluteX = 0.0f;
        this.AbsoluteY = 0.0f;
    }

    /**
     * Only the relative values are set; Key and the absolute position stay 0.
     */
    public IMouseEvent(int x, int y, int z) {
        this.X = 0;
        this.Y = 0;
        this.Z = 0;
        this.Key = 0;
        this.AbsoluteX = 0.0f;
        this.AbsoluteY = 0.0f;
        this.X = x;
        this.Y = y;
        this.Z = z;
    }

    /**
     * The read order X, Y, Z, Key, AbsoluteX, AbsoluteY must match writeToParcel exactly.
     */
    public IMouseEvent(Parcel parcel) {
        this.X = 0;
        this.Y = 0;
        this.Z = 0;
        this.Key = 0;
        this.AbsoluteX = 0.0f;
        this.AbsoluteY = 0.0f;
        this.X = parcel.readInt();
        this.Y = parcel.readInt();
        this.Z = parcel.readInt();
        this.Key = parcel.readInt();
        this.AbsoluteX = parcel.readFloat();
        this.AbsoluteY = parcel.readFloat();
    }

    public float getAbsoluteX() {
        return this.AbsoluteX;
    }

    public float getAbsoluteY() {
        return this.AbsoluteY;
    }

    public int getKey() {
        return this.Key;
    }

    public int getX() {
        return this.X;
    }

    public int getY() {
        return this.Y;

    }

    public int getZ() {
        return this.Z;
    }

    public int describeContents() {
        return 0;
    }

    public IMouseEvent setAbsoluteX(float f) {
        this.AbsoluteX = f;
        return this;
    }

    public IMouseEvent setAbsoluteY(float f) {
        this.AbsoluteY = f;
        return this;
    }

    public IMouseEvent setKey(int i) {
        this.Key = i;
        return this;
    }

    public IMouseEvent setX(int i) {
        this.X = i;
        return this;
    }

    public IMouseEvent setY(int i) {
        this.Y = i;
        return this;
    }

    public IMouseEvent setZ(int i) {
        this.Z = i;
        return this;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.X);
        parcel.writeInt(this.Y);
        parcel.writeInt(this.Z);
        parcel.writeInt(this.Key);
        parcel.writeFloat(this.AbsoluteX);
        parcel.writeFloat(this.AbsoluteY);
    }
}
