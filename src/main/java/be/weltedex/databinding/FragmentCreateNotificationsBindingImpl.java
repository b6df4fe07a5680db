/*
 * Binds a click listener and two LiveData sources to the create-notification screen. Each setter
 * stores its value, sets its own dirty bit (0x1 listener, 0x2 journey, 0x4 notification) and
 * requests a rebind. The two LiveData setters also register the new source under local field 0 or
 * 1, so later emissions reach onFieldChange, which sets the same bits. executeBindings snapshots
 * and clears the bits under the lock. It then reattaches the listener to the create, date and time
 * views and copies the title and message of the current notification data into the two inputs. Bit
 * 0x8 from invalidateAll forces both groups.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class FragmentCreateNotificationsBindingImpl extends FragmentCreateNotificationsBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.createNotificationCbSendNow, 1);
    sViewsWithIds.put(R.id.createNotificationConstrain, 2);
    sViewsWithIds.put(R.id.createNotificationEdtMessage, 3);
    sViewsWithIds.put(R.id.createNotificationEdtTitle, 4);
    sViewsWithIds.put(R.id.createNotificationLabel, 5);
    sViewsWithIds.put(R.id.createNotification_scrollView, 6);
    sViewsWithIds.put(R.id.createNotification_tv_create, 7);
    sViewsWithIds.put(R.id.createNotification_tv_date, 8);
    sViewsWithIds.put(R.id.createNotification_tv_time, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public FragmentCreateNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root layout plus nine id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentCreateNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 reserves the registration slots 0 and 1 used by the LiveData setters.
    super(bindingComponent, root, 2, (android.widget.CheckBox) bindings[1], (android.widget.LinearLayout) bindings[2], (be.weltedex.widget.customview.edittext.ExtEditText) bindings[3], (be.weltedex.widget.customview.edittext.ExtEditText) bindings[4], (android.widget.TextView) bindings[5], (androidx.core.widget.NestedScrollView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is included in both masks of executeBindings, so it alone refreshes every group.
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
    if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.journey == variableId) {
      setJourney((androidx.lifecycle.LiveData<be.weltedex.service.model.response.journey.JourneyResponse>) variable);
    }
    else if (BR.notification == variableId) {
      setNotification((androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.notification.NotificationResponse>>) variable);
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

  public void setJourney(@Nullable androidx.lifecycle.LiveData<be.weltedex.service.model.response.journey.JourneyResponse> journey) {
    // Registering before assigning swaps the observer from the previous LiveData to this one;
    // passing null just unregisters slot 0.
    updateLiveDataRegistration(0, journey);
    this.mJourney = journey;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.journey);
    super.requestRebind();
  }

  public void setNotification(@Nullable androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.notification.NotificationResponse>> notification) {
    // Same registration as for the journey, but on slot 1.
    updateLiveDataRegistration(1, notification);
    this.mNotification = notification;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.notification);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case numbers are the registration slots from the setters. A LiveData emission reports
    // BR._all and is mapped to that variable's dirty bit, returning true so a rebind is requested.
    switch (localFieldId) {
      case 0 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 1 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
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
    androidx.lifecycle.LiveData<be.weltedex.service.model.response.journey.JourneyResponse> journeyLiveData = mJourney;
    // Values are read from the LiveData at bind time, so a null source or one that has not yet
    // emitted gives null.
    be.weltedex.service.model.response.journey.JourneyResponse journey = journeyLiveData != null ? journeyLiveData.getValue() : null;
    androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.notification.NotificationResponse>> notificationLiveData = mNotification;
    be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.notification.NotificationResponse> notification = notificationLiveData != null ? notificationLiveData.getValue() : null;

    // 0x9 is onClick (0x1) or invalidate (0x8).
    if ((dirtyFlags & 0x9L) != 0) {
      createNotificationTvCreate.setOnClickListener(onClick);
      createNotificationTvDate.setOnClickListener(onClick);
      createNotificationTvTime.setOnClickListener(onClick);
    }

    // 0xc is notification (0x4) or invalidate (0x8). Example: an emission on slot 1 sets 0x4, and
    // 0x4 & 0xc = 4, so the inputs are refilled.
    if ((dirtyFlags & 0xcL) != 0) {
      // Text is written only when the resource carries data; otherwise the inputs keep whatever
      // they show. When data is present, setText replaces whatever the user typed.
      if (notification != null && notification.getData() != null) { createNotificationEdtTitle.setText(notification.getData().getTitle()); createNotificationEdtMessage.setText(notification.getData().getMessage()); }
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): journey
      flag 2 (0x4L): notification
      flag 3 (0x8L): null
  flag mapping end*/
  //end
}
