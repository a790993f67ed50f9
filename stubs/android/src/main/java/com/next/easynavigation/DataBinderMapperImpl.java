// Stand-in for EasyNavigationBar (com.next.easynavigation), which no registry serves, written for
// this project: the library's data-binding mapper, which the app's mapper lists; the stand-in
// builds its views in code, so it maps nothing.
package com.next.easynavigation;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
