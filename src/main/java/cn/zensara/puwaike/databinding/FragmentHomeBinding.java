/*
 * Abstract typed binding with no variables; EmptyBinding supplies all of its behaviour.
 */
package cn.zensara.puwaike.databinding;

public abstract class FragmentHomeBinding extends EmptyBinding {
  protected FragmentHomeBinding(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
