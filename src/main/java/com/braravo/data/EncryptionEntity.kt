package com.braravo.data

/**
 * Both fields default to empty strings, so a missing value reads as "".
 */
data class EncryptionEntity(
    //AES iv
    val iv: String = "",
    //AES KEY
    val AESKey: String = ""
)
