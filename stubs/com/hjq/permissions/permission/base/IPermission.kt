// Stand-in for XXPermissions (served by no registry reachable here): only what the app calls.
package com.hjq.permissions.permission.base

/** One runtime permission, by its Android name. */
interface IPermission {
    val permissionName: String
}
