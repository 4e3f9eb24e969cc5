// Stands in for the unserved androidx.databinding:databinding-runtime: a value that tells its
// callbacks when it is set to another value.
package androidx.databinding;

/**
 * Unlike the library's class, it is not Serializable.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
