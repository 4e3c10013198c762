package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentIntegralmanegeBindingImpl extends EmptyBinding {

  public FragmentIntegralmanegeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
