/*
 * Extends EmptyBinding directly, so invalidateAll schedules nothing for this layout.
 */
package cn.zensara.puwaike.databinding;

public class FragmentHealthtopicBindingImpl extends EmptyBinding {
  public FragmentHealthtopicBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
