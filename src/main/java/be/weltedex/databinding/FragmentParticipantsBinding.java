/*
 * Gives typed access to the fragment_participants layout: its root LinearLayout, a Toolbar, a
 * RecyclerView and a ButtonTypeA. There are no bindable variables. The static inflate overloads
 * and bind pass the layout ID to DataBindingUtil, which builds the concrete binding, and callers
 * then use the public view fields directly.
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

public abstract class FragmentParticipantsBinding extends ViewDataBinding {
  /**
   * This field holds the layout's root view itself, as the subclass passes slot 0 of its mapped
   * array here.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView participantsRcv;

  @NonNull
  public final be.weltedex.widget.customview.button.ButtonTypeA btnCreateConversations;

  /**
   * Arguments must follow the declared order; each is cast from a fixed slot by the subclass.
   */
  protected FragmentParticipantsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, androidx.appcompat.widget.Toolbar toolBar, androidx.recyclerview.widget.RecyclerView participantsRcv, be.weltedex.widget.customview.button.ButtonTypeA btnCreateConversations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolBar = toolBar;
    this.participantsRcv = participantsRcv;
    this.btnCreateConversations = btnCreateConversations;
  }

  @NonNull
  public static FragmentParticipantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given with attachToRoot false, root supplies layout params but does not receive
    // the view.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_participants, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_participants, null, false, null);
  }

  public static FragmentParticipantsBinding bind(@NonNull View view) {
    // The layout ID selects which binding the library builds over an already inflated view.
    return (FragmentParticipantsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_participants);
  }
}
