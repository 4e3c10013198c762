package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IncludeViewLoginSetpwdBindingImpl extends EmptyBinding {

  public IncludeViewLoginSetpwdBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
