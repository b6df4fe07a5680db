/*
 * Base for the app's activities, giving each a typed data binding, one reusable loading dialog,
 * toasts, class-based navigation and MaterialDialog message boxes. Subclasses supply the binding
 * and the setup. Before the binding is created, getDataFromBundle lets a subclass read its intent.
 * After the binding gets this activity as its lifecycle owner, setSupportStatusBarColor runs. The
 * loading dialog lives in one field, so repeated show and hide calls reuse the same Dialog.
 */
package be.weltedex.ui.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import be.weltedex.R
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.android.ext.android.inject

/**
 * The app's activities: onCreate binds the layout (setupBindingView), then runs layoutLoader.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {
    /**
     * Set only in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: B

    /**
     * Events that the activity hands to its fragments.
     */
    val mMainEvent = MutableLiveData<Any?>()

    /**
     * Koin resolves this on first use, which is the first call to fetchFirebaseConfig.
     */
    private val remoteConfig: FirebaseRemoteConfig by inject()
    /**
     * Stays null until the first showLoadingDialog call; later calls reuse it.
     */
    private var mLoadingDialog: Dialog? = null

    abstract fun setupBindingView(): B

    abstract fun layoutLoader()

    open fun getDataFromBundle() {}

    open fun setSupportStatusBarColor() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the binding is created, so values read from the intent are ready for
        // setupBindingView and layoutLoader.
        getDataFromBundle()
        mBinding = setupBindingView()
        // Lets LiveData bound in the layout update the views while this activity is active.
        mBinding.lifecycleOwner = this
        setSupportStatusBarColor()
        layoutLoader()
    }

    /**
     * Fetches the app's remote configuration; offline it keeps the last one.
     */
    fun fetchFirebaseConfig() {
        // The returned Task is not observed, so new values only reach later reads of the config.
        remoteConfig.fetchAndActivate()
    }

    fun showLoadingDialog() {
        // A finishing activity cannot show a window, so the call does nothing.
        if (isFinishing) return
        // Built once on the first call and made non-cancelable, so back presses and outside taps
        // do not close it; only hideLoadingDialog does.
        val dialog = mLoadingDialog ?: Dialog(this).apply {
            setContentView(R.layout.dialog_loading)
            setCancelable(false)
        }.also { mLoadingDialog = it }
        // Calling it again while the dialog is visible does not show it twice.
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoadingDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        mLoadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun showToast(@StringRes message: Int) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Starts the given activity class with a plain intent: no extras and no flags.
     */
    fun startActivity(activity: Class<*>) {
        startActivity(Intent(this, activity))
    }

    /**
     * A message dialog. The positive button runs onPositiveButton, or else okListener and
     * onClickListener, then closes; a negative button shows when a cancel action or text is given.
     */
    fun showMessage(
        title: String? = null,
        message: String? = null,
        okListener: (() -> Unit)? = null,
        cancelListener: (() -> Unit)? = null,
        negativeText: String? = null,
        onPositiveButton: ((MaterialDialog) -> Unit)? = null,
        alignMessage: ((MaterialDialog) -> Unit)? = null,
        errorMessage: String? = null,
        positiveButtonText: String? = null,
        onCancelled: (() -> Unit)? = null,
        onClickListener: (() -> Unit)? = null
    ) {
        // Skips showing the dialog on a finishing activity, as showLoadingDialog does.
        if (isFinishing) return
        MaterialDialog(this).show {
            title?.let { title(text = it) }
            (message ?: errorMessage)?.let { message(text = it) }
            positiveButton(text = positiveButtonText ?: getString(R.string.ok)) { dialog ->
                onPositiveButton?.invoke(dialog) ?: run {
                    okListener?.invoke()
                    onClickListener?.invoke()
                }
            }
            // Any one of these four shows the button; for example, passing only alignMessage still
            // adds a Cancel button.
            if (cancelListener != null || negativeText != null || onCancelled != null || alignMessage != null) {
                negativeButton(text = negativeText ?: getString(R.string.cancel)) { dialog ->
                    alignMessage?.invoke(dialog) ?: run {
                        cancelListener?.invoke()
                        onCancelled?.invoke()
                    }
                }
            }
        }
    }
}
