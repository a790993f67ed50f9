/*
 * Exposes four home-screen data loads, each as a public StateLiveData field paired with a method
 * that launches a coroutine in viewModelScope and hands that field to the inherited repo, which
 * fills it. Callers observe a field, then call its method, and running launches are cancelled when
 * the view model is cleared.
 */
package com.cyvirio.green.chorus.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyvirio.green.chorus.ui.activity.search.SearchClassEntity
import com.cyvirio.green.chorus.ui.entity.PicConfigEntity
import com.cyvirio.green.chorus.ui.fragment.home.HomeColumnEntity
import com.cyvirio.green.chorus.ui.fragment.home.HomeItemEntity
import com.braravo.network.entity.PageList
import com.braravo.network.livedata.StateLiveData
import kotlinx.coroutines.launch

class HomeViewModel : EntranceBaseViewModel() {

    /**
     * 关键字数据
     */
    var getHotListEvent = StateLiveData<PageList<HomeItemEntity>>()
    fun getHotList() {
        // Each call starts a new coroutine with no guard against repeats, so overlapping calls all
        // post into the same field.
        viewModelScope.launch { repo.getHotList(getHotListEvent) }
    }

    /**
     * 栏目数据
     */
    var getColumnListEvent = StateLiveData<PageList<HomeColumnEntity>>()
    fun getColumnList() {
        viewModelScope.launch { repo.getColumnList(getColumnListEvent) }
    }

    /**
     * 搜索分类
     */
    var getClassListEvent = StateLiveData<PageList<SearchClassEntity>>()
    fun getClassList(gjzLm: String) {
        viewModelScope.launch { repo.getClassList(gjzLm, getClassListEvent) }
    }

    /**
     * 首页banner轮播图数据
     */
    var getBannerListEvent = StateLiveData<PicConfigEntity>()
    fun getBannerList(){
        viewModelScope.launch { repo.getBannerList(getBannerListEvent) }
    }
}
