// Stand-in for the TBS file reader's callback (com.tencent.tbs.reader), which no registry serves; written for this
// project. Action 7002 reports the engine's start: args is the result code, 0 when it started.
package com.tencent.tbs.reader;

public interface ITbsReaderCallback {
    void onCallBackAction(Integer actionType, Object args, Object result);
}
