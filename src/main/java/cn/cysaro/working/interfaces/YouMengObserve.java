package cn.cysaro.working.interfaces;

import android.content.Context;

/**
 * Observer for one third-party SDK; YouMengSubject calls init on each attached instance.
 */
public interface YouMengObserve {
    /**
     * 初始化第三方sdk
     * @param context 用于初始化的Context
     */
    void init(Context context);
}
