/*
 * Typed view holder for chat_message_fragment: eight non-null views, among them the toolbar, a
 * SwipeRefreshLayout, a RecyclerView, the message EditText and the send FrameLayout, plus one
 * bindable click listener. The subclass decides how setOnClick reaches the views; this class only
 * keeps the value and returns it from getOnClick.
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

public abstract class ChatMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout messageContainer;

  @NonNull
  public final androidx.appcompat.widget.Toolbar chatMessageToolBar;

  @NonNull
  public final android.widget.ImageView icShowParticipants;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout chatRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chatMessageRcv;

  @NonNull
  public final android.widget.EditText chatEdtContent;

  @NonNull
  public final android.widget.FrameLayout chatBtnSendMessage;

  @NonNull
  public final android.widget.ImageView buttonSendBackground;

  /**
   * Written by the subclass's setOnClick; null until a listener is set.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * messageContainer is the layout's root LinearLayout, passed in like the other views.
   */
  protected ChatMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout messageContainer, androidx.appcompat.widget.Toolbar chatMessageToolBar, android.widget.ImageView icShowParticipants, androidx.swiperefreshlayout.widget.SwipeRefreshLayout chatRefresh, androidx.recyclerview.widget.RecyclerView chatMessageRcv, android.widget.EditText chatEdtContent, android.widget.FrameLayout chatBtnSendMessage, android.widget.ImageView buttonSendBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageContainer = messageContainer;
    this.chatMessageToolBar = chatMessageToolBar;
    this.icShowParticipants = icShowParticipants;
    this.chatRefresh = chatRefresh;
    this.chatMessageRcv = chatMessageRcv;
    this.chatEdtContent = chatEdtContent;
    this.chatBtnSendMessage = chatBtnSendMessage;
    this.buttonSendBackground = buttonSendBackground;
  }

  /**
   * Abstract so the subclass can record the change and schedule a rebind that hands the listener
   * to its views.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  /**
   * Returns the stored listener without any rebind.
   */
  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * With attachToRoot false, root only supplies layout params; no binding component is passed.
   */
  @NonNull
  public static ChatMessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.chat_message_fragment, root, attachToRoot, null);
  }

  /**
   * With no parent, the root's layout_ attributes are ignored.
   */
  @NonNull
  public static ChatMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.chat_message_fragment, null, false, null);
  }

  /**
   * For an already inflated chat_message_fragment view, using the default component.
   */
  public static ChatMessageFragmentBinding bind(@NonNull View view) {
    return (ChatMessageFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_message_fragment);
  }
}
