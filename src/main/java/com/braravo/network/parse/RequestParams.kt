/*
 * Process-wide holder of an RSA key pair created once when the object is first used, with both
 * keys kept Base64-encoded. publicRsaKey hands out the public key, and decode and decode2Str use
 * the private key to decrypt Base64 RSA ciphertext with PKCS1 padding. A new pair is made each
 * time the object is loaded in a process, so ciphertext made for an earlier pair cannot be
 * decrypted.
 */
package com.braravo.network.parse

import android.util.Base64
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils
import java.security.KeyPair
import java.security.KeyPairGenerator

object RequestParams {


    private var publicKey: String = ""  //app公钥
    private var privateRsaKey: String = ""  //app私钥

    private var keyPair: KeyPair? = null

    init {
        /* 生成RSA公钥和私钥，并Base64编码*/
        //生成RSA密钥对
        val keyPairGen = KeyPairGenerator.getInstance("RSA")
        keyPairGen.initialize(1024)
        keyPair = keyPairGen.genKeyPair()

        //获取公钥
        publicKey = Base64.encodeToString(keyPair?.public?.encoded, Base64.DEFAULT)

        //获取私钥
        privateRsaKey = Base64.encodeToString(keyPair?.private?.encoded, Base64.DEFAULT)

        LogUtils.e(
            "public->>>>>>" + publicKey
        )
    }

    /**
     * 获取内存公钥
     */
    fun publicRsaKey(): String {
        return publicKey
    }

    fun privateRsaKey(): String {
        return privateRsaKey
    }

    /**
     * Blank input returns null without touching the key. Otherwise the stored private key is
     * Base64-decoded and passed with the 1024-bit size to EncryptUtils.
     */
    fun decode(str: String): ByteArray? {
        if (str.isBlank()) {
            return null
        }
        val privateKey = Base64.decode(
            privateRsaKey,
            Base64.DEFAULT
        )
        return EncryptUtils.decryptBase64RSA(
            str.toByteArray(),
            privateKey,
            1024,
            "RSA/None/PKCS1Padding"
        )
    }

    /**
     * Same decryption as decode, but blank input gives an empty string and the resulting bytes are
     * turned into text by ConvertUtils.
     */
    fun decode2Str(str: String): String {
        if (str.isBlank()) {
            return ""
        }
        val privateKey = Base64.decode(
            privateRsaKey,
            Base64.DEFAULT
        )
        val bytes = EncryptUtils.decryptBase64RSA(
            str.toByteArray(),
            privateKey,
            1024,
            "RSA/None/PKCS1Padding"
        )
        return ConvertUtils.bytes2String(bytes)
    }
}
