/*
 * Carries one key code and its status (1 for down, 0 for up) as a Parcelable. writeToParcel writes
 * the key and then the status as two ints. The Parcel constructor, which CREATOR uses, reads them
 * back in that same order, so the two must change together. Setters return this so calls can be
 * chained.
 */
package com.dorvavik.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public class IKeyboardEvent implements Parcelable {
    public static final int KEY_STATUS_DOWN = 1;
    public static final int KEY_STATUS_UP = 0;


    public static final Creator<IKeyboardEvent> CREATOR = new Creator<IKeyboardEvent>() {
        @Override
        public IKeyboardEvent createFromParcel(Parcel parcel) {
            return new IKeyboardEvent(parcel);
        }

        @Override
        public IKeyboardEvent[] newArray(int size) {
            return new IKeyboardEvent[size];
        }
    };
    private int key;
    private int keystatus;

    public IKeyboardEvent(int key, int keystatus) {
        this.key = key;
        this.keystatus = keystatus;
    }

    public IKeyboardEvent(Parcel parcel) {
        this.key = parcel.readInt();
        this.keystatus = parcel.readInt();
    }

    public int getKey() {
        return this.key;
    }

    public int getKeystatus() {
        return this.keystatus;
    }

    public int describeContents() {
        return 0;
    }

    public IKeyboardEvent setKey(int i) {
        this.key = i;
        return this;
    }

    public IKeyboardEvent setKeystatus(int i) {
        this.keystatus = i;
        return this;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.key);
        parcel.writeInt(this.keystatus);
    }
}
