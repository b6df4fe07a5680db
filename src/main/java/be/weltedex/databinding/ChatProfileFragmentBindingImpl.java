/*
 * Concrete binding for chat_profile_fragment: one mapBindings pass finds the root LinearLayout and
 * five id-tagged views, which go to the base class in slot order. No data is bound; the only state
 * is dirty bit 0x1, set by invalidateAll, cleared by executeBindings and reported by
 * hasPendingBindings.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class ChatProfileFragmentBindingImpl extends ChatProfileFragmentBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 5, with the root taking slot 0; hence the length of 6 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chatProfileToolBar, 1);
    sViewsWithIds.put(R.id.chatProfile_edt_name, 2);
    sViewsWithIds.put(R.id.chatProfile_tv_save, 3);
    sViewsWithIds.put(R.id.chatProfile_tv_leave, 4);
    sViewsWithIds.put(R.id.chatProfile_img_avatar, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ChatProfileFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ChatProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A layout view whose type differs from its cast fails here with ClassCastException.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.Toolbar) bindings[1], (be.weltedex.widget.customview.edittext.ExtEditText) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one flag exists, so assignment equals ORing; requestRebind defers the pass to a later
      // frame.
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

  /**
   * No variable id is recognised; every call returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and zeroes the flags under the lock shared with invalidateAll; no view changes.
    long dirtyFlags = 0;
    synchronized(this) {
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
