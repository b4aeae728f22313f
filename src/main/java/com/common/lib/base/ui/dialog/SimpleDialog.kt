/*
 * Dialog fragment built from a layout resource id rather than a binding. Callers chain setters for
 * layout, size, dim and cancelability. A convert callback then fills the inflated view through a
 * ViewHolder in onViewCreated. The same window sizing as the binding-based dialog is applied on
 * every onStart, and a dismiss callback fires from onDismiss. Plain fields are kept in the
 * saved-state bundle, but a recreated instance dismisses itself in onCreate.
 */
package com.common.lib.base.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.common.lib.R

open class SimpleDialog : DialogFragment() {
    var margin = 0
    var width = 0
    var height = 0
    var dimAmount = 0.5f
    var showBottom = false
    var showTop = false
    var outCancel = true

    /**
     * Receives a new ViewHolder over the root view, together with this dialog, each time the view
     * is created.
     */
    var convertCallback: ((ViewHolder, SimpleDialog) -> Unit)? = null
    /**
     * Invoked after the framework's own dismissal handling, on every dismissal.
     */
    var dismissCallback: (() -> Unit)? = null

    @StyleRes
    var animStyle = -1

    @LayoutRes
    var layoutId = -1

    /**
     * dialogFragment作为简单弹窗，没有必要和ViewBinding强绑定
     * 通过传入的回调对view进行处理
     */
    fun setConvertView(convertView: (ViewHolder, SimpleDialog) -> Unit): SimpleDialog {
        this.convertCallback = convertView
        return this
    }

    /**
     * 重写该方法可设置一些默认或必要参数
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Style_BaseDialog)
        if (savedInstanceState != null) {
            // Only plain values are restored; convertCallback and dismissCallback are lambdas and
            // are null after recreation, so the recreated dialog closes instead of staying unbound.
            layoutId = savedInstanceState.getInt("layout_id")
            margin = savedInstanceState.getInt("margin")
            width = savedInstanceState.getInt("width")
            height = savedInstanceState.getInt("height")
            dimAmount = savedInstanceState.getFloat("dim_amount")
            showBottom = savedInstanceState.getBoolean("show_bottom")
            showTop = savedInstanceState.getBoolean("show_top")
            outCancel = savedInstanceState.getBoolean("out_cancel")
            animStyle = savedInstanceState.getInt("anim_style")
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container; the dialog window hosts the returned root.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("layout_id", this.layoutId)
        outState.putInt("margin", this.margin)
        outState.putInt("width", this.width)
        outState.putInt("height", this.height)
        outState.putFloat("dim_amount", this.dimAmount)
        outState.putBoolean("show_bottom", this.showBottom)
        outState.putBoolean("show_top", this.showTop)
        outState.putBoolean("out_cancel", this.outCancel)
        outState.putInt("anim_style", this.animStyle)
    }

    override fun onStart() {
        super.onStart()
        applyWindowParams()
    }

    fun applyWindowParams() {
        val window = dialog?.window
        if (window != null) {
            val params: WindowManager.LayoutParams = window.attributes
            // 0 drops the dim-behind flag entirely instead of dimming by zero.
            if (dimAmount == 0f) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            params.dimAmount = dimAmount
            // showBottom wins over showTop, and each replaces animStyle with its own pop
            // animation; with neither, gravity and animation stay unchanged.
            if (showBottom) {
                animStyle = R.style.Dialog_Pop_From_Bottom
                params.gravity = Gravity.BOTTOM
            }else if (showTop){
                animStyle = R.style.Dialog_Pop_From_Top
                params.gravity = Gravity.TOP
            }
            var displayMetrics = DisplayMetrics()
            window.getWindowManager().getDefaultDisplay()?.getMetrics(displayMetrics)
            if (width == 0) {
                // Example: with a 1080 px display and margin 40, the width is 1000 px.
                params.width = displayMetrics.widthPixels - margin * 2
            }else {
                params.width = width
            }
            if (height == 0){
                // Unlike the binding-based dialog, no top margin or extra height is applied here,
                // so height 0 means the full display height.
                params.height = displayMetrics.heightPixels
            }else {
                params.height = height
            }

            if (animStyle != -1) {
                window.setWindowAnimations(animStyle)
            }
            window.attributes = params
        }
        // Touches outside the dialog and the back key both follow outCancel.
        dialog?.setCanceledOnTouchOutside(outCancel)
        isCancelable = outCancel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new ViewHolder for each view creation keeps its cache from holding views of an
        // earlier, destroyed tree.
        convertCallback?.invoke(ViewHolder.create(view), this)
    }

    fun setWidth(width: Int): SimpleDialog {
        this.width = width
        return this
    }

    fun setHeight(height: Int): SimpleDialog {
        this.height = height
        return this
    }

    fun setDimAmount(dimAmount: Float): SimpleDialog {
        this.dimAmount = dimAmount
        return this
    }

    fun setLayoutId(@LayoutRes layoutId: Int): SimpleDialog {
        this.layoutId = layoutId
        return this
    }

    /**
     * Has the same effect as setDimAmount.
     */
    fun setBackgroundDim(dimAmount: Float): SimpleDialog {
        this.dimAmount = dimAmount
        return this
    }

    fun setOutCancel(outCancel: Boolean): SimpleDialog {
        this.outCancel = outCancel
        return this
    }

    fun showFromActivity(activity: AppCompatActivity): SimpleDialog {
        activity.lifecycleScope.launchWhenResumed {
            // Shows only once the activity is resumed, and returns before the dialog appears.
            super.show(activity.supportFragmentManager, "javaClass")
        }
        return this
    }

}
