/*
 * Extends EmptyBinding directly, so executeBindings does nothing for this layout.
 */
package cn.zensara.puwaike.databinding;

public class FragmentBackPasswordBindingImpl extends EmptyBinding {
  public FragmentBackPasswordBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
