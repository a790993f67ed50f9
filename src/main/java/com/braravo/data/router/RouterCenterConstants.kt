/*
 * Holds the ARouter path strings, each built as a module prefix plus a screen name, together with
 * integer codes for service and search kinds. ARouter takes the first path segment as the route
 * group. For example, "${DETAIL}AudioDetailActivity" gives "/detail/AudioDetailActivity" in group
 * detail. JvmName makes Java see these as members of RouterCenterKt.
 */
@file:JvmName("RouterCenterKt")

package com.braravo.data.router

/**
 * Prefixes stay private and carry both slashes, so screen names are appended with no separator.
 */
private const val SPECTROMETER = "/spectrometer/"//光谱模块
private const val SHOPCAR = "/shopcar/"//购物车模块
private const val HOME = "/home/"//首页模块
private const val MINE = "/mine/"//我的模块
private const val ENTRANCE = "/entrance/"//账户模块
private const val SETTING = "/setting/"//设置模块
private const val ORDER = "/Order/" //Order模块
private const val INVOICE = "/Invoice/" //Invoice 发票模块
private const val DETAIL = "/detail/" //Detail模块
private const val OPEN = "/open/"


const val AudioDetailActivityPath = "${DETAIL}AudioDetailActivity"//声音详情
const val AudioListActivityPath = "${DETAIL}AudioListActivity"//声音列表
const val VideoListActivityPath = "${DETAIL}VideoListActivity"//视频列表
const val WordListActivityPath = "${DETAIL}WordListActivity"//文档列表
const val WordDetailActivityPath = "${DETAIL}WordDetailActivity"//文档详情
const val VideoDetailActivityPath = "${DETAIL}VideoDetailActivity"//视频详情
const val VideoPlayActivityPath = "${DETAIL}VideoPlayActivity"//视频播放
const val OnlineDetailActivityPath = "${DETAIL}OnlineDetailActivity"//直播详情
const val GoodsDetailActivityPath = "${DETAIL}GoodsDetailActivity"//产品详情

const val MainActivityPath = "${ENTRANCE}MainActivity"
const val WelcomeActivityPath = "${ENTRANCE}WelcomeActivity"
const val LoginActivityPath = "${ENTRANCE}LoginActivity"

const val SpectrometerSearchActivityPath = "${SPECTROMETER}SpectrometerSearchActivity"//一级搜索
const val SpectrometerChildSearchActivityPath = "${SPECTROMETER}SpectrometerChildSearchActivity"//二级结果搜索
/**
 * These literals repeat the SPECTROMETER prefix, so they fall in the same group as the prefixed
 * paths above.
 */
const val ShopCarConfirmOrderActivityPath = "/spectrometer/ShopCarConfirmOrderActivity"//购物车确认订单
/**
 * This name has no Path suffix, but it holds a route path like the others.
 */
const val ConfirmOrderActivity = "/spectrometer/ConfirmOrderActivity"//确认订单
const val OrderCompleteActivityPath = "/spectrometer/OrderCompleteActivity"//订单完成

const val SearchActivityPath = "${HOME}SearchActivity"//首页搜索
/**
 * RouterCenter builds the main tabs from these four fragment paths.
 */
const val SpectrometerFragment = "${SPECTROMETER}SpectrometerFragment"//光谱
const val ShopCarFragment = "${SHOPCAR}ShopCarFragment"//购物车
const val HomeFragment = "${HOME}HomeFragment"//首页
const val MineFragment = "${MINE}MineFragment"//个人中心

const val SettingActivityPath = "${SETTING}SettingActivity"//设置
const val SettingMobileActivityPath = "${SETTING}SettingMobileActivity"//修改绑定手机号
const val SettingNicknameActivityPath = "${SETTING}SettingNicknameActivity" //修改昵称
/**
 * The literal "/mine/" equals MINE, so these screens share the mine group.
 */
const val CustomerActivityPath = "/mine/CustomerActivity" //客户	record
const val PlatformActivityPath = "/mine/PlatformActivity" //帮助反馈
const val OpenMemberActivityPath = "/mine/OpenMemberActivity" //开通会员	openVip
/**
 * About-us sits in the setting group, not in mine like the other personal screens.
 */
const val AboutUsActivityPath = "${SETTING}AboutUsActivity" //关于我们
const val MemberDetailActivityPath = "/mine/MemberDetailActivity" // 会员详情
const val FindFilesActivityPath = "/mine/FindFilesActivity" // 查看文件

//Order
const val OrderServiceActivityPath = "${ORDER}OrderServiceActivity" //服务
const val OrderServiceDetailActivityPath = "${ORDER}OrderServiceDetailActivity" //服务详情

//Invoice
const val InvoiceServiceActivityPath = "${INVOICE}InvoiceServiceActivity" //服务
const val OpenInvoiceActivityPath = "${INVOICE}OpenInvoiceActivity" //开具发票
const val OpenPowerOfAttorneyActivityPath = "${INVOICE}OpenPowerOfAttorneyActivity" //开具代理委托书
const val InvoiceProgressActivityPath = "${INVOICE}InvoiceProgressActivity" //代理进度

/**
 * These service codes are 10 to 12, the same values as the search codes below. An int alone
 * therefore does not say which set it came from.
 */
const val SERVICE_POWER_ATTORNEY = 10 //服务:代理委托中心
const val SERVICE_INVOICE = 11 //服务:开具发票管理
const val SERVICE_ITEM_ONE = 12

const val SEARCH_DOC = 10 //搜索文档
const val SEARCH_VIDEO = 11 //搜索视频
const val SEARCH_MP3 = 12 //搜索音频

//打开视频,音频等模块
const val DownloadFileActivityPath = "${OPEN}DownloadFileActivity"
/**
 * Screens for downloading and opening documents, video and audio share the open group.
 */
const val OpenDocActivityPath = "${OPEN}OpenDocActivity"
const val OpenVideoActivityPath = "${OPEN}OpenVideoActivity"
const val OpenAudioActivityPath = "${OPEN}OpenAudioActivity"
