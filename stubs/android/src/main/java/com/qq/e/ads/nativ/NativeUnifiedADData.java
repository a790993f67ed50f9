// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves; written for this project.
// A loaded native ad; the stand-in never has one.
package com.qq.e.ads.nativ;

/**
 * The SDK's ad data also has a title, description, images and view binding.
 */
public interface NativeUnifiedADData {
    String getButtonText();
}
