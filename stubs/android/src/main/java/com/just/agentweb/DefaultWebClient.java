// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb), which no registry serves; written for this project.
// Web addresses load in the WebView; any other (tel:, intent:, an app's scheme) is offered to another app.
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

public class DefaultWebClient {
    public enum OpenOtherPageWays { ASK }

    /** True when the address was taken out of the WebView (asked about, or nothing can open it). */
    static boolean handleOtherPage(WebView view, String url, OpenOtherPageWays ways) {
        if (url == null || ways == null || url.matches("(?i)(https?|about|file|data|javascript|blob):.*")) return false;
        Context context = view.getContext();
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (Exception e) {
            return true;
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        if (intent.resolveActivity(context.getPackageManager()) == null) return true;
        new AlertDialog.Builder(context)
                .setMessage("此页面要打开其它应用，是否允许？")
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> context.startActivity(intent))
                .show();
        return true;
    }
}
