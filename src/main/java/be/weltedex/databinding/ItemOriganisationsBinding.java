/*
 * Abstract holder for the item_origanisations layout, with a single title text view exposed as a
 * public field. mData holds the OrganisationResponse that a subclass's setData renders. The static
 * inflate and bind methods return the matching concrete binding through DataBindingUtil.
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

public abstract class ItemOriganisationsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView rowTvTitle;

  @Bindable
  protected be.weltedex.service.model.response.organisation.OrganisationResponse mData;

  /**
   * Receives the one text view that the subclass found, plus the count of observable fields it
   * tracks.
   */
  protected ItemOriganisationsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView rowTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowTvTitle = rowTvTitle;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.organisation.OrganisationResponse data);

  @Nullable
  public be.weltedex.service.model.response.organisation.OrganisationResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemOriganisationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only contributes layout parameters and the view is left
    // detached.
    return DataBindingUtil.inflate(inflater, R.layout.item_origanisations, root, attachToRoot, null);
  }

  @NonNull
  public static ItemOriganisationsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_origanisations, null, false, null);
  }

  /**
   * Creates a binding over an already inflated view.
   */
  public static ItemOriganisationsBinding bind(@NonNull View view) {
    return (ItemOriganisationsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_origanisations);
  }
}
