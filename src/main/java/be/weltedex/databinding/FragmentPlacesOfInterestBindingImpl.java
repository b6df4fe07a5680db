/*
 * Implements the places-of-interest binding. The constructor collects the root and nine ID-tagged
 * views into a ten-slot array and reserves one observer slot for the ads LiveData. setIsExistAds
 * registers that LiveData in slot 0 before storing it. Later emissions come back through
 * onFieldChange, which sets the same dirty bit as the setter. executeBindings takes and clears the
 * bits, attaches the listener to the show-map text, and shows or hides the ads image from the
 * LiveData's current value.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class FragmentPlacesOfInterestBindingImpl extends FragmentPlacesOfInterestBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.placesOfInterestAds, 1);
    sViewsWithIds.put(R.id.placesOfInterestAdsViewSticker, 2);
    sViewsWithIds.put(R.id.placesOfInterestGoogleAds, 3);
    sViewsWithIds.put(R.id.placesOfInterestRefresh, 4);
    sViewsWithIds.put(R.id.placesOfInterestRv, 5);
    sViewsWithIds.put(R.id.placesOfInterest_tv_showMap, 6);
    sViewsWithIds.put(R.id.placeOfInterestContainer, 7);
    sViewsWithIds.put(R.id.placeOfInterest_img_collapseExpand, 8);
    sViewsWithIds.put(R.id.placeOfInterest_root_child, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentPlacesOfInterestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentPlacesOfInterestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 passed here as the local field count matches the single LiveData slot used by
    // updateLiveDataRegistration(0, ...) and by case 0 of onFieldChange.
    super(bindingComponent, root, 1, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.FrameLayout) bindings[3], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (android.widget.LinearLayout) bindings[9]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Returns true only for onClick or isExistAds. The LiveData cast is unchecked, so a wrong
    // element type surfaces only when getValue() is used.
    boolean variableSet = true;
    if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.isExistAds == variableId) {
      setIsExistAds((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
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

  public void setIsExistAds(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> isExistAds) {
    // Registration happens before the field is stored, and re-registering slot 0 drops the
    // observer on any earlier LiveData. Emissions are delivered only once a lifecycle owner has
    // been set on the binding.
    updateLiveDataRegistration(0, isExistAds);
    this.mIsExistAds = isExistAds;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isExistAds);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Runs when the LiveData in slot 0 emits. Returning true tells the base class to schedule a
    // rebind, and the 0x2 bit makes executeBindings read the value again.
    switch (localFieldId) {
      case 0 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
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
    androidx.lifecycle.LiveData<java.lang.Boolean> isExistAdsLiveData = mIsExistAds;
    // The value is read on every pass, even when only the listener changed. A null LiveData yields
    // null.
    java.lang.Boolean isExistAds = isExistAdsLiveData != null ? isExistAdsLiveData.getValue() : null;

    // 0x5 is the listener bit 0x1 plus the full-refresh bit 0x4. A LiveData emission sets only
    // 0x2, so the listener is not reassigned then.
    if ((dirtyFlags & 0x5L) != 0) {
      placesOfInterestTvShowMap.setOnClickListener(onClick);
    }

    if ((dirtyFlags & 0x6L) != 0) {
      // For example, a value of true gives VISIBLE, while false, null or an unset LiveData gives
      // GONE.
      placesOfInterestAds.setVisibility(Boolean.TRUE.equals(isExistAds) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): isExistAds
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
