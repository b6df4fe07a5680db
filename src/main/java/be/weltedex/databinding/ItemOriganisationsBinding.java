package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class ItemOriganisationsBinding extends ViewDataBinding {
  protected ItemOriganisationsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOriganisationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_origanisations, root, attachToRoot, null);
  }

  @NonNull
  public static ItemOriganisationsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_origanisations, null, false, null);
  }

  public static ItemOriganisationsBinding bind(@NonNull View view) {
    return (ItemOriganisationsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_origanisations);
  }
}
