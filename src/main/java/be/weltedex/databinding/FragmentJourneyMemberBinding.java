package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class FragmentJourneyMemberBinding extends ViewDataBinding {
  protected FragmentJourneyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentJourneyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journey_member, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentJourneyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journey_member, null, false, null);
  }

  public static FragmentJourneyMemberBinding bind(@NonNull View view) {
    return (FragmentJourneyMemberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_journey_member);
  }
}
