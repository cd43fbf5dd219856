/*
 * Holds one listed app's name, icon and URL strings behind getters; the float id field is stored
 * but has no getter.
 */
package e.h.a.model;

public class AppInfo {

    private float id;
    private String app_name;
    private String app_icon;
    private String app_url;

    public String getAppIcon() {
        return app_icon;
    }

    public String getAppName() {
        return app_name;
    }

    public String getAppUrl() {
        return app_url;
    }

}
