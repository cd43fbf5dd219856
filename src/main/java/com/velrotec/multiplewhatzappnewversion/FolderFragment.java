/*
 * Fragment form of the video folder list: each time its view is built it fetches the folders again
 * and shows their names in a linear list. Each row gets a click listener built from the adapter
 * and the row's position. It has no ads or back handling of its own.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.FolderUtils;
import app.navigation.FolderFragmentItemClickListener;
import e.h.a.model.VideoFolder;

import java.util.ArrayList;

public class FolderFragment extends Fragment {

    public class FolderFragmentAdapter extends RecyclerView.Adapter {

        public ArrayList<VideoFolder> videoFolders;
        /**
         * Lets a listener that holds only the adapter reach this fragment.
         */
        public final FolderFragment outer = FolderFragment.this;

        public FolderFragmentAdapter(ArrayList<VideoFolder> item) {
            this.videoFolders = item;
        }

        @Override
        public int getItemCount() {
            return videoFolders.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folders, parent, false);
            return new FolderFragmentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((FolderFragmentViewHolder) holder).folderNameView.setText(videoFolders.get(position).FolderName);
            // Position is fixed at bind time, so any change to the list needs an adapter
            // notification to keep clicks on the right folder.
            holder.itemView.setOnClickListener(new FolderFragmentItemClickListener(this , position));
        }

        public class FolderFragmentViewHolder extends RecyclerView.ViewHolder {
            public TextView folderNameView;
            public FolderFragmentViewHolder(View view) {
                super(view);
                folderNameView = (TextView) view.findViewById(R.id.textFolderName);
            }
        }
    }

    public ArrayList<VideoFolder> folders = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_folder, container, false);

        RecyclerView recycler = (RecyclerView) rootView.findViewById(R.id.rvVideoFolder);

        // Reloaded on every onCreateView rather than kept from an earlier view, and the adapter
        // keeps this exact list object.
        folders = FolderUtils.getVideoFolders(getActivity());

        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(new FolderFragmentAdapter(folders));
        return rootView;
    }
}
