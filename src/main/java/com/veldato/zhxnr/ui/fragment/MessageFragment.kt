/*
 * Puts two message list pages under tabs and keeps one shared filter. When the filter changes, it
 * is pushed into both pages. The filter dialog opens with the stored values and reports back
 * through filter. filter stores the values, updates the filter button's selected look and tells
 * every page. When the user has a base id, the day's weather for that base is shown too.
 */
package com.veldato.zhxnr.ui.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.network2.AppApi
import com.common.lib.adapter.pager.Pager2FragmentStateAdapter
import com.common.lib.base.ui.fragment.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.veldato.zhldl.base.http.RequestHandler
import com.veldato.zhxnr.databinding.FragmentMessageBinding
import com.veldato.zhxnr.ui.activity.WeatherActivity
import com.veldato.zhxnr.ui.dialog.MessageFilterDialog
import network.ApiClient
import user.UserManager

/**
 * 消息: the messages in two tabs (all, unread), with a filter by time range and type.
 */
class MessageFragment : BaseFragment<FragmentMessageBinding>() {

    /**
     * The tab titles are read by position, so their order must match the order of lists.
     */
    private val titles = listOf("全部", "未读")
    /**
     * Both pages are created once with the fragment. Filter calls therefore reach the same
     * instances even before the pager has shown them. The first page is given no read value, the
     * second read 0.
     */
    private val lists = listOf(MessageListFragment.newInstance(null), MessageListFragment.newInstance(0))

    /**
     * A null start time together with type 0 means no filter is in effect.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    private var messageType = 0

    override fun initView(view: View) {
        // The adapter must be set before attach, because TabLayoutMediator throws if the
        // ViewPager2 has no adapter at that point.
        mViewBinding.viewpager2.adapter = Pager2FragmentStateAdapter(this, lists)
        TabLayoutMediator(mViewBinding.tablayout, mViewBinding.viewpager2) { tab, position ->
            tab.text = titles[position]
        }.attach()
        showWeather()
        mViewBinding.tvFilter.setOnClickListener {
            MessageFilterDialog.newInstance(startTime, endTime, messageType)
                .setOnFilter { start, end, type -> filter(start, end, type) }
                .showFromFragment(this)
        }
    }

    /** Today's weather at the user's base; a tap opens the weather page. */
    private fun showWeather() {
        // With no user or no base id, neither the request nor the click listener is set up.
        val baseId = UserManager.instance.userInfo?.baseId ?: return
        // The request runs without a loading indicator. Missing parts become blank, for example a
        // null city with text "晴" and temp "25" shows " 晴 25°".
        RequestHandler.request(viewLifecycleOwner.lifecycleScope, { ApiClient.create(AppApi::class.java).getTodayWeather(baseId) }, { weather ->
            if (weather != null) mViewBinding.tvWeather.text = "${weather.cityName ?: ""} ${weather.text ?: ""} ${weather.temp ?: ""}°"
        }, showLoading = false)
        // The listener is set whether or not the weather request succeeds.
        mViewBinding.tvWeather.setOnClickListener {
            startActivity(Intent(requireContext(), WeatherActivity::class.java).putExtra("baseId", baseId))
        }
    }

    /**
     * The parameters shadow the fields, which is why the assignments below go through this.
     */
    private fun filter(startTime: String?, endTime: String?, messageType: Int) {
        this.startTime = startTime
        this.endTime = endTime
        this.messageType = messageType
        // Only a start time or a type marks the button selected. An end time alone does not, while
        // type 2 with no dates does.
        mViewBinding.tvFilter.isSelected = startTime != null || messageType != 0
        // Both pages receive the filter, including the one not currently shown.
        lists.forEach { it.applyFilter(startTime, endTime, messageType) }
    }

    /** Clears the filter and shows all messages from the newest, as a pushed message arrives. */
    fun dispatchFilter() {
        // Without a view there is no pager or button to update, so nothing happens.
        if (view == null) return
        // The list jumps to the first tab, built with no read value, before the filter is cleared.
        mViewBinding.viewpager2.setCurrentItem(0, false)
        filter(null, null, 0)
    }
}
