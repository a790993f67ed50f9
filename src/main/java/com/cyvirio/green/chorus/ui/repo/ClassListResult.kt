/*
 * Passes gjzLm straight to getClassListApi and returns its paged Result unchanged, adding no
 * handling.
 */
package com.cyvirio.green.chorus.ui.repo

import com.cyvirio.green.chorus.ui.activity.search.SearchClassEntity
import com.braravo.network.entity.PageList

suspend fun classListResult(gjzLm: String): Result<PageList<SearchClassEntity>> = getClassListApi(gjzLm)
