package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentArticleDetailsBindingImpl extends EmptyBinding {

  public FragmentArticleDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
