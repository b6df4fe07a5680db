/*
 * Abstract typed holder for widget_button_type_a, exposing the two button TextViews and their
 * LinearLayout container. Instances come from inflate, which asks DataBindingUtil for the concrete
 * subclass.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class WidgetButtonTypeABinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout container;

  protected WidgetButtonTypeABinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAction, TextView btnCancel, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnCancel = btnCancel;
    this.container = container;
  }

  @NonNull
  public static WidgetButtonTypeABinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.widget_button_type_a, root, attachToRoot, null);
  }
}
