/*
 * Lazily obtains its view model from the second type argument of the subclass's generic
 * superclass. Once the view exists, it subscribes to the view model's event stream and then calls
 * setupViews. ShowToast shows a toast, ShowLoading goes to the empty handleLoading, and other
 * events are ignored.
 */
package com.veldato.zhldl.base.ui.base.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.utils.showFragmentToast
import com.common.lib.base.ui.fragment.BaseFragment
import com.veldato.zhldl.base.viewmodel.GYBaseViewModel
import state.ViewEvent
import java.lang.reflect.ParameterizedType

/**
 *  描述：VM + 事件转发
 */
abstract class GYBaseVMFragment<VB : ViewBinding, VM : GYBaseViewModel<*>> : BaseFragment<VB>() {
    private val viewModelLazy = lazy { createViewModel() }
    protected val viewModel: VM
        get() = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupViews()
    }

    protected open fun observeViewModel() {
        viewModel.event.observe(viewLifecycleOwner)  { forwardEvent(it) }
    }

    /** 转发事件（Toast/Loading），不持有内部状态 */
    private fun forwardEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.ShowToast -> showFragmentToast(event.message)
            is ViewEvent.ShowLoading -> handleLoading(event.show)
            else -> Unit
        }
    }

    /** 加载态处理，当前不做任何 UI 显示 */
    fun handleLoading(show: Boolean) {
    }

    /**
     * The cast expects the direct superclass to carry concrete type arguments, with the view model
     * class at index 1.
     */
    protected open fun createViewModel(): VM {
        // 通过反射创建 VM（避免样板）
        val vmClass = (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[1] as Class<VM>
        // Scoped to this fragment, so the same instance survives configuration changes.
        return ViewModelProvider(this)[vmClass]
    }

    /** 子类初始化视图/订阅数据 */
    protected abstract fun setupViews()
}
