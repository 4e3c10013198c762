/*
 * Concrete FragmentMainBinding; its constructor only passes through to EmptyBinding.
 */
package cn.zensara.puwaike.databinding;

public class FragmentMainBindingImpl extends FragmentMainBinding {
  public FragmentMainBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
