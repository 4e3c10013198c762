/*
 * Base for bindings with nothing to bind. Every override reports no variables, no pending work and
 * no field changes, so executePendingBindings has nothing to run and setVariable answers false for
 * every id. The constructor registers zero local fields, and setRootTag tags the root view so that
 * DataBindingUtil.getBinding can find this binding from it.
 */
package cn.zensara.puwaike.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts declare no variables and no expressions: nothing to bind.
 */
public abstract class EmptyBinding extends ViewDataBinding {

  protected EmptyBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
