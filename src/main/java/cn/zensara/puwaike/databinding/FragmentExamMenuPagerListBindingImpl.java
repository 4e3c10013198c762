/*
 * Concrete binding with no typed base; setVariable rejects every id by answering false.
 */
package cn.zensara.puwaike.databinding;

public class FragmentExamMenuPagerListBindingImpl extends EmptyBinding {
  public FragmentExamMenuPagerListBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
