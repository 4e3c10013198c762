/*
 * Abstract typed binding; its subclass inherits only EmptyBinding's no-op bindings.
 */
package cn.zensara.puwaike.databinding;

public abstract class FragmentLoginVerifiBinding extends EmptyBinding {
  protected FragmentLoginVerifiBinding(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
