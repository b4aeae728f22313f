/*
 * Shows a black, full-screen pager of images that the user swipes through, starting at a given
 * index. The list of strings comes from the intent and is handed straight to a quick adapter. That
 * adapter builds one ImageView per page in code, and Glide loads each string into it. The pager is
 * built without a layout file and becomes the activity's whole content view.
 */
package com.veldato.zhxnr.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 图片预览：左右滑动查看传入的图片（imageUriList），从第 imageIndex 张开始
 */
class PhotoViewActivity : AppCompatActivity() {

    lateinit var pager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is absent, the pager gets an empty list and shows only its background.
        val images = intent.getStringArrayListExtra("imageUriList") ?: arrayListOf()
        pager = ViewPager2(this).apply {
            setBackgroundColor(Color.BLACK)
            // The name of the shared element the detail page opens this screen with.
            transitionName = "photo"
            // Layout id 0 is never inflated, because onCreateDefViewHolder is overridden to build
            // the item view itself.
            adapter = object : BaseQuickAdapter<String, BaseViewHolder>(0, images) {
                override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
                    BaseViewHolder(ImageView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // FIT_CENTER shows the whole image at its own aspect ratio, leaving black
                        // bars where it does not fill the page.
                        scaleType = ImageView.ScaleType.FIT_CENTER
                    })

                override fun convert(holder: BaseViewHolder, item: String) {
                    // Glide is bound to the activity, so its loads stop when the activity is
                    // destroyed.
                    Glide.with(this@PhotoViewActivity).load(item).into(holder.itemView as ImageView)
                }
            }
            // This is called after the adapter is set, so the index can be applied. ViewPager2
            // clamps it to the last page, for example index 9 with 3 images opens page 2. With no
            // images it is ignored, and false jumps without animation.
            setCurrentItem(intent.getIntExtra("imageIndex", 0), false)
        }
        setContentView(pager)
    }
}
