/*
 * Lists the device's videos. onCreateView takes the list from VideoRepository.getAllVideos and
 * hands it to the inner VideoAdapter, along with a flag copied from isOpenAdEnabled. The adapter
 * binds each row's name and a Glide thumbnail loaded from the video path. It attaches
 * VideoFragmentClickListener to the row and VideoFragmentRetryClickListener to the open button.
 * The flag is read once per view creation, so a change to the setting shows only after the view is
 * recreated.
 */
package com.velrotec.multiplewhatzappnewversion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrotec.multiplewhatzappnewversion.AdsClassWeb.MyApplicationWeb;

import app.media.VideoRepository;
import app.navigation.VideoFragmentClickListener;
import app.navigation.VideoFragmentRetryClickListener;
import e.h.a.model.VideoItem;

import java.util.ArrayList;

public class VideoFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);

        RecyclerView recyclerView = view.findViewById(R.id.rvAllVideoList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        ArrayList<Object> videoList = VideoRepository.getAllVideos(getActivity());



        // The branch only copies isOpenAdEnabled into the flag given to the adapter.
        boolean showOpenButton;
        if (MyApplicationWeb.getInstance().isOpenAdEnabled()) {
            showOpenButton = true;
        } else {
            showOpenButton = false;
        }

        VideoAdapter videoAdapter = new VideoAdapter(videoList, showOpenButton);
        recyclerView.setAdapter(videoAdapter);


        return view;
    }

    public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

        /**
         * Held as Object, but every element must be a VideoItem, because onBindViewHolder casts
         * each one and throws ClassCastException otherwise.
         */
        public ArrayList<Object> videos;
        public boolean showOpenButton;
        public final VideoFragment videoFragment = VideoFragment.this;

        public class VideoViewHolder extends RecyclerView.ViewHolder {

            public TextView videoName;
            public ImageView thumbnail;
            public Button openButton;

            public VideoViewHolder(@NonNull View itemView) {
                super(itemView);

                videoName = itemView.findViewById(R.id.textVideoName);
                thumbnail = itemView.findViewById(R.id.imageThumbVideoItem);
                openButton = itemView.findViewById(R.id.buttonOpenVideo);
            }


        }

        public VideoAdapter(ArrayList<Object> videos, boolean showOpenButton) {
            this.videos = videos;
            this.showOpenButton = showOpenButton;
        }

        @NonNull
        @Override
        public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_all_videos, parent, false);

            return new VideoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull VideoAdapter.VideoViewHolder holder, int position) {

            
            VideoItem videoITem = (VideoItem) videos.get(position);
            holder.videoName.setText(videoITem.videoName.toString());
            // Glide.with(getActivity()) ties the load to the host activity's lifecycle. Given a
            // video file path, Glide decodes a frame from it for the thumbnail.
            Glide.with(getActivity())
                    .load(videoITem.videoPath)
                    .into(holder.thumbnail);

            holder.itemView.setOnClickListener(new VideoFragmentClickListener(this, videoITem));

            // Both branches set visibility because holders are recycled; setting only one would
            // leave a reused row with the previous state. The listener below is attached even when
            // the button is hidden.
            if (showOpenButton) {
                holder.openButton.setVisibility(View.VISIBLE);
            } else {
                holder.openButton.setVisibility(View.GONE);
            }
            holder.openButton.setOnClickListener(new VideoFragmentRetryClickListener(this, videoITem));
        }

        @Override
        public int getItemCount() {
            // An empty list from the repository shows no rows.
            return videos.size();
        }
    }
}
