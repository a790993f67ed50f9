// Stand-in for YCAndroidTool (com.yc.toollib), which no registry serves, written for this project:
// the library's data-binding mapper, which the app's mapper lists; its layouts use view binding
// only, so it maps nothing.
package com.yc.toollib;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
