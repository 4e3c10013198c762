/*
 * Concrete binding that only passes component and root view to EmptyBinding.
 */
package cn.zensara.puwaike.databinding;

public class FragmentPdfviewBindingImpl extends EmptyBinding {
  public FragmentPdfviewBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
