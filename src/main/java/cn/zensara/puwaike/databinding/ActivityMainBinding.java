package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class ActivityMainBinding extends EmptyBinding {

  protected ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
