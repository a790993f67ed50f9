// Stand-in for XUI (com.xuexiang.xui), which no registry serves, written for this project: the preview's indicator kinds (page dots or "n/total").
package com.xuexiang.xui.widget.imageview.preview;

public final class PreviewBuilder {
    public enum IndicatorType {Dot, Number}
}
