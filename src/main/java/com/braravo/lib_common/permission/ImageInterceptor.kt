package com.braravo.lib_common.permission

import com.hjq.permissions.OnPermissionInterceptor

/**
 * The image-reading permission request of the avatar picker goes through XXPermissions' own request and denial handling.
 */
class ImageInterceptor : OnPermissionInterceptor
