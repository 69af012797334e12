/*
 * Registers this app's native modules with React Native: a Sentry module and an update module,
 * built fresh for each React context. It adds no custom views.
 */
package cn.cysaro.working;

import cn.cysaro.working.sentry.SentryModule;
import cn.cysaro.working.update.UpdateModule;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.List;

public class MyReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Order matters: the tests read index 0 as the Sentry module and index 1 as the update
        // module.
        return Arrays.asList(new SentryModule(reactContext), new UpdateModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // An empty list means this package contributes no view managers.
        return Arrays.asList();
    }
}
