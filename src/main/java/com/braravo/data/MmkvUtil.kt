/*
 * Keeps login, profile, membership, settings, AES and app-update values in one shared MMKV store
 * under fixed string keys. Typed getters and setters wrap MMKV encode and decode calls, and each
 * getter supplies its own default for a missing key. Property aliases read and write through those
 * same functions, so both forms reach the same key. Login state comes from the stored access
 * token, and clearUserInfo removes that token along with the profile keys. Generic put and get
 * overloads reach arbitrary keys in the same store.
 */
package com.braravo.data

import android.os.Parcelable
import com.blankj.utilcode.util.StringUtils
import com.braravo.data.bean.MineUserInfoEntity
import com.tencent.mmkv.MMKV
import java.util.Collections

object MmkvUtil {
    /**
     * defaultMMKV() needs MMKV.initialize to have run first, so this object must not be touched
     * before that setup.
     */
    var mmkv: MMKV = MMKV.defaultMMKV()

    const val ACCESS_TOKEN = "access_token"
    const val UID = "uid" // 用户id
    const val AVATAR = "avatar" // 头像地址
    const val NICKNAME = "nickname" // 昵称
    const val IS_MEMBER = "is_member" //是否是会员
    const val AGREE_PRIVACY_POLICY = "agree_privacy_policy" //是否同意了隐私协议

    const val USER_INFO = "user_info"
    const val MOBILE = "mobile" //手机号

    /**
     * StringUtils.isEmpty treats an empty token as logged out, and getAccessToken turns a missing
     * key into "", so a fresh install or a cleared session gives true.
     */
    val isNeedLogin: Boolean // true：需要登录
        get() = StringUtils.isEmpty(getAccessToken())
    /**
     * The JvmName keeps this function from clashing on the JVM with the property getter
     * isNeedLogin().
     */
    @JvmName("needLogin") fun isNeedLogin() = isNeedLogin
    // The pairs below read and written as properties too (MineFragment, the setting screens).
    var uid: String @JvmName("uidValue") get() = getUid(); @JvmName("uidValue") set(v) { setUid(v) }
    /**
     * Each accessor is renamed with a Value suffix because its default JVM name would collide with
     * the explicit getX/setX function below.
     */
    var openVipTime: String @JvmName("openVipTimeValue") get() = getOpenVipTime(); @JvmName("openVipTimeValue") set(v) { setOpenVipTime(v) }
    var endVipTime: String @JvmName("endVipTimeValue") get() = getEndVipTime(); @JvmName("endVipTimeValue") set(v) { setEndVipTime(v) }
    var avatar: String @JvmName("avatarValue") get() = getAvatar(); @JvmName("avatarValue") set(v) { setAvatar(v) }
    var nickname: String @JvmName("nicknameValue") get() = getNickname(); @JvmName("nicknameValue") set(v) { setNickname(v) }
    var mobile: String @JvmName("mobileValue") get() = getMobile(); @JvmName("mobileValue") set(v) { setMobile(v) }
    var customer: String @JvmName("customerValue") get() = getCustomer(); @JvmName("customerValue") set(v) { setCustomer(v) }
    var platform: String @JvmName("platformValue") get() = getPlatform(); @JvmName("platformValue") set(v) { setPlatform(v) }
    /**
     * Read-only: membership is written as a string through setIsMember.
     */
    val isMember: Boolean @JvmName("isMemberValue") get() = isMember()


    /**
     * Setters return MMKV's encode result, which is true when the write succeeded.
     */
    fun setAccessToken(value: String): Boolean = mmkv.encode(ACCESS_TOKEN, value)
    /**
     * The elvis turns a missing key into "", so callers never see null.
     */
    fun getAccessToken(): String = mmkv.decodeString(ACCESS_TOKEN) ?: ""

    fun setUid(value: String): Boolean = mmkv.encode(UID, value)
    fun getUid(): String = mmkv.decodeString(UID) ?: ""

    fun setOpenVipTime(value: String): Boolean = mmkv.encode("open_vip_time", value)
    fun getOpenVipTime(): String = mmkv.decodeString("open_vip_time") ?: ""

    fun setEndVipTime(value: String): Boolean = mmkv.encode("end_vip_time", value)
    fun getEndVipTime(): String = mmkv.decodeString("end_vip_time") ?: ""

    fun setAvatar(value: String): Boolean = mmkv.encode(AVATAR, value)
    fun getAvatar(): String = mmkv.decodeString(AVATAR) ?: ""

    fun setNickname(value: String): Boolean = mmkv.encode(NICKNAME, value)
    fun getNickname(): String = mmkv.decodeString(NICKNAME) ?: ""

    fun setIsMember(value: String): Boolean = mmkv.encode(IS_MEMBER, value)
    /**
     * Only the exact string "1" counts: a stored "true", "0" or a missing key all give false.
     */
    fun isMember(): Boolean = mmkv.decodeString(IS_MEMBER) == "1"

    fun setMobile(value: String): Boolean = mmkv.encode(MOBILE, value)
    fun getMobile(): String = mmkv.decodeString(MOBILE) ?: ""

    fun setCustomer(value: String): Boolean = mmkv.encode("Customer", value)
    fun getCustomer(): String = mmkv.decodeString("Customer") ?: ""

    fun setPlatform(value: String): Boolean = mmkv.encode("Platform", value)
    fun getPlatform(): String = mmkv.decodeString("Platform") ?: ""

    /**
     * Stored as a Parcelable blob under USER_INFO; getUserEntity gives null when nothing was
     * saved.
     */
    fun setUserEntity(value: MineUserInfoEntity): Boolean = mmkv.encode(USER_INFO, value)
    fun getUserEntity(): MineUserInfoEntity? = mmkv.decodeParcelable(USER_INFO, MineUserInfoEntity::class.java, )


    fun setAgreePrivacyPolicy(value: Int): Boolean = mmkv.encode(AGREE_PRIVACY_POLICY, value)
    /**
     * The -1 default makes a missing key read as not agreed; only a stored 1 gives true, and 0
     * gives false.
     */
    fun isAgreePrivacyPolicy(): Boolean = mmkv.decodeInt(AGREE_PRIVACY_POLICY, -1) == 1

    fun setOpenVideoChangePosition(value: Boolean): Boolean = mmkv.encode("VideoChangePosition", value)
    fun isOpenVideoChangePosition(): Boolean = mmkv.decodeBool("VideoChangePosition", false)

    fun setOpenAudioChangePosition(value: Boolean): Boolean = mmkv.encode("AudioChangePosition", value)
    fun isOpenAudioChangePosition(): Boolean = mmkv.decodeBool("AudioChangePosition", false)

    fun setAesKey(value: String): Boolean = mmkv.encode("aesKey", value)
    /**
     * The default "" is returned when the key is absent, even though the type allows null.
     */
    fun getAesKey(): String? = mmkv.decodeString("aesKey", "")

    fun setAesIV(value: String): Boolean = mmkv.encode("aesIv", value)
    fun getAesIV(): String? = mmkv.decodeString("aesIv", "")

    fun setAppForce(value: Int): Boolean = mmkv.encode("version_force", value)
    /**
     * A missing key reads as 0, the same as a stored 0.
     */
    fun getAppForce(): Int = mmkv.decodeInt("version_force", 0)

    fun setAppVersionCode(value: Int): Boolean = mmkv.encode("version_code", value)
    fun getAppVersionCode(): Int = mmkv.decodeInt("version_code", 0)

    fun setAppVersionName(value: String): Boolean = mmkv.encode("version_name", value)
    fun getAppVersionName(): String? = mmkv.decodeString("version_name")

    fun setAppUrl(value: String): Boolean = mmkv.encode("version_url", value)
    fun getAppUrl(): String? = mmkv.decodeString("version_url")

    fun setAppLog(value: String): Boolean = mmkv.encode("version_log", value)
    fun getAppLog(): String? = mmkv.decodeString("version_log")

    fun setShowUpdateTime(value: Long): Boolean = mmkv.encode("update_time", value)
    /**
     * A time never saved reads as 0L.
     */
    fun getShowUpdateTime(): Long = mmkv.decodeLong("update_time", 0L)


    /**
     * Afterwards isNeedLogin is true. The VIP times, Customer, Platform, AES and version keys stay
     * in place.
     */
    fun clearUserInfo() {
        removeKey(ACCESS_TOKEN)
        removeKey(AVATAR)
        removeKey(UID)
        removeKey(USER_INFO)
        removeKey(NICKNAME)
        removeKey(MOBILE)
        removeKey(IS_MEMBER)
    }


    fun put(key: String, value: Any) {
        // The when picks the MMKV encode overload from the value's runtime type.
        when (value) {
            is String -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Parcelable -> mmkv.encode(key, value)
            else -> mmkv.encode(key, value as String)
        }
    }

    fun <T : Parcelable> put(key: String, t: T?): Boolean {
        // A null value writes nothing and returns false, so the old value under the key stays.
        t ?: return false
        return mmkv.encode(key, t)
    }

    fun put(key: String, sets: Set<String>?): Boolean {
        // Same null rule as the Parcelable overload: returns false and keeps the old set.
        sets ?: return false
        return mmkv.encode(key, sets)
    }


    /**
     * These getters return zero, false or "" for a missing key, so absence cannot be told apart
     * from a stored zero value.
     */
    fun getInt(key: String): Int = mmkv.decodeInt(key, 0)
    fun getDouble(key: String): Double = mmkv.decodeDouble(key, 0.0)
    fun getLong(key: String): Long = mmkv.decodeLong(key, 0L)
    fun getBoolean(key: String): Boolean = mmkv.decodeBool(key, false)
    fun getFloat(key: String): Float = mmkv.decodeFloat(key, 0f)
    fun getBytes(key: String): ByteArray? = mmkv.decodeBytes(key)
    fun getString(key: String): String = mmkv.decodeString(key, "") ?: ""
    /**
     * Inline with reified T, so the caller's type argument supplies the Class that MMKV needs.
     */
    inline fun <reified T : Parcelable> getParcelable(key: String): T? = mmkv.decodeParcelable(key, T::class.java)
    /**
     * A missing key yields an empty set, not null.
     */
    fun getStringSet(key: String): Set<String>? = mmkv.decodeStringSet(key, Collections.emptySet())


    /**
     * Delegates to clearUserInfo, so it removes only the user keys listed there.
     */
    fun clearAll() {
        clearUserInfo()
    }

    fun removeKey(key: String) {
        mmkv.removeValueForKey(key)
    }

}
