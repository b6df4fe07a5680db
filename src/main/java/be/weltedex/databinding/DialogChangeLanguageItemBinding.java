package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class DialogChangeLanguageItemBinding extends ViewDataBinding {
  protected DialogChangeLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogChangeLanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_change_language_item, root, attachToRoot, null);
  }

  @NonNull
  public static DialogChangeLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_change_language_item, null, false, null);
  }

  public static DialogChangeLanguageItemBinding bind(@NonNull View view) {
    return (DialogChangeLanguageItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_change_language_item);
  }
}
