/*
 * Abstract binding for the agent login layout. It holds the email and password inputs, the two
 * clickable text views and their container as final fields, plus one bindable click listener. The
 * concrete subclass supplies setOnClick. The static inflate and bind methods produce instances
 * through DataBindingUtil using the fragment_agent_login layout.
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

public abstract class FragmentAgentLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout agentLoginContainer;

  @NonNull
  public final android.widget.EditText agentLoginEdtEmail;

  @NonNull
  public final android.widget.EditText agentLoginEdtPassword;

  @NonNull
  public final android.widget.TextView agentLoginTvLoginGo;

  @NonNull
  public final android.widget.TextView agentLoginTvForgotPassword;

  /**
   * The subclass setter writes this and flags it for rebind; getOnClick just returns it.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  protected FragmentAgentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout agentLoginContainer, android.widget.EditText agentLoginEdtEmail, android.widget.EditText agentLoginEdtPassword, android.widget.TextView agentLoginTvLoginGo, android.widget.TextView agentLoginTvForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentLoginContainer = agentLoginContainer;
    this.agentLoginEdtEmail = agentLoginEdtEmail;
    this.agentLoginEdtPassword = agentLoginEdtPassword;
    this.agentLoginTvLoginGo = agentLoginTvLoginGo;
    this.agentLoginTvForgotPassword = agentLoginTvForgotPassword;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener onClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentAgentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing null as the component makes DataBindingUtil use its default component.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_agent_login, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentAgentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and no parent's layout params are applied.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_agent_login, null, false, null);
  }

  public static FragmentAgentLoginBinding bind(@NonNull View view) {
    // The layout id selects which binding is built, and the cast matches because that layout maps
    // to this type.
    return (FragmentAgentLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_agent_login);
  }
}
