/*
 * Holds a video's display name and file path; the empty constructor leaves both null.
 */
package e.h.a.model;

public class VideoItem {
    public String videoName;
    public String videoPath;

    public VideoItem() { }

    public VideoItem(String videoName, String videoPath) {
        this.videoName = videoName;
        this.videoPath = videoPath;
    }
}
