package com.talrator.common.permission

import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PermissionUtils
import com.hjq.permissions.permission.base.IPermission
import com.talrator.common.manager.ActivityManager

/**
 * 运行时权限申请：通过前台 Activity 申请，申请期间展示用途说明。
 */
object PermissionHelper {

    /**
     * @param desc        用途说明，首行为标题，其余为正文
     * @param toSettings  被拒绝后是否跳转应用设置页
     * @param permissions 要申请的权限
     * @param callback    全部通过为 true，否则为 false
     */
    fun request(desc: String, toSettings: Boolean, permissions: Array<IPermission>, callback: (Boolean) -> Unit) {
        val activity = ActivityManager.getInstance().topActivity as ComponentActivity
        val names = permissions.map { it.permissionName }.toTypedArray()
        if (names.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback(true)
            return
        }
        val dialog = AlertDialog.Builder(activity)
            .setTitle(desc.substringBefore('\n'))
            .setMessage(desc.substringAfter('\n', ""))
            .show()
        activity.activityResultRegistry.register("permission", ActivityResultContracts.RequestMultiplePermissions()) { result ->
            dialog.dismiss()
            val granted = names.all { result[it] == true }
            if (!granted && toSettings) PermissionUtils.launchAppDetailsSettings()
            callback(granted)
        }.launch(names)
    }
}
