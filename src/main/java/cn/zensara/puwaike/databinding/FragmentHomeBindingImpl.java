/*
 * Concrete FragmentHomeBinding; its constructor only passes through to EmptyBinding.
 */
package cn.zensara.puwaike.databinding;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
