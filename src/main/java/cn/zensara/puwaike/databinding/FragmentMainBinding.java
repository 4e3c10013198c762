/*
 * Abstract typed binding with no variables, backed entirely by EmptyBinding.
 */
package cn.zensara.puwaike.databinding;

public abstract class FragmentMainBinding extends EmptyBinding {
  protected FragmentMainBinding(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
