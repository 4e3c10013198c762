package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemHomeActionViewNewBindingImpl extends EmptyBinding {

  public ItemHomeActionViewNewBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
