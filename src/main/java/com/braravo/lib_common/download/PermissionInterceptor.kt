package com.braravo.lib_common.download

import com.hjq.permissions.OnPermissionInterceptor

/**
 * The permission requests of downloads go through XXPermissions' own request and denial handling.
 */
class PermissionInterceptor : OnPermissionInterceptor
