package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class DialogParticipantsSortBinding extends ViewDataBinding {
  protected DialogParticipantsSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogParticipantsSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_participants_sort, root, attachToRoot, null);
  }

  @NonNull
  public static DialogParticipantsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_participants_sort, null, false, null);
  }

  public static DialogParticipantsSortBinding bind(@NonNull View view) {
    return (DialogParticipantsSortBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_participants_sort);
  }
}
