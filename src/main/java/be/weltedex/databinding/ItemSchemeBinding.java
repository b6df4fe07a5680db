/*
 * Declares the view holder for a scheme item: a timeline view, an HTML content text view, a phone
 * number text view, an attachment RecyclerView and a notify icon, with a nullable SchemeChildren
 * as its bound data. The subclass implements setData and writes mData, and getData returns it. The
 * static inflate and bind methods create or attach an instance for R.layout.item_scheme.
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

public abstract class ItemSchemeBinding extends ViewDataBinding {
  /**
   * A project view type; it comes from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final be.weltedex.widget.customview.timeline.TimelineView timeline;

  /**
   * A project HtmlTextView that the subclass does not bind, so callers fill it.
   */
  @NonNull
  public final be.weltedex.widget.customview.htmltextview.HtmlTextView itemSchemeTvContent;

  @NonNull
  public final android.widget.TextView itemSchemeTvUserNumberPhone;

  /**
   * Holds the attachment list; the subclass leaves its adapter and contents to callers.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemAttachmentRv;

  @NonNull
  public final android.widget.ImageView itemSchemeImgFakeNotifyIcon;

  /**
   * Read by the subclass to set the phone number text and its visibility; may be null.
   */
  @Bindable
  protected be.weltedex.service.model.response.scheme.SchemeChildren mData;

  /**
   * Assigns the five views in the order the subclass passes them from slots 1 to 5.
   */
  protected ItemSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount, be.weltedex.widget.customview.timeline.TimelineView timeline, be.weltedex.widget.customview.htmltextview.HtmlTextView itemSchemeTvContent, android.widget.TextView itemSchemeTvUserNumberPhone, androidx.recyclerview.widget.RecyclerView itemAttachmentRv, android.widget.ImageView itemSchemeImgFakeNotifyIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeline = timeline;
    this.itemSchemeTvContent = itemSchemeTvContent;
    this.itemSchemeTvUserNumberPhone = itemSchemeTvUserNumberPhone;
    this.itemAttachmentRv = itemAttachmentRv;
    this.itemSchemeImgFakeNotifyIcon = itemSchemeImgFakeNotifyIcon;
  }

  /**
   * Implementations store the item, raise a dirty bit and request a rebind.
   */
  public abstract void setData(@Nullable be.weltedex.service.model.response.scheme.SchemeChildren data);

  @Nullable
  public be.weltedex.service.model.response.scheme.SchemeChildren getData() {
    return mData;
  }

  @NonNull
  public static ItemSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.item_scheme, root, attachToRoot, null);
  }

  @NonNull
  public static ItemSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, because the parent is null and attach is false.
    return DataBindingUtil.inflate(inflater, R.layout.item_scheme, null, false, null);
  }

  public static ItemSchemeBinding bind(@NonNull View view) {
    // Uses the default component and casts the result to this type.
    return (ItemSchemeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_scheme);
  }
}
