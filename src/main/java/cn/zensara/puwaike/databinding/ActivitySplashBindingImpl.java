/*
 * Concrete ActivitySplashBinding; EmptyBinding tags the root view and then does nothing more.
 */
package cn.zensara.puwaike.databinding;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
  public ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent c, android.view.View root) { super(c, root); }
}
