/*
 * Abstract holder for the item_notification layout, with title and message text views exposed as
 * public fields. mData keeps the NotificationResponse that a subclass's setData renders. The
 * static inflate and bind methods obtain the concrete instance through DataBindingUtil with this
 * layout id.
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

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemNotifyTvTitle;

  @NonNull
  public final android.widget.TextView itemNotifyTvMessage;

  @Bindable
  protected be.weltedex.service.model.response.notification.NotificationResponse mData;

  /**
   * The subclass passes the two text views it located in the inflated layout, and the local field
   * count it tracks.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemNotifyTvTitle, android.widget.TextView itemNotifyTvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNotifyTvTitle = itemNotifyTvTitle;
    this.itemNotifyTvMessage = itemNotifyTvMessage;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.notification.NotificationResponse data);

  @Nullable
  public be.weltedex.service.model.response.notification.NotificationResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the inflated view only borrows layout parameters from root and
    // is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.item_notification, root, attachToRoot, null);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_notification, null, false, null);
  }

  /**
   * Binds to an existing view tree rather than creating one.
   */
  public static ItemNotificationBinding bind(@NonNull View view) {
    return (ItemNotificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_notification);
  }
}
