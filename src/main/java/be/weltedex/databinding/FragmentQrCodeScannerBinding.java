package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class FragmentQrCodeScannerBinding extends ViewDataBinding {
  protected FragmentQrCodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_scanner, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_scanner, null, false, null);
  }

  public static FragmentQrCodeScannerBinding bind(@NonNull View view) {
    return (FragmentQrCodeScannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qr_code_scanner);
  }
}
