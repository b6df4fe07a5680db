/*
 * Abstract holder for the item_participants layout. It exposes an avatar image, a name text view
 * and a selection check box as public fields. Unlike the other item bindings it declares no data
 * variable, so callers fill the views themselves. The static inflate and bind methods obtain the
 * concrete binding through DataBindingUtil.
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

public abstract class ItemParticipantsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView participantImgAvatar;

  @NonNull
  public final android.widget.TextView participantTvName;

  @NonNull
  public final android.widget.CheckBox participantCbSelected;

  /**
   * The three views are the children that the subclass located in the inflated layout.
   */
  protected ItemParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView participantImgAvatar, android.widget.TextView participantTvName, android.widget.CheckBox participantCbSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.participantImgAvatar = participantImgAvatar;
    this.participantTvName = participantTvName;
    this.participantCbSelected = participantCbSelected;
  }

  @NonNull
  public static ItemParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the view is returned
    // detached.
    return DataBindingUtil.inflate(inflater, R.layout.item_participants, root, attachToRoot, null);
  }

  @NonNull
  public static ItemParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_participants, null, false, null);
  }

  /**
   * Wraps an existing view tree instead of inflating one.
   */
  public static ItemParticipantsBinding bind(@NonNull View view) {
    return (ItemParticipantsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_participants);
  }
}
