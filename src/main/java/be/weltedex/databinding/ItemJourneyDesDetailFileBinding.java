/*
 * Declares the document row of R.layout.item_journey_des_detail_file: a LinearLayout exposed as
 * documentRoot, a title text view and one bindable Attachment in mData. Subclasses implement
 * setData to store the Attachment and refresh the title, and getData returns the stored value,
 * which may be null. Static factories inflate the layout or bind an existing view through
 * DataBindingUtil.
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

public abstract class ItemJourneyDesDetailFileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout documentRoot;

  @NonNull
  public final android.widget.TextView itemFileTvTitle;

  /**
   * The subclass shown writes it only in setData and reads it in executeBindings.
   */
  @Bindable
  protected be.weltedex.service.model.response.Attachment mData;

  protected ItemJourneyDesDetailFileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout documentRoot, android.widget.TextView itemFileTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentRoot = documentRoot;
    this.itemFileTvTitle = itemFileTvTitle;
  }

  /**
   * Null is accepted and leaves the title empty after the next rebind.
   */
  public abstract void setData(@Nullable be.weltedex.service.model.response.Attachment data);

  @Nullable
  public be.weltedex.service.model.response.Attachment getData() {
    return mData;
  }

  @NonNull
  public static ItemJourneyDesDetailFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; root also supplies its layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_journey_des_detail_file, root, attachToRoot, null);
  }

  @NonNull
  public static ItemJourneyDesDetailFileBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_journey_des_detail_file, null, false, null);
  }

  public static ItemJourneyDesDetailFileBinding bind(@NonNull View view) {
    // Meant for a view already inflated from R.layout.item_journey_des_detail_file; the result is
    // cast to this type.
    return (ItemJourneyDesDetailFileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_journey_des_detail_file);
  }
}
