/*
 * Exposes goods lookup, shopping cart, ordering and payment requests to the UI, each as a public
 * method paired with a StateLiveData field. Every method launches a coroutine in viewModelScope
 * and passes its arguments and its matching field to repo, so screens observe that field rather
 * than a return value. The fields are the only state shared with the UI, and one field can serve
 * several methods, as the three add-to-cart calls do. The class enforces no call order, so any
 * method can run at any time and calls may overlap.
 */
package com.cyvirio.green.chorus.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyvirio.green.chorus.ui.activity.audio.AudioListEntity
import com.cyvirio.green.chorus.ui.activity.orderService.OrderServiceEntity
import com.cyvirio.green.chorus.ui.activity.spectrometerSearch.SpectrometerChildSearchEntity
import com.cyvirio.green.chorus.ui.activity.spectrometerSearch.SpectrometerSearchEntity
import com.cyvirio.green.chorus.ui.activity.video.VideoListEntity
import com.cyvirio.green.chorus.ui.activity.word.WordListEntity
import com.cyvirio.green.chorus.ui.entity.ConfirmOrderSubmitEntity
import com.cyvirio.green.chorus.ui.entity.PayEntity
import com.cyvirio.green.chorus.ui.ext.GOODS_TYPE_AUDIO
import com.cyvirio.green.chorus.ui.ext.GOODS_TYPE_VIDEO
import com.cyvirio.green.chorus.ui.ext.GOODS_TYPE_WORD
import com.cyvirio.green.chorus.ui.fragment.home.HomeColumnEntity
import com.cyvirio.green.chorus.ui.fragment.shoppingcart.ShoppingCartEntity
import com.braravo.lib_common.binding.command.BindingCommand
import com.braravo.lib_common.event.SingleLiveEvent
import com.braravo.network.entity.PageList
import com.braravo.network.livedata.StateLiveData
import kotlinx.coroutines.launch

/**
 * repo is not declared here, so it is inherited from EntranceBaseViewModel; every request below
 * goes through it.
 */
class OrderViewModel : EntranceBaseViewModel() {
    var submitEvent: SingleLiveEvent<String> = SingleLiveEvent<String>("")
    /**
     * When this command is bound to a view, each trigger posts to submitEvent. postValue may be
     * called off the main thread, and observers get the emission as a single event.
     */
    var submit: BindingCommand<*> =
        BindingCommand<Any>{ submitEvent.postValue("") }
    /**
     * 查询文档顶部视频
     */
    var getGoodsDetailTopVideoEvent: StateLiveData<VideoListEntity> =
        StateLiveData<VideoListEntity>()
    /**
     * 查询文档在线顶部视频
     */
    var getGoodsDetailOnlineVideoListEvent: StateLiveData<PageList<VideoListEntity>> =
        StateLiveData<PageList<VideoListEntity>>()
    /**
     * 添加商品到购物车
     */
    var addToShopCartEvent: StateLiveData<String> =
        StateLiveData<String>()
    /**
     * 获取购物车商品列表
     */
    var getShopCartListEvent: StateLiveData<PageList<ShoppingCartEntity>> =
        StateLiveData<PageList<ShoppingCartEntity>>()
    /**
     * 删除购物车商品
     */
    var deleteFromShopCartEvent: StateLiveData<String> =
        StateLiveData<String>()
    /**
     * 确认订单商品
     */
    var confirmOrderFromShopCartEvent: StateLiveData<ConfirmOrderSubmitEntity> =
        StateLiveData<ConfirmOrderSubmitEntity>()
    /**
     * 直接购买商品
     */
    var buyNowEvent: StateLiveData<ConfirmOrderSubmitEntity> =
        StateLiveData<ConfirmOrderSubmitEntity>()
    /**
     * 支付订单
     */
    var payOrderEvent: StateLiveData<PayEntity> =
        StateLiveData<PayEntity>()
    /**
     * 支付后完成付款
     */
    var payCompleteEvent: StateLiveData<PageList<OrderServiceEntity>> =
        StateLiveData<PageList<OrderServiceEntity>>()
    /**
     * 查询商品列表
     */
    var getBuyGoodsListEvent: StateLiveData<PageList<SpectrometerChildSearchEntity>> =
        StateLiveData<PageList<SpectrometerChildSearchEntity>>()
    /**
     * 根据商品类型查询父级商品列表
     */
    var getBuyParentGoodsListEvent: StateLiveData<PageList<SpectrometerSearchEntity>> =
        StateLiveData<PageList<SpectrometerSearchEntity>>()
    /**
     * 查询栏目列表
     */
    var getColumnListEvent: StateLiveData<PageList<HomeColumnEntity>> =
        StateLiveData<PageList<HomeColumnEntity>>()
    /**
     * 根据在线商品id，查询出正常id
     */
    var getSpMainIdByOnlineEvent: StateLiveData<String> =
        StateLiveData<String>()
    /**
     * 根据id查文档
     */
    var getWordDetailForIdEvent: StateLiveData<PageList<WordListEntity>> =
        StateLiveData<PageList<WordListEntity>>()
    /**
     * 根据id查视频
     */
    var getVideoDetailForIdEvent: StateLiveData<PageList<VideoListEntity>> =
        StateLiveData<PageList<VideoListEntity>>()
    /**
     * 根据id查在线视频
     */
    var getVideoOnlineDetailForIdEvent: StateLiveData<PageList<VideoListEntity>> =
        StateLiveData<PageList<VideoListEntity>>()
    /**
     * 根据id查音频
     */
    var getAudioDetailForIdEvent: StateLiveData<PageList<AudioListEntity>> =
        StateLiveData<PageList<AudioListEntity>>()
    /**
     * 生成免费商品订单
     */
    var freeSpAddOrderEvent: StateLiveData<String> =
        StateLiveData<String>()

    /**
     * 查询文档顶部视频
     */
    fun getGoodsDetailTopVideo(id:String){
        // Launching in viewModelScope ties the request to this view model, so the coroutine is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            repo.getGoodsDetailTopVideo(id,getGoodsDetailTopVideoEvent)
        }
    }
    /**
     * 查询文档在线顶部视频
     */
    fun getGoodsDetailOnlineVideoList(id:String){
        viewModelScope.launch {
            repo.getGoodsDetailOnlineVideoList(id,getGoodsDetailOnlineVideoListEvent)
        }
    }
    /**
     * 添加文档商品到购物车
     */
    fun addDocToShopCart(id: String){
        viewModelScope.launch {
            // The three add-to-cart methods differ only in the goods type constant they pass. They
            // all share addToShopCartEvent, so an observer cannot tell from that field alone which
            // kind of goods was added.
            repo.addToShopCart(id,GOODS_TYPE_WORD,addToShopCartEvent)
        }
    }
    /**
     * 添加视频到购物车
     */
    fun addVideoToShopCart(id: String){
        viewModelScope.launch {
            repo.addToShopCart(id,GOODS_TYPE_VIDEO,addToShopCartEvent)
        }
    }
    /**
     * 添加音频到购物车
     */
    fun addAudioToShopCart(id: String){
        viewModelScope.launch {
            repo.addToShopCart(id,GOODS_TYPE_AUDIO,addToShopCartEvent)
        }
    }
    /**
     * 获取购物车列表
     */
    fun getShopCartList(){
        viewModelScope.launch {
            // No paging arguments are passed, and the result lands in getShopCartListEvent as a
            // PageList.
            repo.getShopCartList(getShopCartListEvent)
        }
    }
    /**
     * 删除购物车商品
     */
    fun deleteFromShopCart(gwcId: String){
        viewModelScope.launch {
            // gwcId is forwarded unchanged and is not checked for empty values here.
            repo.deleteFromShopCart(gwcId,deleteFromShopCartEvent)
        }
    }
    /**
     * 确认订单商品
     */
    fun confirmOrderFromShopCart(gwcId: String){
        viewModelScope.launch {
            // Both this cart confirmation and buyNow produce a ConfirmOrderSubmitEntity, but they
            // publish to separate fields so the two purchase paths can be observed apart.
            repo.confirmOrderFromShopCart(gwcId,confirmOrderFromShopCartEvent)
        }
    }
    /**
     * 直接购买
     */
    fun buyNow(spId: String,spType:String){
        viewModelScope.launch {
            // spId comes before spType here, while freeSpAddOrder takes them in the opposite
            // order, so check the argument order at call sites.
            repo.buyNow(spId,spType,buyNowEvent)
        }
    }
    /**
     * 支付订单
     */
    fun payOrder(orderId: String,isWechat:Boolean){
        viewModelScope.launch {
            // The boolean maps to exactly two payment codes: true gives "wx" and false gives
            // "zfb". A caller passing false always selects the second channel, because there is no
            // third option.
            val payType = if(isWechat)"wx" else "zfb"
            // The mapped code is sent with orderId, and the resulting PayEntity is published to
            // payOrderEvent.
            repo.payOrder(orderId,payType,payOrderEvent)
        }
    }
    /**
     * 支付成功后完成订单
     */
    fun payComplete(orderId: String){
        viewModelScope.launch {
            // Completion publishes a PageList of OrderServiceEntity to payCompleteEvent, not a
            // plain status string.
            repo.payComplete(orderId,payCompleteEvent)
        }
    }

    /**
     * 查询商品列表
     */
    fun getBuyGoodsList(spType: String, spName: String, spMainId: String){
        viewModelScope.launch {
            // All three filters are forwarded as given, so empty strings reach repo unchanged.
            repo.getBuyGoodsList(spType,spName,spMainId,getBuyGoodsListEvent)
        }
    }
    /**
     * 根据商品类型查询父级商品列表
     */
    fun getBuyParentGoodsList(spType: String, keyword: String, spLm: String){
        viewModelScope.launch {
            // The spLm argument and the keyword are passed straight through, and the parent-level
            // list goes to its own field, separate from getBuyGoodsListEvent.
            repo.getBuyParentGoodsList(spType,keyword,spLm,getBuyParentGoodsListEvent)
        }
    }
    /**
     * 查询栏目
     */
    fun getColumnList(){
        viewModelScope.launch {
            // This call takes no arguments, and the column list is published to
            // getColumnListEvent.
            repo.getColumnList(getColumnListEvent)
        }
    }
    /**
     * 根据在线商品id，查询出正常id
     */
    fun getSpMainIdByOnline(orderSpId: String){
        viewModelScope.launch {
            // The id found for orderSpId arrives as a String in getSpMainIdByOnlineEvent.
            repo.getSpMainIdByOnline(orderSpId,getSpMainIdByOnlineEvent)
        }
    }
    /**
     * 根据id查文档
     */
    fun getWordDetailForId(id: String){
        viewModelScope.launch {
            repo.getWordDetailForId(id,getWordDetailForIdEvent)
        }
    }
    /**
     * 根据id查视频
     */
    fun getVideoDetailForId(id: String){
        viewModelScope.launch {
            // Normal video lookups and online video lookups below use different repo calls and
            // different fields, so their results never mix in one observer.
            repo.getVideoDetailForId(id,getVideoDetailForIdEvent)
        }
    }
    /**
     * 根据id查在线视频
     */
    fun getVideoOnlineDetailForId(id: String){
        viewModelScope.launch {
            repo.getVideoOnlineDetailForId(id,getVideoOnlineDetailForIdEvent)
        }
    }
    /**
     * 根据id查音频
     */
    fun getAudioDetailForId(id: String){
        viewModelScope.launch {
            // Audio details arrive as a PageList of AudioListEntity, even though the lookup uses a
            // single id.
            repo.getAudioDetailForId(id,getAudioDetailForIdEvent)
        }
    }
    /**
     * 生成免费商品订单
     */
    fun freeSpAddOrder(spType:String, spId: String){
        viewModelScope.launch {
            // The order here is spType then spId, the reverse of buyNow. The result is a String in
            // freeSpAddOrderEvent.
            repo.freeSpAddOrder(spType,spId,freeSpAddOrderEvent)
        }
    }
}
