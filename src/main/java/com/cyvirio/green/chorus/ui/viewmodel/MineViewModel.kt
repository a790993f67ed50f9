/*
 * ViewModel for the "mine" screen. Its binding commands either jump to a route or post to a
 * single-live event that the view observes. Each fetch method launches a coroutine in
 * viewModelScope and hands its StateLiveData to repo, which the view watches for the result.
 * openMember chains two HTTP calls: it creates an order, then pays it, keeping the loading
 * indicator up until either step fails or the payment data is posted.
 */
package com.cyvirio.green.chorus.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.cyvirio.green.chorus.ui.activity.member.OpenMemberInfoEntity
import com.cyvirio.green.chorus.ui.activity.member.OpenMemberVipEntity
import com.cyvirio.green.chorus.ui.entity.ConfirmOrderSubmitEntity
import com.cyvirio.green.chorus.ui.entity.PayEntity
import com.cyvirio.green.chorus.ui.entity.PlateInfoEntity
import com.braravo.data.bean.UserInfoEntity
import com.braravo.lib_common.binding.command.BindingCommand
import com.braravo.lib_common.event.SingleLiveEvent
import com.braravo.network.livedata.StateLiveData
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MineViewModel : EntranceBaseViewModel() {

    //登录
    var loginTip = BindingCommand<Any>({
        jumpActivity("/entrance/LoginActivity")
    })

    //设置
    var ivSetting = BindingCommand<Any>({
        jumpActivity("/setting/SettingActivity")
    })

    //开通会员
    var openVipEvent= SingleLiveEvent<String>("")
    var openVip = BindingCommand<Any>({
        // The empty string carries no meaning; observers react to the event firing.
        openVipEvent.postValue("")
    })

    //订单服务
    var orderService = BindingCommand<Any>({
        jumpActivity("/Order/OrderServiceActivity")
    })

    //发票服务
    //授权代开委托书
    var serviceEvent = SingleLiveEvent<Int>(0)
    /**
     * One event serves two commands, so observers must branch on the value: 0 means invoice
     * service and 1 means power of attorney.
     */
    var invoiceService = BindingCommand<Any>({
        serviceEvent.postValue(0)
    })
    var openPowerAttorney= BindingCommand<Any>({
        serviceEvent.postValue(1)
    })

    //我的平台
    var platform = BindingCommand<Any>({
        jumpActivity("/mine/PlatformActivity")
    })

    //客服
    var customer = BindingCommand<Any>({
        jumpActivity("/mine/CustomerActivity")
    })

    //获取当前用户信息
    var getUserInfoEvent = StateLiveData<UserInfoEntity>()
    fun getUserInfo(){
        // Nothing is returned here; the result arrives through getUserInfoEvent, so observe it
        // before calling.
        viewModelScope.launch {
            repo.getUserInfo(getUserInfoEvent)
        }
    }

    //获取当前会员信息
    var getMemberInfoEvent = StateLiveData<OpenMemberInfoEntity>()
    fun getMemberInfo(){
        viewModelScope.launch {
            repo.getMemberInfo(getMemberInfoEvent)
        }
    }

    //获取会员VIP列表
    var getMemberVipListEvent = StateLiveData<List<OpenMemberVipEntity>>()
    fun getMemberVipList(){
        viewModelScope.launch {
            repo.getMemberVipList(getMemberVipListEvent)
        }
    }

    //获取平台信息
    var getPlateInfoEvent = StateLiveData<PlateInfoEntity>()
    fun getPlateInfo(){
        viewModelScope.launch {
            repo.getPlateInfo(getPlateInfoEvent)
        }
    }

    //开通会员
    var openMemberEvent = SingleLiveEvent<PayEntity>()
    fun openMember(memberId:String,isWechat:Boolean){
        showLoading()
        viewModelScope.launch {
            // For example, isWechat=true sends "wx", and false sends "zfb"; the same code goes to
            // both requests.
            val payCode = if (isWechat) "wx" else "zfb"
            //获取订单号
            val data = generateOrders(memberId,payCode)
            // A null result means the order request failed; loading is hidden before the toast so
            // the indicator never stays on.
            if (data==null){
                hideLoading()
                showToast("支付异常请稍后再试")
                return@launch
            }
            // The id from the created order is required by the pay request, so the two calls must
            // run in this order.
            val orderId = data.id
            val payEntity = payOrders(memberId,payCode,orderId)
            if (payEntity==null){
                hideLoading()
                showToast("支付异常请稍后再试")
                return@launch
            }

            hideLoading()
            openMemberEvent.postValue(payEntity)

        }
    }

    /**
     * 生成订单
     */
    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun generateOrders(memberId:String,payCode:String): ConfirmOrderSubmitEntity?{
        // Sends memberId and payCode as a JSON body; the wrap parser unwraps the response into the
        // entity, and tryAwait returns null on any failure instead of throwing.
        return RxHttp.postJson("/musicApi/getMemberOrder")
            .add("memberId", memberId)
            .add("payCode", payCode)
            .toAwait(BaseRxHttp.wrapResponseParser<ConfirmOrderSubmitEntity>(typeOf<ConfirmOrderSubmitEntity>().javaType))
            .tryAwait()
    }

    /**
     * 支付订单
     */
    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun payOrders(memberId:String,payCode:String,orderId:String): PayEntity?{
        // Same pattern as generateOrders, plus orderId; a null here stops openMember before it
        // posts anything.
        return RxHttp.postJson("/musicApi/payMemberOrder")
            .add("memberId", memberId)
            .add("payCode", payCode)
            .add("orderId", orderId)
            .toAwait(BaseRxHttp.wrapResponseParser<PayEntity>(typeOf<PayEntity>().javaType))
            .tryAwait()
    }
}
