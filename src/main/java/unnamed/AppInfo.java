package unnamed;

import java.util.ArrayList;

/**
 * One app of the exit list that the ad server sends; the list itself is kept for the whole app.
 */
public class AppInfo {
    private static ArrayList<AppInfo> appList = new ArrayList<>();
    private String appName;
    private String packageName;
    private String appIcon;

    public static ArrayList<AppInfo> getAppList() {
        return appList;
    }

    public static void setAppList(ArrayList<AppInfo> apps) {
        appList = apps;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }
}
