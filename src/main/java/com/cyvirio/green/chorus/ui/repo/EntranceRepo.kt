/*
 * Wraps each of the repo's ...Api calls in a suspend function that returns nothing and delivers
 * its outcome through a StateLiveData the caller passes in. Every method has the same shape: it
 * builds a lambda that calls the matching ...Api function with its own arguments and hands that
 * lambda, unevaluated, to executeResp together with the result holder. The class declares no
 * fields, so nothing carries over between calls, and the order of calls is left to the caller.
 * Each call suspends, so it must be made from a coroutine.
 */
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
 * Has no constructor parameters or properties of its own, so one instance can serve any number of
 * calls without this class keeping data between them.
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
        // The parameters arrive as code, phone, smscode, but loginApi receives phone first and
        // code second, so anyone changing either signature must keep this mapping in step.
        executeResp({ loginApi(phone, code, smscode) }, result)
    }

    /**
     * 微信登录
     */
    suspend fun loginWechat(
        code: String,
        result: StateLiveData<MineUserInfoEntity>
    ) {
        // Only the one code string is forwarded, and the user entity comes back through result,
        // with the same MineUserInfoEntity type as the phone login.
        executeResp({ loginWechatApi(code) }, result)
    }

    /**
     * 注销
     */
    suspend fun logout(
        result: StateLiveData<String>
    ) {
        // Takes no input at all. The String outcome comes only through result.
        executeResp({ logoutApi() }, result)
    }

    /**
     * 删除用户
     */
    suspend fun deleteUser(
        result: StateLiveData<String>
    ) {
        // Has the same shape as logout, with no arguments and a String result; the only difference
        // is which Api function the lambda calls.
        executeResp({ deleteUserApi() }, result)
    }


    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(
        result: StateLiveData<UserInfoEntity>
    ) {
        // Yields UserInfoEntity, which is a different type from the MineUserInfoEntity that both
        // login paths deliver.
        executeResp({ getUserInfoApi() }, result)
    }

    suspend fun changeNickname(
        nickname: String,
        result: StateLiveData<String>
    ) {
        executeResp({ changeNicknameApi(nickname) }, result)
    }

    suspend fun changeAvatar(
        avatar: String,
        result: StateLiveData<String>
    ) {
        executeResp({ changeAvatarApi(avatar) }, result)
    }

    /**
     * The captcha and mobile arguments are forwarded in the same order as they are declared.
     */
    suspend fun bindMobile(captcha: String, mobile: String, result: StateLiveData<String>) {
        executeResp({ bindMobileApi(captcha, mobile) }, result)
    }

    suspend fun sendSms(
        mobile: String,
        result: StateLiveData<String>
    ) {
        executeResp({ sendSmsApi(mobile) }, result)
    }

    /**
     * Takes no paging arguments. Any paging shown by PageList comes from getHotListApi's response.
     */
    suspend fun getHotList(result: StateLiveData<PageList<HomeItemEntity>>) {
        executeResp({ getHotListApi() }, result)
    }

    suspend fun getColumnList(result: StateLiveData<PageList<HomeColumnEntity>>) {
        executeResp({ getColumnListApi() }, result)
    }

    /**
     * gjzLm is passed on unchanged, and the matches arrive as a PageList of SearchClassEntity.
     */
    suspend fun getClassList(gjzLm: String,result: StateLiveData<PageList<SearchClassEntity>>) {
        executeResp({ getClassListApi(gjzLm) }, result)
    }

    /**
     * Delivers a single VideoListEntity, whereas the online list below delivers a PageList for the
     * same spId.
     */
    suspend fun getGoodsDetailTopVideo(spId: String,result: StateLiveData<VideoListEntity>) {
        executeResp({ getGoodsDetailTopVideoApi(spId) }, result)
    }

    suspend fun getGoodsDetailOnlineVideoList(spId: String,result: StateLiveData<PageList<VideoListEntity>>) {
        executeResp({ getGoodsDetailOnlineVideoListApi(spId) }, result)
    }

    /**
     * 添加购物车
     */
    suspend fun addToShopCart(
        spId: String,
        spType: String,
        result: StateLiveData<String>
    ) {
        // Forwards spId before spType, the same order buyNow uses.
        executeResp({ addToShopCartApi(spId, spType) }, result)
    }

    /**
     * 购物车列表
     */
    suspend fun getShopCartList(result: StateLiveData<PageList<ShoppingCartEntity>>) {
        executeResp({ getShopCartListApi() }, result)
    }

    /**
     * 购物车删除
     */
    suspend fun deleteFromShopCart(gwcId: String, result: StateLiveData<String>) {
        executeResp({ deleteFromShopCartApi(gwcId) }, result)
    }

    /**
     * 购物车生成确认订单
     */
    suspend fun confirmOrderFromShopCart(gwcId: String, result: StateLiveData<ConfirmOrderSubmitEntity>) {
        // Yields ConfirmOrderSubmitEntity, the same result type as buyNow, so the cart path and
        // the direct-buy path hand the caller the same kind of object.
        executeResp({ confirmOrderFromShopCartApi(gwcId) }, result)
    }

    /**
     * 立即购买
     */
    suspend fun buyNow(spId: String, spType: String, result: StateLiveData<ConfirmOrderSubmitEntity>) {
        executeResp({ buyNowApi(spId, spType) }, result)
    }

    /**
     * Pairs with cancelCollectGoods. Both take only spId and report a String result.
     */
    suspend fun collectGoods(spId: String, result: StateLiveData<String>) {
        executeResp({ collectGoodsApi(spId) }, result)
    }

    suspend fun cancelCollectGoods(spId: String, result: StateLiveData<String>) {
        executeResp({ cancelCollectGoodsApi(spId) }, result)
    }

    /**
     * Delivers a plain List rather than the PageList that most of the other list calls use.
     */
    suspend fun getMemberVipList(result: StateLiveData<List<OpenMemberVipEntity>>) {
        executeResp({ getMemberVipListApi() }, result)
    }

    suspend fun getMemberInfo(result: StateLiveData<OpenMemberInfoEntity>) {
        executeResp({ getMemberInfoApi() }, result)
    }

    suspend fun getPlateInfo(result: StateLiveData<PlateInfoEntity>) {
        executeResp({ getPlateInfoApi() }, result)
    }
    suspend fun getBannerList(result: StateLiveData<PicConfigEntity>) {
        executeResp({ getBannerListApi() }, result)
    }

    /**
     * orderId and payCode are forwarded in their declared order, and the payment data comes back
     * as PayEntity.
     */
    suspend fun payOrder(orderId: String,payCode:String, result: StateLiveData<PayEntity>) {
        executeResp({ payOrderApi(orderId,payCode) }, result)
    }

    /**
     * Although it takes only an orderId, it delivers a PageList of OrderServiceEntity.
     */
    suspend fun payComplete(orderId: String, result: StateLiveData<PageList<OrderServiceEntity>>) {
        executeResp({ payCompleteApi(orderId) }, result)
    }

    suspend fun getBuyGoodsList(spType:String,spName:String,spMainId:String,result: StateLiveData<PageList<SpectrometerChildSearchEntity>>) {
        executeResp({ getBuyGoodsListApi(spType,spName,spMainId) }, result)
    }

    /**
     * Forwards spType, keyword and spLm in the order they are declared.
     */
    suspend fun getBuyParentGoodsList(spType:String,keyword:String,spLm:String,result: StateLiveData<PageList<SpectrometerSearchEntity>>) {
        executeResp({ getBuyParentGoodsListApi(spType,keyword,spLm) }, result)
    }

    suspend fun getSpMainIdByOnline(orderSpId:String,  result: StateLiveData<String>) {
        executeResp({ getSpMainIdByOnlineApi(orderSpId) }, result)
    }

    /**
     * Looks up by a single id string, yet the result arrives as a PageList, as with the three
     * detail calls that follow.
     */
    suspend fun getWordDetailForId(id:String,  result: StateLiveData<PageList<WordListEntity>>) {
        executeResp({ getWordDetailForIdApi(id) }, result)
    }

    suspend fun getVideoDetailForId(id:String,  result: StateLiveData<PageList<VideoListEntity>>) {
        executeResp({ getVideoDetailForIdApi(id) }, result)
    }

    suspend fun getVideoOnlineDetailForId(id:String,  result: StateLiveData<PageList<VideoListEntity>>) {
        executeResp({ getVideoOnlineDetailForIdApi(id) }, result)
    }

    suspend fun getAudioDetailForId(id:String,  result: StateLiveData<PageList<AudioListEntity>>) {
        executeResp({ getAudioDetailForIdApi(id) }, result)
    }

    /**
     * The map is forwarded as is. Its keys and value types are whatever openPowerOfAttorneyApi
     * expects, and nothing here checks them.
     */
    suspend fun openPowerOfAttorney(map: Map<String, Any> , result: StateLiveData<String>) {
        executeResp({ openPowerOfAttorneyApi(map) }, result)
    }

    /**
     * Has the same map-in, String-out shape as openPowerOfAttorney. Nothing here relates the keys
     * of the two maps.
     */
    suspend fun openInvoice(map: Map<String, Any> , result: StateLiveData<String>) {
        executeResp({ openInvoiceApi(map) }, result)
    }

    /**
     * Takes spType before spId, the reverse of addToShopCart and buyNow, and forwards them in that
     * declared order.
     */
    suspend fun freeSpAddOrder(spType: String,spId:String,  result: StateLiveData<String>) {
        executeResp({ freeSpAddOrderApi(spType,spId) }, result)
    }
}
