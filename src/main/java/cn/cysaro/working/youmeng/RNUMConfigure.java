/*
 * Static wrapper that passes its arguments unchanged to the Umeng SDK's UMConfigure.init.
 */
package cn.cysaro.working.youmeng;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class RNUMConfigure {
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.init(context, appkey, channel, deviceType, pushSecret);
    }
}
