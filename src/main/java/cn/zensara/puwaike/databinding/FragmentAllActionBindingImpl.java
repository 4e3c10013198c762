/*
 * Concrete FragmentAllActionBinding; its constructor passes straight through to EmptyBinding.
 */
package cn.zensara.puwaike.databinding;

public class FragmentAllActionBindingImpl extends FragmentAllActionBinding {
  public FragmentAllActionBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
