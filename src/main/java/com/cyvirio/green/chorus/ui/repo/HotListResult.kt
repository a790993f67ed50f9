/*
 * Returns getHotListApi's paged Result directly, with no arguments or added handling.
 */
package com.cyvirio.green.chorus.ui.repo

import com.cyvirio.green.chorus.ui.fragment.home.HomeItemEntity
import com.braravo.network.entity.PageList

suspend fun hotListResult(): Result<PageList<HomeItemEntity>> = getHotListApi()
