/*
 * Registers the four invoice screens in a route table. loadInto adds one RouteMeta per path to the
 * map it is given. Each RouteMeta names the activity class, a lower-case path, the group
 * "invoice", a map from extra names to integer type codes, a priority of -1 and a final int value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvirio.green.chorus.ui.activity.invoiceService.InvoiceServiceActivity;
import com.cyvirio.green.chorus.ui.activity.invoiceService.invoiceProgress.InvoiceProgressActivity;
import com.cyvirio.green.chorus.ui.activity.invoiceService.open.OpenInvoiceActivity;
import com.cyvirio.green.chorus.ui.activity.invoiceService.open.OpenPowerOfAttorneyActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Invoice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals while the stored path and group are lower-case, so a lookup in
    // atlas must match the key exactly. Here "entity" carries type code 3, while the two
    // open-invoice routes below give it 8.
    atlas.put("/Invoice/InvoiceProgressActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceProgressActivity.class, "/invoice/invoiceprogressactivity", "invoice", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 3); }}, -1, -2147483648));
    // This is the only invoice route whose final value is 100 instead of Integer.MIN_VALUE.
    atlas.put("/Invoice/InvoiceServiceActivity", RouteMeta.build(RouteType.ACTIVITY, InvoiceServiceActivity.class, "/invoice/invoiceserviceactivity", "invoice", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 3); }}, -1, 100));
    atlas.put("/Invoice/OpenInvoiceActivity", RouteMeta.build(RouteType.ACTIVITY, OpenInvoiceActivity.class, "/invoice/openinvoiceactivity", "invoice", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 8); }}, -1, -2147483648));
    atlas.put("/Invoice/OpenPowerOfAttorneyActivity", RouteMeta.build(RouteType.ACTIVITY, OpenPowerOfAttorneyActivity.class, "/invoice/openpowerofattorneyactivity", "invoice", new HashMap<String, Integer>() {{put("jumpBundle", 10); put("entity", 8); }}, -1, -2147483648));
  }
}
