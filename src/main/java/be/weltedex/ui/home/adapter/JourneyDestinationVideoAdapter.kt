/*
 * Pages a SliderViewAdapter with one AndExoPlayerView per video Attachment. Every player created
 * is kept in players, so stopAllPlayingVideo can pause all of them. On bind, each player gets its
 * source, the shared event callback and a click handler that opens the attachment. It is then
 * passed to onBindVideo.
 */
package be.weltedex.ui.home.adapter

import android.view.ViewGroup

import be.weltedex.service.model.response.Attachment

import com.potyvideo.library.AndExoPlayerView
import com.potyvideo.library.globalInterfaces.ExoPlayerEventCallBack
import com.smarteist.autoimageslider.SliderViewAdapter

/**
 * The videos of a destination, one player a page. Each player is handed to the screen as it is
 * bound, and a tap on the page opens the video file.
 */
class JourneyDestinationVideoAdapter(
    private val playerCallBack: ExoPlayerEventCallBack,
    private val bindingListener: JourneyDestinationBinding,
    private val openFile: (Attachment) -> Unit
) : SliderViewAdapter<JourneyDestinationVideoAdapter.ViewHolder>() {
    private var items: List<Attachment> = emptyList()
    /**
     * Filled in onCreateViewHolder, with one entry per holder created.
     */
    private val players = mutableListOf<AndExoPlayerView>()

    interface JourneyDestinationBinding {
        fun onBindVideo(playerView: AndExoPlayerView)
    }

    fun renewItems(items: List<Attachment>?) {
        // A null list is treated as empty, giving zero pages.
        this.items = items.orEmpty()
        notifyDataSetChanged()
    }

    fun stopAllPlayingVideo() {
        players.forEach { it.pausePlayer() }
    }

    override fun getCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(AndExoPlayerView(parent.context).also { players.add(it) })

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = items[position]
        viewHolder.player.setSource(item.fullPath)
        viewHolder.player.setExoPlayerCallBack(playerCallBack)
        viewHolder.player.setOnClickListener { openFile(item) }
        // Called after the source and callback are set, so the listener receives an already
        // configured player.
        bindingListener.onBindVideo(viewHolder.player)
    }

    class ViewHolder(val player: AndExoPlayerView) : SliderViewAdapter.ViewHolder(player)
}
