/*
 * Concrete binding whose constructor forwards component and root to EmptyBinding.
 */
package cn.zensara.puwaike.databinding;

public class FragmentVisitBindingImpl extends EmptyBinding {
  public FragmentVisitBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
