/*
 * Abstract binding over EmptyBinding, used as CollectListFragment's binding type.
 */
package cn.zensara.puwaike.databinding;

public abstract class IncludeListBinding extends EmptyBinding {
  protected IncludeListBinding(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
