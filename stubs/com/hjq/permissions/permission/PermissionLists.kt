// Stand-in for XXPermissions (served by no registry reachable here): only what the app calls.
package com.hjq.permissions.permission

import android.Manifest
import com.hjq.permissions.permission.base.IPermission

object PermissionLists {
    @JvmStatic
    fun getReadMediaImagesPermission() = permission(Manifest.permission.READ_MEDIA_IMAGES)

    @JvmStatic
    fun getReadMediaVideoPermission() = permission(Manifest.permission.READ_MEDIA_VIDEO)

    private fun permission(name: String): IPermission = object : IPermission {
        override val permissionName = name
    }
}
