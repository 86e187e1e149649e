package unnamed;

import java.util.ArrayList;

/**
 * Status file paths shared between screens: found by MainActivity, saved ones by StatusSaverActivity.
 */
public class StatusFileHolder {
    public static ArrayList<String> imageFiles = new ArrayList<>();
    public static ArrayList<String> videoFiles = new ArrayList<>();
    public static ArrayList<String> allFiles = new ArrayList<>();
    public static ArrayList<String> savedImages = new ArrayList<>();
    public static ArrayList<String> savedVideos = new ArrayList<>();
}
