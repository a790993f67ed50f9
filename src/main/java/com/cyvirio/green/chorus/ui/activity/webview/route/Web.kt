/*
 * Defines the ARouter path "/web/WebActivity" and two string keys, url and title.
 */
package com.cyvirio.green.chorus.ui.activity.webview.route

const val WebUrl = "url"
const val WebTitle = "title"

private const val WEB = "/web/"
const val WebActivityPath = WEB + "WebActivity"
