/*
 * Abstract typed binding with no variables; all of its behaviour comes from EmptyBinding.
 */
package cn.zensara.puwaike.databinding;

public abstract class FragmentAllActionBinding extends EmptyBinding {
  protected FragmentAllActionBinding(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
