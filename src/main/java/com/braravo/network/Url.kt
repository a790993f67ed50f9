/*
 * Holds the backend base address as a compile-time string constant.
 */
package com.braravo.network

class Url {
    companion object {
        const val BaseUrl = "https://www.backend.example/jeecg-boot"
    }
}
