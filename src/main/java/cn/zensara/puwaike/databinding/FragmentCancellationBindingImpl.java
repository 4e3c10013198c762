/*
 * Concrete binding without variables; any setVariable call answers false.
 */
package cn.zensara.puwaike.databinding;

public class FragmentCancellationBindingImpl extends EmptyBinding {
  public FragmentCancellationBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
