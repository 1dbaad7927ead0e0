// Stand-in for XXPermissions, which no reachable registry serves.
package com.hjq.permissions.permission.base

typealias IPermission = String
