/*
 * Concrete FragmentWebviewBinding that adds nothing beyond forwarding component and root view.
 */
package cn.zensara.puwaike.databinding;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {
  public FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
