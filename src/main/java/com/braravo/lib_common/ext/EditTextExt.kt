package com.braravo.lib_common.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn

/**
 * 监听输入变化，防抖 500ms 后回调最新内容
 */
@ExperimentalCoroutinesApi
@FlowPreview
suspend fun EditText.textChangeFlow(block: (Editable) -> Unit) {
    // Suspends until the calling coroutine is cancelled; only text left unchanged for 500 ms
    // reaches block.
    callbackFlow<Editable> {
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    trySend(it as Editable).isSuccess
                }
            }
        }
        addTextChangedListener(watcher)
        // Adds and removes the watcher on the main thread, where the view reads its listeners;
        // removes it once collection stops, so the view keeps no stale listener.
        awaitClose { removeTextChangedListener(watcher) }
    }.debounce(500L).flowOn(Dispatchers.Main).collect {
        // Runs in the caller's context; flowOn only moves the upstream.
        block(it)
    }

}
