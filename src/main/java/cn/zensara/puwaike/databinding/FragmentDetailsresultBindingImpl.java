/*
 * Concrete FragmentDetailsresultBinding; the constructor passes straight through and nothing else
 * is overridden.
 */
package cn.zensara.puwaike.databinding;

public class FragmentDetailsresultBindingImpl extends FragmentDetailsresultBinding {
  public FragmentDetailsresultBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
