/*
 * Concrete binding with nothing to bind; setVariable rejects every id.
 */
package cn.zensara.puwaike.databinding;

public class FragmentLiveBindingImpl extends EmptyBinding {
  public FragmentLiveBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
