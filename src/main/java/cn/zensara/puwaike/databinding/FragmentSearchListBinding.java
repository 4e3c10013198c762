/*
 * Abstract binding forwarding component and root to EmptyBinding; FragmentSearchListBindingImpl
 * extends it.
 */
package cn.zensara.puwaike.databinding;

public abstract class FragmentSearchListBinding extends EmptyBinding {
  protected FragmentSearchListBinding(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
