/*
 * Base for dialog fragments whose content comes from a ViewBinding type argument, which is
 * inflated by reflection in onCreateView and released in onDestroyView. Callers set the public
 * layout fields or use the chained setters before showing. Those fields are written to the
 * saved-state bundle and read back in onCreate after recreation. Each onStart pushes them onto the
 * dialog window through applyWindowParams. Subclasses fill in their views in setupViews, which
 * runs once the binding exists.
 */
package com.common.lib.base.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.common.lib.R
import com.common.lib.util.dp
import java.lang.reflect.ParameterizedType

abstract class BaseDialog<VB : ViewBinding> : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; read it through getBinding or
     * mDialogBinding.
     */
    private var binding: VB? = null

    /**
     * Inset used on each side only when width is 0; with a 1080 px wide display and margin 40, the
     * window is 1000 px wide.
     */
    var margin = 0
    /**
     * 0 means derive the size from the display; any other value goes to the window as is, so
     * LayoutParams constants such as MATCH_PARENT also pass through.
     */
    var width = 0
    var height = 0
    var topMargin = 0
    var dimAmount = 0.5f
    /**
     * Takes precedence over showTop and replaces animStyle with the bottom pop animation.
     */
    var showBottom = false
    var showTop = false
    var outCancel = true
    var customDimBottom = false
    @StyleRes
    var animStyle = -1

    // Inflates the binding through the static inflate(LayoutInflater) of the first type argument
    open fun inflateBinding(inflater: LayoutInflater): VB {
        // Works only when the runtime class directly extends BaseDialog with a concrete binding
        // class as its argument; otherwise one of the casts throws, and the subclass has to
        // override this method.
        val superClass = javaClass.genericSuperclass
        val type = (superClass as ParameterizedType).actualTypeArguments[0]
        return ((type as Class<*>).getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)) as VB
    }

    fun setOutCancel(outCancel: Boolean): BaseDialog<VB> {
        this.outCancel = outCancel
        return this
    }

    /**
     * 重写该方法可设置一些默认或必要参数
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is set before the framework builds the Dialog.
        setStyle(STYLE_NO_TITLE, R.style.Style_BaseDialog)
        // Keys must match those written in onSaveInstanceState; a missing key reads as 0 or false,
        // not as the field defaults.
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt("margin")
            width = savedInstanceState.getInt("width")
            height = savedInstanceState.getInt("height")
            topMargin = savedInstanceState.getInt("top_margin")
            dimAmount = savedInstanceState.getFloat("dim_amount")
            showBottom = savedInstanceState.getBoolean("show_bottom")
            showTop = savedInstanceState.getBoolean("show_top")
            outCancel = savedInstanceState.getBoolean("out_cancel")
            animStyle = savedInstanceState.getInt("anim_style")
            customDimBottom = savedInstanceState.getBoolean("custom_dim_bottom")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = inflateBinding(inflater)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, getBinding throws until a new view is created.
        this.binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("margin", this.margin)
        outState.putInt("width", this.width)
        outState.putInt("height", this.height)
        outState.putInt("top_margin", this.topMargin)
        outState.putFloat("dim_amount", this.dimAmount)
        outState.putBoolean("show_bottom", this.showBottom)
        outState.putBoolean("show_top", this.showTop)
        outState.putBoolean("out_cancel", this.outCancel)
        outState.putInt("anim_style", this.animStyle)
        outState.putBoolean("custom_dim_bottom", this.customDimBottom)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so changed fields take effect the next time the dialog becomes
        // visible.
        applyWindowParams()
    }

    /**
     * With no dialog window, only cancelability is updated.
     */
    fun applyWindowParams() {
        val window = dialog?.window
        if (window != null) {
            val params: WindowManager.LayoutParams = window.attributes
            // 0 removes the dim-behind flag entirely instead of dimming by zero.
            if (dimAmount == 0f) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            params.dimAmount = dimAmount
            if (showBottom) {
                animStyle = R.style.Dialog_Pop_From_Bottom
                params.gravity = Gravity.BOTTOM
            }else if (showTop){
                params.gravity = Gravity.TOP
            }
            var displayMetrics = DisplayMetrics()
            window.getWindowManager().getDefaultDisplay()?.getMetrics(displayMetrics)
            if (width == 0) {
                params.width = displayMetrics.widthPixels - margin * 2
            }else {
                params.width = width
            }
            if (height == 0){
                // Example: a 2340 px display with topMargin 200 gives 2140 px, plus 100 dp when
                // customDimBottom is set.
                params.height = displayMetrics.heightPixels - topMargin
                if (customDimBottom) {
                    params.height += 100.dp
                }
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
        setupViews()
    }

    /**
     * do something with views
     */
    abstract fun setupViews()

    fun setWidth(width: Int): BaseDialog<VB> {
        this.width = width
        return this
    }

    fun setHeight(height: Int): BaseDialog<VB> {
        this.height = height
        return this
    }


    fun setShowBottom(showBottom: Boolean): BaseDialog<VB> {
        this.showBottom = showBottom
        return this
    }

    fun isOutCancel(): Boolean {
        return outCancel
    }

    fun getBinding(): VB {
        // Throws NullPointerException before onCreateView or after onDestroyView.
        return this.binding!!
    }

    val mDialogBinding: VB get() = getBinding()

    fun showFromActivity(activity: AppCompatActivity) {
        // Waits until the activity is resumed; the block is cancelled with the activity's
        // lifecycle scope, so a destroyed activity never shows it.
        activity.lifecycleScope.launchWhenResumed {
            super.show(activity.supportFragmentManager, "javaClass")
        }
    }

    fun showFromFragment(fragment: Fragment) {
        // Reading viewLifecycleOwner throws if the fragment has no view, so call this only while
        // that view exists.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            super.show(fragment.childFragmentManager, "javaClass")
        }
    }


}
