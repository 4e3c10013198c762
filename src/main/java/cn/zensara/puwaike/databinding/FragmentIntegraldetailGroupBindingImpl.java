/*
 * Concrete binding with nothing to bind; both invalidateAll and executeBindings are inherited
 * no-ops.
 */
package cn.zensara.puwaike.databinding;

public class FragmentIntegraldetailGroupBindingImpl extends EmptyBinding {
  public FragmentIntegraldetailGroupBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
