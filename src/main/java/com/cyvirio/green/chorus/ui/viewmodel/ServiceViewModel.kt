/*
 * Forwards two requests to repo: each method launches a coroutine that passes the caller's map
 * along with the matching StateLiveData field.
 */
package com.cyvirio.green.chorus.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.braravo.network.livedata.StateLiveData
import kotlinx.coroutines.launch

class ServiceViewModel:EntranceBaseViewModel() {

    var openPowerOfAttorneyEvent: StateLiveData<String> = StateLiveData()
    var openInvoiceEvent: StateLiveData<String> = StateLiveData()

    fun openPowerOfAttorney(map: Map<String, Any>){
        // viewModelScope cancels this call if the ViewModel is cleared before it finishes.
        viewModelScope.launch {
            repo.openPowerOfAttorney(map,openPowerOfAttorneyEvent)
        }
    }

    fun openInvoice(map: Map<String, Any>){
        viewModelScope.launch {
            repo.openInvoice(map,openInvoiceEvent)
        }
    }


}
