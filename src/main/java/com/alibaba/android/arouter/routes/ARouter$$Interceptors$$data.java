/*
 * Registers LoginInterceptor at priority key 1 in the interceptor map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.braravo.data.interceptor.LoginInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$data implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // Map.put replaces any class already stored under key 1.
    interceptors.put(1, LoginInterceptor.class);
  }
}
