/*
 * Extends EmptyBinding directly and registers zero local fields, so it has nothing to observe.
 */
package cn.zensara.puwaike.databinding;

public class FragmentClinicalpathwayBindingImpl extends EmptyBinding {
  public FragmentClinicalpathwayBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
