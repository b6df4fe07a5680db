/*
 * Declares the binding for the upload images screen: an image preview, a user name text and a back
 * button as final fields, plus one bindable click listener. setOnClick is abstract so the
 * implementing class can record the listener and schedule a rebind. getOnClick returns the stored
 * value, which is null until set. Static inflate and bind methods tie the binding to
 * fragment_upload_images.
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

public abstract class FragmentUploadImagesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView uploadImagePreview;

  @NonNull
  public final android.widget.TextView uploadImageUserName;

  @NonNull
  public final android.widget.ImageView photoPageBackButton;

  /**
   * Stored here so getOnClick works on the base type; only the implementing setter assigns it.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * The views arrive already looked up and cast by the implementing class.
   */
  protected FragmentUploadImagesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView uploadImagePreview, android.widget.TextView uploadImageUserName, android.widget.ImageView photoPageBackButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uploadImagePreview = uploadImagePreview;
    this.uploadImageUserName = uploadImageUserName;
    this.photoPageBackButton = photoPageBackButton;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentUploadImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_upload_images, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentUploadImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_upload_images, null, false, null);
  }

  /**
   * The cast assumes view was inflated from fragment_upload_images; the default binding component
   * is used.
   */
  public static FragmentUploadImagesBinding bind(@NonNull View view) {
    return (FragmentUploadImagesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_upload_images);
  }
}
