/*
 * Concrete FragmentNewsBinding that adds nothing beyond forwarding component and root view.
 */
package cn.zensara.puwaike.databinding;

public class FragmentNewsBindingImpl extends FragmentNewsBinding {
  public FragmentNewsBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
