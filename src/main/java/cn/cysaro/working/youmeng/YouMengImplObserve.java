/*
 * Observer whose init logs one line, then passes the given Context with fixed key, channel and
 * type arguments to RNUMConfigure.init.
 */
package cn.cysaro.working.youmeng;

import android.content.Context;
import android.util.Log;

import cn.cysaro.working.interfaces.YouMengObserve;

public class YouMengImplObserve implements YouMengObserve {

    private String TAG = "YouMengImplObserve";

    @Override
    public void init(Context context) {
        Log.i(TAG, "YouMengImplObserve: init");
        RNUMConfigure.init(context, "YOUR_UMENG_APPKEY",
                "Umeng", 1, "");
    }
}
