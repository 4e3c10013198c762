/*
 * Concrete binding whose single constructor forwards its component and root view to EmptyBinding.
 */
package cn.zensara.puwaike.databinding;

public class ViewVerificationSecurityCodeBindingImpl extends EmptyBinding {
  public ViewVerificationSecurityCodeBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
