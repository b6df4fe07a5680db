/*
 * Concrete binding that ties the ads image's visibility to the isExistAds LiveData. setIsExistAds
 * registers the LiveData as local field 0 and marks bit 0x1. Later value changes reach
 * onFieldChange, which marks the same bit so the next executeBindings recomputes visibility. Bit
 * 0x2 is set by invalidateAll and also forces that computation. Per data binding's documented
 * behavior, LiveData updates are observed only once a LifecycleOwner is set on the binding.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class FragmentAccommondationBindingImpl extends FragmentAccommondationBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Indexes 1 and 2 must match the casts in the private constructor; index 0 is the root
    // LinearLayout.
    sViewsWithIds.put(R.id.accommodationAds, 1);
    sViewsWithIds.put(R.id.journeyBlock_rv, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentAccommondationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root, the ads image and the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentAccommondationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves observer slot 0 for the LiveData.
    super(bindingComponent, root, 1, (android.widget.ImageView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate bit; 0x2 & 0x3 is nonzero, so the first pass sets visibility.
      mDirtyFlags = 0x2L;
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
    if (BR.isExistAds == variableId) {
      // Any LiveData is accepted by an unchecked cast, so a LiveData holding a non-Boolean fails
      // only later, when its value is read.
      setIsExistAds((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsExistAds(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> isExistAds) {
    // Registering first moves the observer to the new LiveData and drops the old one, so only the
    // current LiveData can mark the binding dirty.
    updateLiveDataRegistration(0, isExistAds);
    this.mIsExistAds = isExistAds;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isExistAds);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only a whole-value change (BR._all) marks the binding dirty; returning true tells the
        // base class a rebind is needed.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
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
    androidx.lifecycle.LiveData<java.lang.Boolean> isExistAdsLiveData = mIsExistAds;
    // A null LiveData and a LiveData with no value both yield null here.
    java.lang.Boolean isExistAds = isExistAdsLiveData != null ? isExistAdsLiveData.getValue() : null;

    if ((dirtyFlags & 0x3L) != 0) {
      // Only Boolean.TRUE makes the image VISIBLE; false and null both give GONE, e.g. before the
      // LiveData has a value.
      accommodationAds.setVisibility(Boolean.TRUE.equals(isExistAds) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isExistAds
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
