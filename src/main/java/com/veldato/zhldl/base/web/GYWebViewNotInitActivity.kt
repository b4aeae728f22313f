/*
 * Shows the page named by the "url" intent extra in a WebView, wrapped in a pull-to-refresh layout
 * and a state layout that switches between content and an error view. initData reads the extras,
 * wires the refresh gesture and a WebViewClient, applies the settings, then starts the load. The
 * loadError flag is shared by the client callbacks. It is cleared when a page starts, set on a
 * main-frame error, and checked when the page finishes. Back presses walk the WebView history
 * first, and onDestroy detaches the WebView before destroying it.
 */
package com.veldato.zhldl.base.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.lib.util.LogUtil
import com.veldato.zhldl.base.R
import com.veldato.zhldl.base.databinding.ActivityWebViewNotInitBinding
import com.veldato.zhldl.base.ui.base.activity.GYBaseActivity
import com.veldato.zhldl.base.widget.GYCommonUIStateLayout

/**
 * Web页面
 */
@Route(path = "/common/webNotInit")
class GYWebViewNotInitActivity : GYBaseActivity<ActivityWebViewNotInitBinding>() {

    /**
     * Only main-frame errors set this, and every page start clears it. onPageFinished reads it so
     * that a failed load keeps its error view.
     */
    private var loadError = false

    override fun isSwipeBackEnabled(): Boolean = true

    /**
     * 配置web参数
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebSettings() {
        mBinding.webView.canGoBack()
        mBinding.webView.canGoForward()
        val webSettings = mBinding.webView.settings
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        // 设置支持js自动打开新窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
    }

    override fun initData() {
        val title = intent.extras?.getString("title")
        if (!title.isNullOrEmpty()) {
            setPageTitle(title)
        }
        val url = intent.getStringExtra("url")
        // A missing or empty url closes the screen before any listener is set or any load starts.
        if (url.isNullOrEmpty()) {
            LogUtil.e("GYWebViewNotInitActivity", "url=null")
            finish()
            return
        }

        // Pull-to-refresh is on unless the caller passes false for this extra.
        val isEnableRefresh = intent.getBooleanExtra("isEnableRefresh", true)
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        val commonUIStateLayout = findViewById<GYCommonUIStateLayout>(R.id.common_ui_state_layout)

        swipeRefreshLayout.isEnabled = isEnableRefresh
        // 设置是否可滑动刷新: web视图已经有上下滑动时不触发下拉刷新
        swipeRefreshLayout.setOnChildScrollUpCallback { _, _ ->
            mBinding.webView.scrollY > 0
        }

        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon);
                loadError = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The spinner is stopped on both success and failure because onPageFinished also
                // runs after a failed load.
                swipeRefreshLayout.isRefreshing = false
                // Without this check, a load that fails with an error and then finishes would
                // replace the error view with a blank content view.
                if (!loadError) {
                    // 没有加载错误,显示内容
                    commonUIStateLayout.showContent()
                }
            }


            // API>=23
            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {
                // Subresource failures, such as images or scripts, fall through this check and
                // leave the page shown as content.
                super.onReceivedError(view, request, error);
                // 页面请求失败
                if (request != null && request.isForMainFrame) {
                    // 当请求的url是主页面时才去处理显示错误
                    loadError = true
                    swipeRefreshLayout.isRefreshing = false
                    commonUIStateLayout.showError("加载出错了，请重试～")
                }
            }

            // API<23
            override fun onReceivedError(
                webView: WebView?, errorCode: Int, description: String?, failingUrl: String?
            ) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // On API 23 and above the request-based overload handles errors, and its super
                // call can route main-frame errors here as well. Returning early avoids handling
                // the same failure twice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return
                }
                // 页面请求失败
                loadError = true
                swipeRefreshLayout.isRefreshing = false
                commonUIStateLayout.showError("加载出错了，请重试～")
            }

        }

        LogUtil.i("GYWebViewNotInitActivity", "url=$url")

        configureWebSettings()

        mBinding.webView.loadUrl(url)


        swipeRefreshLayout.setOnRefreshListener {
            // Reload runs onPageStarted again, which clears loadError. A page that loads on retry
            // then leaves the error view for content.
            mBinding.webView.reload()
        }
    }

    override fun onBackPressed() {
        // Back first pops the WebView history, and it only leaves the activity when there is no
        // page to go back to.
        if (mBinding.webView.canGoBack()) {
            // webview可以回退
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.webView.let {
            // 先从父容器中移除webView
            (it.parent as ViewGroup?)?.removeView(it)
            // webView再Destroy()
            it.destroy()
        }
    }
}
