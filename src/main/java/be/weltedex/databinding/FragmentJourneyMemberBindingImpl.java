/*
 * Keeps three things on the journey member screen in step with three variables: the ad image's
 * visibility, the filter icon's visibility and the filter icon's click listener. Each setter
 * stores its value, ORs in its own dirty bit (0x1 ads, 0x2 filter flag, 0x4 listener) and requests
 * a rebind. invalidateAll sets bit 0x8 to force every view update. The ad flag is a LiveData
 * registered as local field 0, so when its value changes, onFieldChange sets bit 0x1 and the next
 * executeBindings reapplies the ad visibility.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class FragmentJourneyMemberBindingImpl extends FragmentJourneyMemberBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Eight ids map to slots 1 to 8. The casts passed to super follow this order, so the two must
    // change together.
    sViewsWithIds.put(R.id.filterIcon, 1);
    sViewsWithIds.put(R.id.journeyMemberAds, 2);
    sViewsWithIds.put(R.id.journeyMemberAdsViewSticker, 3);
    sViewsWithIds.put(R.id.journeyMemberGoogleAds, 4);
    sViewsWithIds.put(R.id.journeyMemberRefresh, 5);
    sViewsWithIds.put(R.id.journeyMemberRv, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.memberContainer, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentJourneyMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0 plus the eight views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentJourneyMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves the single observed field used for the ad LiveData.
    super(bindingComponent, root, 1, (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.FrameLayout) bindings[4], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6], (be.weltedex.widget.customview.toolbar.AppToolBar) bindings[7], (android.widget.LinearLayout) bindings[8]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-rebind bit. Every mask in executeBindings includes 0x8, so a full rebind refreshes
      // all three view updates.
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
    // Each recognised id is cast to its variable's type, so a value of the wrong type throws
    // ClassCastException. An unknown id returns false.
    if (BR.isExistAds == variableId) {
      setIsExistAds((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
    }
    else if (BR.showFilterParticipants == variableId) {
      setShowFilterParticipants((java.lang.Boolean) variable);
    }
    else if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsExistAds(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> isExistAds) {
    // Registration for local field 0 moves to the new LiveData before the field is replaced, so
    // later value changes of this LiveData reach onFieldChange.
    updateLiveDataRegistration(0, isExistAds);
    this.mIsExistAds = isExistAds;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isExistAds);
    super.requestRebind();
  }

  public void setShowFilterParticipants(@Nullable java.lang.Boolean showFilterParticipants) {
    this.mShowFilterParticipants = showFilterParticipants;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showFilterParticipants);
    super.requestRebind();
  }

  public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
    this.mOnClick = onClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only a whole-object change of the LiveData (BR._all) marks the ads bit. Any other field
        // id returns false and triggers no rebind.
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
    // The LiveData's current value is read here. A missing LiveData and an unset value both give
    // null.
    java.lang.Boolean isExistAds = isExistAdsLiveData != null ? isExistAdsLiveData.getValue() : null;
    java.lang.Boolean showFilterParticipants = mShowFilterParticipants;
    android.view.View.OnClickListener onClick = mOnClick;

    // Example: after setIsExistAds alone the flags are 0x1. 0x1 & 0x9 is non-zero, so the ad image
    // updates, while 0x1 & 0xa and 0x1 & 0xc are zero, so the filter icon is left alone.
    if ((dirtyFlags & 0x9L) != 0) {
      // Only Boolean.TRUE shows the image. false and null both give GONE, which also removes it
      // from the layout.
      journeyMemberAds.setVisibility(Boolean.TRUE.equals(isExistAds) ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    if ((dirtyFlags & 0xaL) != 0) {
      filterIcon.setVisibility(Boolean.TRUE.equals(showFilterParticipants) ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    if ((dirtyFlags & 0xcL) != 0) {
      // Passing null removes any listener set earlier.
      filterIcon.setOnClickListener(onClick);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isExistAds
      flag 1 (0x2L): showFilterParticipants
      flag 2 (0x4L): onClick
      flag 3 (0x8L): null
  flag mapping end*/
  //end
}
