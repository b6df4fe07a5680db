/*
 * A TabLayout that replaces each tab's content with a custom view showing one date, or a from and
 * to pair, parsed from the tab's text. It registers itself as its own selection listener: selected
 * or reselected tabs get alpha 1.0 and unselected ones 0.5. loadCustomView must be called after
 * the tabs and their text exist. A color passed to setTextColor shows up only on a later
 * loadCustomView call, and only when the template flag set at construction is true.
 */
package be.weltedex.widget.customview.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import be.weltedex.R
import be.weltedex.utils.extensions.changeBackgroundStrokeColor
import be.weltedex.utils.extensions.convertSpecialDate
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.tabs.TabLayout
import java.util.Date
import be.weltedex.utils.time.TimeUtils as AppTimeUtils

class SchemeTabLayout : TabLayout, TabLayout.OnTabSelectedListener {
    private var specialTextColor: Int? = null
    private var isSpecial: Boolean = false

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        val templateArray = resources.getStringArray(R.array.TemplateColorSpecial)
        // Computed once at construction from a string array resource and never updated afterwards.
        isSpecial = templateArray.contains("be.weltedex.thema_travel")
        addOnTabSelectedListener(this)
    }

    fun loadCustomView() {
        for (index in 0..tabCount) {
            getTabAt(index)?.let {
                // The tab view is passed as parent only for layout params (attach is false); the
                // view is attached when it is assigned to customView at the end.
                val viewCustomTab = LayoutInflater.from(context)
                    .inflate(R.layout.widget_custom_scheme_tab, it.view as ViewGroup, false)

                val root: LinearLayout = viewCustomTab.findViewById(R.id.root)
                val tabDelimiters: View = viewCustomTab.findViewById(R.id.widgetScheme_tab_delimiters)
                val rootTabTo: ConstraintLayout = viewCustomTab.findViewById(R.id.widgetScheme_root_tabTo)
                val tabToDay: AppCompatTextView = viewCustomTab.findViewById(R.id.widgetScheme_tab_toDay)
                val tabToYear: AppCompatTextView = viewCustomTab.findViewById(R.id.widgetScheme_tab_toYear)
                val rootTabFrom: ConstraintLayout = viewCustomTab.findViewById(R.id.widgetScheme_root_tabFrom)
                val tabFromDay: AppCompatTextView = viewCustomTab.findViewById(R.id.widgetScheme_tab_fromDay)
                val tabFromYear: AppCompatTextView = viewCustomTab.findViewById(R.id.widgetScheme_tab_FromYear)
                // Needs both the template flag and a stored color; the color goes to all four date
                // texts and to the root's background stroke.
                if (isSpecial && specialTextColor != null) {
                    specialTextColor?.let {color ->
                        tabToDay.setTextColor(color)
                        tabToYear.setTextColor(color)
                        tabFromYear.setTextColor(color)
                        tabFromDay.setTextColor(color)

                        root.changeBackgroundStrokeColor(color)
                    }
                }
                // A text such as "a|b" yields two dates, and text without "|" yields one.
                val listDays = processDay(it.text.toString())
                if (listDays.isNotEmpty()) {
                    for (index in listDays.indices) {
                        // Starting alpha follows the tab's current selection and matches the
                        // values the listener callbacks use later.
                        if (it.isSelected) {
                            viewCustomTab.alpha = 1.0f
                        } else {
                            viewCustomTab.alpha = 0.5f
                        }
                        when (index) {
                            // The first date fills the "from" block and hides the "to" block and
                            // the delimiter, so a single-date tab shows only one date.
                            0 -> {
                                val _date = listDays[index]
                                rootTabTo.visibility = View.GONE
                                tabDelimiters.visibility = View.GONE
                                rootTabFrom.visibility = View.VISIBLE
                                tabFromDay.text =
                                    TimeUtils.date2String(_date, "dd MMM")
                                tabFromYear.text =
                                    AppTimeUtils.convertAppWeekName(context, _date)
                            }
                            // The second date fills the "to" block and shows the delimiter; the
                            // break means any third date is never shown.
                            1 -> {
                                val _date = listDays[index]
                                rootTabTo.visibility = View.VISIBLE
                                rootTabFrom.visibility = View.VISIBLE
                                tabDelimiters.visibility = View.VISIBLE
                                tabToDay.text =
                                    TimeUtils.date2String(_date, "dd MMM")
                                tabToYear.text =
                                    AppTimeUtils.convertAppWeekName(context, _date)
                                break
                            }
                        }
                    }
                }

                // Assigning customView replaces the tab's default text display with the inflated
                // view.
                it.customView = viewCustomTab
            }
        }
    }

    /**
     * Only stores the color; invalidate does not rebuild the tab views, so loadCustomView has to
     * run again to apply it.
     */
    fun setTextColor(color: Int?) {
        this.specialTextColor = color
        invalidate()
    }

    // Tab text holds one or two dates separated by "|"
    private fun processDay(day: String): List<Date> {
        return day.split("|").map { it.convertSpecialDate() }
    }

    override fun onTabReselected(tab: Tab?) {
        tab?.let {
            val viewCustomTab: View? = it.customView
            viewCustomTab?.alpha = 1.0f
        }
    }

    /**
     * 0.5 matches the alpha that loadCustomView gives unselected tabs.
     */
    override fun onTabUnselected(tab: Tab?) {
        tab?.let {
            val viewCustomTab: View? = it.customView
            viewCustomTab?.alpha = 0.5f
        }

    }

    override fun onTabSelected(tab: Tab?) {
        tab?.let {
            val viewCustomTab: View? = it.customView
            viewCustomTab?.alpha = 1.0f
        }
    }
}
