/*
 * Declares the destination row of R.layout.item_journeys_destination: an image view, title and
 * subtitle text views, and one bindable DestinationResponse held in mData. Concrete subclasses
 * must implement setData, and getData returns the last stored value, which may be null. Static
 * inflate and bind factories build the binding through DataBindingUtil and cast it to this type.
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

public abstract class ItemJourneysDestinationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView rowImg;

  @NonNull
  public final android.widget.TextView rowTvTitle;

  @NonNull
  public final android.widget.TextView rowTvSubtitle;

  @Bindable
  protected be.weltedex.service.model.response.destination.DestinationResponse mData;

  /**
   * Takes views the subclass has already looked up; the final fields keep them for the life of the
   * binding.
   */
  protected ItemJourneysDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView rowImg, android.widget.TextView rowTvTitle, android.widget.TextView rowTvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowImg = rowImg;
    this.rowTvTitle = rowTvTitle;
    this.rowTvSubtitle = rowTvSubtitle;
  }

  /**
   * Null is allowed by the annotation.
   */
  public abstract void setData(@Nullable be.weltedex.service.model.response.destination.DestinationResponse data);

  @Nullable
  public be.weltedex.service.model.response.destination.DestinationResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemJourneysDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; root also supplies its layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_journeys_destination, root, attachToRoot, null);
  }

  @NonNull
  public static ItemJourneysDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false, so the view is neither attached nor given parent layout
    // params.
    return DataBindingUtil.inflate(inflater, R.layout.item_journeys_destination, null, false, null);
  }

  public static ItemJourneysDestinationBinding bind(@NonNull View view) {
    // Meant for a view already inflated from R.layout.item_journeys_destination; the result is
    // cast to this type.
    return (ItemJourneysDestinationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_journeys_destination);
  }
}
