/*
 * Concrete FragmentLoginBinding; its constructor passes straight through to EmptyBinding and
 * overrides nothing.
 */
package cn.zensara.puwaike.databinding;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {
  public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
