/*
 * Returns getColumnListApi's paged Result as is, adding no arguments, mapping or error handling.
 */
package com.cyvirio.green.chorus.ui.repo

import com.cyvirio.green.chorus.ui.fragment.home.HomeColumnEntity
import com.braravo.network.entity.PageList

suspend fun columnListResult(): Result<PageList<HomeColumnEntity>> = getColumnListApi()
