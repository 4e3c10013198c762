/*
 * Concrete binding whose constructor forwards component and root to EmptyBinding.
 */
package cn.zensara.puwaike.databinding;

public class FragmentProductBindingImpl extends EmptyBinding {
  public FragmentProductBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
