// Stand-in for androidx.databinding (DataBindingComponent): the marker type the generated bindings take.
package androidx.databinding;

/**
 * Supplies binding adapters to generated bindings; this app binds no adapters, so it has no members.
 */
public interface DataBindingComponent {
}
