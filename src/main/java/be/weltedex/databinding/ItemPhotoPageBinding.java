/*
 * Abstract holder for the item_photo_page layout. It exposes one image view as a public field and
 * keeps an Attachment in mData, which a subclass's setData displays. The static inflate and bind
 * methods create or attach the concrete binding through DataBindingUtil with this layout id.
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

public abstract class ItemPhotoPageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemPhotoImg;

  @Bindable
  protected be.weltedex.service.model.response.Attachment mData;

  /**
   * Takes the image view that the subclass found and the number of observable fields it tracks.
   */
  protected ItemPhotoPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView itemPhotoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPhotoImg = itemPhotoImg;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.Attachment data);

  @Nullable
  public be.weltedex.service.model.response.Attachment getData() {
    return mData;
  }

  @NonNull
  public static ItemPhotoPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the view is not added
    // to it.
    return DataBindingUtil.inflate(inflater, R.layout.item_photo_page, root, attachToRoot, null);
  }

  @NonNull
  public static ItemPhotoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_photo_page, null, false, null);
  }

  /**
   * Binds to a photo page view that already exists rather than inflating a new one.
   */
  public static ItemPhotoPageBinding bind(@NonNull View view) {
    return (ItemPhotoPageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_photo_page);
  }
}
