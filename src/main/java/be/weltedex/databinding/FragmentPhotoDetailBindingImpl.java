/*
 * Binds the photo detail layout. The public constructor walks the inflated view tree once and
 * collects the root container and five ID-tagged views into a seven-slot array, then hands them to
 * the parent binding. The only variable is a click listener. It enters through setOnClick or
 * setVariable, sets a dirty bit and schedules a rebind. executeBindings later takes and clears the
 * bits under the lock and puts the listener on the back button and the menu view.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class FragmentPhotoDetailBindingImpl extends FragmentPhotoDetailBinding {
  /**
   * Maps each layout view ID to its slot in the bindings array that mapBindings fills. The root
   * sits in slot 0 and is not listed here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mBigImage, 2);
    sViewsWithIds.put(R.id.photoPageBackButton, 3);
    sViewsWithIds.put(R.id.photoPageTitle, 4);
    sViewsWithIds.put(R.id.photoPageMenu, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
  }
  // views
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentPhotoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentPhotoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.ProgressBar) bindings[6]);
    // The root's tag is cleared once the root has been collected, and setRootTag then records this
    // binding on the root view.
    this.photoDetailContainer.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning the 0x2 bit, not OR-ing it, replaces the initial all-ones value. executeBindings
      // tests 0x3, so this bit alone makes it apply the listener, even while the listener is still
      // null.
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
    if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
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

    // The mask 0x3 covers the onClick bit 0x1 and the full-refresh bit 0x2. After setOnClick the
    // flags are 0x1, and 0x1 & 0x3 = 0x1, so both views get the listener. A null listener clears
    // the listener on both.
    if ((dirtyFlags & 0x3L) != 0) {
      photoPageBackButton.setOnClickListener(onClick);
      photoPageMenu.setOnClickListener(onClick);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
