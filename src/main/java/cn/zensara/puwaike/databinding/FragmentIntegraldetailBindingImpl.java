/*
 * Extends EmptyBinding directly, so it observes no fields and executes no bindings.
 */
package cn.zensara.puwaike.databinding;

public class FragmentIntegraldetailBindingImpl extends EmptyBinding {
  public FragmentIntegraldetailBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
