package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentProductDetailBindingImpl extends EmptyBinding {

  public FragmentProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
