/*
 * Feeds a fixed fragment list to a FragmentStatePagerAdapter. Page titles come from a parallel
 * list at the same index, so that list needs at least as many entries, each shown through
 * toString.
 */
package com.common.lib.adapter.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentPagerAdapter(
    fm: FragmentManager,
    private val mFragments: List<Fragment>,
    private val titles: List<*>
) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = mFragments.size

    override fun getItem(position: Int): Fragment = mFragments[position]

    override fun getPageTitle(position: Int): CharSequence? = titles[position].toString()
}
