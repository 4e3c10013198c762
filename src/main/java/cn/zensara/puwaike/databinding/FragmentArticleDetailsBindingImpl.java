/*
 * Concrete binding with nothing to bind; hasPendingBindings always answers false.
 */
package cn.zensara.puwaike.databinding;

public class FragmentArticleDetailsBindingImpl extends EmptyBinding {
  public FragmentArticleDetailsBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
