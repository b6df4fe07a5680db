/*
 * Binding for the dialog_journey_setting layout, exposing only two text views, select-default and
 * cancel, with no bindable variables. Click handling and text therefore have to be set directly on
 * these fields by the caller. The static inflate and bind methods delegate to DataBindingUtil with
 * this layout id.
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

public abstract class DialogJourneySettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView journeySettingTvSelectDefault;

  @NonNull
  public final android.widget.TextView journeySettingTvCancel;

  /**
   * DialogJourneySettingBindingImpl passes in the two views found by id and 0 for the local field
   * count.
   */
  protected DialogJourneySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView journeySettingTvSelectDefault, android.widget.TextView journeySettingTvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.journeySettingTvSelectDefault = journeySettingTvSelectDefault;
    this.journeySettingTvCancel = journeySettingTvCancel;
  }

  /**
   * When attachToRoot is false, root only provides layout params for the inflated view.
   */
  @NonNull
  public static DialogJourneySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_journey_setting, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent; the caller places the returned root view.
   */
  @NonNull
  public static DialogJourneySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_journey_setting, null, false, null);
  }

  /**
   * Wraps a view that was already inflated from dialog_journey_setting, using the default
   * component.
   */
  public static DialogJourneySettingBinding bind(@NonNull View view) {
    return (DialogJourneySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_journey_setting);
  }
}
