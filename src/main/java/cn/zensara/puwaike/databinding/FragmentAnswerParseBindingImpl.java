/*
 * Extends EmptyBinding directly, so it holds no variables and performs no binding work.
 */
package cn.zensara.puwaike.databinding;

public class FragmentAnswerParseBindingImpl extends EmptyBinding {
  public FragmentAnswerParseBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
