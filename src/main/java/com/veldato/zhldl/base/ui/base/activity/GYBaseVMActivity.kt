/*
 * Adds a ViewModel to the base activity, created lazily on first access through ViewModelProvider
 * from the class given as the subclass's second type argument. After base creation, onCreate
 * registers observers and then calls setupViews and loadData in that order. The event observer
 * routes toast events to showActivityToast and loading events to the show and dismiss helpers of
 * GYBaseActivity.
 */
package com.veldato.zhldl.base.ui.base.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.utils.showActivityToast
import state.ViewEvent
import com.veldato.zhldl.base.viewmodel.GYBaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * 有ViewModel的页面基类
 */
abstract class GYBaseVMActivity<VB : ViewBinding, VM : GYBaseViewModel<*>> : GYBaseActivity<VB>() {

    /**
     * ViewModel
     */
    protected val viewModel: VM by lazy { createViewModel() }

    /**
     * 创建ViewModel
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun createViewModel(): VM {
        // Reads the direct superclass's type arguments. For example, a subclass of
        // GYBaseListActivity declared with VB, VM and D finds VM at index 1. A subclass whose
        // direct parent is not parameterized this way needs to override this method.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        return ViewModelProvider(this).get(type as Class<VM>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered before setupViews and loadData, so states and events posted
        // while loading starts are rendered.
        observeEvents()
        setupViews()
        loadData()
    }

    /**
     * 观察者事件
     */
    protected open fun observeEvents() {
        viewModel.event.observe(this) { event ->
            when (event) {
                is ViewEvent.ShowToast -> {
                    showActivityToast(event.message)
                }

                is ViewEvent.ShowLoading -> {
                    if (event.show) {
                        showLoadingDialog(event.message)
                    } else {
                        dismissLoadingDialog()
                    }
                }
            }
        }
    }

    /**
     * 初始化View
     */
    abstract fun setupViews()

    /**
     * 初始化数据
     */
    abstract fun loadData()
}
