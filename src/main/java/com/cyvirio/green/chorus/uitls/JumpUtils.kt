/*
 * Opens screens through ARouter route paths and passes their arguments as extras under fixed keys,
 * so the target screen must read exactly these keys and types. Download and open screens receive a
 * serializable DownloadFileEntity. Detail screens are chosen by goods type. The search and
 * child-list screens get plain strings and ints.
 */
package com.cyvirio.green.chorus.uitls

import com.alibaba.android.arouter.launcher.ARouter
import com.cyvirio.green.chorus.ui.activity.open.DownloadFileEntity
import com.cyvirio.green.chorus.ui.entity.GoodsItemEntity
import com.cyvirio.green.chorus.ui.ext.GOODS_TYPE_AUDIO
import com.cyvirio.green.chorus.ui.ext.GOODS_TYPE_WORD

/**
 * Navigation to the screens that are opened from several places, through the routes of the route tables.
 */
object JumpUtils {

    /** The in-app web page. */
    fun moveToWebView(url: String, title: String) {
        // The url and title go in as string extras named "url" and "title".
        ARouter.getInstance().build("/web/WebActivity").withString("url", url).withString("title", title).navigation()
    }

    /**
     * The download screen for a file: type 10 document, 11 video, 12 audio; filePath is the item's id, name the
     * file name it is saved under.
     */
    fun moveToDownloadFile(
        type: Int, filePath: String, name: String, url: String, pic: String = "", fileSize: String = "",
        hideAd: Boolean = false, autoDownload: Boolean = false
    ) {
        // The entity's constructor order (url, filePath, name, pic, type, fileSize, hideAd)
        // differs from this function's parameter order; autoDownload travels as its own extra, not
        // inside the entity.
        ARouter.getInstance().build("/open/DownloadFileActivity")
            .withSerializable("entity", DownloadFileEntity(url, filePath, name, pic, type, fileSize, hideAd))
            .withBoolean("autoDownload", autoDownload)
            .navigation()
    }

    fun moveToOpenDoc(entity: DownloadFileEntity) = moveToOpen("/open/OpenDocActivity", entity)

    fun moveToOpenVideo(entity: DownloadFileEntity) = moveToOpen("/open/OpenVideoActivity", entity)

    fun moveToOpenAudio(entity: DownloadFileEntity) = moveToOpen("/open/OpenAudioActivity", entity)

    /**
     * The three open screens differ only in route; each receives the same entity under "entity".
     */
    private fun moveToOpen(path: String, entity: DownloadFileEntity) {
        ARouter.getInstance().build(path).withSerializable("entity", entity).navigation()
    }

    /**
     * The detail screen of a bought item: type A document, B audio, C video (an online video, uploadStatus "1",
     * has its own screen).
     */
    fun moveToDetail(type: String, uploadStatus: String, spName: String, spId: String, id: String) {
        // Any type other than word or audio counts as video, and uploadStatus decides only among
        // the video screens, e.g. type C with "1" opens OnlineDetailActivity and with "0"
        // VideoDetailActivity.
        val path = when (type) {
            GOODS_TYPE_WORD -> "/detail/WordDetailActivity"
            GOODS_TYPE_AUDIO -> "/detail/AudioDetailActivity"
            else -> if (uploadStatus == "1") "/detail/OnlineDetailActivity" else "/detail/VideoDetailActivity"
        }
        // Only the id is sent, as a string under "entity"; the detail screen has to look up the
        // rest itself.
        ARouter.getInstance().build(path).withString("entity", id).navigation()
    }

    /** A work's detail; childId is the item the work was reached from. */
    fun moveToGoodsDetail(spName: String, id: String, childId: String = "") {
        // The entity carries just id, spName and childId; its other fields keep their defaults.
        val entity = GoodsItemEntity().also {
            it.id = id
            it.spName = spName
            it.childId = childId
        }
        ARouter.getInstance().build("/detail/GoodsDetailActivity").withSerializable("entity", entity).navigation()
    }

    /** The bought files of one work; entity is the file type (10, 11, 12). */
    fun moveToSpectrometerChild(entity: Int, spName: String, id: String) {
        // spName is sent under the key "title", and the file type under "entity".
        ARouter.getInstance().build("/spectrometer/SpectrometerChildSearchActivity")
            .withInt("entity", entity).withString("id", id).withString("title", spName).navigation()
    }

    /** The search, within a column when its id and name are given. */
    fun moveToSearch(id: String = "", name: String = "") {
        // With the defaults both extras are empty strings, which the search screen receives as
        // they are.
        ARouter.getInstance().build("/home/SearchActivity").withString("id", id).withString("entity", name).navigation()
    }
}
