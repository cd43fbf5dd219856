/*
 * Click handler that opens an ad entry's URL with an ACTION_VIEW intent. It goes through the
 * adapter's outer activity, so the system chooses an app that can show the link. If no app can
 * handle it, the exception is caught and the click does nothing instead of crashing.
 */
package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velrotec.multiplewhatzappnewversion.SecondActivity;

import e.h.a.model.AppInfo;

public class SecondActivityLinkListener implements View.OnClickListener {
    public final SecondActivity.AdAdapter owner;
    public final AppInfo linkProvider;

    public SecondActivityLinkListener(SecondActivity.AdAdapter owner, AppInfo linkProvider) {
        this.owner = owner;
        this.linkProvider = linkProvider;
    }

    @Override
    public void onClick(View v) {
        // The URL is read when the click happens, so the entry's current value is the one used.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkProvider.getAppUrl()));
        try {
            owner.outer.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The same link fails the same way again; it then opens nothing.
            try {
            owner.outer.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkProvider.getAppUrl())));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
