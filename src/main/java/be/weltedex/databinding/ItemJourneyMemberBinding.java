package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class ItemJourneyMemberBinding extends ViewDataBinding {
  protected ItemJourneyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemJourneyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_journey_member, root, attachToRoot, null);
  }

  @NonNull
  public static ItemJourneyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_journey_member, null, false, null);
  }

  public static ItemJourneyMemberBinding bind(@NonNull View view) {
    return (ItemJourneyMemberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_journey_member);
  }
}
