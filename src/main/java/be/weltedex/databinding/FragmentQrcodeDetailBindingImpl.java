/*
 * Binds the QR code detail layout and keeps the scan button and status filter's click listener
 * current, along with the status filter text, which it applies through
 * QRModuleBinding.filterStatus. Each setter stores its value, raises its own dirty bit (onClick
 * 0x1, filterStatus 0x2, filterValue 0x4) and requests a rebind. The two LiveData setters also
 * register an observer in local slots 0 and 1. When an observed LiveData changes, onFieldChange
 * raises the matching bit, and executeBindings later takes and clears all bits under the lock and
 * updates only the views whose bits are set.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class FragmentQrcodeDetailBindingImpl extends FragmentQrcodeDetailBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.qrCodeToolBar, 1);
    sViewsWithIds.put(R.id.edtSearchName, 2);
    sViewsWithIds.put(R.id.btnClear, 3);
    sViewsWithIds.put(R.id.tvStatusFilter, 4);
    sViewsWithIds.put(R.id.qrCodeReset, 5);
    sViewsWithIds.put(R.id.rvParticipants, 6);
    sViewsWithIds.put(R.id.btnScanNow, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentQrcodeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Allocates 8 slots: the root at 0 and the seven ids at 1 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentQrcodeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 2, matching LiveData slots 0 (filterStatus) and 1 (filterValue)
    // used by updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 2, (androidx.appcompat.widget.Toolbar) bindings[1], (android.widget.EditText) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with 0x8, full invalidation, which both masks in executeBindings
      // include, so every binding is reapplied.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.filterStatus == variableId) {
      setFilterStatus((androidx.lifecycle.LiveData<java.lang.String>) variable);
    }
    else if (BR.filterValue == variableId) {
      setFilterValue((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.Integer>>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
    this.mOnClick = onClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  public void setFilterStatus(@Nullable androidx.lifecycle.LiveData<java.lang.String> filterStatus) {
    // Moves the slot 0 observer from the previous LiveData to this one; passing null only drops
    // the old registration.
    updateLiveDataRegistration(0, filterStatus);
    this.mFilterStatus = filterStatus;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.filterStatus);
    super.requestRebind();
  }

  public void setFilterValue(@Nullable androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.Integer>> filterValue) {
    // Slot 1 matches case 1 in onFieldChange, so value changes of this LiveData raise bit 0x4.
    updateLiveDataRegistration(1, filterValue);
    this.mFilterValue = filterValue;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.filterValue);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only whole-object notifications (BR._all), which a LiveData value change reports, mark
        // filterStatus dirty; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 1 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;
    androidx.lifecycle.LiveData<java.lang.String> filterStatusLiveData = mFilterStatus;
    // Values are read on every pass, even when their bits are clear; a missing LiveData, or one
    // with no value yet, gives null.
    java.lang.String filterStatus = filterStatusLiveData != null ? filterStatusLiveData.getValue() : null;
    androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.Integer>> filterValueLiveData = mFilterValue;
    kotlin.Pair<java.lang.String, java.lang.Integer> filterValue = filterValueLiveData != null ? filterValueLiveData.getValue() : null;

    // 0x9 is onClick (0x1) or full invalidation (0x8); e.g. a filterStatus change alone leaves
    // dirtyFlags at 0x2, and 0x2 & 0x9 = 0, so the listeners are not reset.
    if ((dirtyFlags & 0x9L) != 0) {
      btnScanNow.setOnClickListener(onClick);
      tvStatusFilter.setOnClickListener(onClick);
    }

    // 0xa is filterStatus (0x2) or full invalidation (0x8); with dirtyFlags 0x2, 0x2 & 0xa = 0x2,
    // so the status text is reapplied, with null if no value is held.
    if ((dirtyFlags & 0xaL) != 0) {
      be.weltedex.binding.QRModuleBinding.filterStatus(tvStatusFilter, filterStatus);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): filterStatus
      flag 2 (0x4L): filterValue
      flag 3 (0x8L): null
  flag mapping end*/
  //end
}
