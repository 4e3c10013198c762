/*
 * Concrete FragmentSearchListBinding that adds nothing beyond forwarding component and root view.
 */
package cn.zensara.puwaike.databinding;

public class FragmentSearchListBindingImpl extends FragmentSearchListBinding {
  public FragmentSearchListBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
