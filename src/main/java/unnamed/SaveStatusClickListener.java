/*
 * On click, streams the file at path into a folder chosen by StatusAdapter.isImage, keeping the
 * file's name, and shows a short Saved toast once the copy ends; an I/O failure is only printed
 * and shows no toast.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.velrabex.directchatmessage.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a status file into the saved folder StatusSaverActivity.onResume reads:
 * <external root>/<app_name>/<status_image> for images, <status_video> for videos.
 */
public class SaveStatusClickListener implements View.OnClickListener {
    public final Context context;
    public final String path;

    public SaveStatusClickListener(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public void onClick(View view) {
        // The extension decides the folder: a.JPG goes under status_image, clip.mp4 under
        // status_video.
        String folder = context.getString(StatusAdapter.isImage(path) ? R.string.status_image : R.string.status_video);
        File directory = new File(Environment.getExternalStorageDirectory().getPath() + "/" + context.getString(R.string.app_name) + "/" + folder);
        // The result of mkdirs is not checked; if the folder is missing, opening the output stream
        // throws and the catch below handles it.
        directory.mkdirs();
        File file = new File(path);
        try (InputStream input = new FileInputStream(file);
             OutputStream output = new FileOutputStream(new File(directory, file.getName()))) {
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 at end of stream, so the loop copies chunks of up to 8192 bytes
            // until then; a saved file with the same name is overwritten.
            while ((count = input.read(buffer)) > 0) {
                output.write(buffer, 0, count);
            }
            Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
