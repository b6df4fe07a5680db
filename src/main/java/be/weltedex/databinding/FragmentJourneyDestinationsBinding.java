/*
 * Holds the single RecyclerView of the journey destinations layout and has no bindable inputs, so
 * callers fill the list themselves, for example by setting an adapter. Instances come from the
 * static inflate and bind methods for fragment_journey_destinations.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class FragmentJourneyDestinationsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView journeyBlockRv;

  /**
   * Only stores the view; the subclass passes 0 observed fields.
   */
  protected FragmentJourneyDestinationsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView journeyBlockRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journeyBlockRv = journeyBlockRv;
  }

  @NonNull
  public static FragmentJourneyDestinationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journey_destinations, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentJourneyDestinationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journey_destinations, null, false, null);
  }

  public static FragmentJourneyDestinationsBinding bind(@NonNull View view) {
    // The cast holds only when the view comes from this layout.
    return (FragmentJourneyDestinationsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_journey_destinations);
  }
}
