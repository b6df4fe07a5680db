/*
 * Concrete binding for the map fragment layout: it collects the views by id into an eight-slot
 * array, passes slots 1 to 7 to the parent constructor and keeps slot 0, the root FrameLayout,
 * itself. There are no variables or observed fields, so the dirty state has a single bit.
 * invalidateAll sets that bit, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class FragmentPlacesOfInterestMapBindingImpl extends FragmentPlacesOfInterestMapBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array built by mapBindings, for example the
    // snippetTitle id to 5, which the private constructor casts to the snippetTitle TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mapViewBack, 1);
    sViewsWithIds.put(R.id.rootGoogleMap, 2);
    sViewsWithIds.put(R.id.mapViewContent, 3);
    sViewsWithIds.put(R.id.snippetContent, 4);
    sViewsWithIds.put(R.id.snippetTitle, 5);
    sViewsWithIds.put(R.id.snippetViewMore, 6);
    sViewsWithIds.put(R.id.snippetViewRoute, 7);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentPlacesOfInterestMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots are the root at slot 0 plus the seven id-mapped views at slots 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentPlacesOfInterestMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (be.weltedex.widget.customview.map.MapWrapperLayout) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
    // Slot 0 holds the layout root, so this cast breaks if the root stops being a FrameLayout.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared before setRootTag records this binding on the root view, so the
    // binding can later be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which replaces the all-ones start value with the only flag in
      // use.
      mDirtyFlags = 0x1L;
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
    // Every variableId is rejected: the method always returns false and stores nothing.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so no field change ever leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and reset under the lock, so an invalidateAll on another thread is not
      // lost between the read and the reset. The snapshot then goes unused because there is
      // nothing to bind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
  //end
}
