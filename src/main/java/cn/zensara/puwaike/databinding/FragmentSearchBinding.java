/*
 * Abstract binding forwarding component and root to EmptyBinding; FragmentSearchBindingImpl
 * extends it.
 */
package cn.zensara.puwaike.databinding;

public abstract class FragmentSearchBinding extends EmptyBinding {
  protected FragmentSearchBinding(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
