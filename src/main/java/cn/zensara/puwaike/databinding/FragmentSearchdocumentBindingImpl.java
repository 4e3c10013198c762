/*
 * Concrete binding that only passes its component and root view to EmptyBinding.
 */
package cn.zensara.puwaike.databinding;

public class FragmentSearchdocumentBindingImpl extends EmptyBinding {
  public FragmentSearchdocumentBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
