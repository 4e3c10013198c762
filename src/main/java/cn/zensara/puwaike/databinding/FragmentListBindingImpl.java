/*
 * Extends EmptyBinding directly, so no bindings are ever pending.
 */
package cn.zensara.puwaike.databinding;

public class FragmentListBindingImpl extends EmptyBinding {
  public FragmentListBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
