// Stand-in for the AppUpdate library, which no registry serves.
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    public boolean jumpInstallPage;
    public boolean showBgdToast;
    public boolean forcedUpgrade;

    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) { this.jumpInstallPage = jumpInstallPage; return this; }
    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) { this.showBgdToast = showBgdToast; return this; }
    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) { this.forcedUpgrade = forcedUpgrade; return this; }
}
