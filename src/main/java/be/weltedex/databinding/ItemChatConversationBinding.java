/*
 * Exposes the avatar image and the name, last-message and unread text views of a chat conversation
 * row. It declares no bindable variables, so callers fill these views directly through the public
 * fields. Static inflate and bind methods create or attach an instance for that layout through
 * DataBindingUtil.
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

public abstract class ItemChatConversationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView conversationImgAvatar;

  @NonNull
  public final android.widget.TextView conversationTvName;

  @NonNull
  public final android.widget.TextView conversationTvLastMessage;

  @NonNull
  public final android.widget.TextView conversationTvUnread;

  /**
   * Only stores the four views handed in, with no variables to set up. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemChatConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView conversationImgAvatar, android.widget.TextView conversationTvName, android.widget.TextView conversationTvLastMessage, android.widget.TextView conversationTvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationImgAvatar = conversationImgAvatar;
    this.conversationTvName = conversationTvName;
    this.conversationTvLastMessage = conversationTvLastMessage;
    this.conversationTvUnread = conversationTvUnread;
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent supplies layout params but the row is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.item_chat_conversation, root, attachToRoot, null);
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no container layout params.
    return DataBindingUtil.inflate(inflater, R.layout.item_chat_conversation, null, false, null);
  }

  public static ItemChatConversationBinding bind(@NonNull View view) {
    // Wraps a conversation row that is already inflated. The cast relies on the view coming from
    // that layout.
    return (ItemChatConversationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_chat_conversation);
  }
}
