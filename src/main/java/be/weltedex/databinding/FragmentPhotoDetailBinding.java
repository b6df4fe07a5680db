/*
 * Gives typed access to the fragment_photo_detail layout: a FrameLayout container, a large
 * ImageView, a back ImageView, two TextViews and a ProgressBar. It also holds one bindable click
 * listener. The static inflate and bind methods pass the layout ID to DataBindingUtil, which
 * builds the concrete binding. Callers read the public view fields and supply a listener through
 * setOnClick, which a subclass implements; getOnClick returns whatever was last stored.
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

public abstract class FragmentPhotoDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout photoDetailContainer;

  /**
   * Despite the m prefix, this is a public final view field like the others, not a bindable
   * variable.
   */
  @NonNull
  public final android.widget.ImageView mBigImage;

  @NonNull
  public final android.widget.ImageView photoPageBackButton;

  @NonNull
  public final android.widget.TextView photoPageTitle;

  @NonNull
  public final android.widget.TextView photoPageMenu;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * This is null until a subclass stores a listener through setOnClick, and getOnClick returns it
   * unchanged.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * The two ImageView arguments, and likewise the two TextView arguments, share a type, so their
   * order must match the parameter list; a swap would still compile.
   */
  protected FragmentPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout photoDetailContainer, android.widget.ImageView mBigImage, android.widget.ImageView photoPageBackButton, android.widget.TextView photoPageTitle, android.widget.TextView photoPageMenu, android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoDetailContainer = photoDetailContainer;
    this.mBigImage = mBigImage;
    this.photoPageBackButton = photoPageBackButton;
    this.photoPageTitle = photoPageTitle;
    this.photoPageMenu = photoPageMenu;
    this.progressBar = progressBar;
  }

  /**
   * Subclasses store the listener and arrange for the layout to rebind with it.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_photo_detail, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_photo_detail, null, false, null);
  }

  public static FragmentPhotoDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return (FragmentPhotoDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_photo_detail);
  }
}
