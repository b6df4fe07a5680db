package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class FragmentCreateNotificationsBinding extends ViewDataBinding {
  protected FragmentCreateNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCreateNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_create_notifications, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentCreateNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_create_notifications, null, false, null);
  }

  public static FragmentCreateNotificationsBinding bind(@NonNull View view) {
    return (FragmentCreateNotificationsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_create_notifications);
  }
}
