/*
 * Feeds registration step fragments to a ViewPager from a list that the caller fills.
 */
package com.mitania.registration_cycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The registration steps as pager pages, in the order they were added. Only the shown page is
 * resumed, so a step's onResume means it is the one on screen.
 */
class RegistrationFragmentStatePagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Pages must be added before the pager asks for them, since getCount reports this list's size.
     */
    private val fragments = mutableListOf<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getCount(): Int = fragments.size

    /**
     * Returns the stored instance; an out-of-range position throws.
     */
    override fun getItem(position: Int): Fragment = fragments[position]
}
