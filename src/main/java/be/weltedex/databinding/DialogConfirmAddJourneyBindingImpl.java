/*
 * Concrete binding for the add-journey confirmation dialog: it finds its views by id, stores title
 * and onClick, and writes them into the views when executeBindings runs. Each setter ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * lock, then updates only the views whose bit is set. invalidateAll sets the extra 0x4 bit, which
 * both of those checks include, so the pass after construction writes every view.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class DialogConfirmAddJourneyBindingImpl extends DialogConfirmAddJourneyBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to a slot in the array that mapBindings fills; slot 0 is the root, and
    // these numbers must match the indexes the private constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.confirmAddJourney_tv_title, 1);
    sViewsWithIds.put(R.id.confirmLogout_edt_name, 2);
    sViewsWithIds.put(R.id.confirmLogout_edt_email, 3);
    sViewsWithIds.put(R.id.confirmLogout_edt_code, 4);
    sViewsWithIds.put(R.id.confirmAddJourney_tv_cancel, 5);
    sViewsWithIds.put(R.id.confirmAddJourney_tv_accept, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public DialogConfirmAddJourneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: the root at index 0 plus the six views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DialogConfirmAddJourneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because no observable object is registered here, which is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (be.weltedex.widget.customview.edittext.ExtEditText) bindings[2], (be.weltedex.widget.customview.edittext.ExtEditText) bindings[3], (be.weltedex.widget.customview.edittext.ExtEditText) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on the root view so the
    // binding can later be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. 0x4 alone matches both masks in executeBindings (0x5 and
      // 0x6), forcing the title and the listeners to be rewritten.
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

  /**
   * Dispatches on BR ids and returns false for any id this layout does not declare; a value of the
   * wrong type throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable java.lang.String title) {
    this.mTitle = title;
    synchronized(this) {
      // The field is set before the flag, so the pass that requestRebind schedules reads the new
      // title.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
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

  /**
   * No observable fields are registered, so no field change can mark anything dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen together under the lock, so a setter that runs during this pass
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    android.view.View.OnClickListener onClick = mOnClick;

    // 0x5 is title (0x1) plus invalidate (0x4). For example, after only setOnClick, dirtyFlags is
    // 0x2; 0x2 & 0x5 is 0, so the title view is not touched.
    if ((dirtyFlags & 0x5L) != 0) {
      confirmAddJourneyTvTitle.setText(title);
    }

    // 0x6 is onClick (0x2) plus invalidate. Both views receive the same listener, and passing null
    // removes their current listeners.
    if ((dirtyFlags & 0x6L) != 0) {
      confirmAddJourneyTvCancel.setOnClickListener(onClick);
      confirmAddJourneyTvAccept.setOnClickListener(onClick);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): onClick
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
