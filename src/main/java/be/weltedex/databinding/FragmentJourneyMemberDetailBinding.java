/*
 * Abstract binding for the member detail layout, exposing an image view, two text views and a
 * UserResponse data variable. The concrete subclass implements setData and fills the views from
 * the user's photo, name and email. inflate and bind obtain that subclass through DataBindingUtil
 * with the fragment_journey_member_detail layout.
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

public abstract class FragmentJourneyMemberDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView detailImg;

  @NonNull
  public final android.widget.TextView detailTv0;

  @NonNull
  public final android.widget.TextView detailTv1;

  /**
   * Last value passed to setData. getData returns it unchanged and may give null.
   */
  @Bindable
  protected be.weltedex.service.model.response.UserResponse mData;

  /**
   * The three views come from the subclass's lookup by id, in slots 1 to 3.
   */
  protected FragmentJourneyMemberDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView detailImg, android.widget.TextView detailTv0, android.widget.TextView detailTv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailImg = detailImg;
    this.detailTv0 = detailTv0;
    this.detailTv1 = detailTv1;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.UserResponse data);

  @Nullable
  public be.weltedex.service.model.response.UserResponse getData() {
    return mData;
  }

  @NonNull
  public static FragmentJourneyMemberDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journey_member_detail, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentJourneyMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_journey_member_detail, null, false, null);
  }

  /**
   * For a view that is already inflated. The cast holds when view is the root of this layout.
   */
  public static FragmentJourneyMemberDetailBinding bind(@NonNull View view) {
    return (FragmentJourneyMemberDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_journey_member_detail);
  }
}
