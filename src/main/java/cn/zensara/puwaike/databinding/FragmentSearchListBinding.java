package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class FragmentSearchListBinding extends EmptyBinding {

  protected FragmentSearchListBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
