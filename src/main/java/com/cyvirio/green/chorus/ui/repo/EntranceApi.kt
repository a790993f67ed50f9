/*
 * Wraps each server endpoint the app calls in a suspend function that builds one RxHttp request,
 * sends it and returns the parsed body as a Kotlin Result. Every function follows the same chain:
 * pick the HTTP method and path, add parameters, enable the decoder, parse with wrapResponseParser
 * using a reflected Java Type of the expected body, cap the wait at 15 seconds, then await.
 * runCatching turns any thrown error, such as a network, parse or timeout failure, into
 * Result.failure, so callers branch on the Result instead of catching. The functions share no
 * state of their own and can be called in any order.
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
import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType
import rxhttp.timeout
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * Logs in by phone: all three strings go out in one JSON body, and a success yields the user
 * entity the server returns. runCatching also catches CancellationException, so a cancelled caller
 * gets a failure Result here rather than the exception being rethrown.
 */
suspend fun loginApi(
    phone: String,
    code: String,
    smscode: String
): Result<MineUserInfoEntity> = runCatching {
    // postJson sends the added map as a JSON object body, so its keys must match the server's
    // names exactly. setDecoderEnabled(true) turns on RxHttp's response decoder for this call.
    // typeOf(...).javaType keeps generic arguments, which the PageList calls below rely on to
    // parse elements as their entity type. timeout(15_000) is in milliseconds, so a reply later
    // than 15 seconds fails the await.
    RxHttp.postJson("/sys/loginByPhone")
        .addAll(mutableMapOf("phone" to phone, "smscode" to smscode, "code" to code))
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<MineUserInfoEntity>(typeOf<MineUserInfoEntity>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * The single code is posted as JSON and parsed into the same MineUserInfoEntity as phone login, so
 * both login paths hand callers the same type.
 */
suspend fun loginWechatApi(
    code: String
): Result<MineUserInfoEntity> = runCatching {
    RxHttp.postJson("/sys/wxLogin")
        .addAll(mutableMapOf("code" to code))
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<MineUserInfoEntity>(typeOf<MineUserInfoEntity>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * A form POST with no fields; the reply body is parsed as a plain String and its meaning is left
 * to the caller.
 */
suspend fun logoutApi(): Result<String> = runCatching {
    RxHttp.postForm("/sys/logout")
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * A GET with no parameters; success only means the server's reply parsed as a String.
 */
suspend fun deleteUserApi(): Result<String> = runCatching {
    RxHttp.get("/sys/deleteUser")
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * A GET to the log endpoint with no parameters; the String result is whatever the server puts in
 * the wrapped response.
 */
suspend fun firstIn(): Result<String> = runCatching {
    RxHttp.get("/musicApi/log/add")
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * Returns UserInfoEntity, which is a different type from the MineUserInfoEntity that the login
 * calls produce.
 */
suspend fun getUserInfoApi(): Result<UserInfoEntity> = runCatching {
    RxHttp.get("/sys/getUserInfo")
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<UserInfoEntity>(typeOf<UserInfoEntity>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * With GET, addAll places nickName in the query string. Only this one field is sent, and the
 * avatar update below uses the same path.
 */
suspend fun changeNicknameApi(
    nickName: String
): Result<String> = runCatching {
    RxHttp.get("/sys/updateUserInfo")
        .addAll(mutableMapOf("nickName" to nickName))
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * Same endpoint as the nickname change but sends only avatar, so each request updates a single
 * field.
 */
suspend fun changeAvatarApi(
    avatar: String
): Result<String> = runCatching {
    RxHttp.get("/sys/updateUserInfo")
        .addAll(mutableMapOf("avatar" to avatar))
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * captcha and mobile go out as a JSON body. The number's key here is mobile, whereas login and the
 * SMS call send it under phone.
 */
suspend fun bindMobileApi(
    captcha: String,
    mobile: String
): Result<String> = runCatching {
    RxHttp.postJson("/sys/bindPhone")
        .addAll(mutableMapOf("captcha" to captcha, "mobile" to mobile))
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * Reuses the login body shape: the number goes under phone, while code and smscode are sent as
 * empty strings, so the server still receives all three keys.
 */
suspend fun sendSmsApi(
    mobile: String
): Result<String> = runCatching {
    RxHttp.postJson("/sys/smsApp")
        .addAll(mutableMapOf("phone" to mobile, "code" to "", "smscode" to ""))
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * Requests page 1 with pageSize 100000 and spHot "1". The whole hot list therefore arrives in one
 * response as long as it holds at most 100000 items, and later pages are never fetched.
 */
suspend fun getHotListApi(): Result<PageList<HomeItemEntity>> = runCatching {
    RxHttp.get("/musicApi/getSpList")
        .addAll(mutableMapOf("spHot" to "1", "pageNo" to "1", "pageSize" to "100000"))
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<PageList<HomeItemEntity>>(typeOf<PageList<HomeItemEntity>>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * No paging parameters are sent, so the size of the returned page is whatever the server uses by
 * default.
 */
suspend fun getColumnListApi(): Result<PageList<HomeColumnEntity>> = runCatching {
    RxHttp.get("/musicApi/getLmList")
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<PageList<HomeColumnEntity>>(typeOf<PageList<HomeColumnEntity>>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * gjzLm filters the list. It uses the same single-page pattern as the hot list, with up to 100000
 * entries returned in one PageList.
 */
suspend fun getClassListApi(gjzLm: String): Result<PageList<SearchClassEntity>> = runCatching {
    RxHttp.get("/musicApi/gjzList")
        .addAll(mutableMapOf("gjzLm" to gjzLm, "pageNo" to "1", "pageSize" to "100000"))
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<PageList<SearchClassEntity>>(typeOf<PageList<SearchClassEntity>>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * Returns one VideoListEntity, not a page, for the item given by spId.
 */
suspend fun getGoodsDetailTopVideoApi(spId: String): Result<VideoListEntity> = runCatching {
    RxHttp.get("/musicApi/getSyMv")
        .addAll(mutableMapOf("spId" to spId))
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<VideoListEntity>(typeOf<VideoListEntity>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * Same endpoint as getVideoOnlineDetailForIdApi, but here the id is sent under musicSpId rather
 * than id.
 */
suspend fun getGoodsDetailOnlineVideoListApi(spId: String): Result<PageList<VideoListEntity>> =
    runCatching {
        RxHttp.get("/musicApi/listSpMvByMainIdOnline")
            .addAll(mutableMapOf("musicSpId" to spId, "pageNo" to "1", "pageSize" to "100000"))
            .setDecoderEnabled(true)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<VideoListEntity>>(typeOf<PageList<VideoListEntity>>().javaType))
            .timeout(15_000)
            .await()
    }

/**
 * Posts spId and spType as JSON; the reply is taken as a String.
 */
suspend fun addToShopCartApi(spId: String, spType: String): Result<String> = runCatching {
    RxHttp.postJson("/musicApi/addGwc")
        .addAll(mutableMapOf("spId" to spId, "spType" to spType))
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * Fetches the cart as page 1 of size 100000, so the caller gets every entry in one PageList.
 */
suspend fun getShopCartListApi(): Result<PageList<ShoppingCartEntity>> = runCatching {
    RxHttp.get("/musicApi/getGwcList")
        .addAll(mutableMapOf("pageNo" to "1", "pageSize" to "100000"))
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<PageList<ShoppingCartEntity>>(typeOf<PageList<ShoppingCartEntity>>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * deleteForm sends a DELETE with gwcId as a form field, one id per call.
 */
suspend fun deleteFromShopCartApi(gwcId: String): Result<String> = runCatching {
    RxHttp.deleteForm("/musicApi/deleteGwc")
        .addAll(mutableMapOf("gwcId" to gwcId))
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * gwcIds is a single String passed on unchanged, so any joining of several cart ids happens in the
 * caller before this call.
 */
suspend fun confirmOrderFromShopCartApi(gwcIds: String): Result<ConfirmOrderSubmitEntity> =
    runCatching {
        RxHttp.postJson("/musicJpApi/addGwcOrder")
            .addAll(mutableMapOf("gwcIds" to gwcIds))
            .setDecoderEnabled(true)
            .toAwait(BaseRxHttp.wrapResponseParser<ConfirmOrderSubmitEntity>(typeOf<ConfirmOrderSubmitEntity>().javaType))
            .timeout(15_000)
            .await()
    }

// 立即购买
suspend fun buyNowApi(spId: String, spType: String): Result<ConfirmOrderSubmitEntity> =
    runCatching {
        // Orders a single item directly, without going through the cart. It returns the same
        // ConfirmOrderSubmitEntity type as the cart checkout, so callers can handle both results
        // alike.
        RxHttp.postJson("/musicJpApi/addOrder")
            .addAll(mutableMapOf("spId" to spId, "spType" to spType))
            .setDecoderEnabled(true)
            .toAwait(BaseRxHttp.wrapResponseParser<ConfirmOrderSubmitEntity>(typeOf<ConfirmOrderSubmitEntity>().javaType))
            .timeout(15_000)
            .await()
    }

/**
 * Collect and cancel below differ only in path: both post spId as JSON and return the raw String.
 */
suspend fun collectGoodsApi(spId: String): Result<String> = runCatching {
    RxHttp.postJson("/musicApi/scAdd")
        .addAll(mutableMapOf("spId" to spId))
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * Mirror of collectGoodsApi on the delete path; the same spId identifies the item.
 */
suspend fun cancelCollectGoodsApi(spId: String): Result<String> = runCatching {
    RxHttp.postJson("/musicApi/scDel")
        .addAll(mutableMapOf("spId" to spId))
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * The parser is built for MutableList, which is a List, so the result fits the declared List type
 * without conversion.
 */
suspend fun getMemberVipListApi(): Result<List<OpenMemberVipEntity>> = runCatching {
    RxHttp.get("/musicApi/getMemberList")
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<MutableList<OpenMemberVipEntity>>(typeOf<MutableList<OpenMemberVipEntity>>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * No parameters are sent; the server works out whose member info to return.
 */
suspend fun getMemberInfoApi(): Result<OpenMemberInfoEntity> = runCatching {
    RxHttp.get("/musicApi/getMemberQy")
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<OpenMemberInfoEntity>(typeOf<OpenMemberInfoEntity>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * Parameterless GET whose body is parsed into PlateInfoEntity.
 */
suspend fun getPlateInfoApi(): Result<PlateInfoEntity> = runCatching {
    RxHttp.get("/musicApi/getAppInfo")
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<PlateInfoEntity>(typeOf<PlateInfoEntity>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * Despite the list in its name, the result is one PicConfigEntity object, not a PageList.
 */
suspend fun getBannerListApi(): Result<PicConfigEntity> = runCatching {
    RxHttp.get("/musicJpApi/picList")
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<PicConfigEntity>(typeOf<PicConfigEntity>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * orderId and payCode are posted as JSON, and PayEntity carries whatever the server returns to
 * start the payment.
 */
suspend fun payOrderApi(orderId: String, payCode: String): Result<PayEntity> = runCatching {
    RxHttp.postJson("/musicJpApi/payOrder")
        .addAll(mutableMapOf("orderId" to orderId, "payCode" to payCode))
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<PayEntity>(typeOf<PayEntity>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * Reads the order list filtered by id. The result is therefore a page of OrderServiceEntity rather
 * than a single order, and callers pick the order out of it.
 */
suspend fun payCompleteApi(orderId: String): Result<PageList<OrderServiceEntity>> = runCatching {
    RxHttp.get("/musicJpApi/orderList")
        .addAll(mutableMapOf("id" to orderId))
        .setDecoderEnabled(true)
        .toAwait(BaseRxHttp.wrapResponseParser<PageList<OrderServiceEntity>>(typeOf<PageList<OrderServiceEntity>>().javaType))
        .timeout(15_000)
        .await()
}

/**
 * pageSize here is 1000000, ten times the cart and hot list value, so up to a million matches
 * arrive on page 1.
 */
suspend fun getBuyGoodsListApi(
    spType: String,
    spName: String,
    spMainId: String
): Result<PageList<SpectrometerChildSearchEntity>> =
    runCatching {
        RxHttp.get("/musicJpApi/getOrderSpByType")
            .addAll(
                mutableMapOf(
                    "spType" to spType,
                    "spName" to spName,
                    "spMainId" to spMainId,
                    "pageNo" to "1",
                    "pageSize" to "1000000"
                )
            )
            .setDecoderEnabled(true)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<SpectrometerChildSearchEntity>>(typeOf<PageList<SpectrometerChildSearchEntity>>().javaType))
            .timeout(15_000)
            .await()
    }

/**
 * The spType argument is sent under the key notes, not spType, so renaming either side alone
 * changes what the server filters on. keyword and spLm pass through unchanged.
 */
suspend fun getBuyParentGoodsListApi(
    spType: String,
    keyword: String,
    spLm: String
): Result<PageList<SpectrometerSearchEntity>> =
    runCatching {
        RxHttp.get("/musicJpApi/getOrderSpMainByType")
            .addAll(
                mutableMapOf(
                    "notes" to spType,
                    "keyword" to keyword,
                    "spLm" to spLm,
                    "pageNo" to "1",
                    "pageSize" to "1000000"
                )
            )
            .setDecoderEnabled(true)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<SpectrometerSearchEntity>>(typeOf<PageList<SpectrometerSearchEntity>>().javaType))
            .timeout(15_000)
            .await()
    }

/**
 * Looks up by orderSpId and returns the server's String value as is, with no parsing beyond the
 * response wrapper.
 */
suspend fun getSpMainIdByOnlineApi(orderSpId: String): Result<String> =
    runCatching {
        RxHttp.get("/musicJpApi/getSpMainIdByOnline")
            .addAll(mutableMapOf("orderSpId" to orderSpId))
            .setDecoderEnabled(true)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            .timeout(15_000)
            .await()
    }

/**
 * Fetches every document entry for the id in one page of up to 1000000 items.
 */
suspend fun getWordDetailForIdApi(id: String): Result<PageList<WordListEntity>> =
    runCatching {
        RxHttp.get("/musicApi/listSpDocByMainId")
            .addAll(mutableMapOf("id" to id, "pageNo" to "1", "pageSize" to "1000000"))
            .setDecoderEnabled(true)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<WordListEntity>>(typeOf<PageList<WordListEntity>>().javaType))
            .timeout(15_000)
            .await()
    }

/**
 * Same single-page fetch by id as the document list, parsed as VideoListEntity.
 */
suspend fun getVideoDetailForIdApi(id: String): Result<PageList<VideoListEntity>> =
    runCatching {
        RxHttp.get("/musicApi/listSpMvByMainId")
            .addAll(mutableMapOf("id" to id, "pageNo" to "1", "pageSize" to "1000000"))
            .setDecoderEnabled(true)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<VideoListEntity>>(typeOf<PageList<VideoListEntity>>().javaType))
            .timeout(15_000)
            .await()
    }

/**
 * Shares its endpoint with getGoodsDetailOnlineVideoListApi but keys the id as id, with the larger
 * page size.
 */
suspend fun getVideoOnlineDetailForIdApi(id: String): Result<PageList<VideoListEntity>> =
    runCatching {
        RxHttp.get("/musicApi/listSpMvByMainIdOnline")
            .addAll(mutableMapOf("id" to id, "pageNo" to "1", "pageSize" to "1000000"))
            .setDecoderEnabled(true)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<VideoListEntity>>(typeOf<PageList<VideoListEntity>>().javaType))
            .timeout(15_000)
            .await()
    }

/**
 * Same pattern by id, parsed as AudioListEntity items.
 */
suspend fun getAudioDetailForIdApi(id: String): Result<PageList<AudioListEntity>> =
    runCatching {
        RxHttp.get("/musicApi/listSpVideoByMainId")
            .addAll(mutableMapOf("id" to id, "pageNo" to "1", "pageSize" to "1000000"))
            .setDecoderEnabled(true)
            .toAwait(BaseRxHttp.wrapResponseParser<PageList<AudioListEntity>>(typeOf<PageList<AudioListEntity>>().javaType))
            .timeout(15_000)
            .await()
    }

/**
 * The caller's map is added unchanged as the JSON body. The caller therefore owns every key name
 * and value, and nothing is checked here.
 */
suspend fun openPowerOfAttorneyApi(map: Map<String, Any?>): Result<String> =
    runCatching {
        RxHttp.postJson("/musicApi/sqAdd")
            .addAll(map)
            .setDecoderEnabled(true)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            .timeout(15_000)
            .await()
    }

/**
 * Same pass-through pattern as the power of attorney call: the caller's map becomes the whole JSON
 * body.
 */
suspend fun openInvoiceApi(map: Map<String, Any?>): Result<String> =
    runCatching {
        RxHttp.postJson("/musicApi/fpAdd")
            .addAll(map)
            .setDecoderEnabled(true)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            .timeout(15_000)
            .await()
    }

/**
 * Unlike the other order calls this is a GET, so spType and spId travel in the query string, and
 * the reply is a String rather than ConfirmOrderSubmitEntity.
 */
suspend fun freeSpAddOrderApi(
    spType: String, spId: String,
): Result<String> =
    runCatching {
        RxHttp.get("/musicJpApi/freeSpAddOrder")
            .addAll(mutableMapOf("spType" to spType, "spId" to spId))
            .setDecoderEnabled(true)
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            .timeout(15_000)
            .await()
    }
