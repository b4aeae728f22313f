/*
 * Adapts a fixed fragment list for ViewPager2, hosted by either an activity or a parent fragment.
 * The page count and each page come straight from that list by index, and the optional titles list
 * is kept alongside.
 */
package com.common.lib.adapter.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2的适配器
 */
class Pager2FragmentStateAdapter : FragmentStateAdapter {
    private var fragments: List<Fragment>
    private var titles: List<String>?

    constructor(
        fragmentActivity: FragmentActivity, fragments: List<Fragment>,
        titles: List<String>? = null
    ) : super(fragmentActivity) {
        this.fragments = fragments
        this.titles = titles
    }

    constructor(
        fragment: Fragment, fragments: List<Fragment>,
        titles: List<String>? = null
    ) : super(fragment) {
        this.fragments = fragments
        this.titles = titles
    }

    /**
     * Returns the instance already held in the list rather than building a new one, so each
     * position maps to one prebuilt fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
