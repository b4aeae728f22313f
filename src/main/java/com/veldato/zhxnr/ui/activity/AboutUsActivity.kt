/*
 * Fills in the about screen: the version label is set from getVersionName, and the three rows
 * start other screens through clickNoRepeat. The user agreement and privacy rows both open
 * GYWebViewActivity with a "url" and a "title" extra, and the versions row opens
 * VersionsListActivity with no extras.
 */
package com.veldato.zhxnr.ui.activity

import android.content.Intent
import com.common.lib.util.click as clickNoRepeat
import com.veldato.zhldl.base.ui.base.activity.GYBaseActivity
import com.veldato.zhldl.base.web.GYWebViewNotInitActivity as GYWebViewActivity
import com.veldato.zhxnr.databinding.ActivityAboutUsBinding
import app.utils.getVersionName

class AboutUsActivity : GYBaseActivity<ActivityAboutUsBinding>()  {
    override fun getToolbarTitle(): String {
        return "关于我们"
    }

    override fun isToolbarEnabled(): Boolean {
        return true
    }

    override fun initData() {
        mViewBinding.tvVersion.text = "version "+ getVersionName(this)
        mViewBinding.tvUserAgreement.clickNoRepeat {
            // These extras use the same keys and page addresses as the agreement links in
            // AccountLoginActivity, so a change to either page address has to be made in both
            // files.
            val intent = Intent(this, GYWebViewActivity::class.java)
            intent.putExtra("url", "https://app.example/protocol/userProtocol.html")
            intent.putExtra("title", "用户协议")
            startActivity(intent)
        }
        mViewBinding.tvPrivacy.clickNoRepeat {
            val intent = Intent(this, GYWebViewActivity::class.java)
            intent.putExtra("url", "https://app.example/protocol/privacy.html")
            intent.putExtra("title", "隐私协议")
            startActivity(intent)
        }
        mViewBinding.tvVersions.clickNoRepeat {
            startActivity(Intent(this, VersionsListActivity::class.java))
        }
    }
}
