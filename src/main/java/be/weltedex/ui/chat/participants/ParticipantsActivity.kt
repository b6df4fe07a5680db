/*
 * Hosts the participants screen: it inflates its layout through data binding and keeps a reference
 * to the fragment found in the participants container.
 */
package be.weltedex.ui.chat.participants

import androidx.databinding.DataBindingUtil

import be.weltedex.R
import be.weltedex.databinding.ActivityParticipantsBinding
import be.weltedex.ui.base.BaseActivity

class ParticipantsActivity : BaseActivity<ActivityParticipantsBinding>() {
    private var participantsFragment: ParticipantsFragment? = null

    override fun setupBindingView() = DataBindingUtil.setContentView<ActivityParticipantsBinding>(
        this,
        R.layout.activity_participants
    )

    /**
     * If no fragment is found in the container, the nullable cast stores null instead of throwing.
     */
    override fun layoutLoader() {
        participantsFragment = supportFragmentManager
            .findFragmentById(R.id.participantsContainer) as ParticipantsFragment?
    }
}
