/*
 * Abstract binding for the contact detail layout, exposing an image view and two text views plus a
 * bindable user response. The subclass implements setData. The static inflate and bind methods
 * create instances from fragment_contact_detail through DataBindingUtil with its default
 * component.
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

public abstract class FragmentContactDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView detailImg;

  @NonNull
  public final android.widget.TextView detailTv0;

  @NonNull
  public final android.widget.TextView detailTv1;

  /**
   * Nullable user shown by the layout. The subclass setter writes it and schedules a rebind, while
   * getData only returns it.
   */
  @Bindable
  protected be.weltedex.service.model.response.UserResponse mData;

  protected FragmentContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView detailImg, android.widget.TextView detailTv0, android.widget.TextView detailTv1) {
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
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_contact_detail, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the root view.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_contact_detail, null, false, null);
  }

  public static FragmentContactDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view, casting the result to this type for the
    // fragment_contact_detail layout.
    return (FragmentContactDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_contact_detail);
  }
}
