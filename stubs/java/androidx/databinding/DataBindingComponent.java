// Stands in for the unserved androidx.databinding:databinding-runtime: the component that a
// binding may be given. The app uses no binding-adapter instances, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
