/*
 * Concrete binding that only passes component and root view to EmptyBinding.
 */
package cn.zensara.puwaike.databinding;

public class LayoutCommentBindingImpl extends EmptyBinding {
  public LayoutCommentBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
