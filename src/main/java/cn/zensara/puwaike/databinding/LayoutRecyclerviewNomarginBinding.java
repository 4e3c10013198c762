package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class LayoutRecyclerviewNomarginBinding extends EmptyBinding {

  protected LayoutRecyclerviewNomarginBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
