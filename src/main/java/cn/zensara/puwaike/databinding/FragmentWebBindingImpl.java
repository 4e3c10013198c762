/*
 * Concrete FragmentWebBinding that only forwards component and root view.
 */
package cn.zensara.puwaike.databinding;

public class FragmentWebBindingImpl extends FragmentWebBinding {
  public FragmentWebBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
