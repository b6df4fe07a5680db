package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class SheetMemberDetailBinding extends ViewDataBinding {
  protected SheetMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SheetMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.sheet_member_detail, root, attachToRoot, null);
  }

  @NonNull
  public static SheetMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.sheet_member_detail, null, false, null);
  }

  public static SheetMemberDetailBinding bind(@NonNull View view) {
    return (SheetMemberDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sheet_member_detail);
  }
}
