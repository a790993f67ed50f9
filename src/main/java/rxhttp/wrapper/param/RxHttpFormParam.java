/*
 * Written by hand in the shape RxHttp's annotation processor (rxhttp-compiler, which no registry serves)
 * gives the class it generates here: the RxHttp builder over a FormParam.
 */
package rxhttp.wrapper.param;

import android.content.Context;
import android.net.Uri;

/**
 * Typed builder over a FormParam, which it names as RxHttp's second type argument.
 */
public class RxHttpFormParam extends RxHttp<FormParam, RxHttpFormParam> {
    public RxHttpFormParam(FormParam param) {
        super(param);
    }

    /**
     * Passes the Uri part on to the wrapped FormParam and returns this same builder, so calls can
     * be chained.
     */
    public RxHttpFormParam addPart(Context context, String key, Uri uri) {
        param.addPart(context, key, uri);
        return this;
    }
}
