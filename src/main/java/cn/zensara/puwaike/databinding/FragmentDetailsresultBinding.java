package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class FragmentDetailsresultBinding extends EmptyBinding {

  protected FragmentDetailsresultBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
