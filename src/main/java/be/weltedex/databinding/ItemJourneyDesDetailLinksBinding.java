/*
 * Declares the link row of R.layout.item_journey_des_detail_links: one title text view and one
 * bindable Attachment in mData. Subclasses accept a new Attachment and schedule the title refresh
 * through the abstract setData, and getData returns whatever was last stored, possibly null.
 * Static factories inflate the layout or bind an existing view through DataBindingUtil and cast
 * the result.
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

public abstract class ItemJourneyDesDetailLinksBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemLinkTvTitle;

  /**
   * The subclass shown writes it only in setData and reads it during executeBindings.
   */
  @Bindable
  protected be.weltedex.service.model.response.Attachment mData;

  protected ItemJourneyDesDetailLinksBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemLinkTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLinkTvTitle = itemLinkTvTitle;
  }

  /**
   * Null is accepted and empties the title on the next rebind.
   */
  public abstract void setData(@Nullable be.weltedex.service.model.response.Attachment data);

  @Nullable
  public be.weltedex.service.model.response.Attachment getData() {
    return mData;
  }

  @NonNull
  public static ItemJourneyDesDetailLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; root also supplies its layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_journey_des_detail_links, root, attachToRoot, null);
  }

  @NonNull
  public static ItemJourneyDesDetailLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_journey_des_detail_links, null, false, null);
  }

  public static ItemJourneyDesDetailLinksBinding bind(@NonNull View view) {
    // Meant for a view already inflated from R.layout.item_journey_des_detail_links; the result is
    // cast to this type.
    return (ItemJourneyDesDetailLinksBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_journey_des_detail_links);
  }
}
