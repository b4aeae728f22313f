/*
 * Base bottom sheet dialog fragment that inflates its ViewBinding by reflection, then sizes and
 * positions its window from public settings. applyWindowParams reads those settings on every
 * onStart. They survive recreation because onSaveInstanceState writes them to the bundle and
 * onCreate reads them back under the same keys. initView runs once the view exists.
 */
package com.common.lib.base.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding
import com.common.lib.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.reflect.ParameterizedType

abstract class BaseBottomDialog<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so getBinding throws
     * NullPointerException outside that span.
     */
    private var binding: VB? = null

    open fun inflateBinding(inflater: LayoutInflater): VB {
        // The runtime class's direct superclass must carry a concrete binding type argument, whose
        // static inflate(LayoutInflater) method is invoked.
        val genericSuperclass = this::class.java.genericSuperclass
        val type = (genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val method = type.getMethod("inflate", LayoutInflater::class.java)
        return method.invoke(null, inflater) as VB
    }

    fun getBinding(): VB {
        return binding!!
    }

    var horizontalMargin = 0

    /**
     * Zero means applyWindowParams derives the size from the screen; any other value goes to the
     * window unchanged.
     */
    var width = 0
    var height = 0

    var topMargin = 0

    /**
     * Zero also clears FLAG_DIM_BEHIND, so nothing behind the dialog is dimmed.
     */
    var dimAmount = 0.5f

    /**
     * If both showBottom and showTop are set, bottom wins; if neither is set, the window gravity
     * is left as it was.
     */
    var showBottom = false

    var showTop = false

    /**
     * Also sets isCancelable, so false blocks back-press dismissal as well.
     */
    var cancelOnTouchOutside = true

    @StyleRes
    var animStyle = -1

    fun applyWindowParams() {
        val window = dialog?.window
        if (window != null) {
            val params = window.attributes
            if (dimAmount == 0f) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            params.dimAmount = dimAmount
            if (showBottom) {
                params.gravity = Gravity.BOTTOM
            } else if (showTop) {
                params.gravity = Gravity.TOP
            }
            var display: Display? = window.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display?.getMetrics(outMetrics)
            // Example: a screen 1080 px wide with horizontalMargin 24 gives 1080 - 48 = 1032.
            if (width == 0) {
                params.width = outMetrics.widthPixels - horizontalMargin * 2
            } else {
                params.width = width
            }
            // Example: a screen 2340 px high with topMargin 200 gives 2140; only the top margin is
            // subtracted.
            if (height == 0) {
                params.height = outMetrics.heightPixels - topMargin
            } else {
                params.height = height
            }
            if (animStyle != -1) {
                window.setWindowAnimations(animStyle)
            }
            window.attributes = params
        }
        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside)
        isCancelable = cancelOnTouchOutside
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here because it must be in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.Style_BaseDialog)
        // Restores what onSaveInstanceState wrote; the keys must stay identical in both methods.
        if (savedInstanceState != null) {
            horizontalMargin = savedInstanceState.getInt("margin")
            width = savedInstanceState.getInt("width")
            height = savedInstanceState.getInt("height")
            topMargin = savedInstanceState.getInt("top_margin")
            dimAmount = savedInstanceState.getFloat("dim_amount")
            showBottom = savedInstanceState.getBoolean("show_bottom")
            showTop = savedInstanceState.getBoolean("show_top")
            cancelOnTouchOutside = savedInstanceState.getBoolean("out_cancel")
            animStyle = savedInstanceState.getInt("anim_style")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(inflater)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("margin", horizontalMargin)
        outState.putInt("width", width)
        outState.putInt("height", height)
        outState.putInt("top_margin", topMargin)
        outState.putFloat("dim_amount", dimAmount)
        outState.putBoolean("show_bottom", showBottom)
        outState.putBoolean("show_top", showTop)
        outState.putBoolean("out_cancel", cancelOnTouchOutside)
        outState.putInt("anim_style", animStyle)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart; settings changed later take effect only when
        // applyWindowParams is called again.
        applyWindowParams()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    abstract fun initView();

    companion object {

    }
}
