package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class ItemQrCodeLabelBinding extends ViewDataBinding {
  protected ItemQrCodeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemQrCodeLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_qr_code_label, root, attachToRoot, null);
  }

  @NonNull
  public static ItemQrCodeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_qr_code_label, null, false, null);
  }

  public static ItemQrCodeLabelBinding bind(@NonNull View view) {
    return (ItemQrCodeLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_qr_code_label);
  }
}
