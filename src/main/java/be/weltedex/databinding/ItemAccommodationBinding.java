/*
 * Holds the image, title and address views of an accommodation row and the AccommodationResponse
 * shown in it. setData is abstract, so the subclass stores the value and refreshes the views,
 * while getData returns the stored value. The static methods create or attach an instance for the
 * accommodation row layout through DataBindingUtil.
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

public abstract class ItemAccommodationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemAccommodationImg;

  @NonNull
  public final android.widget.TextView itemAccommodationTvTitle;

  @NonNull
  public final android.widget.TextView itemAccommodationTvAddress;

  /**
   * Null until setData is called. The subclass treats null as "show nothing".
   */
  @Bindable
  protected be.weltedex.service.model.response.accommodation.AccommodationResponse mData;

  /**
   * The three views arrive already cast from the mapped bindings array and are kept as final
   * fields.
   */
  protected ItemAccommodationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemAccommodationImg, android.widget.TextView itemAccommodationTvTitle, android.widget.TextView itemAccommodationTvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAccommodationImg = itemAccommodationImg;
    this.itemAccommodationTvTitle = itemAccommodationTvTitle;
    this.itemAccommodationTvAddress = itemAccommodationTvAddress;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.accommodation.AccommodationResponse data);

  @Nullable
  public be.weltedex.service.model.response.accommodation.AccommodationResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemAccommodationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the row the parent's layout params without
    // adding it to the parent.
    return DataBindingUtil.inflate(inflater, R.layout.item_accommodation, root, attachToRoot, null);
  }

  @NonNull
  public static ItemAccommodationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_accommodation, null, false, null);
  }

  public static ItemAccommodationBinding bind(@NonNull View view) {
    // Wraps an inflated view with the default component. The cast holds only for views from the
    // accommodation row layout.
    return (ItemAccommodationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_accommodation);
  }
}
