/*
 * Concrete binding with no typed base; setVariable answers false for every id.
 */
package cn.zensara.puwaike.databinding;

public class FragmentAnswerBindingImpl extends EmptyBinding {
  public FragmentAnswerBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
