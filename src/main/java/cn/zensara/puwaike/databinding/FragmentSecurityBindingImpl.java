/*
 * Concrete binding whose single constructor forwards component and root to EmptyBinding.
 */
package cn.zensara.puwaike.databinding;

public class FragmentSecurityBindingImpl extends EmptyBinding {
  public FragmentSecurityBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
