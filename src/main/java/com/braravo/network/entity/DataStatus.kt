package com.braravo.network.entity

/**
 * Description: 请求返回状态类
 */
enum class DataStatus {

    /**
     * 数据加载中
     */
    STATE_LOADING,

    /**
     * 数据加载完成
     */
    STATE_SUCCESS,

    /**
     * 数据加载失败
     */
    STATE_ERROR,

    /**
     * 数据创建中
     */
    STATE_CREATE,

    /**
     * 数据创建完成
     */
    STATE_COMPLETED,

    /**
     * 空数据
     */
    STATE_EMPTY,

    /**
     *  数据错误
     */
    STATE_FAILED,

    /**
     * 不知道什么状态
     */
    STATE_UNKNOWN

}
