// Stand-in for androidx.databinding's DataBindingComponent: the component handed to bindings (this app has none).
package androidx.databinding;

/** Carries binding adapters to the bindings; the app declares none, so it has no members. */
public interface DataBindingComponent {
}
