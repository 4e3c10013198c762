package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutGroupDetailsHeadBindingImpl extends EmptyBinding {

  public LayoutGroupDetailsHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
