package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import be.weltedex.R;

public abstract class ChatProfileFragmentBinding extends ViewDataBinding {
  protected ChatProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ChatProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.chat_profile_fragment, root, attachToRoot, null);
  }

  @NonNull
  public static ChatProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.chat_profile_fragment, null, false, null);
  }

  public static ChatProfileFragmentBinding bind(@NonNull View view) {
    return (ChatProfileFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.chat_profile_fragment);
  }
}
