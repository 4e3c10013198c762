package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutRecyclerviewNomarginBindingImpl extends LayoutRecyclerviewNomarginBinding {

  public LayoutRecyclerviewNomarginBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
