/*
 * Concrete binding whose single constructor forwards component and root to EmptyBinding.
 */
package cn.zensara.puwaike.databinding;

public class FragmentMoreBindingImpl extends EmptyBinding {
  public FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
