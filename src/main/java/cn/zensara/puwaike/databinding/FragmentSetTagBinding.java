package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class FragmentSetTagBinding extends EmptyBinding {

  protected FragmentSetTagBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
