/*
 * Concrete IncludeListBinding that only forwards component and root view.
 */
package cn.zensara.puwaike.databinding;

public class IncludeListBindingImpl extends IncludeListBinding {
  public IncludeListBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
