/*
 * Declares the header and detail text views of R.layout.item_fight and one bindable FlightDetails
 * held in mData, which subclasses fill through the abstract setData. getData returns the last
 * value stored, possibly null. Static inflate and bind factories create or attach the binding
 * through DataBindingUtil and cast it to this type.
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

public abstract class ItemFightBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemFlightHeader;

  @NonNull
  public final android.widget.TextView itemFlightTvDetail;

  @Bindable
  protected be.weltedex.service.model.response.flight.FlightDetails mData;

  protected ItemFightBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemFlightHeader, android.widget.TextView itemFlightTvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFlightHeader = itemFlightHeader;
    this.itemFlightTvDetail = itemFlightTvDetail;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind; null is allowed
   * and empties every text in the row.
   */
  public abstract void setData(@Nullable be.weltedex.service.model.response.flight.FlightDetails data);

  @Nullable
  public be.weltedex.service.model.response.flight.FlightDetails getData() {
    return mData;
  }

  @NonNull
  public static ItemFightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; root also supplies its layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_fight, root, attachToRoot, null);
  }

  @NonNull
  public static ItemFightBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_fight, null, false, null);
  }

  public static ItemFightBinding bind(@NonNull View view) {
    // Meant for a view already inflated from R.layout.item_fight; the result is cast to this type.
    return (ItemFightBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fight);
  }
}
