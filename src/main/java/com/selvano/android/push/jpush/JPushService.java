/*
 * Subclasses the JPush common service without adding or overriding any behaviour.
 */
package com.selvano.android.push.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService  extends JCommonService {
}
