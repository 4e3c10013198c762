/*
 * Abstract typed binding; its subclass, like it, inherits only EmptyBinding's no-op behaviour.
 */
package cn.zensara.puwaike.databinding;

public abstract class FragmentDetailsresultBinding extends EmptyBinding {
  protected FragmentDetailsresultBinding(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
