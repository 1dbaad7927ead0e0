/*
 * Asks for runtime permissions from the top activity, showing desc as a dialog while the system
 * prompt is open and reporting one combined granted flag.
 */
package com.talrator.common.permission

import android.app.AlertDialog
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import com.blankj.utilcode.util.PermissionUtils
import com.hjq.permissions.permission.base.IPermission
import com.talrator.common.manager.ActivityManager

object PermissionHelper {
    /** Shows [desc] (title line, text) while asking; with [toSettings] a denial opens the settings. */
    fun request(desc: String, toSettings: Boolean, permissions: Array<IPermission>, callback: (Boolean) -> Unit) {
        // If everything is already granted, the callback gets true at once, with no dialog or
        // prompt.
        if (PermissionUtils.isGranted(*permissions)) return callback(true)
        val activity = ActivityManager.getInstance().topActivity as ComponentActivity
        val dialog = AlertDialog.Builder(activity).setTitle(desc.substringBefore('\n'))
            .setMessage(desc.substringAfter('\n', "")).show()
        // The result handler closes the dialog first, then works out the outcome.
        activity.activityResultRegistry.register("permission", RequestMultiplePermissions()) { result ->
            dialog.dismiss()
            // A permission missing from the result counts as denied; the settings page opens
            // before the callback runs.
            val granted = permissions.all { result[it] == true }
            if (!granted && toSettings) PermissionUtils.launchAppDetailsSettings()
            callback(granted)
        }.launch(permissions)
    }
}
