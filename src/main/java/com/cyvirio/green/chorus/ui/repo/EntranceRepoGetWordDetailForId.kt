/*
 * Forwards the id unchanged to getWordDetailForIdApi and returns its paged WordListEntity Result
 * as is.
 */
package com.cyvirio.green.chorus.ui.repo

import com.cyvirio.green.chorus.ui.activity.word.WordListEntity
import com.braravo.network.entity.PageList

suspend fun getWordDetailForId(id: String): Result<PageList<WordListEntity>> =
        getWordDetailForIdApi(id)
