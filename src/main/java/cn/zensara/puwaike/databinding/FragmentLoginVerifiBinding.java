package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class FragmentLoginVerifiBinding extends EmptyBinding {

  protected FragmentLoginVerifiBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
