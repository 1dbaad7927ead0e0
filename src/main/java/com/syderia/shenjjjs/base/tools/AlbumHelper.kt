/*
 * Opens the PictureSelector gallery in one call, taking limits and camera visibility as arguments
 * and returning picked media through plain Kotlin lambdas. The picker is built on whatever
 * activity ActivityManager reports as top, so results come back through that activity.
 */
package com.syderia.shenjjjs.base.tools

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.talrator.common.engine.GlideEngine
import com.talrator.common.manager.ActivityManager

/**
 * 相册：PictureSelector，图片加载引擎为 com.talrator.common.engine.GlideEngine。
 * 多选 / 单选、最大数、是否显示相机等参数均抽象成函数参数，方便外部按需调用。
 */
object AlbumHelper {

    /**
     * @param chooseMode  图片 / 视频 / 混合，对应 [SelectMimeType]，默认仅图片
     * @param max         最大选择数，默认 1
     * @param min         最小选择数，默认 1
     * @param isDisplayCamera 是否展示"拍照"入口
     * @param selectorStyle 主题样式
     * @param cancel      取消回调
     * @param callback    选择结果回调
     */
    fun select(
        chooseMode: Int = SelectMimeType.ofImage(),
        max: Int = 1,
        min: Int = 1,
        isDisplayCamera: Boolean = true,
        selectorStyle: PictureSelectorStyle? = null,
        cancel: (() -> Unit)? = null,
        callback: (ArrayList<LocalMedia>) -> Unit,
    ) {
        // Each setter configures the picker before forResult launches it and registers the
        // listener. A null selectorStyle is handed to the builder as is.
        PictureSelector.create(ActivityManager.getInstance().topActivity)
            .openGallery(chooseMode)
            .setMaxSelectNum(max)
            .setMinSelectNum(min)
            .isDisplayCamera(isDisplayCamera)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectorUIStyle(selectorStyle)
            .forResult(
                object : OnResultCallbackListener<LocalMedia> {
                    // The result list goes straight to the caller, with no filtering.
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        callback(result)
                    }

                    // With no cancel lambda, backing out of the picker does nothing.
                    override fun onCancel() {
                        cancel?.invoke()
                    }
                }
            )
    }
}
