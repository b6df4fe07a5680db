package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class ItemNotificationLabelBinding extends ViewDataBinding {
  protected ItemNotificationLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNotificationLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_notification_label, root, attachToRoot, null);
  }

  @NonNull
  public static ItemNotificationLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_notification_label, null, false, null);
  }

  public static ItemNotificationLabelBinding bind(@NonNull View view) {
    return (ItemNotificationLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_notification_label);
  }
}
