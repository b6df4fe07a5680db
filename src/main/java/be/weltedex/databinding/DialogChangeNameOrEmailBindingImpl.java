/*
 * Implements the name-or-email dialog binding with four value bits and one refresh bit in
 * mDirtyFlags: title 0x1, inputHint 0x2, inputValue 0x4, onClick 0x8, and 0x10 for invalidateAll.
 * Each setter stores its value, sets its bit and schedules a rebind. executeBindings swaps the
 * mask to zero under the lock and updates only the views whose bit, or the refresh bit, is set.
 * Binding runs one way: edits in the input field never flow back into the variables.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class DialogChangeNameOrEmailBindingImpl extends DialogChangeNameOrEmailBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 of the bindings array; slot 0 is the root LinearLayout in mboundView0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.changeNameOrEmail_tv_title, 1);
    sViewsWithIds.put(R.id.nameOrEmail_edt_input, 2);
    sViewsWithIds.put(R.id.changeNameOrEmail_tv_cancel, 3);
    sViewsWithIds.put(R.id.changeNameOrEmail_tv_accept, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public DialogChangeNameOrEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogChangeNameOrEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (be.weltedex.widget.customview.edittext.ExtEditText) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Every mask in executeBindings includes 0x10, so the first pass writes the title, hint,
      // text and listeners, using null for any value not yet set.
      mDirtyFlags = 0x10L;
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
    // Routes a BR id to its typed setter; an unknown id returns false, and a value of the wrong
    // type throws ClassCastException.
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (BR.inputHint == variableId) {
      setInputHint((java.lang.String) variable);
    }
    else if (BR.inputValue == variableId) {
      setInputValue((java.lang.String) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  public void setInputHint(@Nullable java.lang.String inputHint) {
    this.mInputHint = inputHint;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.inputHint);
    super.requestRebind();
  }

  public void setInputValue(@Nullable java.lang.String inputValue) {
    this.mInputValue = inputValue;
    synchronized(this) {
      // Setting bit 0x4 makes the next pass call setText on the input, even if the string is
      // unchanged, which discards any typed text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.inputValue);
    super.requestRebind();
  }

  public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
    this.mOnClick = onClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no field is observed; only the setters mark the mask.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the mask under the lock keeps a setter call made during the pass for
      // the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    java.lang.String inputHint = mInputHint;
    java.lang.String inputValue = mInputValue;
    android.view.View.OnClickListener onClick = mOnClick;

    // 0x11 is the title bit or the refresh bit. For example, after only setInputHint the mask is
    // 0x2, which matches only 0x12, so just the hint is rewritten.
    if ((dirtyFlags & 0x11L) != 0) {
      changeNameOrEmailTvTitle.setText(title);
    }

    if ((dirtyFlags & 0x12L) != 0) {
      nameOrEmailEdtInput.setHint(inputHint);
    }

    if ((dirtyFlags & 0x14L) != 0) {
      // A null inputValue empties the field.
      nameOrEmailEdtInput.setText(inputValue);
    }

    if ((dirtyFlags & 0x18L) != 0) {
      // A null listener removes click handling from both text views.
      changeNameOrEmailTvCancel.setOnClickListener(onClick);
      changeNameOrEmailTvAccept.setOnClickListener(onClick);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): inputHint
      flag 2 (0x4L): inputValue
      flag 3 (0x8L): onClick
      flag 4 (0x10L): null
  flag mapping end*/
  //end
}
