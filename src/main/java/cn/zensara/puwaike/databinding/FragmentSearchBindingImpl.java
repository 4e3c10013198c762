/*
 * Concrete FragmentSearchBinding that adds nothing beyond forwarding component and root view.
 */
package cn.zensara.puwaike.databinding;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {
  public FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
