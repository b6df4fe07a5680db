/*
 * Declares the photo page binding. It holds nine public view references fixed at construction and
 * two bindable variables: a click listener and a nullable Boolean that controls the add-photo
 * view. The getters live here and the setters are left to the implementing subclass. Static
 * factories inflate or bind the fragment_photo_page layout through DataBindingUtil. Callers get
 * the concrete binding from those factories and then assign the variables, which reach the views
 * only when the subclass runs its pending bindings.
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

public abstract class FragmentPhotoPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView photoEmptyMessage;

  @NonNull
  public final android.widget.ImageView photoPageAvatar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout photoPagePreviewRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView photoPagePreviewRcv;

  @NonNull
  public final android.widget.TextView photoPageUserName;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView photoPageAddPhoto;

  @NonNull
  public final android.widget.ImageView photoPageBackButton;

  /**
   * Written only by the subclass's setOnClick. The getter returns whatever was last set, including
   * null.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Boxed so that it can be null. The subclass treats null like false when it decides whether the
   * add-photo view is shown.
   */
  @Bindable
  protected java.lang.Boolean mShowUploadButton;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The photo page
   * implementation passes 0 because none of its variables is observed.
   */
  protected FragmentPhotoPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.widget.TextView photoEmptyMessage, android.widget.ImageView photoPageAvatar, androidx.swiperefreshlayout.widget.SwipeRefreshLayout photoPagePreviewRefresh, androidx.recyclerview.widget.RecyclerView photoPagePreviewRcv, android.widget.TextView photoPageUserName, android.widget.ProgressBar progressBar, android.widget.TextView photoPageAddPhoto, android.widget.ImageView photoPageBackButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.photoEmptyMessage = photoEmptyMessage;
    this.photoPageAvatar = photoPageAvatar;
    this.photoPagePreviewRefresh = photoPagePreviewRefresh;
    this.photoPagePreviewRcv = photoPagePreviewRcv;
    this.photoPageUserName = photoPageUserName;
    this.progressBar = progressBar;
    this.photoPageAddPhoto = photoPageAddPhoto;
    this.photoPageBackButton = photoPageBackButton;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setShowUploadButton(@Nullable java.lang.Boolean showUploadButton);

  @Nullable
  public java.lang.Boolean getShowUploadButton() {
    return mShowUploadButton;
  }

  @NonNull
  public static FragmentPhotoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_photo_page, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentPhotoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_photo_page, null, false, null);
  }

  /**
   * Looks up the binding for an already inflated view of this layout, using the default binding
   * component. The cast expects this layout's binding class.
   */
  public static FragmentPhotoPageBinding bind(@NonNull View view) {
    return (FragmentPhotoPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_photo_page);
  }
}
