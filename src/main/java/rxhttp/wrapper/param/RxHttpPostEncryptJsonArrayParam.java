/*
 * Lets a PostEncryptJsonArrayParam be built and sent through the RxHttpJsonArrayParam request API.
 */
package rxhttp.wrapper.param;

import com.braravo.network.parse.PostEncryptJsonArrayParam;

public class RxHttpPostEncryptJsonArrayParam extends RxHttpJsonArrayParam {

    RxHttpPostEncryptJsonArrayParam(PostEncryptJsonArrayParam param) {
        super(param);
    }
}
