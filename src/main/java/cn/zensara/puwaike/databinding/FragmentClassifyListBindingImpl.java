/*
 * Concrete binding with no observed fields; onFieldChange always answers false.
 */
package cn.zensara.puwaike.databinding;

public class FragmentClassifyListBindingImpl extends EmptyBinding {
  public FragmentClassifyListBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
