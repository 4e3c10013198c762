/*
 * Abstract binding that forwards component and root view to EmptyBinding; FragmentNewsBindingImpl
 * extends it.
 */
package cn.zensara.puwaike.databinding;

public abstract class FragmentNewsBinding extends EmptyBinding {
  protected FragmentNewsBinding(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
