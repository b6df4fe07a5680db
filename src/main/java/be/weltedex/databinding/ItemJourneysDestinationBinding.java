package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class ItemJourneysDestinationBinding extends ViewDataBinding {
  protected ItemJourneysDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemJourneysDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_journeys_destination, root, attachToRoot, null);
  }

  @NonNull
  public static ItemJourneysDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_journeys_destination, null, false, null);
  }

  public static ItemJourneysDestinationBinding bind(@NonNull View view) {
    return (ItemJourneysDestinationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_journeys_destination);
  }
}
