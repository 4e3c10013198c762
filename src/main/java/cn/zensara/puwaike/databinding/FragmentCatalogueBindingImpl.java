/*
 * Extends EmptyBinding directly, so invalidateAll and executeBindings are both no-ops.
 */
package cn.zensara.puwaike.databinding;

public class FragmentCatalogueBindingImpl extends EmptyBinding {
  public FragmentCatalogueBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
