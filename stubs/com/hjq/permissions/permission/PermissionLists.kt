// Stand-in for XXPermissions (no reachable registry serves it): only what the app calls.
package com.hjq.permissions.permission

import android.Manifest.permission.*
import com.hjq.permissions.permission.base.IPermission

object PermissionLists {
    fun getReadMediaImagesPermission() = IPermission { READ_MEDIA_IMAGES }

    fun getReadMediaVideoPermission() = IPermission { READ_MEDIA_VIDEO }
}
