/*
 * Lets a PostEncryptFormParam be built and sent through the RxHttpFormParam request API.
 */
package rxhttp.wrapper.param;

import com.braravo.network.parse.PostEncryptFormParam;

public class RxHttpPostEncryptFormParam extends RxHttpFormParam {

    RxHttpPostEncryptFormParam(PostEncryptFormParam param) {
        super(param);
    }
}
