/*
 * Declares the typed view holder for the item_travel_information row layout. It exposes the title
 * TextView, keeps one nullable TravelResponse variable, and offers static helpers that inflate or
 * bind the layout through DataBindingUtil. The subclass supplies setData and turns the variable
 * into the row's text.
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

public abstract class ItemTravelInformationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView rowTvTitle;

  /**
   * Only the subclass's setData writes this field, and getData returns it as stored, so it is null
   * until the first setData call.
   */
  @Bindable
  protected be.weltedex.service.model.response.travel.TravelResponse mData;

  protected ItemTravelInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView rowTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowTvTitle = rowTvTitle;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.travel.TravelResponse data);

  @Nullable
  public be.weltedex.service.model.response.travel.TravelResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemTravelInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_travel_information, root, attachToRoot, null);
  }

  @NonNull
  public static ItemTravelInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_travel_information, null, false, null);
  }

  /**
   * The cast assumes the view was inflated from item_travel_information.
   */
  public static ItemTravelInformationBinding bind(@NonNull View view) {
    return (ItemTravelInformationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_travel_information);
  }
}
