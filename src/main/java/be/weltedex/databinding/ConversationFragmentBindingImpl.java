/*
 * Implements the conversation binding with a dirty-bit mask. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind; executeBindings later takes and clears the mask
 * and pushes only the affected values into the views. Bits 0 to 4 stand for onClick, user,
 * isShowChatWithAdmin, isShowCreateChat and journeyDetail. Bit 5 (0x20) means "refresh everything"
 * and is set by invalidateAll. Every read and write of the mask is synchronized on this, so a
 * setter running on another thread cannot lose its bit while a pass reads and resets the mask.
 */
package be.weltedex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import be.weltedex.BR;
import be.weltedex.R;

public class ConversationFragmentBindingImpl extends ConversationFragmentBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array that the private constructor consumes;
    // slot 0, the container, has no id entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.conversationToolBar, 2);
    sViewsWithIds.put(R.id.conversationUserAvatar, 3);
    sViewsWithIds.put(R.id.conversationUserName, 4);
    sViewsWithIds.put(R.id.conversationChatAdminContainer, 5);
    sViewsWithIds.put(R.id.conversationCreateNew, 6);
    sViewsWithIds.put(R.id.conversationRefresh, 7);
    sViewsWithIds.put(R.id.conversationList, 8);
  }
  // views
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ConversationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root tree and fills 9 slots, which the private constructor then reads
    // by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ConversationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts each slot to the view type that the superclass constructor expects, in its parameter
    // order.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0], (androidx.appcompat.widget.Toolbar) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[6], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[8]);
    // Removes the layout tag from the container; setRootTag then stores this binding on the root
    // so that a later bind or getBinding call finds it.
    this.container.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x20 alone is enough, because every mask in executeBindings
      // includes it, so the next pass rewrites all views.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while a setter or invalidateAll has set a bit that executeBindings has not yet
      // consumed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.onClick == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.user == variableId) {
      setUser((be.weltedex.service.model.response.chat.ChatUserResponse) variable);
    }
    else if (BR.isShowChatWithAdmin == variableId) {
      setIsShowChatWithAdmin((java.lang.Boolean) variable);
    }
    else if (BR.isShowCreateChat == variableId) {
      setIsShowCreateChat((java.lang.Boolean) variable);
    }
    else if (BR.journeyDetail == variableId) {
      setJourneyDetail((be.weltedex.service.model.response.journey.JourneyResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClick(@Nullable android.view.View.OnClickListener onClick) {
    this.mOnClick = onClick;
    synchronized(this) {
      // Sets only bit 0, so the next pass re-attaches the listeners without touching text, image
      // or visibility.
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells observers of this binding about the change; requestRebind
    // schedules executeBindings instead of running it now, so several setters called in a row
    // share one pass.
    notifyPropertyChanged(BR.onClick);
    super.requestRebind();
  }

  public void setUser(@Nullable be.weltedex.service.model.response.chat.ChatUserResponse user) {
    this.mUser = user;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  public void setIsShowChatWithAdmin(@Nullable java.lang.Boolean isShowChatWithAdmin) {
    this.mIsShowChatWithAdmin = isShowChatWithAdmin;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isShowChatWithAdmin);
    super.requestRebind();
  }

  public void setIsShowCreateChat(@Nullable java.lang.Boolean isShowCreateChat) {
    this.mIsShowCreateChat = isShowCreateChat;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isShowCreateChat);
    super.requestRebind();
  }

  public void setJourneyDetail(@Nullable be.weltedex.service.model.response.journey.JourneyResponse journeyDetail) {
    this.mJourneyDetail = journeyDetail;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.journeyDetail);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No variable is observed for internal changes, so a new value reaches the views only through
    // its setter.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means that a setter running during the pass leaves its
    // bit for the next pass instead of having it wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads every field once into a local, so all views in this pass see one consistent set of
    // values.
    android.view.View.OnClickListener onClick = mOnClick;
    be.weltedex.service.model.response.chat.ChatUserResponse user = mUser;
    java.lang.Boolean isShowChatWithAdmin = mIsShowChatWithAdmin;
    java.lang.Boolean isShowCreateChat = mIsShowCreateChat;
    be.weltedex.service.model.response.journey.JourneyResponse journeyDetail = mJourneyDetail;

    // 0x21 tests the onClick bit or the refresh bit. For example, after only setUser the mask is
    // 0x2, and 0x2 & 0x21 is 0, so the listeners are left as they are.
    if ((dirtyFlags & 0x21L) != 0) {
      conversationCreateNew.setOnClickListener(onClick);
      conversationChatAdminContainer.setOnClickListener(onClick);
      conversationUserAvatar.setOnClickListener(onClick);
    }

    if ((dirtyFlags & 0x22L) != 0) {
      // A null user clears the name and passes null as the avatar photo to loadImageSimple.
      conversationUserName.setText(user != null ? user.getName() : null);
      be.weltedex.utils.extensions.ViewExtensionsKt.loadImageSimple(conversationUserAvatar, user != null ? user.getPhoto() : null);
    }

    if ((dirtyFlags & 0x24L) != 0) {
      // GONE rather than INVISIBLE, so a hidden container takes no space.
      conversationChatAdminContainer.setVisibility(Boolean.TRUE.equals(isShowChatWithAdmin) ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    if ((dirtyFlags & 0x28L) != 0) {
      conversationCreateNew.setVisibility(Boolean.TRUE.equals(isShowCreateChat) ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    if ((dirtyFlags & 0x30L) != 0) {
      // A null journeyDetail sets a null toolbar title.
      conversationToolBar.setTitle(journeyDetail != null ? journeyDetail.getName() : null);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): user
      flag 2 (0x4L): isShowChatWithAdmin
      flag 3 (0x8L): isShowCreateChat
      flag 4 (0x10L): journeyDetail
      flag 5 (0x20L): null
  flag mapping end*/
  //end
}
