/*
 * Concrete FragmentLoginVerifiBinding; the constructor only hands off to EmptyBinding.
 */
package cn.zensara.puwaike.databinding;

public class FragmentLoginVerifiBindingImpl extends FragmentLoginVerifiBinding {
  public FragmentLoginVerifiBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
