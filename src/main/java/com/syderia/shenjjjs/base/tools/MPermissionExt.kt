/*
 * Requests the media-read permission for the given media type, showing a rationale through
 * PermissionHelper, and runs the continuation only on grant.
 */
package com.syderia.shenjjjs.base.tools

import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.talrator.common.permission.PermissionHelper

/**
 * 选择视频 / 图片时统一申请"媒体读取"权限。
 *
 * @param type 0：图片；1：视频。默认申请图片权限（对应 READ_MEDIA_IMAGES）。
 * @param next 权限通过后执行的回调，未通过则不执行。
 */
fun requestVideoPermission(type: Int, next: () -> Unit) {
    // Any type other than 1 falls back to the image permission; for example, type 2 asks for
    // READ_MEDIA_IMAGES.
    val permissions: Array<IPermission> = when (type) {
        0 -> arrayOf(PermissionLists.getReadMediaImagesPermission())
        1 -> arrayOf(PermissionLists.getReadMediaVideoPermission())
        else -> arrayOf(PermissionLists.getReadMediaImagesPermission())
    }
    // A denial is silent, because next is skipped and no failure callback exists.
    PermissionHelper.request(
        "相册权限说明\n需要访问相册照片和视频，用于图片 / 视频加水印、去水印编辑等功能，仅读取您选中的媒体文件，不会上传其他隐私内容",
        false,
        permissions,
        { granted -> if (granted) next() }
    )
}
