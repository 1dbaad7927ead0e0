// Stand-in for XXPermissions, which no reachable registry serves.
package com.hjq.permissions.permission

import android.Manifest.permission.*

object PermissionLists {
    fun getReadMediaImagesPermission() = READ_MEDIA_IMAGES

    fun getReadMediaVideoPermission() = READ_MEDIA_VIDEO
}
