package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentLoginVerifiBindingImpl extends FragmentLoginVerifiBinding {

  public FragmentLoginVerifiBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
