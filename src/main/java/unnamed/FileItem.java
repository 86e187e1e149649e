package unnamed;

/**
 * One file found by a cleaner loader.
 */
public class FileItem {
    public String path;
}
