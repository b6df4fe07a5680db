/*
 * Lists one block of the current journey. layoutLoader attaches mAdapter to journeyBlock_rv,
 * observes the subclass's response, and then calls load with the current journey's id. Loading
 * shows the dialog and an error shows the error state view. Success replaces the rows and shows
 * the empty state view when none came back.
 */
package be.weltedex.ui.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

import be.weltedex.R
import be.weltedex.service.model.base.DataResponsePaging
import be.weltedex.service.model.base.Resource
import be.weltedex.service.model.state.RequestStatus
import be.weltedex.ui.home.viewmodel.MainActivityViewModel


import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A block of the current journey listed from the portal (contacts, documents, organisations…):
 * its layout has the list `journeyBlock_rv`, each row's layout takes its item as `data` and a tap
 * goes to onRowClick.
 */
abstract class JourneyBlockFragment<T, B : ViewDataBinding, I : ViewDataBinding>(rowLayout: Int) : BaseFragment<B>() {
    /**
     * Shared with the host activity, so every block reads the same current journey.
     */
    protected val mMainViewModel: MainActivityViewModel by sharedViewModel()

    abstract val response: LiveData<Resource<DataResponsePaging<T>>>

    abstract fun load(excursionId: Int)

    open fun onRowClick(item: T) {}

    protected val mAdapter = DataRowAdapter<T, I>(rowLayout)

    override fun layoutLoader() {
        mBinding.root.findViewById<RecyclerView>(R.id.journeyBlock_rv)?.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position -> onRowClick(mAdapter.getItem(position)) }
        response.observe(viewLifecycleOwner) {
            when (it.status) {
                RequestStatus.LOADING -> showLoadingDialog()
                RequestStatus.ERROR -> {
                    hideLoadingDialog()
                    mAdapter.setEmptyView(R.layout.base_stateview_error)
                }
                RequestStatus.SUCCESS -> {
                    hideLoadingDialog()
                    // A null data or page list leaves the adapter empty, so the next line shows
                    // the empty view.
                    mAdapter.setNewInstance(it.data?.data?.toMutableList())
                    if (mAdapter.data.isEmpty()) mAdapter.setEmptyView(R.layout.base_stateview_empty)
                }
            }
        }
        // No load happens while no journey is current.
        mMainViewModel.currentJourney.value?.let { load(it.id) }
    }
}
