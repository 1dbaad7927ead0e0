// Stand-in for XXPermissions (no reachable registry serves it): only what the app calls.
package com.hjq.permissions.permission.base

fun interface IPermission {
    fun getPermissionName(): String
}
