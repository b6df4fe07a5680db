/*
 * Displays a user response: the photo goes to an image loader, and the name and email are parsed
 * as HTML into two text views. setData, or setVariable with BR.data, stores the user, sets dirty
 * bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits under the lock. It
 * rewrites all three views when bit 0x1 or the invalidate bit 0x2 is set. The constructor maps
 * four slots, clears the root tag and invalidates, so the views are filled on the first pass.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class FragmentContactDetailBindingImpl extends FragmentContactDetailBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.detail_img, 1);
    sViewsWithIds.put(R.id.detail_tv_0, 2);
    sViewsWithIds.put(R.id.detail_tv_1, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentContactDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root layout at 0, and the image and two text views at 1 to 3 from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentContactDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.data == variableId) {
      setData((be.weltedex.service.model.response.UserResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable be.weltedex.service.model.response.UserResponse data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen together under the lock. A setData on another thread after this
    // point therefore sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    be.weltedex.service.model.response.UserResponse data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
      be.weltedex.utils.extensions.ViewExtensionsKt.loadImage(detailImg, data != null ? data.getPhoto() : null);
      // HTML is parsed with flags 0, the legacy mode. A null user or a null name gives null text,
      // which clears the view.
      detailTv0.setText(data != null && data.getName() != null ? androidx.core.text.HtmlCompat.fromHtml(data.getName(), 0) : null);
      detailTv1.setText(data != null && data.getEmail() != null ? androidx.core.text.HtmlCompat.fromHtml(data.getEmail(), 0) : null);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
