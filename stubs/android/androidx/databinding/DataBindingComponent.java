// Stand-in for androidx.databinding.DataBindingComponent (androidx data-binding runtime, not served by
// any Maven registry). The generated interface lists instance binding adapters; this app has none.
package androidx.databinding;

public interface DataBindingComponent {
}
