/*
 * Concrete binding without variables; hasPendingBindings always answers false here.
 */
package cn.zensara.puwaike.databinding;

public class FragmentGroupDetailsBindingImpl extends EmptyBinding {
  public FragmentGroupDetailsBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
