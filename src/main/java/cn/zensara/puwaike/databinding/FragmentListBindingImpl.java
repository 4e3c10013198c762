package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentListBindingImpl extends FragmentListBinding {

  public FragmentListBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
