package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewVerificationSecurityCodeBindingImpl extends EmptyBinding {

  public ViewVerificationSecurityCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
