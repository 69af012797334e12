/*
 * Exposes a React Native module whose one JavaScript-callable method starts an APK download and
 * install through the appupdate library's DownloadManager singleton. The caller passes a download
 * URL and a description; the target version code comes from getVersion, which reads the installed
 * package info through the context kept at construction.
 */
package cn.cysaro.working.update;

import android.util.Log;

import cn.cysaro.working.R;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class UpdateModule extends ReactContextBaseJavaModule {

    private static ReactApplicationContext reactContext = null;

    public UpdateModule(ReactApplicationContext context) {
        super(context);
        this.reactContext = context;
    }

    @Override
    public String getName() {
        // JavaScript looks the module up under this name.
        return "UpdateModule";
    }

    @ReactMethod
    public void updateNow(String downloadUrl, String description) {
        Log.d("night", "开始下载111");
        DownloadManager manager = DownloadManager.getInstance(getCurrentActivity());
        manager.setApkUrl(downloadUrl)
                .setApkName("蜗丁物业端.apk")
                .setApkVersionCode(getVersion() + 1)
                .setApkDescription(description)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setConfiguration(new UpdateConfiguration()
                        .setJumpInstallPage(true)
                        .setShowBgdToast(true)
                        .setForcedUpgrade(true))
                .download();
        Log.d("night", "开始下载111");
    }

    private int getVersion() {
        // This default is returned when the package lookup throws.
        int versionCode = 110;
        try {
            versionCode = reactContext.getPackageManager().getPackageInfo(reactContext.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
