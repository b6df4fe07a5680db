/*
 * Abstract holder for the item_my_journey layout. It exposes the name and code text views as
 * public fields and keeps the bound JourneyResponse in mData, which a subclass's setData renders.
 * The static inflate and bind methods go through DataBindingUtil, so callers get back the concrete
 * subclass that the layout maps to.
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

public abstract class ItemMyJourneyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemMyJourneyTvName;

  @NonNull
  public final android.widget.TextView itemMyJourneyTvCode;

  @Bindable
  protected be.weltedex.service.model.response.journey.JourneyResponse mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the two view
   * arguments are the children the subclass found in the inflated layout.
   */
  protected ItemMyJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemMyJourneyTvName, android.widget.TextView itemMyJourneyTvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMyJourneyTvName = itemMyJourneyTvName;
    this.itemMyJourneyTvCode = itemMyJourneyTvCode;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.journey.JourneyResponse data);

  @Nullable
  public be.weltedex.service.model.response.journey.JourneyResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemMyJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // without being attached.
    return DataBindingUtil.inflate(inflater, R.layout.item_my_journey, root, attachToRoot, null);
  }

  @NonNull
  public static ItemMyJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_my_journey, null, false, null);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one.
   */
  public static ItemMyJourneyBinding bind(@NonNull View view) {
    return (ItemMyJourneyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_journey);
  }
}
