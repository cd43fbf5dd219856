/*
 * Pairs a list of AppInfo entries with one DetailAppWeb. The list starts empty rather than null,
 * while the app detail stays null unless it is set.
 */
package e.h.a.model;

import com.velrotec.multiplewhatzappnewversion.model.DetailAppWeb;

import java.util.ArrayList;

public class DetailBundle {

    private ArrayList<AppInfo> adsdetail = new ArrayList<>();
    private DetailAppWeb appdetail;

    public ArrayList<AppInfo> getAdsDetail() {
        return adsdetail;
    }

    public DetailAppWeb getAppDetail() {
        return appdetail;
    }

}
