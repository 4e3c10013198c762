/*
 * Binds a MineViewModel into two text views. Setting vm, or a change in either of its observables,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits,
 * refreshes only the views whose masks match, and moves each observer onto whichever observable vm
 * now holds.
 */
package cn.zensara.puwaike.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.zensara.puwaike.BR;
import cn.zensara.puwaike.R;
import cn.zensara.puwaike.viewmodel.state.MineViewModel;

/**
 * Binds android:text="@{vm.name}" on tv_me_name and "@{String.valueOf(vm.focus_num)}" on
 * tv_focus_num. Local field 0 observes vm.name, 1 vm.focus_num.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

  private final TextView mboundTvMeName;

  private final TextView mboundTvFocusNum;

  /**
   * flag 0 (0x1L): vm.name
   * flag 1 (0x2L): vm.focus_num
   * flag 2 (0x4L): vm
   * flag 3 (0x8L): null
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 2);
    mboundTvMeName = root.findViewById(R.id.tv_me_name);
    mboundTvFocusNum = root.findViewById(R.id.tv_focus_num);
    setRootTag(root);
    // Replaces the all-ones start value with the null flag alone, which both masks in
    // executeBindings include, so the first pass fills both views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.vm == variableId) {
      setVm((MineViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(MineViewModel vm) {
    mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // ObservableField and ObservableInt report set() as BR._all. Local id 0 then sets 0x1 and
    // local id 1 sets 0x2, and answering true lets the base class request the rebind.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The bits are cleared under the lock, so a change that arrives during binding sets fresh
      // bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    MineViewModel vm = mVm;
    // 0xd covers name, vm and null, so a focus_num change alone (0x2) skips this block; 0x4 sits
    // in both masks, so a new vm refreshes both views.
    if ((dirtyFlags & 0xdL) != 0) {
      ObservableField<String> name = vm == null ? null : vm.getName();
      updateRegistration(0, name);
      TextViewBindingAdapter.setText(mboundTvMeName, name == null ? null : name.get());
    }
    if ((dirtyFlags & 0xeL) != 0) {
      ObservableInt focusNum = vm == null ? null : vm.getFocus_num();
      updateRegistration(1, focusNum);
      // A null vm or a null field shows "0" here, while the name view gets null text.
      TextViewBindingAdapter.setText(mboundTvFocusNum, String.valueOf(focusNum == null ? 0 : focusNum.get()));
    }
  }
}
