/*
 * Abstract binding forwarding component and root view to EmptyBinding;
 * LayoutRecyclerviewNomarginBindingImpl extends it.
 */
package cn.zensara.puwaike.databinding;

public abstract class LayoutRecyclerviewNomarginBinding extends EmptyBinding {
  protected LayoutRecyclerviewNomarginBinding(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
