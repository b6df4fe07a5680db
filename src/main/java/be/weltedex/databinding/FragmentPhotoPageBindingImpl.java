/*
 * Implements the photo page binding. The constructor collects the root LinearLayout and nine
 * ID-tagged views into a ten-slot array. It passes the nine views to the parent, keeps the root
 * privately and requests a full first bind. The click listener and the upload flag each own a
 * dirty bit. Each setter stores its value, sets its bit, notifies observers and schedules a
 * rebind. executeBindings takes and clears the bits under the lock, then reapplies only the groups
 * whose own bit or the full-refresh bit is set.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class FragmentPhotoPageBindingImpl extends FragmentPhotoPageBinding {
  /**
   * The slot numbers here must match the bindings[] indices cast in the private constructor. The
   * root is slot 0, which mapBindings fills without an entry in this table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.photoEmptyMessage, 2);
    sViewsWithIds.put(R.id.photoPageAvatar, 3);
    sViewsWithIds.put(R.id.photoPagePreviewRefresh, 4);
    sViewsWithIds.put(R.id.photoPagePreviewRcv, 5);
    sViewsWithIds.put(R.id.photoPageUserName, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
    sViewsWithIds.put(R.id.photoPageAddPhoto, 8);
    sViewsWithIds.put(R.id.photoPageBackButton, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentPhotoPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentPhotoPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[3], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.ProgressBar) bindings[7], (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[9]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit, and both masks in executeBindings include it. The first pass
      // therefore sets the listeners and the visibility even if no variable was ever assigned.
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
    if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.showUploadButton == variableId) {
      setShowUploadButton((java.lang.Boolean) variable);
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

  public void setShowUploadButton(@Nullable java.lang.Boolean showUploadButton) {
    this.mShowUploadButton = showUploadButton;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showUploadButton);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;
    java.lang.Boolean showUploadButton = mShowUploadButton;

    // 0x5 is the onClick bit 0x1 plus the full-refresh bit 0x4. Changing only the upload flag
    // (0x2) gives 0x2 & 0x5 = 0, so the listeners are left untouched.
    if ((dirtyFlags & 0x5L) != 0) {
      photoPageAddPhoto.setOnClickListener(onClick);
      photoPageBackButton.setOnClickListener(onClick);
    }

    if ((dirtyFlags & 0x6L) != 0) {
      // Boolean.TRUE.equals maps both null and false to GONE, so only an explicit true shows the
      // add-photo view.
      photoPageAddPhoto.setVisibility(Boolean.TRUE.equals(showUploadButton) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): showUploadButton
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
