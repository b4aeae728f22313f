/*
 * Three-page onboarding pager. Pages 0 and 1 show the skip button and a page-indicator image, and
 * page 2 shows only the start button. Skip and start both call completeGuide. It saves the
 * "has_guided" flag, opens phone login when no user is logged in, and finishes.
 */
package com.veldato.zhxnr.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.lib.util.click
import com.common.lib.util.dp2px
import com.common.lib.util.getStatusBarHeight
import com.common.lib.util.updateMargin
import com.veldato.zhldl.base.ui.base.activity.GYBaseActivity
import com.veldato.zhxnr.R
import com.veldato.zhxnr.databinding.ActivityGuideBinding
import storage.SpStore as SpUtils
import user.UserManager

class GuideActivity : GYBaseActivity<ActivityGuideBinding>() {
    override fun isTransparentStatusBar() = true

    fun completeGuide() {
        // The flag is saved before any navigation. The guide finishes whether or not login is
        // opened.
        SpUtils.put("has_guided", true)
        if (!UserManager.instance.isLoggedIn()) startActivity(Intent(this, PhoneLoginActivity::class.java))
        this.finish()
    }

    override fun initData() {
        // Puts the skip button the status-bar height plus 15dp from the top, because the status
        // bar is transparent.
        mViewBinding.tvSkip.updateMargin(
            topMargin = getStatusBarHeight(this) + dp2px(15)
        )
        val datalist = mutableListOf(
            R.drawable.icon_guide_first,
            R.drawable.icon_guide_second,
            R.drawable.icon_guide_third
        )
        // Holds only two icons, one each for positions 0 and 1.
        val pageIcons = mutableListOf(R.drawable.icon_page_one, R.drawable.icon_page_two)
        mViewBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This check keeps pageIcons in range. Position 2, the last of the three pages,
                // would be past its two entries, so it takes the else branch and shows the start
                // button instead.
                if (position < 2) {
                    mViewBinding.tvSkip.visibility = View.VISIBLE
                    mViewBinding.imageView.visibility = View.VISIBLE
                    mViewBinding.imageView.setImageResource(pageIcons[position])
                    mViewBinding.tvStart.visibility = View.GONE
                } else {
                    mViewBinding.tvSkip.visibility = View.GONE
                    mViewBinding.imageView.visibility = View.GONE
                    mViewBinding.tvStart.visibility = View.VISIBLE
                }
            }
        })
        //设置数据
        mViewBinding.pager.adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(
            R.layout.item_guide_view_pager, datalist
        ) {
            override fun convert(holder: BaseViewHolder, item: Int) {
                holder.getView<ImageView>(R.id.imageView).setImageResource(item)
            }
        }
        mViewBinding.tvSkip.click { completeGuide() }
        mViewBinding.tvStart.click { completeGuide() }
    }
}
