/*
 * Shows the profile tab: the signed-in user's worker name above a four-row menu whose rows open
 * the introduce, about and settings screens or run a version check. When data is ready, and when
 * the update row is tapped, the fragment sends a CheckVersion intent to MineViewModel, passing
 * false and true respectively. The view model answers through two LiveData streams.
 * versionInfoLiveData feeds the fetched version into the update row so it can redraw its dot, and
 * updateVersionLiveData opens UpgradeDialog. The row order in setupOptionRecycler is shared by the
 * click handler and by the observer's fixed index 1, so all three must change together.
 */
package com.veldato.zhxnr.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veldato.zhldl.base.ui.base.fragment.GYBaseVMFragment
import com.veldato.zhxnr.R
import com.veldato.zhxnr.databinding.FragmentMineBinding
import com.veldato.zhxnr.ui.activity.AboutUsActivity
import com.veldato.zhxnr.ui.activity.IntroduceActivity
import com.veldato.zhxnr.ui.activity.SettingActivity
import com.veldato.zhxnr.ui.dialog.UpgradeDialog
import com.veldato.zhxnr.vm.MineViewModel
import app.state.VersionCheck
import user.UserManager
import app.utils.getVersionName
import app.utils.isNewerVersion

class MineFragment : GYBaseVMFragment<FragmentMineBinding, MineViewModel>() {

 
    override fun onDataReady() {
        // Sends false here and true from the update row's click, so the view model can tell the
        // two triggers apart.
        viewModel.handleIntent(VersionCheck.CheckVersion(false))
    }

    override fun initView(view: View) {
        val user = UserManager.instance.getUserInfo()
        // If there is no user, the name text is set to null.
        mViewBinding.tvUserName.text = user?.workerName

        setupOptionRecycler()

    }

    override fun setupViews() {

        // If adapter is still null when a value arrives, the safe calls skip the update and the
        // value is dropped.
        viewModel.versionInfoLiveData.observe(this) { version ->
            // the update entry sits at position 1
            val item = adapter?.data?.get(1) as? MenuItem2.UpdateItem
            if (item != null) {
                // A null version keeps the dot hidden on the next bind, because convert compares
                // only non-empty versions.
                item.version = version?.versionNumber
                // Rebinding only row 1 re-runs convert for the update row.
                adapter?.notifyItemChanged(1)
            }

        }

        viewModel.updateVersionLiveData.observe(this) { data ->
            UpgradeDialog.newInstance(data).showFromFragment(this)
        }


    }
    /**
     * All menu rows share an icon and a title. itemType selects the layout registered in the
     * adapter: 1 for plain rows, 2 for the update row, which is the only row with a mutable
     * version.
     */
    abstract class MenuItem2(@DrawableRes val iconRes: Int, val title: String) : MultiItemEntity {

        class IntroduceItem(override val itemType: Int = 1) : MenuItem2(R.drawable.mine_ic_intruduce, "产品介绍")
        class AboutItem(override val itemType: Int = 1) : MenuItem2(R.drawable.mine_ic_about_us, "关于我们")
        class UpdateItem(override val itemType: Int = 2, var version: String? = null) : MenuItem2(R.drawable.mine_ic_updating, "检测更新")
        class SettingItem(override val itemType: Int = 1) : MenuItem2(R.drawable.mine_ic_setting, "设置")
    }
    /**
     * Kept so the version observer can reach row 1 after the recycler is built.
     */
    var adapter: BaseMultiItemQuickAdapter<MenuItem2, BaseViewHolder>? = null

    fun setupOptionRecycler() {
        // This order fixes positions 0 to 3, which the click handler and the version observer both
        // rely on.
        val items = mutableListOf(
            MenuItem2.IntroduceItem(),
            MenuItem2.UpdateItem(),
            MenuItem2.AboutItem(),
            MenuItem2.SettingItem(),
        )
        val rv = mViewBinding.recyclerview
        rv.layoutManager = LinearLayoutManager(requireContext())
        val adapter = object : BaseMultiItemQuickAdapter<MenuItem2, BaseViewHolder>(items) {
            init {
                addItemType(1, R.layout.item_incomp)
                addItemType(2, R.layout.item_comp)
            }

            override fun convert(holder: BaseViewHolder, item: MenuItem2) {
                holder.setImageResource(R.id.icon_left, item.iconRes)
                holder.setText(R.id.title_text, item.title)
                // Only the update row fills the right-hand text and the dot.
                if (item.itemType == 2) {

                    val dot = holder.getView<View>(R.id.rightDotView)
                    val rightTextView = holder.getView<TextView>(R.id.rightText)
                    val versionName = getVersionName(requireContext())
                    if (!versionName.isNullOrEmpty()) {
                        // Example: a local version name of 1.4.2 shows V1.4.2. An empty name
                        // leaves the text as the layout set it.
                        rightTextView.text = "V$versionName"
                    }
                    val version = (item as MenuItem2.UpdateItem).version
                    if (!version.isNullOrEmpty() && !versionName.isNullOrEmpty()) {
                        // The dot appears only when both versions are known and isNewerVersion,
                        // called on the local name, returns true for the fetched one.
                        dot.isVisible = versionName.isNewerVersion(version)

                    } else {
                        dot.isVisible = false

                    }
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    val intent = Intent(requireContext(),IntroduceActivity::class.java)
                    requireContext().startActivity(intent)
                }
                1 -> {
                    // The results come back through the two observers in setupViews.
                    viewModel.handleIntent(VersionCheck.CheckVersion(true))

                }
                2 -> {
                    val intent = Intent(requireContext(),AboutUsActivity::class.java)
                    requireContext().startActivity(intent)
                }
                3 -> {
                    val intent = Intent(requireContext(),SettingActivity::class.java)
                    requireContext().startActivity(intent)
                }
            }
        }
        this.adapter = adapter as com.chad.library.adapter.base.BaseMultiItemQuickAdapter<MineFragment.MenuItem2, com.chad.library.adapter.base.viewholder.BaseViewHolder>
        rv.adapter = adapter
    }

}
