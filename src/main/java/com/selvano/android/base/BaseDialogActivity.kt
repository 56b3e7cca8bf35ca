/*
 * Turns an activity into a full-screen window aligned to the bottom. onCreate first inflates an
 * optional data-binding layout, then rewrites the window attributes, and only after that hands
 * control to the subclass through init. A getLayout of 0 skips binding entirely.
 */
package com.selvano.android.base

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 全屏、底部对齐的对话框样式Activity
 * 添加DataBinding的支持
 */
abstract class BaseDialogActivity<V : ViewDataBinding> : BaseKtActivity() {

    /**
     * Set only when getLayout returns a non-zero id; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: V


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getLayout() != 0) {
            binding = DataBindingUtil.setContentView(this, getLayout())
            binding.lifecycleOwner = this
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.setPadding(0, 0, 0, 0)
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
        // Called last, so subclass code already sees binding and the final window size and
        // gravity.
        init(savedInstanceState)
    }

    /**
     * 初始化数据
     * @param savedInstanceState bundle 数据
     */
    abstract fun init(savedInstanceState: Bundle?)

    /**
     * 设置布局id
     *
     * @return 布局id
     */
    abstract fun getLayout(): Int
}
