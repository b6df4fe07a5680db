/*
 * Declares the typed view holder for the sheet_pick_avatar layout. It holds three TextViews, one
 * nullable click listener, and static helpers that inflate or bind the layout. The subclass
 * attaches the listener to all three views when it rebinds.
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

public abstract class SheetPickAvatarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView pickAvatarTvGallery;

  @NonNull
  public final android.widget.TextView pickAvatarTvCamera;

  @NonNull
  public final android.widget.TextView pickAvatarTvCancel;

  /**
   * Only setOnClick in the subclass writes this field, and getOnClick returns it as stored, which
   * is null until it is set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * The argument order is gallery, camera, cancel, which must match slots 1 to 3 as the subclass
   * passes them.
   */
  protected SheetPickAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView pickAvatarTvGallery, android.widget.TextView pickAvatarTvCamera, android.widget.TextView pickAvatarTvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickAvatarTvGallery = pickAvatarTvGallery;
    this.pickAvatarTvCamera = pickAvatarTvCamera;
    this.pickAvatarTvCancel = pickAvatarTvCancel;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static SheetPickAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the layout inflater, and when attachToRoot is false the root
    // only supplies the layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.sheet_pick_avatar, root, attachToRoot, null);
  }

  @NonNull
  public static SheetPickAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.sheet_pick_avatar, null, false, null);
  }

  /**
   * The cast assumes the view was inflated from sheet_pick_avatar.
   */
  public static SheetPickAvatarBinding bind(@NonNull View view) {
    return (SheetPickAvatarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sheet_pick_avatar);
  }
}
