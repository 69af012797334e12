/*
 * Exposes Sentry setup to React Native JavaScript as the native module named SentryModule; its
 * setSentry method starts reporting with a fixed DSN and the stored application context.
 */
package cn.cysaro.working.sentry;

import cn.cysaro.working.SentryUtils;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class SentryModule extends ReactContextBaseJavaModule {
    /**
     * Static, so it holds the context from the most recently constructed module.
     */
    private static ReactApplicationContext reactContext;

    public SentryModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }


    /**
     *初始化Sentry
     *
     *
     */
    @ReactMethod
    public void setSentry(){
        SentryUtils.init(reactContext,"http://SENTRY_PUBLIC_KEY@sentry.example/25");
    }

    @Override
    public String getName() {
        return "SentryModule";
    }
}
