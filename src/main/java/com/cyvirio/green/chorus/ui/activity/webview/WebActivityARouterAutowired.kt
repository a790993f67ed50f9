/*
 * Copies the "title" and "url" string extras of WebActivity's intent into its titleStr and url
 * fields when ARouter injects it. A field keeps its current value when the intent has no extras or
 * lacks that key.
 */
package com.cyvirio.green.chorus.ui.activity.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the "title" and "url" extras into WebActivity.
 */
class `WebActivity$$ARouter$$Autowired` :ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Any target that is not a WebActivity throws ClassCastException here.
        var substitute:WebActivity= target as WebActivity

        // Bundle.getString returns the given default, here the current field value, when the key
        // is missing or maps to null.
        substitute.titleStr = if (substitute.getIntent().getExtras() == null) substitute.titleStr else substitute.getIntent().getExtras()?.getString("title",  substitute.titleStr)

        substitute.url = if (substitute.getIntent().getExtras() == null) substitute.url else substitute.getIntent().getExtras()?.getString("url",  substitute.url)

    }
}
