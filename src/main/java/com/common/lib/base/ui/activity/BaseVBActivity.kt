/*
 * Base activity that inflates a ViewBinding in onCreate, sets its root as the content view, then
 * calls initView and initData. Three properties expose the same binding.
 */
package com.common.lib.base.ui.activity

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseVBActivity<VB : ViewBinding> : BaseActivity() {

    lateinit var mViewBinding: VB

    val mBinding: VB get() = mViewBinding

    val binding: VB get() = mViewBinding

    /**
     * Each call builds a new context from a Configuration reset with setToDefaults and returns its
     * resources; if that throws, the activity's own resources are returned.
     */
    override fun getResources(): Resources? {
        var resources: Resources? = super.getResources()
        try {
            val configuration = Configuration()
            configuration.setToDefaults()
            resources = createConfigurationContext(configuration).resources
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resources
    }

    open fun inflateBinding(): VB {
        val genericSuperclass = javaClass.genericSuperclass
        // Reads the first type argument of the runtime class's direct superclass, so that
        // superclass must be parameterized with a concrete binding class, as in
        // BaseVBActivity<ActivityMainBinding>; otherwise the cast fails.
        val type = (genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val method = type.getMethod("inflate", LayoutInflater::class.java)
        return method.invoke(null, layoutInflater) as VB
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super runs first so BaseActivity's window setup precedes the content, and the binding is
        // assigned before initView and initData can use it.
        super.onCreate(savedInstanceState)
        mViewBinding = inflateBinding()
        setContentView(mViewBinding.root)
        initView()
        initData()
    }

    abstract fun initView()
    abstract fun initData()
}
