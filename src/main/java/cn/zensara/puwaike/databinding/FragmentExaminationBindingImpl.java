/*
 * Extends EmptyBinding directly, so no bindings are ever pending or executed.
 */
package cn.zensara.puwaike.databinding;

public class FragmentExaminationBindingImpl extends EmptyBinding {
  public FragmentExaminationBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
