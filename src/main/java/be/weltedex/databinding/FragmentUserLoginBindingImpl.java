/*
 * Drives the login layout. Its root LinearLayout is also exposed as userLoginContainer, so slot 0
 * goes to the parent instead of being kept in a private field. The click listener and the view
 * model each own a dirty bit, and bit 0x4 stands for a full rebind. Only the listener reaches the
 * views: executeBindings attaches it to the two login texts and the caution icon.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class FragmentUserLoginBindingImpl extends FragmentUserLoginBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 2 to 9 of the ten-slot array, and slot 0 holds the root.
    sViewsWithIds.put(R.id.userLoginTvWelcome, 2);
    sViewsWithIds.put(R.id.userLogin_edt_userName, 3);
    sViewsWithIds.put(R.id.userLogin_edt_userEmail, 4);
    sViewsWithIds.put(R.id.eroLawCb, 5);
    sViewsWithIds.put(R.id.ic_caution, 6);
    sViewsWithIds.put(R.id.userLogin_tv_loginGo, 7);
    sViewsWithIds.put(R.id.userLogin_tv_loginHere, 8);
    sViewsWithIds.put(R.id.loginImgBottomImage, 9);
  }
  // views
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentUserLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentUserLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is cast to LinearLayout for userLoginContainer, so the root of the login layout must
    // stay a LinearLayout.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[2], (be.weltedex.widget.customview.edittext.ExtEditText) bindings[3], (be.weltedex.widget.customview.edittext.ExtEditText) bindings[4], (android.widget.CheckBox) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[9]);
    // Clears the root's marker tag after mapping. This is the same view the parent holds as
    // userLoginContainer.
    this.userLoginContainer.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Here 0x4 is the full-rebind bit, since bits 0x1 and 0x2 belong to the two variables.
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
    // The ids are checked in turn, and an unknown id returns false without touching the flags.
    if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.userViewModel == variableId) {
      setUserViewModel((be.weltedex.ui.login.viewmodel.UserViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
    this.mOnClick = onClick;
    synchronized(this) {
      // Setting the listener marks bit 0x1, which executeBindings' mask 0x5 includes, so all three
      // views get the new listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  public void setUserViewModel(@Nullable be.weltedex.ui.login.viewmodel.UserViewModel userViewModel) {
    this.mUserViewModel = userViewModel;
    synchronized(this) {
      // Marks the view-model bit. The executeBindings mask 0x5 does not include 0x2, so a
      // view-model change on its own leaves the views untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.userViewModel);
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
      // The flags are copied and cleared together under the lock, so a setter call during the pass
      // is kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;
    be.weltedex.ui.login.viewmodel.UserViewModel userViewModel = mUserViewModel;

    // 0x5 is the onClick bit 0x1 plus the full-rebind bit 0x4. For example, flags of 0x2 after
    // only setUserViewModel give 0x2 & 0x5 = 0, so nothing is rebound.
    if ((dirtyFlags & 0x5L) != 0) {
      // One listener serves all three views, so it receives clicks from each of them and can tell
      // them apart by the view passed in.
      userLoginTvLoginGo.setOnClickListener(onClick);
      userLoginTvLoginHere.setOnClickListener(onClick);
      icCaution.setOnClickListener(onClick);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): userViewModel
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
