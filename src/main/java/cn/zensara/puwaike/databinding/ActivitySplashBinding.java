/*
 * Abstract typed binding whose behaviour all comes from EmptyBinding, so no view is ever updated.
 */
package cn.zensara.puwaike.databinding;

public abstract class ActivitySplashBinding extends EmptyBinding {
  protected ActivitySplashBinding(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
