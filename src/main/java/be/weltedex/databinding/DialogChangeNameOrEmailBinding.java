package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class DialogChangeNameOrEmailBinding extends ViewDataBinding {
  protected DialogChangeNameOrEmailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogChangeNameOrEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_change_name_or_email, root, attachToRoot, null);
  }

  @NonNull
  public static DialogChangeNameOrEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_change_name_or_email, null, false, null);
  }

  public static DialogChangeNameOrEmailBinding bind(@NonNull View view) {
    return (DialogChangeNameOrEmailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_change_name_or_email);
  }
}
