/*
 * A lazily created single instance; each getter reads the package name or the version name anew on
 * every call instead of caching it.
 */
package info;

import com.galvator.android.utils.FrameworkApplication;

/**
 * How the app names itself to its server: pid is the package name, version the version name.
 */
public class AppIdentity {
    static AppIdentity instance;

    public static AppIdentity getInstance() {
        if (instance == null) instance = new AppIdentity();
        return instance;
    }

    public String getPid() {
        return FrameworkApplication.getAppContext().getPackageName();
    }

    public String getVersion() {
        return AppVersion.getVersionName();
    }
}
