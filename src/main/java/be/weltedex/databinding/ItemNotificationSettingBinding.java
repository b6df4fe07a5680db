/*
 * Abstract holder for the item_notification_setting layout. It exposes title and message text
 * views as public fields and stores a NotificationResponse in mData for a subclass's setData to
 * display. The static inflate and bind methods go through DataBindingUtil with this layout id and
 * the default component, so the caller receives the matching concrete binding.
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

public abstract class ItemNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemNotificationTvTitle;

  @NonNull
  public final android.widget.TextView itemNotificationTvMessage;

  @Bindable
  protected be.weltedex.service.model.response.notification.NotificationResponse mData;

  /**
   * The subclass supplies the two text views it found and the number of observable fields it
   * tracks.
   */
  protected ItemNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemNotificationTvTitle, android.widget.TextView itemNotificationTvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNotificationTvTitle = itemNotificationTvTitle;
    this.itemNotificationTvMessage = itemNotificationTvMessage;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.notification.NotificationResponse data);

  @Nullable
  public be.weltedex.service.model.response.notification.NotificationResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout parameters and the new view is
    // returned unattached.
    return DataBindingUtil.inflate(inflater, R.layout.item_notification_setting, root, attachToRoot, null);
  }

  @NonNull
  public static ItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_notification_setting, null, false, null);
  }

  /**
   * Use this overload when the view hierarchy already exists and only needs a binding.
   */
  public static ItemNotificationSettingBinding bind(@NonNull View view) {
    return (ItemNotificationSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_notification_setting);
  }
}
