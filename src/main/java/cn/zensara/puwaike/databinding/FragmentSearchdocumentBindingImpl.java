package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSearchdocumentBindingImpl extends EmptyBinding {

  public FragmentSearchdocumentBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
