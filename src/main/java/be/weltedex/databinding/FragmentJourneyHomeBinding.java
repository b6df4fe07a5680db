/*
 * Exposes the journey home layout's name and description texts, its list and an offline label,
 * plus one bindable JourneyResponse. The subclass writes name and description from that response;
 * the binding does not touch the list or the offline label, so the caller handles them. Instances
 * come from the inflate and bind methods for fragment_journey_home.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class FragmentJourneyHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView journeyHomeTvName;

  @NonNull
  public final android.widget.TextView journeyHomeTvDescription;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView journeyHomeRv;

  @NonNull
  public final android.widget.TextView journeyHomeTvOffline;

  /**
   * A plain object, not LiveData, so changes inside it are not observed; setData must be called
   * again to refresh the texts.
   */
  @Bindable
  protected be.weltedex.service.model.response.journey.JourneyResponse mData;

  protected FragmentJourneyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView journeyHomeTvName, android.widget.TextView journeyHomeTvDescription, androidx.recyclerview.widget.RecyclerView journeyHomeRv, android.widget.TextView journeyHomeTvOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journeyHomeTvName = journeyHomeTvName;
    this.journeyHomeTvDescription = journeyHomeTvDescription;
    this.journeyHomeRv = journeyHomeRv;
    this.journeyHomeTvOffline = journeyHomeTvOffline;
  }

  /**
   * Implementations store the response and schedule a pass; null empties the name and description.
   */
  public abstract void setData(@Nullable be.weltedex.service.model.response.journey.JourneyResponse data);

  @Nullable
  public be.weltedex.service.model.response.journey.JourneyResponse getData() {
    return mData;
  }

  @NonNull
  public static FragmentJourneyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journey_home, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentJourneyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journey_home, null, false, null);
  }

  public static FragmentJourneyHomeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; other views fail the cast.
    return (FragmentJourneyHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_journey_home);
  }
}
