/*
 * Feeds a ViewPager its pages from a list of fragments, in list order; only the current page's
 * fragment is resumed.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** Pager pages = [fragments], in order. */
class SlidePagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Callers fill this list; the page count and each page come straight from it.
     */
    val fragments: MutableList<Fragment> = ArrayList()

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]
}
