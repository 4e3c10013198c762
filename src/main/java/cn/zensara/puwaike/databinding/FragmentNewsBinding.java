package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class FragmentNewsBinding extends EmptyBinding {

  protected FragmentNewsBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
