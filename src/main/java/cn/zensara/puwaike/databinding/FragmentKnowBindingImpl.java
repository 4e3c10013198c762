/*
 * Concrete binding without variables; onFieldChange always answers false.
 */
package cn.zensara.puwaike.databinding;

public class FragmentKnowBindingImpl extends EmptyBinding {
  public FragmentKnowBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
