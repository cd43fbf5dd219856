/*
 * After the ad flow reports back, opens AllVideoOfFolderActivity for one folder. It reaches the
 * host activity through the listener's holder and passes the chosen folder's name.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.AllVideoOfFolderActivity;

public final class OpenFolderVideosClick
implements MyApplicationWeb.AdResultListener {
    public final FolderItemClickListener listener;
    /**
     * Index into the host's folderList. It is only read when the callback fires.
     */
    public final int position;

    public OpenFolderVideosClick(FolderItemClickListener folderItemClickListener, int n) {
        this.listener = folderItemClickListener;
        this.position = n;
    }

    @Override
    public final void onAdResult(String string) {
        // The holder's outer activity is both the launch context and the owner of the folder list
        // read below.
        Intent intent = new Intent(listener.holder.outer, AllVideoOfFolderActivity.class);
        // The list is read at callback time, not at construction, so it must still contain this
        // index when the ad flow returns.
        intent.putExtra("folder_name", listener.holder.outer.folderList.get(position).FolderName);
        listener.holder.outer.startActivity(intent);
    }
}
