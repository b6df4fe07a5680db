/*
 * Declares the member row of R.layout.item_journey_member: name and email text views and one
 * bindable UserResponse in mData. Subclasses implement setData to store a user and refresh both
 * texts, and getData returns the stored user or null. Static factories inflate the layout or bind
 * an existing view through DataBindingUtil, casting the result to this type.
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

public abstract class ItemJourneyMemberBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemMemberTvName;

  @NonNull
  public final android.widget.TextView itemMemberTvEmail;

  /**
   * The subclass shown writes it only in setData and reads it in executeBindings.
   */
  @Bindable
  protected be.weltedex.service.model.response.UserResponse mData;

  protected ItemJourneyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemMemberTvName, android.widget.TextView itemMemberTvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMemberTvName = itemMemberTvName;
    this.itemMemberTvEmail = itemMemberTvEmail;
  }

  /**
   * Null is accepted and empties both name and email on the next rebind.
   */
  public abstract void setData(@Nullable be.weltedex.service.model.response.UserResponse data);

  @Nullable
  public be.weltedex.service.model.response.UserResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemJourneyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; root also supplies its layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_journey_member, root, attachToRoot, null);
  }

  @NonNull
  public static ItemJourneyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_journey_member, null, false, null);
  }

  public static ItemJourneyMemberBinding bind(@NonNull View view) {
    // Meant for a view already inflated from R.layout.item_journey_member; the result is cast to
    // this type.
    return (ItemJourneyMemberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_journey_member);
  }
}
