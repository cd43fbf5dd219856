/*
 * After the ad flow reports back, opens AllVideoOfFolderActivity for one folder. It reaches the
 * host through the listener's holder, whose outer object supplies both the context and the folder
 * list.
 */
package app.navigation;

import android.content.Intent;

import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;
import com.velrotec.multiplewhatzappnewversion.AllVideoOfFolderActivity;

public final class OpenFolderVideosDClick
implements MyApplicationWeb.AdResultListener {
    public final FolderFragmentItemClickListener listener;
    /**
     * Index into the outer object's folders list, looked up only when the callback runs.
     */
    public final int position;

    public OpenFolderVideosDClick(FolderFragmentItemClickListener folderFragmentItemClickListener, int n) {
        this.listener = folderFragmentItemClickListener;
        this.position = n;
    }

    @Override
    public final void onAdResult(String string) {
        // The context comes from getActivity on the outer object, while startActivity below is
        // called on the outer object itself.
        Intent intent = new Intent(listener.holder.outer.getActivity(), AllVideoOfFolderActivity.class);
        // The folder's name travels under the key folder_name. The list is read late, so this
        // index must still be valid when the callback fires.
        intent.putExtra("folder_name", listener.holder.outer.folders.get(position).FolderName);
        listener.holder.outer.startActivity(intent);
    }
}
