/*
 * Concrete binding whose single constructor forwards component and root to EmptyBinding.
 */
package cn.zensara.puwaike.databinding;

public class IncludeViewLoginVerifiBindingImpl extends EmptyBinding {
  public IncludeViewLoginVerifiBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
