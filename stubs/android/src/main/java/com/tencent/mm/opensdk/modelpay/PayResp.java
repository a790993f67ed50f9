// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), written for this project: WeChat's sign-in and pay
// services, and the WeChat app they run through, can't be had here.
// The answer to a pay request.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    /**
     * Lacks the SDK's prepayId and extData fields.
     */
    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
