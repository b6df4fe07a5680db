package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class SheetPickAvatarBinding extends ViewDataBinding {
  protected SheetPickAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SheetPickAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.sheet_pick_avatar, root, attachToRoot, null);
  }

  @NonNull
  public static SheetPickAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.sheet_pick_avatar, null, false, null);
  }

  public static SheetPickAvatarBinding bind(@NonNull View view) {
    return (SheetPickAvatarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sheet_pick_avatar);
  }
}
