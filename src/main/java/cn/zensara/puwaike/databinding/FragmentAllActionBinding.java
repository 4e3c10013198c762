package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class FragmentAllActionBinding extends EmptyBinding {

  protected FragmentAllActionBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
