/*
 * Abstract holder for the item_notification_label layout. It exposes a name text view and a
 * selection check box as public fields, and it keeps the NotificationLabelResponse that a
 * subclass's setData renders. The static inflate and bind methods return the concrete instance
 * through DataBindingUtil for this layout.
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

public abstract class ItemNotificationLabelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemLabelTvName;

  @NonNull
  public final android.widget.CheckBox itemLabelCbSelected;

  @Bindable
  protected be.weltedex.service.model.response.notification.NotificationLabelResponse mData;

  /**
   * The text view and check box are the children that the subclass looked up; _localFieldCount is
   * the number of observable fields it tracks.
   */
  protected ItemNotificationLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemLabelTvName, android.widget.CheckBox itemLabelCbSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLabelTvName = itemLabelTvName;
    this.itemLabelCbSelected = itemLabelCbSelected;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.notification.NotificationLabelResponse data);

  @Nullable
  public be.weltedex.service.model.response.notification.NotificationLabelResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemNotificationLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only gives layout parameters and the returned view stays
    // detached.
    return DataBindingUtil.inflate(inflater, R.layout.item_notification_label, root, attachToRoot, null);
  }

  @NonNull
  public static ItemNotificationLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_notification_label, null, false, null);
  }

  /**
   * Attaches this binding to a view tree that was inflated elsewhere.
   */
  public static ItemNotificationLabelBinding bind(@NonNull View view) {
    return (ItemNotificationLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_notification_label);
  }
}
