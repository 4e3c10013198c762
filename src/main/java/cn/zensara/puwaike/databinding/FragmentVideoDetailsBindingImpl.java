/*
 * Concrete binding that only passes its component and root view to EmptyBinding.
 */
package cn.zensara.puwaike.databinding;

public class FragmentVideoDetailsBindingImpl extends EmptyBinding {
  public FragmentVideoDetailsBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
