// Stand-in for the AppUpdate library, which no registry serves; needs Android 8 (API 26).
package com.azhon.appupdate.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class DownloadManager {
    private static final String TAG = "DownloadManager";

    private final Context context;
    private String apkUrl;
    private String apkName;
    private int apkVersionCode;
    private String apkDescription;
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DownloadManager getInstance(Context context) {
        // This stub returns a new manager on every call, unlike AppUpdate, whose getInstance keeps
        // one shared instance.
        return new DownloadManager(context);
    }

    public DownloadManager setApkUrl(String apkUrl) { this.apkUrl = apkUrl; return this; }
    public DownloadManager setApkName(String apkName) { this.apkName = apkName; return this; }
    public DownloadManager setApkVersionCode(int apkVersionCode) { this.apkVersionCode = apkVersionCode; return this; }
    public DownloadManager setApkDescription(String apkDescription) { this.apkDescription = apkDescription; return this; }
    public DownloadManager setSmallIcon(int smallIcon) { this.smallIcon = smallIcon; return this; }
    public DownloadManager setConfiguration(UpdateConfiguration configuration) { this.configuration = configuration; return this; }

    public void download() {
        // This stub starts a bare thread without checking the URL, name or icon, unlike AppUpdate,
        // which validates these and downloads through its own service.
        new Thread(this::run, TAG).start();
    }

    private void run() {
        File apk = new File(context.getExternalCacheDir(), apkName);
        try {
            if (apkVersionCode <= context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode) {
                return;
            }
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(TAG, TAG, NotificationManager.IMPORTANCE_LOW));
            manager.notify(1, new NotificationCompat.Builder(context, TAG).setSmallIcon(smallIcon).setContentTitle(apkName)
                    .setContentText(apkDescription).setOngoing(configuration.forcedUpgrade).build());
            if (configuration.showBgdToast) {
                new Handler(Looper.getMainLooper()).post(() ->
                        Toast.makeText(context, "Downloading…", Toast.LENGTH_SHORT).show());
            }
            try (InputStream in = new URL(apkUrl).openStream()) {
                apk.delete();
                Files.copy(in, apk.toPath());
            }
        } catch (Exception e) {
            Log.e(TAG, apkUrl, e);
            return;
        }
        if (configuration.jumpInstallPage) {
            context.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk),
                            "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
