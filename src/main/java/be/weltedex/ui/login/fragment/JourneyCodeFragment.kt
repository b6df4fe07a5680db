/*
 * Lets the user enter a journey code and sends it to the shared UserViewModel. It then reacts to
 * the view model's responses: success opens MainActivity, an error shows a message, and each
 * status posts the loading flag. A second observer themes the screen from the workspace setting,
 * using the connector for the action bar logo and the binding for the text, image and colors. The
 * connector comes from the host activity in onAttach and is dropped in onDetach.
 */
package be.weltedex.ui.login.fragment

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import be.weltedex.R
import be.weltedex.databinding.FragmentJourneyCodeBinding
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.response.workspace.WorkSpaceSetting
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.base.BaseFragment
import be.weltedex.ui.home.activity.MainActivity
import be.weltedex.ui.login.activity.LoginManagerConnector
import be.weltedex.ui.login.viewmodel.UserViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.orhanobut.hawk.Hawk
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.File

class JourneyCodeFragment : BaseFragment<FragmentJourneyCodeBinding>(), View.OnClickListener {

    private var _connector: LoginManagerConnector? = null
    /**
     * Throws when the host does not implement LoginManagerConnector or the fragment is detached,
     * so it is only read between onAttach and onDetach.
     */
    private val connector: LoginManagerConnector get() = _connector ?: throw IllegalArgumentException("You must impl LoginManagerConnector first")
    private val mUserViewModel by sharedViewModel<UserViewModel>()

    override fun getLayout() = R.layout.fragment_journey_code

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a connector leaves _connector null, and the failure surfaces at the
        // first connector access in the workspace setting observer.
        if (context is LoginManagerConnector) {
            _connector = context
        }
    }

    override fun layoutLoader() {
        setupView()
        registerDataObserverChange()
    }

    override fun onDetach() {
        _connector = null
        super.onDetach()
    }

    private fun setupView() {
        mBinding.setOnClick(this)
    }

    private fun registerDataObserverChange() {
        // Each response status below posts to this flag, and the observer from setUpLoadingDialog
        // reacts to it.
        mUserViewModel.isLoading().observe(this, setUpLoadingDialog())

        mUserViewModel.journeyCodeResponse.observe(this, Observer<Resource<Any>> {
            when (it.status) {
                RequestStatus.SUCCESS -> {
                    mUserViewModel.isLoading().postValue(false)
                    startActivity(MainActivity::class.java)
                }

                RequestStatus.ERROR -> {
                    mUserViewModel.isLoading().postValue(false)
                    mActivity?.showMessage(message = it.requestMessage)
                }

                RequestStatus.LOADING -> {
                    mUserViewModel.isLoading().postValue(true)
                }
                else -> {}
            }
        })

        mUserViewModel.workSpaceSetting.observe(this, Observer<WorkSpaceSetting?> { setting ->
            setting?.run {
                connector.setActionBarLogo(setting.journeyCodeLogo)
                mBinding.journeyCodeTvWelcome.text = setting.journeyCodeText

                // The bottom image is only made visible when the setting provides
                // journeyCodeImage.
                setting.journeyCodeImage?.run {
                    mBinding.journeyCodeImgBottom.visibility = View.VISIBLE
                    // A locally cached background image takes precedence over the remote one
                    val filePath = Hawk.get("image.journey_code.background", null as String?)
                    // The cached file is used even if the setting's image URL has changed.
                    // RESOURCE caching stores the decoded result.
                    if (filePath != null) {
                        val file = File(filePath)
                        Glide.with(requireContext()).load(file).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mBinding.journeyCodeImgBottom)
                    } else {
                        Glide.with(requireContext()).load(setting.journeyCodeImage).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mBinding.journeyCodeImgBottom)
                    }

                }

                setting.journeyCodeColorText?.run {
                    // Color.parseColor throws for strings it cannot parse, and runCatching absorbs
                    // that, so an invalid value keeps the current text color. For example,
                    // "#FF0000" parses to opaque red.
                    runCatching {
                        Color.parseColor(this)
                    }.onSuccess {
                        mBinding.journeyCodeTvWelcome.setTextColor(it)
                    }
                }

                setting.journeyCodeColorBlock?.run {
                    runCatching {
                        Color.parseColor(this)
                    }.onSuccess {
                        mBinding.journeyCodeTvGo.setBackgroundColor(it)
                    }
                }
                applyColorForSpecialTemplate(setting)
            }
        })
    }

    /**
     * Tints the whole journey code container rather than a single view.
     */
    override fun changeSpecialBackground(color: Int) {
        mBinding.journeyCodeContainer.setBackgroundColor(color)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.journeyCode_tv_go -> {
                // A blank code stops here with a message, so no request is sent.
                if (!validateData()) return
                // Trimmed so surrounding whitespace is not sent. Because validateData rejects
                // blank input, a whitespace-only entry never reaches this line.
                val inviteCode = mBinding.journeyCodeEdtCode.editableText.toString().trim()
                mUserViewModel.confirmJourneyCode(inviteCode)
            }
        }
    }

    private fun validateData(): Boolean {
        if (mBinding.journeyCodeEdtCode.text.toString().isBlank()) {
            mActivity?.showMessage(message = getString(R.string.journey_code_must_not_empty_code))
            return false
        }

        return true
    }
}
