/*
 * Builds a fragment's view from its ViewBinding type and runs setup in order: onCreateView
 * inflates the binding and passes its root through decorateRoot, then onViewCreated calls
 * onBeforeInit and initView, and last sets isReady and calls onDataReady. With isLazyLoad true,
 * the default, that last step waits until the fragment is resumed.
 */
package com.common.lib.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    private var binding: VB? = null
    var isReady:Boolean=false
        set(value){
            field=value
        }
    open fun isLazyLoad():Boolean=true

    open fun decorateRoot(view: View) = view

    // 通过反射调用 VB.inflate(inflater, container, false) 创建绑定
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // Reads the first type argument of the direct superclass, so it works only when the
        // subclass names a concrete binding class directly on BaseFragment.
        return (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0].let {
            (it as Class<*>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, container, false) as VB
        }
    }

    open fun onBeforeInit() {}
    open fun onDataReady() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(inflater, container)
        return decorateRoot(binding!!.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBeforeInit()
        initView(view)
        if (isLazyLoad()){
           lifecycleScope.launchWhenResumed {
               isReady=true
               onDataReady()
           }
        }
        else {
            isReady=true
            onDataReady()
        }
      }
    abstract fun initView(view: View)
    /**
     * Throws outside the window from onCreateView to onDestroyView, where binding is null.
     */
    val mViewBinding get() = binding!!

}
