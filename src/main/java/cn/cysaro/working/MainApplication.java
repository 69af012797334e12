/*
 * Application entry point that owns the single React Native host and, on start, sets up analytics.
 * The host turns on developer support only for debuggable builds and loads both the standard and
 * this app's native packages.
 */
package cn.cysaro.working;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import cn.cysaro.working.youmeng.YouMengImplObserve;
import cn.cysaro.working.youmeng.YouMengImplSubject;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            // True only when the manifest marks the build debuggable, so release builds run
            // without the developer tools.
            return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            // Standard React Native modules plus this app's own Sentry and update modules.
            return Arrays.asList(new MainReactPackage(), new MyReactPackage());
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        YouMengImplSubject subject = YouMengImplSubject.getInstance();
        subject.setContext(this);
        subject.attach(new YouMengImplObserve());
        // The context is set and the observer attached before notify, and the same debug flag the
        // React host uses is passed along.
        subject.notify(mReactNativeHost.getUseDeveloperSupport());
    }
}
