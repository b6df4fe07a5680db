/*
 * Fills the member sheet from a QRLabelDetailResponse and attaches one click listener to the email
 * and phone views. Each setter sets its own dirty bit (0x1 for detail, 0x2 for the listener, with
 * 0x4 as the full refresh) and requests a rebind. executeBindings takes and clears the bits under
 * the lock, then runs only the blocks whose bits are set.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class SheetMemberDetailBindingImpl extends SheetMemberDetailBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.memberImgStatus, 1);
    sViewsWithIds.put(R.id.memberTvName, 2);
    sViewsWithIds.put(R.id.tvEmail, 3);
    sViewsWithIds.put(R.id.tvPhoneNumber, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public SheetMemberDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 sizes the array for the root at slot 0 and the four mapped ids at slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private SheetMemberDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies inside both masks, 0x5 and 0x6, so a full refresh reruns every block.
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
    // Checks for detail first, then onClick, and any other id returns false.
    if (BR.detail == variableId) {
      setDetail((be.weltedex.service.model.response.qr.QRLabelDetailResponse) variable);
    }
    else if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDetail(@Nullable be.weltedex.service.model.response.qr.QRLabelDetailResponse detail) {
    this.mDetail = detail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.detail);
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
    // Taking and clearing the bits together under the lock keeps a setter that runs during the
    // pass from having its bit wiped without being applied.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    be.weltedex.service.model.response.qr.QRLabelDetailResponse detail = mDetail;
    android.view.View.OnClickListener onClick = mOnClick;

    // Masks 0x5, which is detail or the full refresh. Example: setOnClick alone leaves 0x2, and
    // 0x2 & 0x5 is 0, so the texts are not rewritten. A null detail blanks all three texts.
    if ((dirtyFlags & 0x5L) != 0) {
      memberTvName.setText(detail != null ? detail.getName() : null);
      tvEmail.setText(detail != null ? detail.getEmail() : null);
      tvPhoneNumber.setText(detail != null ? detail.getPhone() : null);
      // The icon changes only when both detail and its status are non-null, and otherwise
      // memberImgStatus keeps the image it last had.
      if (detail != null && detail.getStatus() != null) be.weltedex.binding.QRModuleBinding.updateIconByStatus(memberImgStatus, detail.getStatus());
    }

    // Masks 0x6, which is the listener or the full refresh, so a new detail alone leaves the
    // listeners as they were.
    if ((dirtyFlags & 0x6L) != 0) {
      // The email and phone views share one listener, so it can only tell them apart by the
      // clicked View. The name and the icon get no listener here.
      tvEmail.setOnClickListener(onClick);
      tvPhoneNumber.setOnClickListener(onClick);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detail
      flag 1 (0x2L): onClick
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
