/*
 * Abstract binding for the dialog_participants_sort layout: it exposes three text views,
 * softOriginal, softAlphabetical and cancel, and one bindable click listener shared by all three.
 * The static inflate and bind methods return an instance for this layout through DataBindingUtil.
 * DialogParticipantsSortBindingImpl implements setOnClick and assigns the listener to the views.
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

public abstract class DialogParticipantsSortBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView softOriginal;

  @NonNull
  public final android.widget.TextView softAlphabetical;

  @NonNull
  public final android.widget.TextView cancel;

  /**
   * One listener for all three views; the handler has to tell softOriginal, softAlphabetical and
   * cancel apart by the clicked View.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Only the subclass calls this, passing the three views cast from the mapBindings array and 0
   * local fields.
   */
  protected DialogParticipantsSortBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView softOriginal, android.widget.TextView softAlphabetical, android.widget.TextView cancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.softOriginal = softOriginal;
    this.softAlphabetical = softAlphabetical;
    this.cancel = cancel;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * With attachToRoot false, root contributes layout params but the view is not added to it.
   */
  @NonNull
  public static DialogParticipantsSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_participants_sort, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent view.
   */
  @NonNull
  public static DialogParticipantsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_participants_sort, null, false, null);
  }

  /**
   * Expects a view that was inflated from dialog_participants_sort.
   */
  public static DialogParticipantsSortBinding bind(@NonNull View view) {
    return (DialogParticipantsSortBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_participants_sort);
  }
}
