/*
 * Abstract binding over EmptyBinding, used as PrivacyActivity's binding type and extended by
 * FragmentWebBindingImpl.
 */
package cn.zensara.puwaike.databinding;

public abstract class FragmentWebBinding extends EmptyBinding {
  protected FragmentWebBinding(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
