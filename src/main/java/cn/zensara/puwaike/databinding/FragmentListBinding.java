package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class FragmentListBinding extends EmptyBinding {

  protected FragmentListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
