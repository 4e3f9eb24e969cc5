// Stand-in for kunminx's UnPeekLiveData (the architecture library is not served by Maven Central):
// a MutableLiveData whose observeInActivity/observeInFragment observers only hear values set after
// they registered, never the value already held.
package com.kunminx.architecture.ui.callback;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class UnPeekLiveData<T> extends MutableLiveData<T> {
    private int version;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    public void observeInActivity(LifecycleOwner activity, Observer<? super T> observer) {
        observe(activity, unpeeked(observer));
    }

    public void observeInFragment(Fragment fragment, Observer<? super T> observer) {
        observe(fragment, unpeeked(observer));
    }

    private Observer<T> unpeeked(Observer<? super T> observer) {
        final int registeredAt = version;
        return value -> {
            if (version > registeredAt) observer.onChanged(value);
        };
    }
}
