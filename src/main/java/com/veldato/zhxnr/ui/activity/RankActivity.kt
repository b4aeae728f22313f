/*
 * Shows ranking lists for one base: four RankFragment pages, one per RankType, in a ViewPager2
 * under a title tab row, plus a second tab row of time ranges. initView builds the time tabs
 * before the pager, so the shared fragments list is still null while time tabs are added. A filter
 * reaches the pages only when the user selects a time tab later. Each page starts with LAST_DAY,
 * which is set right after the pager is built. The title shows the cached base name at once, and
 * the base-info request replaces it once the screen is resumed.
 */
package com.veldato.zhxnr.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import api.ApiService
import com.common.lib.adapter.pager.Pager2FragmentStateAdapter
import com.common.lib.util.DimensionUtils as DpUtils
import com.common.lib.util.getStatusBarHeight
import com.common.lib.util.updateMargin
import com.veldato.zhldl.base.http.RequestHandler as ApiCaller
import com.veldato.zhldl.base.ui.base.activity.GYBaseActivity
import com.veldato.zhxnr.R
import com.veldato.zhxnr.databinding.ActivityRankBinding
import com.veldato.zhxnr.ui.fragment.RankFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import constant.RankType
import constant.RankTimeFilterType
import network.ApiClient
import user.UserManager

/**
 * 排行榜界面
 */
class RankActivity : GYBaseActivity<ActivityRankBinding>() {

    /**
     * Holds the four RankFragment pages and stays null until setupViewPager runs; both time-filter
     * paths cast every entry to RankFragment.
     */
    private var fragments: List<Fragment>? = null

    override fun isImmersiveStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        mViewBinding.apply {
            // The request inside loadUserInfo waits for the resumed state, so it runs after the
            // cached name below is shown and overwrites it on success.
            loadUserInfo()

            // Push the toolbar below the status bar
            toolbar.updateMargin(topMargin = getStatusBarHeight(this@RankActivity))
            tvTitle.text = UserManager.userInfo?.baseName
            setupTimeTabs()
            setupViewPager()
        }
    }

    override fun initData() {}

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    fun isFitsSystemWindow(): Boolean {
        return false
    }

    private fun setupTimeTabs() {
        // Tab positions follow the order of this array, and the listener below uses that order to
        // map a selected position back to a filter.
        val timeRanges = RankTimeFilterType.values()
        // Each time tab takes one fifth of the screen width after 24dp and 20dp are removed. For
        // example, 1080px at density 3 gives (1080 - 72 - 60) / 5 = 189px. The divisor stays 5
        // whatever the number of RankTimeFilterType values.
        val itemWidth = (DpUtils.screenWidth() - DpUtils.dp2px(24) - DpUtils.dp2px(20)) / 5
        for (i in timeRanges) {
            mViewBinding.tablayoutTime.addTab(
                mViewBinding.tablayoutTime.newTab().setCustomView(
                    TextView(this@RankActivity).apply {
                        this.gravity = Gravity.CENTER
                        setBackgroundResource(R.drawable.selector_rank_time_item_bg)
                        setTextColor(ContextCompat.getColorStateList(this@RankActivity, R.color.selector_color_rank_time_text))
                        textSize = 14f
                        text = i.typeName
                        layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                )
            )
        }
        // Added after all tabs exist, so the automatic selection of the first added tab does not
        // reach it; a selected time range goes to all four pages at once, not only the visible
        // one.
        mViewBinding.tablayoutTime.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { tab0 ->
                    val index = tab0.position
                    // Does nothing if the pager has not been built yet.
                    fragments?.forEach { fragment ->
                        (fragment as RankFragment).applyTimeFilter(timeRanges[index])
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun setupViewPager() {
        mViewBinding.apply {
            // A limit of 5 is more than the four pages, so every page can stay created while
            // switching and keeps the filter pushed to it.
            viewPager.offscreenPageLimit = 5

            val colorUnselected = ContextCompat.getColor(this@RankActivity, R.color.color_666666)
            // Registered before the mediator adds tabs; it restyles each tab's custom view, which
            // the mediator callback below always makes a TextView.
            tablayout.addOnTabSelectedListener(TabColorListener(unselectedColor = colorUnselected))

            val titles = listOf("工时榜","工作之星榜","质量之星榜","工效之星榜")
            fragments = mutableListOf<Fragment>(
                RankFragment.newInstance(RankType.WORK_TIME),
                RankFragment.newInstance(RankType.WORK_STAR),
                RankFragment.newInstance(RankType.QUALITY_STAR),
                RankFragment.newInstance(RankType.EFFICIENCY_STAR)
            )
            viewPager.adapter = Pager2FragmentStateAdapter(this@RankActivity, fragments!!)
            TabLayoutMediator(tablayout, viewPager) { tab, position ->
                val textView = TextView(this@RankActivity)
                textView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textView.textSize = 16f
                // Every tab starts with the unselected look; TabColorListener switches the
                // selected one to black, 20sp and bold.
                textView.setTextColor(colorUnselected)
                textView.text = titles[position]
                tab.customView = textView
            }.attach()

            // Gives every page the same starting filter, separate from the time tab row's
            // listener.
            fragments?.forEach { fragment ->
                (fragment as RankFragment).applyTimeFilter(RankTimeFilterType.LAST_DAY)
            }
        }
    }

    /**
     * Toggles a title tab between the selected style (black, 20sp, bold) and the unselected style
     * (the given color, 16sp, normal); it casts the custom view to TextView, so it only fits tabs
     * configured in setupViewPager.
     */
    private class TabColorListener(private val unselectedColor: Int) : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab != null){
                (tab.customView as TextView).apply {
                    setTextColor(Color.BLACK)
                    textSize = 20f
                    typeface = Typeface.DEFAULT_BOLD
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            if (tab != null){
                (tab.customView as TextView).apply {
                    setTextColor(unselectedColor)
                    textSize = 16f
                    typeface = Typeface.DEFAULT
                }
            }
        }
    }

    private fun loadUserInfo() {
        lifecycleScope.launchWhenResumed {
            // Null when no user info is cached; it is passed to getBaseInfo as it is.
            val baseId = UserManager.userInfo?.baseId
            // Runs without a loading indicator; on success only the title text changes, and a null
            // result clears it.
            ApiCaller.request(lifecycleScope, {
                ApiClient.create(ApiService::class.java).getBaseInfo(baseId)
            }, { data ->
                mViewBinding.tvTitle.text = data?.baseName
            }, showLoading = false)
        }
    }
}
