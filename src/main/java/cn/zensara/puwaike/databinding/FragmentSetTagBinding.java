/*
 * Abstract binding forwarding component and root to EmptyBinding; FragmentSetTagBindingImpl
 * extends it.
 */
package cn.zensara.puwaike.databinding;

public abstract class FragmentSetTagBinding extends EmptyBinding {
  protected FragmentSetTagBinding(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
