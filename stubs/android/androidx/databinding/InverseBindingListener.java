// Stand-in for androidx.databinding.InverseBindingListener (androidx data-binding runtime, not served
// by any Maven registry): told when a view's two-way bound attribute changed on the view side.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
