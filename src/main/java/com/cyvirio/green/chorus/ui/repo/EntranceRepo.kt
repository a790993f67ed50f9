package com.cyvirio.green.chorus.ui.repo

import com.cyvirio.green.chorus.ui.activity.audio.AudioListEntity
import com.cyvirio.green.chorus.ui.activity.member.OpenMemberInfoEntity
import com.cyvirio.green.chorus.ui.activity.member.OpenMemberVipEntity
import com.cyvirio.green.chorus.ui.activity.orderService.OrderServiceEntity
import com.cyvirio.green.chorus.ui.activity.search.SearchClassEntity
import com.cyvirio.green.chorus.ui.activity.spectrometerSearch.SpectrometerChildSearchEntity
import com.cyvirio.green.chorus.ui.activity.spectrometerSearch.SpectrometerSearchEntity
import com.cyvirio.green.chorus.ui.activity.video.VideoListEntity
import com.cyvirio.green.chorus.ui.activity.word.WordListEntity
import com.cyvirio.green.chorus.ui.entity.ConfirmOrderSubmitEntity
import com.cyvirio.green.chorus.ui.entity.PayEntity
import com.cyvirio.green.chorus.ui.entity.PicConfigEntity
import com.cyvirio.green.chorus.ui.entity.PlateInfoEntity
import com.cyvirio.green.chorus.ui.fragment.home.HomeColumnEntity
import com.cyvirio.green.chorus.ui.fragment.home.HomeItemEntity
import com.cyvirio.green.chorus.ui.fragment.shoppingcart.ShoppingCartEntity
import com.braravo.data.bean.MineUserInfoEntity
import com.braravo.data.bean.UserInfoEntity
import com.braravo.network.entity.PageList
import com.braravo.network.livedata.StateLiveData

/**
 * Each method hands its request to executeResp as a lambda and returns Unit. The outcome reaches
 * the caller only through the StateLiveData passed in, so callers must observe that object rather
 * than expect a return value.
 */
class EntranceRepo : CommonRepo() {

    /**
     * 登录
     */
    suspend fun login(
        code: String,
        phone: String,
        smscode: String,
        result: StateLiveData<MineUserInfoEntity>
    ) {
        // The request takes its arguments in a different order from this signature: phone, then
        // code, then smscode. Callers follow the parameter names here, and the reordering happens
        // only on this line.
        executeResp({ loginRequest(phone, code, smscode) }, result)
    }

    /**
     * 微信登录
     */
    suspend fun loginWechat(
        code: String,
        result: StateLiveData<MineUserInfoEntity>
    ) {
        executeResp({ loginWechatRequest(code) }, result)
    }

    /**
     * 注销
     */
    suspend fun logout(
        result: StateLiveData<String>
    ) {
        executeResp({ logoutRequest() }, result)
    }

    /**
     * 删除用户
     */
    suspend fun deleteUser(
        result: StateLiveData<String>
    ) {
        executeResp({ deleteUserRequest() }, result)
    }


    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(
        result: StateLiveData<UserInfoEntity>
    ) {
        executeResp({ getUserInfoRequest() }, result)
    }

    suspend fun changeNickname(
        nickname: String,
        result: StateLiveData<String>
    ) {
        executeResp({ changeNicknameRequest(nickname) }, result)
    }

    suspend fun changeAvatar(
        avatar: String,
        result: StateLiveData<String>
    ) {
        executeResp({ changeAvatarRequest(avatar) }, result)
    }

    suspend fun bindMobile(captcha: String, mobile: String, result: StateLiveData<String>) {
        // captcha and mobile reach the request in the declared order, captcha first.
        executeResp({ bindMobileApi(captcha, mobile) }, result)
    }

    suspend fun sendSms(
        mobile: String,
        result: StateLiveData<String>
    ) {
        executeResp({ sendSmsRequest(mobile) }, result)
    }

    suspend fun getHotList(result: StateLiveData<PageList<HomeItemEntity>>) {
        executeResp({ getHotListRequest() }, result)
    }

    suspend fun getColumnList(result: StateLiveData<PageList<HomeColumnEntity>>) {
        executeResp({ getColumnListRequest() }, result)
    }

    suspend fun getClassList(gjzLm: String,result: StateLiveData<PageList<SearchClassEntity>>) {
        executeResp({ getClassListRequest(gjzLm) }, result)
    }

    suspend fun getGoodsDetailTopVideo(spId: String,result: StateLiveData<VideoListEntity>) {
        executeResp({ getGoodsDetailTopVideoRequest(spId) }, result)
    }

    suspend fun getGoodsDetailOnlineVideoList(spId: String,result: StateLiveData<PageList<VideoListEntity>>) {
        executeResp({ getGoodsDetailOnlineVideoListRequest(spId) }, result)
    }

    /**
     * 添加购物车
     */
    suspend fun addToShopCart(
        spId: String,
        spType: String,
        result: StateLiveData<String>
    ) {
        // spId comes before spType here, as in buyNow. freeSpAddOrder takes them the other way
        // round.
        executeResp({ addToShopCartApi(spId, spType) }, result)
    }

    /**
     * 购物车列表
     */
    suspend fun getShopCartList(result: StateLiveData<PageList<ShoppingCartEntity>>) {
        executeResp({ getShopCartListRequest() }, result)
    }

    /**
     * 购物车删除
     */
    suspend fun deleteFromShopCart(gwcId: String, result: StateLiveData<String>) {
        executeResp({ deleteFromShopCartRequest(gwcId) }, result)
    }

    /**
     * 购物车生成确认订单
     */
    suspend fun confirmOrderFromShopCart(gwcId: String, result: StateLiveData<ConfirmOrderSubmitEntity>) {
        executeResp({ confirmOrderFromShopCartRequest(gwcId) }, result)
    }

    /**
     * 立即购买
     */
    suspend fun buyNow(spId: String, spType: String, result: StateLiveData<ConfirmOrderSubmitEntity>) {
        executeResp({ buyNowApi(spId, spType) }, result)
    }

    suspend fun collectGoods(spId: String, result: StateLiveData<String>) {
        executeResp({ collectGoodsRequest(spId) }, result)
    }

    suspend fun cancelCollectGoods(spId: String, result: StateLiveData<String>) {
        executeResp({ cancelCollectGoodsRequest(spId) }, result)
    }

    suspend fun getMemberVipList(result: StateLiveData<List<OpenMemberVipEntity>>) {
        executeResp({ getMemberVipListRequest() }, result)
    }

    suspend fun getMemberInfo(result: StateLiveData<OpenMemberInfoEntity>) {
        executeResp({ getMemberInfoRequest() }, result)
    }

    suspend fun getPlateInfo(result: StateLiveData<PlateInfoEntity>) {
        executeResp({ getPlateInfoRequest() }, result)
    }
    suspend fun getBannerList(result: StateLiveData<PicConfigEntity>) {
        executeResp({ getBannerListRequest() }, result)
    }

    /**
     * orderId and payCode reach the request in the declared order.
     */
    suspend fun payOrder(orderId: String,payCode:String, result: StateLiveData<PayEntity>) {
        executeResp({ payOrderRequest(orderId,payCode) }, result)
    }

    /**
     * Completing payment yields a page of OrderServiceEntity, not a plain status string like most
     * calls here.
     */
    suspend fun payComplete(orderId: String, result: StateLiveData<PageList<OrderServiceEntity>>) {
        executeResp({ payCompleteRequest(orderId) }, result)
    }

    /**
     * This takes spType, spName and spMainId and yields SpectrometerChildSearchEntity pages.
     * getBuyParentGoodsList takes spType, keyword and spLm instead and yields
     * SpectrometerSearchEntity pages, so the two calls are not interchangeable.
     */
    suspend fun getBuyGoodsList(spType:String,spName:String,spMainId:String,result: StateLiveData<PageList<SpectrometerChildSearchEntity>>) {
        executeResp({ getBuyGoodsListRequest(spType,spName,spMainId) }, result)
    }

    suspend fun getBuyParentGoodsList(spType:String,keyword:String,spLm:String,result: StateLiveData<PageList<SpectrometerSearchEntity>>) {
        executeResp({ getBuyParentGoodsListRequest(spType,keyword,spLm) }, result)
    }

    suspend fun getSpMainIdByOnline(orderSpId:String,  result: StateLiveData<String>) {
        executeResp({ getSpMainIdByOnlineRequest(orderSpId) }, result)
    }

    suspend fun getWordDetailForId(id:String,  result: StateLiveData<PageList<WordListEntity>>) {
        executeResp({ getWordDetailForIdRequest(id) }, result)
    }

    suspend fun getVideoDetailForId(id:String,  result: StateLiveData<PageList<VideoListEntity>>) {
        executeResp({ getVideoDetailForIdRequest(id) }, result)
    }

    suspend fun getVideoOnlineDetailForId(id:String,  result: StateLiveData<PageList<VideoListEntity>>) {
        executeResp({ getVideoOnlineDetailForIdRequest(id) }, result)
    }

    suspend fun getAudioDetailForId(id:String,  result: StateLiveData<PageList<AudioListEntity>>) {
        executeResp({ getAudioDetailForIdRequest(id) }, result)
    }

    /**
     * The map is forwarded as is. Its keys and value types are whatever openPowerOfAttorneyRequest
     * expects, and nothing here checks them.
     */
    suspend fun openPowerOfAttorney(map: Map<String, Any> , result: StateLiveData<String>) {
        executeResp({ openPowerOfAttorneyRequest(map) }, result)
    }

    /**
     * As with openPowerOfAttorney, the map goes through without any check on keys or values.
     */
    suspend fun openInvoice(map: Map<String, Any> , result: StateLiveData<String>) {
        executeResp({ openInvoiceRequest(map) }, result)
    }

    /**
     * spType comes first here, the reverse of addToShopCart and buyNow. The request receives them
     * in this same order.
     */
    suspend fun freeSpAddOrder(spType: String,spId:String,  result: StateLiveData<String>) {
        executeResp({ freeSpAddOrderRequest(spType,spId) }, result)
    }
}
