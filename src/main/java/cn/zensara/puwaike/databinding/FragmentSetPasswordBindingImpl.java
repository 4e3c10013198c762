/*
 * Concrete binding whose single constructor forwards component and root to EmptyBinding.
 */
package cn.zensara.puwaike.databinding;

public class FragmentSetPasswordBindingImpl extends EmptyBinding {
  public FragmentSetPasswordBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
