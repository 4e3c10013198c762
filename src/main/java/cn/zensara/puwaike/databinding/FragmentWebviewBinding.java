package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class FragmentWebviewBinding extends EmptyBinding {

  protected FragmentWebviewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
