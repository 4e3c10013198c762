/*
 * Declares the vm variable that FragmentMineBindingImpl fills. mVm is @Bindable, which gives it
 * the BR.vm id that the implementation notifies on. getVm reads the field directly, while setVm is
 * left abstract so that the implementation can also mark the field dirty and request a rebind.
 */
package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.zensara.puwaike.viewmodel.state.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {

  @Bindable
  protected MineViewModel mVm;

  protected FragmentMineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }
}
