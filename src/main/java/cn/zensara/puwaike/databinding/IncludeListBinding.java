package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class IncludeListBinding extends EmptyBinding {

  protected IncludeListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
