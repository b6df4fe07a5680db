/*
 * A pager adapter that keeps two parallel lists. addFragment and clearAllFragment change both
 * together, so one position indexes a fragment and its title.
 */
package be.weltedex.widget.viewpager.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages of fragments with titles, for a pager and its tabs.
 */
class ViewPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String?>()

    fun addFragment(fragment: Fragment, title: String?) {
        fragments.add(fragment)
        titles.add(title)
        notifyDataSetChanged()
    }

    fun clearAllFragment() {
        fragments.clear()
        titles.clear()
        notifyDataSetChanged()
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? = titles[position]

    /**
     * POSITION_NONE makes the pager drop and recreate every page on each notifyDataSetChanged.
     * After a clear and refill, the new fragments are shown instead of kept old ones.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
