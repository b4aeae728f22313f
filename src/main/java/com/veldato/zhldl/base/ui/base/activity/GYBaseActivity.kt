/*
 * Base activity for the app's pages: it locks the screen to portrait, binds an optional toolbar
 * from the layout and shows a loading dialog for at least a minimum time. initView binds
 * R.id.toolbar as the support action bar only when isToolbarEnabled returns true. Title, action
 * text and action icon are applied only if that view is a GYToolbar, which is then kept in the
 * toolbar field for later title updates. The back key and the up arrow send a task-root page to
 * the background instead of destroying it. showLoadingDialog stamps the start time that
 * dismissLoadingDialog later reads to hold the dialog open.
 */
package com.veldato.zhldl.base.ui.base.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.common.lib.base.ui.activity.BaseVBActivity
import com.common.lib.util.DebouncedClickListener
import com.veldato.zhldl.base.R
import com.veldato.zhldl.base.ui.dialog.LoadingDialog
import com.veldato.zhldl.base.widget.GYToolbar
import kotlinx.coroutines.delay

abstract class GYBaseActivity<VB : ViewBinding> : BaseVBActivity<VB>() {

    // -------------------------------------------------------------------------
    // Toolbar
    // -------------------------------------------------------------------------

    private var toolbar: GYToolbar? = null

    /**
     * Holds only the dialog from the latest showLoadingDialog call.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Wall-clock milliseconds of the latest show. It stays 0 until a dialog is shown, so an early
     * dismiss sees a huge elapsed time and does not wait.
     */
    private var loadingStartTime = 0L

    /**
     * 是否启用 Toolbar。
     * - 子类返回 true 且 Layout 中存在 [R.id.toolbar] 时，框架自动绑定 supportActionBar。
     * - 默认 false。
     */
    protected open fun isToolbarEnabled(): Boolean = false

    /**
     * 是否允许侧滑返回，默认不允许
     */
    protected open fun isSwipeBackEnabled(): Boolean = false

    protected open fun getToolbarTitle(): String? = null

    protected open fun getActionText(): String? = null

    protected open fun onActionTextClick() {}

    protected open fun getActionIconRes(): Int = 0

    protected open fun onActionIconClick() {}

    override fun isImmersiveStatusBar(): Boolean {
        return true
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // 固定竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The orientation is requested before super.onCreate, so it is already in place when the
        // base class runs its creation work.
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns early when the toolbar is disabled or the layout has no R.id.toolbar. Title, action
     * text and icon are applied only when non-empty or non-zero, and their clicks are debounced to
     * 500 ms.
     */
    override fun initView() {
        if (!isToolbarEnabled()) return
        val tb = findViewById<Toolbar?>(R.id.toolbar) ?: return
        setSupportActionBar(tb)
        supportActionBar?.apply {
            // The action bar's own title is blanked and hidden, so only the GYToolbar title shows.
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        if (tb is GYToolbar) {
            getToolbarTitle()?.takeIf { it.isNotEmpty() }?.let {
                tb.setToolbarTitle(title = it)
            }
            getActionText()?.takeIf { it.isNotEmpty() }?.let {
                tb.setActionText(it, DebouncedClickListener(500L) { onActionTextClick() })
            }
            val actionIconRes = getActionIconRes()
            if (actionIconRes != 0) {
                tb.setActionIcon(
                    actionIconRes,
                    DebouncedClickListener(500L) { onActionIconClick() }
                )
            }
            toolbar = tb
        }
    }

    /**
     * 物理返回键：
     * - 当前是任务栈根页面：移入后台。
     * - 普通页面：正常退出。
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            // 根页面直接退到后台，不销毁
            moveTaskToBack(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow matches the back key: a task root goes to the background, any other page
        // finishes. Returning true consumes the item.
        if (item.itemId == android.R.id.home) {
            if (isTaskRoot) {
                moveTaskToBack(false)
            } else {
                finish()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 动态更新 Toolbar 标题，供子类在需要时调用。
     */
    protected fun updateToolbarTitle(title: CharSequence) {
        toolbar?.setToolbarTitle(title)
    }

    /**
     * Unlike updateToolbarTitle, this also works when the toolbar field was never set, by looking
     * the view up again.
     */
    protected fun setPageTitle(title: String) {
        (toolbar ?: findViewById<GYToolbar?>(R.id.toolbar))?.setToolbarTitle(title)
    }

    protected fun showLoadingDialog(msg: String?) {
        loadingStartTime = System.currentTimeMillis()
        loadingDialog = LoadingDialog.create(msg)
        loadingDialog?.showFromActivity(this)
    }

    protected fun dismissLoadingDialog() {
        // For example, a dismiss 300 ms after show waits another 500 ms. The delayed dismiss runs
        // only while the page is resumed, and closes the dialog shown now, not a later one.
        val elapsed = System.currentTimeMillis() - loadingStartTime
        // The dialog stays visible for at least 800 ms counted from the latest show.
        if (elapsed < 800L) {
            val dialog = loadingDialog
            // launchWhenResumed runs in lifecycleScope, so the pending dismiss is dropped if the
            // activity is destroyed first.
            lifecycleScope.launchWhenResumed {
                delay(800L - elapsed)
                dialog?.dismiss()
            }
        } else {
            loadingDialog?.dismiss()
        }
    }
}
