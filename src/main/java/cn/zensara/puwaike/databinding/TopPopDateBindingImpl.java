/*
 * Concrete binding whose constructor forwards component and root to EmptyBinding.
 */
package cn.zensara.puwaike.databinding;

public class TopPopDateBindingImpl extends EmptyBinding {
  public TopPopDateBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
