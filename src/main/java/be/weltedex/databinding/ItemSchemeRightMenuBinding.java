package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class ItemSchemeRightMenuBinding extends ViewDataBinding {
  protected ItemSchemeRightMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSchemeRightMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_scheme_right_menu, root, attachToRoot, null);
  }

  @NonNull
  public static ItemSchemeRightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_scheme_right_menu, null, false, null);
  }

  public static ItemSchemeRightMenuBinding bind(@NonNull View view) {
    return (ItemSchemeRightMenuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_scheme_right_menu);
  }
}
