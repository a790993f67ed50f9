/*
 * Each field is null when the map is null or lacks that key; the values are read as given and
 * never checked.
 */
package com.cyvirio.green.chorus.alipay

/**
 * The map PayTask.payV2 answers, read by its keys: resultStatus ("9000" paid, "6001" cancelled, …),
 * result and memo.
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
    val memo: String? = rawResult?.get("memo")
}
