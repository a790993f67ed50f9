/*
 * Lets a PostEncryptJsonParam be built and sent through the RxHttpJsonParam request API.
 */
package rxhttp.wrapper.param;

import com.braravo.network.parse.PostEncryptJsonParam;

public class RxHttpPostEncryptJsonParam extends RxHttpJsonParam {

    RxHttpPostEncryptJsonParam(PostEncryptJsonParam param) {
        super(param);
    }
}
