/*
 * Base binding for R.layout.item_journey_des_detail_file_horizontal, which has no views with ids
 * and no bindable variable, so it exposes no fields. It only forwards construction to
 * ViewDataBinding and offers static factories that inflate the layout or bind an existing view
 * through DataBindingUtil, casting the result to this type.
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

public abstract class ItemJourneyDesDetailFileHorizontalBinding extends ViewDataBinding {
  /**
   * The local field count is passed on unchanged; the subclass shown passes 0.
   */
  protected ItemJourneyDesDetailFileHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemJourneyDesDetailFileHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; root also supplies its layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_journey_des_detail_file_horizontal, root, attachToRoot, null);
  }

  @NonNull
  public static ItemJourneyDesDetailFileHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_journey_des_detail_file_horizontal, null, false, null);
  }

  public static ItemJourneyDesDetailFileHorizontalBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout; the result is cast to this type.
    return (ItemJourneyDesDetailFileHorizontalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_journey_des_detail_file_horizontal);
  }
}
