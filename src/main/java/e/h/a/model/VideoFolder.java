/*
 * Groups a folder name with the video paths it holds; the path list is null until assigned.
 */
package e.h.a.model;

import java.util.ArrayList;

public class VideoFolder {
    public String FolderName;
    public ArrayList<String> VideoPath;
}
