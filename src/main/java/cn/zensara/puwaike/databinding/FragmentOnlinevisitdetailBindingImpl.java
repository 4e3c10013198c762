/*
 * Concrete binding that only passes its component and root view to EmptyBinding.
 */
package cn.zensara.puwaike.databinding;

public class FragmentOnlinevisitdetailBindingImpl extends EmptyBinding {
  public FragmentOnlinevisitdetailBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
