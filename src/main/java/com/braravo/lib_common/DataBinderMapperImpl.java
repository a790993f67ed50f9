/*
 * Maps the refresh-list layout and its tag to BaseRefreshListActivityBindingImpl and names its
 * binding variables; any other layout, tag or id gets null or 0.
 */
package com.braravo.lib_common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braravo.lib_common.databinding.BaseRefreshListActivityBindingImpl;

/**
 * This module's data-binding mapper: its one data-binding layout, base_refresh_list_activity.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_BASE_REFRESH_LIST_ACTIVITY = "layout/base_refresh_list_activity_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.base_refresh_list_activity) {
      Object tag = view.getTag();
      // A view with this layout id but without that tag throws rather than returning null, since
      // this mapper owns the id.
      if (TAG_BASE_REFRESH_LIST_ACTIVITY.equals(tag)) {
        return new BaseRefreshListActivityBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for base_refresh_list_activity is invalid. Received: " + tag);
    }
    // null tells the caller this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_BASE_REFRESH_LIST_ACTIVITY.equals(tag) ? R.layout.base_refresh_list_activity : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only vm and _all get names; the data and viewModel ids, 1 and 2, map to null.
    return localId == BR.vm ? "vm" : localId == BR._all ? "_all" : null;
  }
}
