// Stand-in for the JPush client's JCommonService (cn.jpush.android.service), which is not served:
// the service the app extends so the push client can run in its process.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push client's service. There is no push connection here, so it binds to nothing.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
