/*
 * executeResp turns the Result of one suspending call into BaseEntity states posted on a
 * StateLiveData, for repositories that extend this class.
 */
package com.braravo.network

import com.braravo.network.entity.BaseEntity
import com.braravo.network.entity.DataStatus
import com.braravo.network.exception.errorCode
import com.braravo.network.exception.errorMsg
import com.braravo.network.livedata.StateLiveData

open class BaseRepository {

    /**
     * Posts a loading state, runs block, then posts its outcome: success with the data (empty when
     * there is none), or error with the failure, its code and its message.
     */
    suspend fun <T> executeResp(block: suspend () -> Result<T>, stateLiveData: StateLiveData<T>) {
        // The loading state is its own entity, so the outcome below arrives as a second, separate
        // post.
        stateLiveData.postValue(BaseEntity<T?>().apply { dataStatus = DataStatus.STATE_LOADING })
        val entity = BaseEntity<T?>()
        // Only a failed Result reaches onFailure. An exception thrown by block itself is not
        // caught here and skips the final post.
        block().onSuccess {
            entity.data = it
            entity.dataStatus = if (it == null) DataStatus.STATE_EMPTY else DataStatus.STATE_SUCCESS
        }.onFailure {
            entity.error = it
            entity.errorCode = it.errorCode
            entity.errorMsg = it.errorMsg
            entity.dataStatus = DataStatus.STATE_ERROR
        }
        stateLiveData.postValue(entity)
    }
}
