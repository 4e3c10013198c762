/*
 * Abstract binding over EmptyBinding, used as WebActivity's binding type and extended by
 * FragmentWebviewBindingImpl.
 */
package cn.zensara.puwaike.databinding;

public abstract class FragmentWebviewBinding extends EmptyBinding {
  protected FragmentWebviewBinding(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
