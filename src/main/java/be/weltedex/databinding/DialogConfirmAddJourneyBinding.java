/*
 * Abstract binding for the dialog_confirm_add_journey layout: it holds final references to a title
 * text view, three ExtEditText fields and cancel and accept text views, plus two bindable
 * variables, a title string and one click listener. Callers obtain an instance through the static
 * inflate or bind methods, which delegate to DataBindingUtil with this layout id.
 * DialogConfirmAddJourneyBindingImpl implements the two setters and copies the variables into the
 * views when the binding executes.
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

public abstract class DialogConfirmAddJourneyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirmAddJourneyTvTitle;

  @NonNull
  public final be.weltedex.widget.customview.edittext.ExtEditText confirmLogoutEdtName;

  @NonNull
  public final be.weltedex.widget.customview.edittext.ExtEditText confirmLogoutEdtEmail;

  @NonNull
  public final be.weltedex.widget.customview.edittext.ExtEditText confirmLogoutEdtCode;

  @NonNull
  public final android.widget.TextView confirmAddJourneyTvCancel;

  @NonNull
  public final android.widget.TextView confirmAddJourneyTvAccept;

  /**
   * Read by getTitle and written only by the subclass setter, which runs for setTitle or for
   * setVariable with BR.title.
   */
  @Bindable
  protected java.lang.String mTitle;

  /**
   * A single listener serves both the cancel and the accept view, so the handler must distinguish
   * them by the View it receives.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Only the subclass calls this, passing views it has cast from the array filled by mapBindings;
   * _localFieldCount is the number of observable fields tracked, and the subclass passes 0.
   */
  protected DialogConfirmAddJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView confirmAddJourneyTvTitle, be.weltedex.widget.customview.edittext.ExtEditText confirmLogoutEdtName, be.weltedex.widget.customview.edittext.ExtEditText confirmLogoutEdtEmail, be.weltedex.widget.customview.edittext.ExtEditText confirmLogoutEdtCode, android.widget.TextView confirmAddJourneyTvCancel, android.widget.TextView confirmAddJourneyTvAccept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmAddJourneyTvTitle = confirmAddJourneyTvTitle;
    this.confirmLogoutEdtName = confirmLogoutEdtName;
    this.confirmLogoutEdtEmail = confirmLogoutEdtEmail;
    this.confirmLogoutEdtCode = confirmLogoutEdtCode;
    this.confirmAddJourneyTvCancel = confirmAddJourneyTvCancel;
    this.confirmAddJourneyTvAccept = confirmAddJourneyTvAccept;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params, and the caller adds the view itself.
   */
  @NonNull
  public static DialogConfirmAddJourneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_add_journey, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params until the caller places
   * it somewhere.
   */
  @NonNull
  public static DialogConfirmAddJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_add_journey, null, false, null);
  }

  /**
   * Expects a view that was inflated from dialog_confirm_add_journey; it binds with the default
   * component rather than a custom one.
   */
  public static DialogConfirmAddJourneyBinding bind(@NonNull View view) {
    return (DialogConfirmAddJourneyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_confirm_add_journey);
  }
}
