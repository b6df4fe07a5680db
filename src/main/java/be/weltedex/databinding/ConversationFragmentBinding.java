/*
 * Gives typed access to the conversation_fragment layout: final references to eight of its views,
 * and five bindable variables that drive them. The setters are abstract so that a subclass can
 * record which variable changed and refresh only the matching views. Callers get an instance from
 * inflate, which builds a new view tree, or from bind, which wraps a tree that already exists.
 * After that they call the setters and the views follow. Each getter only reads its protected
 * field, so it returns the last value a setter stored, or null before any setter has run.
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

public abstract class ConversationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final androidx.appcompat.widget.Toolbar conversationToolBar;

  @NonNull
  public final android.widget.ImageView conversationUserAvatar;

  @NonNull
  public final android.widget.TextView conversationUserName;

  @NonNull
  public final android.widget.LinearLayout conversationChatAdminContainer;

  @NonNull
  public final android.widget.TextView conversationCreateNew;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout conversationRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView conversationList;

  /**
   * One listener serves the create-new text, the admin-chat container and the avatar image, so it
   * must tell them apart by the View it receives.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  @Bindable
  protected be.weltedex.service.model.response.chat.ChatUserResponse mUser;

  /**
   * Boxed Boolean: null hides the admin container just as false does, because only Boolean.TRUE
   * makes it visible.
   */
  @Bindable
  protected java.lang.Boolean mIsShowChatWithAdmin;

  @Bindable
  protected java.lang.Boolean mIsShowCreateChat;

  @Bindable
  protected be.weltedex.service.model.response.journey.JourneyResponse mJourneyDetail;

  /**
   * Receives views already found in the inflated tree and keeps them as final fields;
   * _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  protected ConversationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, androidx.appcompat.widget.Toolbar conversationToolBar, android.widget.ImageView conversationUserAvatar, android.widget.TextView conversationUserName, android.widget.LinearLayout conversationChatAdminContainer, android.widget.TextView conversationCreateNew, androidx.swiperefreshlayout.widget.SwipeRefreshLayout conversationRefresh, androidx.recyclerview.widget.RecyclerView conversationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.conversationToolBar = conversationToolBar;
    this.conversationUserAvatar = conversationUserAvatar;
    this.conversationUserName = conversationUserName;
    this.conversationChatAdminContainer = conversationChatAdminContainer;
    this.conversationCreateNew = conversationCreateNew;
    this.conversationRefresh = conversationRefresh;
    this.conversationList = conversationList;
  }

  /**
   * Abstract so that the implementing class can set this variable's dirty bit and schedule a
   * rebind as well as storing the value.
   */
  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setUser(@Nullable be.weltedex.service.model.response.chat.ChatUserResponse user);

  @Nullable
  public be.weltedex.service.model.response.chat.ChatUserResponse getUser() {
    return mUser;
  }

  public abstract void setIsShowChatWithAdmin(@Nullable java.lang.Boolean isShowChatWithAdmin);

  @Nullable
  public java.lang.Boolean getIsShowChatWithAdmin() {
    return mIsShowChatWithAdmin;
  }

  public abstract void setIsShowCreateChat(@Nullable java.lang.Boolean isShowCreateChat);

  @Nullable
  public java.lang.Boolean getIsShowCreateChat() {
    return mIsShowCreateChat;
  }

  public abstract void setJourneyDetail(@Nullable be.weltedex.service.model.response.journey.JourneyResponse journeyDetail);

  @Nullable
  public be.weltedex.service.model.response.journey.JourneyResponse getJourneyDetail() {
    return mJourneyDetail;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters. The last argument passes no binding component, unlike bind, which uses the default
   * one.
   */
  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.conversation_fragment, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved until the view
   * is added to a container.
   */
  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.conversation_fragment, null, false, null);
  }

  /**
   * The cast holds only if the view was inflated from conversation_fragment.
   */
  public static ConversationFragmentBinding bind(@NonNull View view) {
    return (ConversationFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.conversation_fragment);
  }
}
