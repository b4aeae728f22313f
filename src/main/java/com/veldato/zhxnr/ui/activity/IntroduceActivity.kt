/*
 * Product-introduction page under a transparent status bar. The toolbar is pushed down by the
 * status-bar height, and the scroll content by that height plus 44dp.
 */
package com.veldato.zhxnr.ui.activity

import com.common.lib.util.dp2px
import com.common.lib.util.getStatusBarHeight
import com.common.lib.util.updateMargin
import com.veldato.zhldl.base.ui.base.activity.GYBaseActivity
import com.veldato.zhxnr.databinding.ActivityIntroduceBinding

class IntroduceActivity : GYBaseActivity<ActivityIntroduceBinding>() {
    override fun isTransparentStatusBar() = true
    override fun getToolbarTitle() = "产品介绍"

    override fun isToolbarEnabled() = true

    override fun initData() {
        val topMargin = getStatusBarHeight(this)
        mViewBinding.toolbar.updateMargin(topMargin = topMargin)
        mViewBinding.nestedScrollView.updateMargin(
            topMargin = getStatusBarHeight(this) + dp2px(44)
        )
    }
}
