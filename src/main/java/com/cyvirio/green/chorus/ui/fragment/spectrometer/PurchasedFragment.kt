/*
 * Offers three entries that each open the spectrometer search screen through the router, passing a
 * document, video or MP3 search type as the "entity" int. A result for request code 100 is handled
 * by opening the returned URI in an app chooser. The MIME type for that URI is looked up through
 * the content resolver.
 */
package com.cyvirio.green.chorus.ui.fragment.spectrometer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.cyvirio.green.chorus.BR
import com.cyvirio.green.chorus.R
import com.cyvirio.green.chorus.databinding.PurchasedFragmentBinding
import com.cyvirio.green.chorus.ui.viewmodel.OrderViewModel
import com.braravo.data.onClick
import com.braravo.data.router.SEARCH_DOC
import com.braravo.data.router.SEARCH_MP3
import com.braravo.data.router.SEARCH_VIDEO
import com.braravo.lib_common.base.fragment.BaseVMFragment
import com.xuexiang.xui.utils.StatusBarUtils

class PurchasedFragment : BaseVMFragment<OrderViewModel, PurchasedFragmentBinding>() {
    override val initVariableId: Int = BR._all
    override fun contentViewId(): Int = R.layout.purchased_fragment

    override fun initTheme(style: Int, statusBarLight: Boolean, translucent: Boolean): Int {
        // Whatever the caller passes, the status bar is forced to non-light and translucent.
        return super.initTheme(style, false, true)
    }

    override fun onVisible() {
        super.onVisible()
        StatusBarUtils.setStatusBarLightMode(activity)
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        binding.apply {
            llDownloadWord.onClick {
                // All three entries use the same route. Only the "entity" value differs, and it
                // selects the search type.
                withValueActivity("/spectrometer/SpectrometerSearchActivity").withInt("entity", SEARCH_DOC).navigation()
            }
            llDownloadVideo.onClick {
                withValueActivity("/spectrometer/SpectrometerSearchActivity").withInt("entity", SEARCH_VIDEO).navigation()
            }
            llDownloadMp3.onClick {
                withValueActivity("/spectrometer/SpectrometerSearchActivity").withInt("entity", SEARCH_MP3).navigation()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are ignored. A missing intent or URI is also
        // skipped, through the null check below.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val fileUri = data?.data
            if (fileUri != null) {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // The type may be null when the resolver does not know the URI or the fragment
                    // has no context.
                    setDataAndType(fileUri, getMimeType(fileUri))
                    // NO_HISTORY keeps the viewer out of the back stack once the user leaves it;
                    // the grant lets it read a content URI.
                    flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
                // The MIME type and the URI are logged at error level.
                LogUtils.e(getMimeType(fileUri))
                // The chooser also answers when no app can view this type.
                startActivity(Intent.createChooser(intent, null))
                LogUtils.e(fileUri)
            }
        }
    }

    private fun getMimeType(fileUri: Uri): String? {
        // The context is null while the fragment is detached, and then the lookup yields null.
        val resolver = context?.contentResolver
        return resolver?.getType(fileUri)
    }

    override fun initData() {
    }

}
