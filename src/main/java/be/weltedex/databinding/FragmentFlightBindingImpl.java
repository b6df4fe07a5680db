/*
 * Applies a page count and a click listener to the flight layout, using bit 0x1 for pageCount, 0x2
 * for onClick and 0x4 for a full refresh. Each setter stores its value, sets its own bit and
 * requests a rebind. executeBindings then takes and clears the mask under the lock and updates
 * only the views whose inputs changed. The constructor ends with invalidateAll, so the first pass
 * sets both the listener and the slider visibility even if neither setter has been called.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class FragmentFlightBindingImpl extends FragmentFlightBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageSlider, 1);
    sViewsWithIds.put(R.id.fakeToolbar, 2);
    sViewsWithIds.put(R.id.imgFlightBack, 3);
    sViewsWithIds.put(R.id.itemFlightHeader, 4);
    sViewsWithIds.put(R.id.rcvFlight, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentFlightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and the five ids from sViewsWithIds at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentFlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.smarteist.autoimageslider.SliderView) bindings[1], (androidx.appcompat.widget.Toolbar) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is part of both masks tested in executeBindings (0x6 and 0x5), so a full refresh
      // reruns both blocks.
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
    // Unknown ids fall through and return false; a value of the wrong type makes the cast throw
    // ClassCastException.
    if (BR.pageCount == variableId) {
      setPageCount((java.lang.Integer) variable);
    }
    else if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPageCount(@Nullable java.lang.Integer pageCount) {
    this.mPageCount = pageCount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pageCount);
    super.requestRebind();
  }

  public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
    this.mOnClick = onClick;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      // Reading and zeroing together means a setter that runs during this pass leaves its bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer pageCount = mPageCount;
    android.view.View.OnClickListener onClick = mOnClick;

    // 0x6 covers onClick and full refresh. For example, after only setPageCount the mask is 0x1,
    // and 0x1 & 0x6 is 0, so the listener is not touched.
    if ((dirtyFlags & 0x6L) != 0) {
      imgFlightBack.setOnClickListener(onClick);
    }
    // 0x5 covers pageCount and full refresh. With pageCount 3 the slider is VISIBLE; with 0, a
    // negative value or null it is GONE and takes no space.
    if ((dirtyFlags & 0x5L) != 0) {
      // The gallery shows only when it has pictures.
      imageSlider.setVisibility(pageCount != null && pageCount > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pageCount
      flag 1 (0x2L): onClick
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
