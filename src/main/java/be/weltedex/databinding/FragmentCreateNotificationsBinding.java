/*
 * Abstract binding for the create-notification layout. It keeps nine views as final fields: a
 * send-now checkbox, a container, title and message inputs of type ExtEditText, a label, a nested
 * scroll view, and create, date and time text views. It also declares three bindable variables: a
 * click listener, a LiveData of a journey response and a LiveData of a notification resource. Each
 * has an abstract setter for the subclass and a plain getter. The static inflate overloads and
 * bind create instances from fragment_create_notifications through DataBindingUtil.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class FragmentCreateNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox createNotificationCbSendNow;

  @NonNull
  public final android.widget.LinearLayout createNotificationConstrain;

  @NonNull
  public final be.weltedex.widget.customview.edittext.ExtEditText createNotificationEdtMessage;

  @NonNull
  public final be.weltedex.widget.customview.edittext.ExtEditText createNotificationEdtTitle;

  @NonNull
  public final android.widget.TextView createNotificationLabel;

  @NonNull
  public final androidx.core.widget.NestedScrollView createNotificationScrollView;

  @NonNull
  public final android.widget.TextView createNotificationTvCreate;

  @NonNull
  public final android.widget.TextView createNotificationTvDate;

  @NonNull
  public final android.widget.TextView createNotificationTvTime;

  /**
   * Listener the subclass applies to clickable views on rebind; null is allowed.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Held as LiveData rather than a plain value, so the subclass can register an observer and
   * rebind when a new journey is posted.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<be.weltedex.service.model.response.journey.JourneyResponse> mJourney;

  /**
   * Wraps the notification in a Resource. The subclass reads the wrapped data from the current
   * value when it rebinds.
   */
  @Bindable
  protected androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.notification.NotificationResponse>> mNotification;

  /**
   * The subclass supplies the count of observed fields, which is two for the LiveData variables,
   * and passes the views in mapping order.
   */
  protected FragmentCreateNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox createNotificationCbSendNow, android.widget.LinearLayout createNotificationConstrain, be.weltedex.widget.customview.edittext.ExtEditText createNotificationEdtMessage, be.weltedex.widget.customview.edittext.ExtEditText createNotificationEdtTitle, android.widget.TextView createNotificationLabel, androidx.core.widget.NestedScrollView createNotificationScrollView, android.widget.TextView createNotificationTvCreate, android.widget.TextView createNotificationTvDate, android.widget.TextView createNotificationTvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createNotificationCbSendNow = createNotificationCbSendNow;
    this.createNotificationConstrain = createNotificationConstrain;
    this.createNotificationEdtMessage = createNotificationEdtMessage;
    this.createNotificationEdtTitle = createNotificationEdtTitle;
    this.createNotificationLabel = createNotificationLabel;
    this.createNotificationScrollView = createNotificationScrollView;
    this.createNotificationTvCreate = createNotificationTvCreate;
    this.createNotificationTvDate = createNotificationTvDate;
    this.createNotificationTvTime = createNotificationTvTime;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setJourney(@Nullable androidx.lifecycle.LiveData<be.weltedex.service.model.response.journey.JourneyResponse> journey);

  @Nullable
  public androidx.lifecycle.LiveData<be.weltedex.service.model.response.journey.JourneyResponse> getJourney() {
    return mJourney;
  }

  /**
   * Implemented by the subclass, which also moves its LiveData observer from the old instance to
   * the new one.
   */
  public abstract void setNotification(@Nullable androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.notification.NotificationResponse>> notification);

  @Nullable
  public androidx.lifecycle.LiveData<be.weltedex.service.model.base.Resource<be.weltedex.service.model.response.notification.NotificationResponse>> getNotification() {
    return mNotification;
  }

  @NonNull
  public static FragmentCreateNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component means DataBindingUtil falls back to its default component.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_create_notifications, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentCreateNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_create_notifications, null, false, null);
  }

  public static FragmentCreateNotificationsBinding bind(@NonNull View view) {
    // Wraps a view inflated from fragment_create_notifications, casting it to this type.
    return (FragmentCreateNotificationsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_create_notifications);
  }
}
