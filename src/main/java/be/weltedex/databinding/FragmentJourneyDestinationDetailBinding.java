package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class FragmentJourneyDestinationDetailBinding extends ViewDataBinding {
  protected FragmentJourneyDestinationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentJourneyDestinationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journey_destination_detail, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentJourneyDestinationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journey_destination_detail, null, false, null);
  }

  public static FragmentJourneyDestinationDetailBinding bind(@NonNull View view) {
    return (FragmentJourneyDestinationDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_journey_destination_detail);
  }
}
