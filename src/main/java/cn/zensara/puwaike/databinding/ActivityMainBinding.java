/*
 * Abstract typed binding for callers to hold; through EmptyBinding it binds nothing.
 */
package cn.zensara.puwaike.databinding;

public abstract class ActivityMainBinding extends EmptyBinding {
  protected ActivityMainBinding(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
