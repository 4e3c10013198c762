package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class FragmentWebBinding extends EmptyBinding {

  protected FragmentWebBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
