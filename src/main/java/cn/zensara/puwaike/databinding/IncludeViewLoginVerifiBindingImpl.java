package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IncludeViewLoginVerifiBindingImpl extends EmptyBinding {

  public IncludeViewLoginVerifiBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
