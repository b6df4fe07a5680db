package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class FragmentNotificationLableBinding extends ViewDataBinding {
  protected FragmentNotificationLableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNotificationLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_notification_lable, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentNotificationLableBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_notification_lable, null, false, null);
  }

  public static FragmentNotificationLableBinding bind(@NonNull View view) {
    return (FragmentNotificationLableBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notification_lable);
  }
}
