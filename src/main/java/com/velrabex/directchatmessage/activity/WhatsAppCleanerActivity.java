/*
 * Builds a storage summary for four media categories (images, video, audio and documents) kept in
 * fixed subfolders of external storage. onCreate derives the four paths and calls one load method
 * per category. Each load lists the files its filter accepts and adds up their byte lengths.
 * onCreate then writes each count, and formatSize of each total, into the matching TextViews. The
 * category rows and the back button get listener objects that receive this activity, so they can
 * read its public file lists and paths. deleteRecursively removes a file or a whole directory
 * tree, and back presses may show an interstitial ad.
 */
package com.velrabex.directchatmessage.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velrabex.directchatmessage.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;

import unnamed.FileItem;
import unnamed.InterstitialHolder;
import unnamed.AdManager;
import unnamed.CleanerBackClickListener;
import unnamed.ImagesClickListener;
import unnamed.VideoClickListener;
import unnamed.AudioClickListener;
import unnamed.DocumentClickListener;
import unnamed.DocumentFileFilter;
import unnamed.AudioFileFilter;
import unnamed.ImageFileFilter;
import unnamed.VideoFileFilter;

public class WhatsAppCleanerActivity extends AppCompatActivity {
    public ImageView img_back;
    public LinearLayout layout_images;
    public LinearLayout layout_audio;
    public LinearLayout layout_video;
    public LinearLayout layout_document;
    public TextView imges_count;
    public TextView images_size;
    public TextView video_count;
    public TextView video_size;
    public TextView audio_count;
    public TextView audio_size;
    public TextView document_count;
    public TextView document_size;
    public String storagePath;
    public String imagesPath;
    public String videoPath;
    public String audioPath;
    public String documentPath;
    public long imagesSize;
    public long videoSize;
    public long audioSize;
    public long documentSize;
    /**
     * These hold the per-category results of the load methods. Each load replaces its list, while
     * the size fields above are running byte totals that start at zero.
     */
    public ArrayList<FileItem> audioFiles;
    public ArrayList<FileItem> imageFiles;
    public ArrayList<FileItem> videoFiles;
    public ArrayList<FileItem> documentFiles;

    /**
     * Creating empty lists here means the lists are never null, even before onCreate runs the
     * loads.
     */
    public WhatsAppCleanerActivity() {
        this.audioFiles = new ArrayList<>();
        this.documentFiles = new ArrayList<>();
        this.imageFiles = new ArrayList<>();
        this.videoFiles = new ArrayList<>();
    }

    /**
     * Deletes depth-first: children go before their directory because File.delete removes a
     * directory only when it is empty. A plain file is deleted directly. A failed delete is not
     * reported, since the boolean result is not checked.
     */
    public void deleteRecursively(File file) {
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    public void loadImages(String path) {
        // listFiles with a filter returns only the direct entries the filter accepts, without
        // going into subfolders. It returns null when the path is missing or is not a directory.
        File[] listFiles = new File(path).listFiles(new ImageFileFilter(this));
        this.imageFiles = new ArrayList<>();
        // A missing folder or an empty result leaves imageFiles empty and imagesSize unchanged, so
        // the screen shows 0 files.
        if (listFiles == null || listFiles.length <= 0) {
            return;
        }
        for (File file : listFiles) {
            FileItem fileItem = new FileItem();
            fileItem.path = file.getAbsolutePath();
            // The total accumulates into a field that is not reset here. It starts at zero and is
            // loaded once per onCreate, so it holds only this folder's byte sum.
            this.imagesSize += file.length();
            this.imageFiles.add(fileItem);
        }
    }

    /**
     * Uses the same scheme as loadImages, for the video folder and videoSize.
     */
    public void loadVideos(String path) {
        File[] listFiles = new File(path).listFiles(new VideoFileFilter(this));
        this.videoFiles = new ArrayList<>();
        if (listFiles == null || listFiles.length <= 0) {
            return;
        }
        for (File file : listFiles) {
            FileItem fileItem = new FileItem();
            fileItem.path = file.getAbsolutePath();
            this.videoSize += file.length();
            this.videoFiles.add(fileItem);
        }
    }

    /**
     * Uses the same scheme as loadImages, for the documents folder and documentSize; adding to the
     * list before the size makes no difference.
     */
    public void loadDocuments(String path) {
        File[] listFiles = new File(path).listFiles(new DocumentFileFilter(this));
        this.documentFiles = new ArrayList<>();
        if (listFiles == null || listFiles.length <= 0) {
            return;
        }
        for (File file : listFiles) {
            FileItem fileItem = new FileItem();
            fileItem.path = file.getAbsolutePath();
            this.documentFiles.add(fileItem);
            this.documentSize += file.length();
        }
    }

    /**
     * Uses the same scheme as loadImages, for the audio folder and audioSize.
     */
    public void loadAudio(String path) {
        File[] listFiles = new File(path).listFiles(new AudioFileFilter(this));
        this.audioFiles = new ArrayList<>();
        if (listFiles == null || listFiles.length <= 0) {
            return;
        }
        for (File file : listFiles) {
            FileItem fileItem = new FileItem();
            fileItem.path = file.getAbsolutePath();
            this.audioSize += file.length();
            this.audioFiles.add(fileItem);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Shows an interstitial ad on about one in four back presses while online
        if (!isNetworkAvailable() || new Random().nextInt(4) != 1) {
            return;
        }
        // The shared AdManager is created lazily, as on the status screen, so any interstitial
        // already loaded on it can be shown here.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        AdManager adManager = AdManager.instance;
        InterstitialHolder interstitial = adManager.interstitial;
        if (interstitial != null && interstitial.isLoaded()) {
            adManager.interstitial.ad.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_cleaner);
        // All four category paths hang off the external storage root, and they must be set before
        // the load calls below use them.
        this.storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        this.imagesPath = this.storagePath + "/WhatsApp/Media/WhatsApp Images";
        this.videoPath = this.storagePath + "/WhatsApp/Media/WhatsApp Video";
        this.audioPath = this.storagePath + "/WhatsApp/Media/WhatsApp Audio";
        this.documentPath = this.storagePath + "/WhatsApp/Media/WhatsApp Documents";
        this.img_back = findViewById(R.id.img_back);
        this.layout_images = findViewById(R.id.layout_images);
        this.layout_video = findViewById(R.id.layout_video);
        this.layout_audio = findViewById(R.id.layout_audio);
        this.layout_document = findViewById(R.id.layout_document);
        this.imges_count = findViewById(R.id.imges_count);
        this.images_size = findViewById(R.id.images_size);
        this.video_count = findViewById(R.id.video_count);
        this.video_size = findViewById(R.id.video_size);
        this.audio_count = findViewById(R.id.audio_count);
        this.audio_size = findViewById(R.id.audio_size);
        this.document_count = findViewById(R.id.document_count);
        this.document_size = findViewById(R.id.document_size);
        // The loads run before any text is set because the counts and sizes read the lists and
        // totals these calls fill. The loads run synchronously inside onCreate, so large folders
        // delay the screen's first draw.
        loadImages(this.imagesPath);
        loadVideos(this.videoPath);
        loadAudio(this.audioPath);
        loadDocuments(this.documentPath);
        this.imges_count.setText(getString(R.string.files) + " " + this.imageFiles.size());
        this.video_count.setText(getString(R.string.files) + " " + this.videoFiles.size());
        this.audio_count.setText(getString(R.string.files) + " " + this.audioFiles.size());
        this.document_count.setText(getString(R.string.files) + " " + this.documentFiles.size());
        // Each size label is the size string resource followed by formatSize of the category
        // total. For example, a 3,145,728-byte total shows the label and then "3 Mb".
        this.images_size.setText(getString(R.string.size) + " " + formatSize(this.imagesSize));
        this.video_size.setText(getString(R.string.size) + " " + formatSize(this.videoSize));
        this.document_size.setText(getString(R.string.size) + " " + formatSize(this.documentSize));
        this.audio_size.setText(getString(R.string.size) + " " + formatSize(this.audioSize));
        this.img_back.setOnClickListener(new CleanerBackClickListener(this));
        this.layout_images.setOnClickListener(new ImagesClickListener(this));
        this.layout_video.setOnClickListener(new VideoClickListener(this));
        this.layout_audio.setOnClickListener(new AudioClickListener(this));
        this.layout_document.setOnClickListener(new DocumentClickListener(this));
    }

    /**
     * Picks the unit by comparing the byte count, as a float, with 1 MiB (1048576), 1 GiB and 1
     * TiB, and prints the scaled value with pattern "0", so with no decimals. Example: 1,500,000
     * bytes is at least 1048576 but below 1 GiB, so 1500000 / 1048576 ≈ 1.43 prints "1 Mb".
     * Example: 500 bytes gives 0.49, printed "0 Kb". A total of 1 TiB or more returns an empty
     * string.
     */
    public String formatSize(long bytes) {
        DecimalFormat decimalFormat = new DecimalFormat("0");
        if (bytes < 1048576.0f) {
            return decimalFormat.format(bytes / 1024.0f) + " Kb";
        } else if (bytes < 1.07374182E9f) {
            return decimalFormat.format(bytes / 1048576.0f) + " Mb";
        } else if (bytes < 1.099511628E12f) {
            return decimalFormat.format(bytes / 1.07374182E9f) + " Gb";
        } else {
            return "";
        }
    }

    /**
     * Uses the same connectivity test as onBackPressed needs: a null active network counts as
     * offline.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
