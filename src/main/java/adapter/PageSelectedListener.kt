package adapter

import androidx.viewpager.widget.ViewPager

/** Hands each selected page index to [handler]. */
class PageSelectedListener(private val handler: (Int) -> Unit) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        handler(position)
    }
}
