/*
 * Concrete FragmentSetTagBinding that adds nothing beyond forwarding component and root view.
 */
package cn.zensara.puwaike.databinding;

public class FragmentSetTagBindingImpl extends FragmentSetTagBinding {
  public FragmentSetTagBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
