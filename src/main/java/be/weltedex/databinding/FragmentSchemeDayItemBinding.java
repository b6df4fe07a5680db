/*
 * Holds the views of one scheme day item as final fields: a label, a divider, a phone-number text
 * and a nested list. Static inflate and bind methods tie it to the fragment_scheme_day_item
 * layout. It declares no bindable variables, so the binding itself writes nothing into these
 * views.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class FragmentSchemeDayItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView label;

  /**
   * Typed as a plain View because it is only a divider, with no text or content of its own.
   */
  @NonNull
  public final android.view.View labelDivider;

  @NonNull
  public final android.widget.TextView itemSchemeTvUserNumberPhone;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView schemeDayItemRv;

  /**
   * The implementing class passes 0 for _localFieldCount because nothing is observed.
   */
  protected FragmentSchemeDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView label, android.view.View labelDivider, android.widget.TextView itemSchemeTvUserNumberPhone, androidx.recyclerview.widget.RecyclerView schemeDayItemRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.labelDivider = labelDivider;
    this.itemSchemeTvUserNumberPhone = itemSchemeTvUserNumberPhone;
    this.schemeDayItemRv = schemeDayItemRv;
  }

  @NonNull
  public static FragmentSchemeDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_scheme_day_item, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSchemeDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_scheme_day_item, null, false, null);
  }

  /**
   * The cast assumes view was inflated from fragment_scheme_day_item; the default binding
   * component is used.
   */
  public static FragmentSchemeDayItemBinding bind(@NonNull View view) {
    return (FragmentSchemeDayItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_scheme_day_item);
  }
}
