/*
 * Holds the single title view of a document row and the DocumentResponse shown in it. setData is
 * left to the subclass, getData returns the stored value, and the static factories create or
 * attach an instance for the document row layout.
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

public abstract class ItemDocumentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView rowTvTitle;

  /**
   * Null until setData is called. The subclass then shows an empty title.
   */
  @Bindable
  protected be.weltedex.service.model.response.document.DocumentResponse mData;

  /**
   * Keeps the one view passed in. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView rowTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowTvTitle = rowTvTitle;
  }

  public abstract void setData(@Nullable be.weltedex.service.model.response.document.DocumentResponse data);

  @Nullable
  public be.weltedex.service.model.response.document.DocumentResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_document, root, attachToRoot, null);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_document, null, false, null);
  }

  public static ItemDocumentBinding bind(@NonNull View view) {
    // Wraps an inflated document row. The cast requires a view from that layout.
    return (ItemDocumentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_document);
  }
}
