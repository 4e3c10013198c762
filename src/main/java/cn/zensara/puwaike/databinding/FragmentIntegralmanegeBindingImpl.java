/*
 * Extends EmptyBinding directly and registers zero local fields, so it has nothing to observe.
 */
package cn.zensara.puwaike.databinding;

public class FragmentIntegralmanegeBindingImpl extends EmptyBinding {
  public FragmentIntegralmanegeBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
