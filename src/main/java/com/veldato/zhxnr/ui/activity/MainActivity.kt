package com.veldato.zhxnr.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.common.lib.adapter.pager.Pager2FragmentStateAdapter
import com.common.lib.bus.LiveDataBus
import com.veldato.zhldl.base.ui.base.activity.GYBaseVMActivity
import com.veldato.zhxnr.R
import com.veldato.zhxnr.bean.SalaryParamsBean
import com.veldato.zhxnr.databinding.ActivityMainBinding
import com.veldato.zhxnr.ui.dialog.UpgradeDialog
import com.veldato.zhxnr.ui.fragment.MessageFragment
import com.veldato.zhxnr.ui.fragment.MineFragment
import com.veldato.zhxnr.ui.fragment.StagingFragment
import com.veldato.zhxnr.ui.fragment.StatisticFragment
import com.veldato.zhxnr.vm.MainViewModel
import com.veldato.zhxnr.widget.MainTabView
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import event.RefreshEvent
import kotlinx.coroutines.launch
import app.state.StateAction.Final
import app.state.StateAction.Initial

/**
 * 主界面
 * */
class MainActivity : GYBaseVMActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Filled by initTabs. handleIntent reads index 0 through a safe call, so while this is null
     * the message filter step is skipped.
     */
    private var fragments: List<Fragment>? = null

    override fun setupViews() {
        viewModel.versionInfoLiveData.observe(this) {
            UpgradeDialog.newInstance(it).showFromActivity(this)
        }
        viewModel.unreadCountLiveData.observe(this) {
            // Tab 0 is the message tab. Only a MainTabView custom view shows the unread count; any
            // other view is ignored.
            binding.tabLayoutMain.getTabAt(0)?.customView?.run {
                (this as? MainTabView)?.setCount(it)
            }
        }
        LiveDataBus.getInstance().observe(this, RefreshEvent::class.java) { viewModel.setState(Final) }
    }

    override fun initData() {
        initTabs()
    }

    override fun isTransparentStatusBar() = true

    override fun loadData() {
        viewModel.setState(Initial)
        // repeatOnLifecycle runs the block again each time the activity reaches RESUMED, so Final
        // is set on every resume, not only the first.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.setState(Final)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Code "2" only resets the state to Initial. handleIntent acts on code "1" alone.
        if (intent?.getStringExtra("code") == "2") {
            viewModel.setState(Initial)
        }
        handleIntent(intent)
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // 不调用 super，不保存实例状态
    }

    fun handleIntent(intent: Intent?) {
        if (intent == null) return
        val code = intent.getStringExtra("code")
        code?.let {
            // Unknown or missing codes do nothing.
            when (it) {
                "1" -> {
                    // Jump to the message tab without animation before opening any detail page.
                    binding.viewPager.setCurrentItem(0, false)
                    (fragments?.get(0) as? MessageFragment)?.dispatchFilter()
                    val extra = intent.getStringExtra("extra")
                    // A missing or malformed extra makes Gson return null or throw. Either way the
                    // error is caught, and only the tab switch takes effect.
                    try {
                        val bean = Gson().fromJson(extra, SalaryParamsBean::class.java)
                        // Type 1 opens the daily detail and type 2 the monthly detail. Any other
                        // type opens nothing.
                        if (bean.businessType == 1) {
                            val intent = Intent(this, DailySalaryDetailActivity::class.java)
                            intent.putExtra("id", bean.id)
                            startActivity(intent)
                        } else if (bean.businessType == 2) {
                            val intent = Intent(this, MonthSalaryDetailActivity::class.java)
                            intent.putExtra("id", bean.id)
                            startActivity(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Position must match the order of the fragments list in initTabs. Only title and iconRes are
     * read there.
     */
    enum class MainTab(val position: Int, val title: String, @DrawableRes val iconRes: Int, val index: String) {
        MESSAGE(0, "消息", R.drawable.selector_main_tab_message, "message"),
        STAGING(1, "工作台", R.drawable.selector_main_tab_staging, "statistic"),
        STATISTIC(2, "统计", R.drawable.selector_main_tab_statistic, "statistic"),
        MINE(3, "我的", R.drawable.selector_main_tab_mine, "mine"),
    }

    fun initTabs() {
        // ViewPager2
        val tabs = MainTab.values()
        binding.viewPager.apply {
            // Pages change only by tapping a tab, never by swiping.
            isUserInputEnabled = false
            // Keeps all four pages alive, so switching tabs does not recreate them.
            offscreenPageLimit = 4
            fragments = listOf(
                MessageFragment(),
                StagingFragment(),
                StatisticFragment(),
                MineFragment(),
            )
            adapter = Pager2FragmentStateAdapter(this@MainActivity, fragments!!)
        }

        // TabLayout
        TabLayoutMediator(binding.tabLayoutMain, binding.viewPager, true, false) { tab, position ->
            tab.customView = MainTabView(this, tabs[position].title, tabs[position].iconRes)
        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Returning to the message tab sets Final again.
                if (position == 0) {
                    viewModel.setState(Final)
                }
            }
        })
    }
}
