// Stand-in for androidx.databinding.DataBindingComponent: the marker type the generated bindings take.
package androidx.databinding;

public interface DataBindingComponent {
}
