/*
 * Abstract binding for fragment_accommondation_detail: it exposes a Toolbar, an image view and
 * title, address and content text views, plus a bindable AccommodationResponse held in mData. The
 * static inflate and bind methods create an instance for this layout through DataBindingUtil.
 * setData is abstract, so a concrete subclass decides how the response reaches the views; getData
 * returns the stored value.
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

public abstract class FragmentAccommondationDetailBinding extends ViewDataBinding {
  /**
   * Exposed for the caller to configure, for example navigation or menu; no variable here refers
   * to it.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar accommodationDetailToolBar;

  @NonNull
  public final android.widget.ImageView accommodationDetailImg;

  @NonNull
  public final android.widget.TextView accommodationDetailTvTitle;

  @NonNull
  public final android.widget.TextView accommodationDetailTvAddress;

  @NonNull
  public final android.widget.TextView accommodationDetailTvContent;

  /**
   * Last value set through the subclass's setData; getData returns it, and it is null until set.
   */
  @Bindable
  protected be.weltedex.service.model.response.accommodation.AccommodationResponse mData;

  /**
   * The subclass supplies the five views found by id and the number of observed local fields.
   */
  protected FragmentAccommondationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.Toolbar accommodationDetailToolBar, android.widget.ImageView accommodationDetailImg, android.widget.TextView accommodationDetailTvTitle, android.widget.TextView accommodationDetailTvAddress, android.widget.TextView accommodationDetailTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accommodationDetailToolBar = accommodationDetailToolBar;
    this.accommodationDetailImg = accommodationDetailImg;
    this.accommodationDetailTvTitle = accommodationDetailTvTitle;
    this.accommodationDetailTvAddress = accommodationDetailTvAddress;
    this.accommodationDetailTvContent = accommodationDetailTvContent;
  }

  /**
   * Implemented by a concrete subclass, which stores the value in mData.
   */
  public abstract void setData(@Nullable be.weltedex.service.model.response.accommodation.AccommodationResponse data);

  @Nullable
  public be.weltedex.service.model.response.accommodation.AccommodationResponse getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only contributes layout params to the inflated view.
   */
  @NonNull
  public static FragmentAccommondationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_accommondation_detail, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent view; the caller attaches the result.
   */
  @NonNull
  public static FragmentAccommondationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_accommondation_detail, null, false, null);
  }

  /**
   * Wraps an existing view that was inflated from fragment_accommondation_detail, using the
   * default binding component.
   */
  public static FragmentAccommondationDetailBinding bind(@NonNull View view) {
    return (FragmentAccommondationDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_accommondation_detail);
  }
}
