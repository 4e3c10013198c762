/*
 * Concrete LayoutRecyclerviewNomarginBinding that adds nothing beyond forwarding its component and
 * root view.
 */
package cn.zensara.puwaike.databinding;

public class LayoutRecyclerviewNomarginBindingImpl extends LayoutRecyclerviewNomarginBinding {
  public LayoutRecyclerviewNomarginBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
