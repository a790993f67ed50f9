/*
 * LiveData of BaseEntity wrappers, the value type StateObserver observes.
 */
package com.braravo.network.livedata

import androidx.lifecycle.MutableLiveData

import com.braravo.network.entity.BaseEntity

class StateLiveData<T> : MutableLiveData<BaseEntity<T?>>()
