/*
 * Typed view holder for activity_participants with one non-null view, participantsContainer, typed
 * only as View. Callers get it from inflate or bind because the constructor is protected.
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

public abstract class ActivityParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View participantsContainer;

  protected ActivityParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View participantsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.participantsContainer = participantsContainer;
  }

  /**
   * With attachToRoot false, root only lends layout params to the inflated view.
   */
  @NonNull
  public static ActivityParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_participants, root, attachToRoot, null);
  }

  /**
   * With no parent, the root's layout_ attributes are dropped and nothing is attached.
   */
  @NonNull
  public static ActivityParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_participants, null, false, null);
  }

  /**
   * Binds an already inflated view using the default component, not inflate's null.
   */
  public static ActivityParticipantsBinding bind(@NonNull View view) {
    return (ActivityParticipantsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_participants);
  }
}
