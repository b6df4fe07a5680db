/*
 * Shows an Attachment's title in a file row whose text view has no id entry and is held privately
 * as mboundView1. setData sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * bits under the lock and rewrites the text when the data bit or the full-rebind bit 0x2 is set.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class ItemDocumentFileBindingImpl extends ItemDocumentFileBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Left empty because neither view is looked up by id. mapBindings still fills slot 0 with the
    // root and slot 1 with the text view from the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Held here rather than in the parent, so the text view cannot be reached from outside the
   * binding.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ItemDocumentFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemDocumentFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // Both views carried marker tags, so both tags are cleared after mapping.
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Full-rebind bit. It replaces any older bits, since the text is rewritten anyway.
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
    // Only BR.data is accepted, and other ids return false.
    if (BR.data == variableId) {
      setData((be.weltedex.service.model.response.Attachment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable be.weltedex.service.model.response.Attachment data) {
    this.mData = data;
    synchronized(this) {
      // Bit 0x1 flags the new attachment for the next pass.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared in one lock, so a setData during the pass carries over to
      // the next one.
      mDirtyFlags = 0;
    }
    be.weltedex.service.model.response.Attachment data = mData;

    // Mask 0x3 is the data bit plus full rebind. For example, the first pass after construction
    // has flags 0x2 and sets the text even before setData is called.
    if ((dirtyFlags & 0x3L) != 0) {
      // Null data passes null to setText, which leaves the text empty.
      mboundView1.setText(data != null ? data.getTitle() : null);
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
