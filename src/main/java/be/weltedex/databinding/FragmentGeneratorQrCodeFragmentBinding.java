package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class FragmentGeneratorQrCodeFragmentBinding extends ViewDataBinding {
  protected FragmentGeneratorQrCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGeneratorQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_generator_qr_code_fragment, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentGeneratorQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_generator_qr_code_fragment, null, false, null);
  }

  public static FragmentGeneratorQrCodeFragmentBinding bind(@NonNull View view) {
    return (FragmentGeneratorQrCodeFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_generator_qr_code_fragment);
  }
}
