/*
 * Abstract binding for the notification detail layout, exposing eight views with ids and three
 * bindable variables. Among the views are an edit menu text, title and message text views, a
 * journey row and a delete text. The variables are a shared click listener, the
 * NotificationResponse to show and a Boolean deciding whether delete is offered. Their setters are
 * abstract and implemented by the concrete subclass. The static helpers inflate or bind
 * fragment_notification_detail through DataBindingUtil.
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

public abstract class FragmentNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView menuEdit;

  @NonNull
  public final android.view.View view;

  @NonNull
  public final android.widget.LinearLayout notificationContainer;

  @NonNull
  public final android.widget.TextView notificationDetailTvTitle;

  @NonNull
  public final android.widget.TextView notificationDetailTvMessage;

  @NonNull
  public final android.widget.LinearLayout notificationDetailRootJourney;

  @NonNull
  public final android.view.View view1;

  @NonNull
  public final android.widget.TextView notificationDetailTvDelete;

  /**
   * The subclass sets this one listener on the edit menu, the delete text and the journey row, so
   * a listener that needs different actions has to check which view was clicked.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Source of the title and message texts. When it is null, both texts are set to null.
   */
  @Bindable
  protected be.weltedex.service.model.response.notification.NotificationResponse mNotify;

  /**
   * Boxed Boolean. The subclass shows the delete text only for Boolean.TRUE, so null hides it.
   */
  @Bindable
  protected java.lang.Boolean mIsCanDelete;

  /**
   * The views arrive in the order of the subclass's id table, slots 1 to 8.
   */
  protected FragmentNotificationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView menuEdit, android.view.View view, android.widget.LinearLayout notificationContainer, android.widget.TextView notificationDetailTvTitle, android.widget.TextView notificationDetailTvMessage, android.widget.LinearLayout notificationDetailRootJourney, android.view.View view1, android.widget.TextView notificationDetailTvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuEdit = menuEdit;
    this.view = view;
    this.notificationContainer = notificationContainer;
    this.notificationDetailTvTitle = notificationDetailTvTitle;
    this.notificationDetailTvMessage = notificationDetailTvMessage;
    this.notificationDetailRootJourney = notificationDetailRootJourney;
    this.view1 = view1;
    this.notificationDetailTvDelete = notificationDetailTvDelete;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setNotify(@Nullable be.weltedex.service.model.response.notification.NotificationResponse notify);

  @Nullable
  public be.weltedex.service.model.response.notification.NotificationResponse getNotify() {
    return mNotify;
  }

  public abstract void setIsCanDelete(@Nullable java.lang.Boolean isCanDelete);

  @Nullable
  public java.lang.Boolean getIsCanDelete() {
    return mIsCanDelete;
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_notification_detail, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_notification_detail, null, false, null);
  }

  public static FragmentNotificationDetailBinding bind(@NonNull View view) {
    // For a view that is already inflated. The cast holds when view is the root of
    // fragment_notification_detail.
    return (FragmentNotificationDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notification_detail);
  }
}
