/*
 * Declares a document-file row binding that exposes no views, only the Attachment variable. The
 * subclass keeps its text view privately, and setData is abstract. Static methods create or attach
 * an instance for the file row layout.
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

public abstract class ItemDocumentFileBinding extends ViewDataBinding {
  /**
   * Null until setData is called. getData returns the stored value as is.
   */
  @Bindable
  protected be.weltedex.service.model.response.Attachment mData;

  /**
   * No view fields to store, so only the component, root and field count reach ViewDataBinding.
   */
  protected ItemDocumentFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.Attachment data);

  @Nullable
  public be.weltedex.service.model.response.Attachment getData() {
    return mData;
  }

  @NonNull
  public static ItemDocumentFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root gives layout params but the row is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.item_document_file, root, attachToRoot, null);
  }

  @NonNull
  public static ItemDocumentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_document_file, null, false, null);
  }

  public static ItemDocumentFileBinding bind(@NonNull View view) {
    // Wraps an inflated file row. The cast requires a view from that layout.
    return (ItemDocumentFileBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_document_file);
  }
}
