package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class DialogConfirmAddJourneyBinding extends ViewDataBinding {
  protected DialogConfirmAddJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogConfirmAddJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_add_journey, root, attachToRoot, null);
  }

  @NonNull
  public static DialogConfirmAddJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_add_journey, null, false, null);
  }

  public static DialogConfirmAddJourneyBinding bind(@NonNull View view) {
    return (DialogConfirmAddJourneyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirm_add_journey);
  }
}
