/*
 * Binds a scheme menu entry's title text and its alpha from two independent variables. Each one
 * has its own dirty bit, and invalidateAll has a third. executeBindings snapshots and clears all
 * the bits under the lock, then updates the text and the alpha separately, each only when one of
 * its bits is set. Setting one variable therefore leaves the other property alone.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class ItemSchemeRightMenuBindingImpl extends ItemSchemeRightMenuBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The title text view takes slot 1; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.schemeMenu_tv_title, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ItemSchemeRightMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root plus the title view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemSchemeRightMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 becomes schemeMenuTvTitle.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-invalidation bit; it is included in both masks in executeBindings, so the
      // text and the alpha are both rewritten.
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
    boolean variableSet = true;
    // Dispatches by id to one of the two setters; any other id returns false.
    if (BR.menuData == variableId) {
      setMenuData((be.weltedex.service.model.response.scheme.SchemeResponse) variable);
    }
    else if (BR.isShowing == variableId) {
      setIsShowing((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Raises only bit 0x1, so only the text update is scheduled.
   */
  public void setMenuData(@Nullable be.weltedex.service.model.response.scheme.SchemeResponse menuData) {
    this.mMenuData = menuData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.menuData);
    super.requestRebind();
  }

  /**
   * Raises only bit 0x2, so only the alpha update is scheduled.
   */
  public void setIsShowing(@Nullable java.lang.Boolean isShowing) {
    this.mIsShowing = isShowing;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isShowing);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking the snapshot and clearing inside one lock keeps a setter call made during binding
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    be.weltedex.service.model.response.scheme.SchemeResponse menuData = mMenuData;
    java.lang.Boolean isShowing = mIsShowing;

    // Mask 0x5 is menuData plus invalidation; after setIsShowing alone the flags are 0x2, and 0x2
    // & 0x5 = 0, so the text is left unchanged.
    if ((dirtyFlags & 0x5L) != 0) {
      schemeMenuTvTitle.setText(menuData != null ? menuData.getSchemeTitle() : null);
    }

    // Mask 0x6 is isShowing plus invalidation; after setMenuData alone the flags are 0x1, and 0x1
    // & 0x6 = 0, so the alpha is kept.
    if ((dirtyFlags & 0x6L) != 0) {
      // Boolean.TRUE.equals treats null and FALSE alike, so both give 0.5f and only TRUE gives 1f.
      schemeMenuTvTitle.setAlpha(Boolean.TRUE.equals(isShowing) ? 1f : 0.5f);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): menuData
      flag 1 (0x2L): isShowing
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
