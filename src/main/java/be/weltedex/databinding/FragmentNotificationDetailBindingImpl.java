/*
 * Applies three variables to the notification detail layout. The click listener goes to the edit
 * menu, delete text and journey row. The notification's title and message go to two text views,
 * and the delete permission sets the delete text's visibility. Setters OR in bits 0x1, 0x2 and 0x4
 * and request a rebind, while invalidateAll sets the full bit 0x8. executeBindings checks each
 * group against its own bit plus 0x8, so only views tied to a changed variable are touched.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class FragmentNotificationDetailBindingImpl extends FragmentNotificationDetailBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu_edit, 1);
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.notificationContainer, 3);
    sViewsWithIds.put(R.id.notificationDetail_tv_title, 4);
    sViewsWithIds.put(R.id.notificationDetail_tv_message, 5);
    sViewsWithIds.put(R.id.notificationDetail_root_journey, 6);
    sViewsWithIds.put(R.id.view1, 7);
    // Slots 1 to 8 follow the argument order of the base constructor, so reordering one means
    // reordering the other.
    sViewsWithIds.put(R.id.notificationDetail_tv_delete, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentNotificationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root LinearLayout at 0 plus eight views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentNotificationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means none of the variables is observed. A change inside the
    // NotificationResponse shows only after setNotify or invalidateAll.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.view.View) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.LinearLayout) bindings[6], (android.view.View) bindings[7], (android.widget.TextView) bindings[8]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x8 replaces any pending bits, since a full rebind covers them.
      mDirtyFlags = 0x8L;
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
    // Recognised ids are sent to their setters, and a value of the wrong type fails the cast. An
    // unknown id returns false.
    if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.notify == variableId) {
      setNotify((be.weltedex.service.model.response.notification.NotificationResponse) variable);
    }
    else if (BR.isCanDelete == variableId) {
      setIsCanDelete((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
    this.mOnClick = onClick;
    synchronized(this) {
      // Bits are ORed under the lock, so changes made between passes add up and are applied
      // together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  public void setNotify(@Nullable be.weltedex.service.model.response.notification.NotificationResponse notify) {
    this.mNotify = notify;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.notify);
    super.requestRebind();
  }

  public void setIsCanDelete(@Nullable java.lang.Boolean isCanDelete) {
    this.mIsCanDelete = isCanDelete;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isCanDelete);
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
    be.weltedex.service.model.response.notification.NotificationResponse notify = mNotify;
    java.lang.Boolean isCanDelete = mIsCanDelete;

    // Example: a setIsCanDelete call alone leaves the flags at 0x4. 0x4 & 0x9 and 0x4 & 0xa are
    // zero, so listeners and texts stay as they are, and only the 0x4 & 0xc branch updates the
    // delete visibility.
    if ((dirtyFlags & 0x9L) != 0) {
      menuEdit.setOnClickListener(onClick);
      notificationDetailTvDelete.setOnClickListener(onClick);
      // A null listener removes any earlier listener from all three views.
      notificationDetailRootJourney.setOnClickListener(onClick);
    }

    if ((dirtyFlags & 0xaL) != 0) {
      // With no notification, both texts are set to null.
      notificationDetailTvTitle.setText(notify != null ? notify.getTitle() : null);
      notificationDetailTvMessage.setText(notify != null ? notify.getMessage() : null);
    }

    if ((dirtyFlags & 0xcL) != 0) {
      // Only Boolean.TRUE shows the delete text. false and null give GONE, which removes it from
      // the layout.
      notificationDetailTvDelete.setVisibility(Boolean.TRUE.equals(isCanDelete) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): notify
      flag 2 (0x4L): isCanDelete
      flag 3 (0x8L): null
  flag mapping end*/
  //end
}
