// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves; written for this project.
// Asked before an ad starts an app download; the stand-in has no ads, so it is never asked.
package com.qq.e.comm.compliance;

public interface DownloadConfirmListener {
}
