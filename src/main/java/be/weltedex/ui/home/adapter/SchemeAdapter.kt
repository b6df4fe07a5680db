/*
 * Binds schedule entries to rows drawn as a timeline, each with HTML content, an optional
 * notification icon and a nested list of attachment links. The isPeriods flag, fixed at
 * construction, turns the timeline into a fixed-width column with no lines, dot or time. HTML link
 * taps, attachment link taps and notification icon taps all go to the one
 * SchemeAdapterClickListener. Colors set through the setters take effect on the next bind, and
 * only setTextDotLineColor triggers one.
 */
package be.weltedex.ui.home.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import be.weltedex.R
import be.weltedex.databinding.ItemSchemeBinding
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.scheme.SchemeChildren
import be.weltedex.widget.customview.htmltextview.OnClickATagListener

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SchemeAdapter(private val schemeListener: SchemeAdapterClickListener, private val isPeriods: Boolean) :
    BaseQuickAdapter<SchemeChildren, SchemeAdapter.ViewHolder>(R.layout.item_scheme, null) {
    private var attachmentBlockBackground : Int? = null
    private var specialTextAndDotLineColor : Int? = null
    /**
     * This is read from a dimension resource whenever a holder is created, which happens before
     * that holder is bound.
     */
    private var periodsColumnWidth : Int = 0

    class ViewHolder(view: View) : BaseDataBindingHolder<ItemSchemeBinding>(view) {
        /**
         * Refreshed on every bind, because the links adapter's click handler reads it at tap time.
         */
        var listener : SchemeAdapterClickListener? = null
        val journeyLinkRecyclerView: RecyclerView by lazy { view.findViewById<RecyclerView>(R.id.itemAttachment_rv) }
        /**
         * Built on first access, once per holder, and attached to the holder's list at that point.
         * Rows without attachments never create it, and recycled holders keep theirs.
         */
        val journeyLinksAdapter: JourneyLinksAdapter by lazy {
            JourneyLinksAdapter().also { links ->
                journeyLinkRecyclerView.adapter = links
                links.setOnItemClickListener { _, _, position -> listener?.doOpenLink(links, links.getItem(position), position) }
            }
        }
    }

    init {
        addChildClickViewIds(R.id.itemScheme_tv_userNumberPhone)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        periodsColumnWidth = context.resources.getDimensionPixelOffset(R.dimen.scheme_time_line_periods_width)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: ViewHolder, item: SchemeChildren) {
        holder.listener = schemeListener

        holder.dataBinding?.let { binding->
            binding.data = item
            binding.itemSchemeTvContent.setHtml(item.content.orEmpty())
            // Returning true marks the tap as handled by the listener. A tap with no href returns
            // false.
            binding.itemSchemeTvContent.setOnClickATagListener(OnClickATagListener { _, _, href ->
                href?.let {
                    schemeListener.doOpenLinkByTag(it)
                    true
                } ?: false
            })

            // STEP1 - The logic for timeline
            binding.timeline.run {
                // Periods mode blanks the time, hides the connector lines and the dot, and forces
                // the column to the width read in onCreateViewHolder.
                if (isPeriods) {
                    // Periods
                    this.setTime("")
                    this.showViewTop(false)
                    this.showViewBottom(false)
                    this.showDotView(false)
                    this.invisibleTextStart(false)
                    val layoutParams = this.layoutParams
                    layoutParams.width = periodsColumnWidth
                    this.layoutParams = layoutParams
                }else {
                    // Only position 0 drops the line above its dot, since no entry comes before
                    // it. Position 3, for example, calls showViewTop(true).
                    this.invisibleTextStart(holder.layoutPosition == 0)
                    this.showViewTop(holder.layoutPosition != 0)

                    if (item.isTime) {
                        this.setTime(item.startDateTime)
                    }else {
                        // Clearing is needed because a recycled holder may still show the previous
                        // entry's time.
                        binding.timeline.setTime("")
                    }
                }

            }

            // STEP2 - Showing icon
            if (item.isPush) {
                binding.timeline.showIconNotify(true)
                // The icon's click listener is set again on each bind of a push row, replacing the
                // earlier one.
                showIconNotifyMessage(binding.timeline.iconNotify)
                // INVISIBLE keeps the placeholder's space while the real icon shows, whereas GONE
                // in the other branch removes that space.
                binding.itemSchemeImgFakeNotifyIcon.visibility = View.INVISIBLE
            } else {
                binding.timeline.showIconNotify(false)
                binding.itemSchemeImgFakeNotifyIcon.visibility = View.GONE
            }

            // Show the content for journey link
            item.fullAttachment.let { fullAttachment ->
                if (fullAttachment.isNullOrEmpty()) {
                    holder.journeyLinkRecyclerView.visibility = View.GONE
                }else {
                    holder.journeyLinkRecyclerView.visibility = View.VISIBLE
                    attachmentBlockBackground?.let {blockBackground ->
                        holder.journeyLinksAdapter.setAttachmentBlockBackground(blockBackground)
                    }
                    // The links adapter diffs against its current list, which may belong to the
                    // entry this holder showed before.
                    holder.journeyLinksAdapter.setDiffNewData(fullAttachment.toMutableList())
                }
            }

            // STEP3 - Apply the custom colors to the timeline
            binding.timeline.apply {
                // The same value, null if it was never set, drives the dot, line and time colors.
                setDotColor(specialTextAndDotLineColor)
                setLineColor(specialTextAndDotLineColor)
                setTimeColor(specialTextAndDotLineColor)
            }

            // Applies the bound values immediately instead of on the next frame, so the row is
            // measured with its new content.
            binding.executePendingBindings()
        }

    }

    fun setAttachmentBlockBackground(color: Int) {
        // Nothing is rebound, so only links adapters filled on later binds get this background.
        attachmentBlockBackground = color
    }

    fun setTextDotLineColor(color: Int) {
        specialTextAndDotLineColor = color
        notifyDataSetChanged()
    }

    interface SchemeAdapterClickListener {
        fun showIconNotificationMessage()
        fun doOpenLink(adapter: JourneyLinksAdapter, attachment: Attachment, position: Int)
        fun doOpenLinkByTag(url: String?)
    }

    private fun showIconNotifyMessage(iconNotify: View?) {
        iconNotify?.let {
            it.setOnClickListener {
                schemeListener.showIconNotificationMessage()
            }
        }

    }


}
