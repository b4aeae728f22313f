/*
 * Registers the app's two login screens in the "app" route group, so that the router can open an
 * activity class for each path once it loads this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.veldato.zhxnr.ui.activity.AccountLoginActivity;
import com.veldato.zhxnr.ui.activity.PhoneLoginActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry is keyed by its route path and built as an ACTIVITY route whose group is "app".
    atlas.put("/app/accountLogin", RouteMeta.build(RouteType.ACTIVITY, AccountLoginActivity.class, "/app/accountlogin", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/app/login", "app", null, -1, Integer.MIN_VALUE));
  }
}
