/*
 * Concrete binding with nothing to bind; executeBindings has no body to run.
 */
package cn.zensara.puwaike.databinding;

public class FragmentExaminationresultsBindingImpl extends EmptyBinding {
  public FragmentExaminationresultsBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
