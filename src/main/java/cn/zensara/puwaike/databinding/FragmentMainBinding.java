package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class FragmentMainBinding extends EmptyBinding {

  protected FragmentMainBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
