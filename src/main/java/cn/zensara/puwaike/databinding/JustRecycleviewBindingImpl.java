/*
 * Concrete binding whose constructor forwards component and root to EmptyBinding.
 */
package cn.zensara.puwaike.databinding;

public class JustRecycleviewBindingImpl extends EmptyBinding {
  public JustRecycleviewBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
