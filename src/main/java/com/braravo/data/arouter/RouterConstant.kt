/*
 * Shared extra keys and the route paths of the logout and loading provider services.
 */
package com.braravo.data.arouter

const val DestinationPath = "DestinationPath"
const val DestinationBundle = "DestinationBundle"

// 登出服务
const val LOGOUT_SERVICE = "/service/logoutService"
// loading服务
const val LOADING_SERVICE = "/service/loadingChangeService"

const val ID = "id"
const val Entity = "entity"
