/*
 * Backs the settings screens: binding commands either post a one-shot SingleLiveEvent for the view
 * to act on or navigate by route path, while the plain functions launch repository calls whose
 * outcomes arrive in StateLiveData fields the view observes.
 */
package com.cyvirio.green.chorus.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.braravo.lib_common.binding.command.BindingCommand
import com.braravo.lib_common.event.SingleLiveEvent
import com.braravo.network.livedata.StateLiveData
import kotlinx.coroutines.launch

class SettingViewModel : EntranceBaseViewModel() {

    var logoutEvent = SingleLiveEvent("")
    /**
     * Only signals the view; the repository logout happens in the separate logout() function
     * below.
     */
    var logout: BindingCommand<*> = BindingCommand<Any>{
        logoutEvent.postValue("")
    }

    var changeAvatarEvent = SingleLiveEvent("")
    var changeAvatar: BindingCommand<*> = BindingCommand<Any>{
        changeAvatarEvent.postValue("")
    }

    var changeNickname: BindingCommand<*> = BindingCommand<Any>{
        // The route string is handed to jumpActivity from the base class, so it must match a
        // registered destination.
        jumpActivity("/setting/SettingNicknameActivity")
    }

    var bindMobile: BindingCommand<*> = BindingCommand<Any>{
        jumpActivity("/setting/SettingMobileActivity")
    }

    var aboutUs: BindingCommand<*> = BindingCommand<Any>{
        jumpActivity("/setting/AboutUsActivity")
    }

    var signOutEvent = SingleLiveEvent("")
    var signOut: BindingCommand<*> = BindingCommand<Any>{
        signOutEvent.postValue("")
    }

    var submitNicknameEvent = SingleLiveEvent("")
    var submitNickname: BindingCommand<*> = BindingCommand<Any>{
        submitNicknameEvent.postValue("")
    }

    var submitMobileEvent = SingleLiveEvent("")
    var submitMobile: BindingCommand<*> = BindingCommand<Any>{
        submitMobileEvent.postValue("")
    }

    var logoutDataEvent = StateLiveData<String>()
    /**
     * Runs in viewModelScope, so the call is cancelled once the ViewModel is cleared; callers get
     * the result only through logoutDataEvent.
     */
    fun logout(){
        viewModelScope.launch {
            repo.logout(logoutDataEvent)
        }
    }

    var deleteUserEvent = StateLiveData<String>()
    fun deleteUser(){
        viewModelScope.launch {
            repo.deleteUser(deleteUserEvent)
        }
    }

    var changeNicknameEvent = StateLiveData<String>()
    fun changeNickname(nickname: String){
        viewModelScope.launch {
            repo.changeNickname(nickname, changeNicknameEvent)
        }
    }

    /**
     * Distinct from changeAvatarEvent, which only asks the view to start picking an avatar.
     */
    var changeAvatarSubmitEvent = StateLiveData<String>()
    fun changeAvatar(avatar: String){
        viewModelScope.launch {
            repo.changeAvatar(avatar, changeAvatarSubmitEvent)
        }
    }

    var bindMobileEvent = StateLiveData<String>()
    /**
     * Captcha comes before mobile, matching the order repo.bindMobile takes.
     */
    fun bindMobile(captcha: String, mobile: String){
        viewModelScope.launch {
            repo.bindMobile(captcha, mobile, bindMobileEvent)
        }
    }
}
