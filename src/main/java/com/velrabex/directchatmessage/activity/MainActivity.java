/*
 * Runs the home screen. On creation it hides the title and status bar and checks storage and
 * contacts permissions. Once both are held, it binds the six menu buttons, fills the shared
 * StatusFileHolder lists from the status media folder, and starts a native ad load. If a
 * permission is missing, it requests it and repeats only the view and status setup from
 * onRequestPermissionsResult once everything is granted. Back presses pass through a rate-dialog
 * countdown kept in the RateDialog preferences, and each button's behavior lives in a separate
 * listener object built with this activity.
 */
package com.velrabex.directchatmessage.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.appnext.banners.BannerView;
import com.velrabex.directchatmessage.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdListenerAdapter;
import unnamed.AdLoaderBuilder;
import unnamed.AdRequestInfo;
import unnamed.AdapterFactory;
import unnamed.AdsSdk;
import unnamed.AdsUtils;
import unnamed.DirectChatClickListener;
import unnamed.MultiMessageClickListener;
import unnamed.NativeAdHelper;
import unnamed.NativeAdListener;
import unnamed.NativeAdLoadedAdapter;
import unnamed.NativeAdLoadedListener;
import unnamed.NativeAdLoader;
import unnamed.NativeAdOptionsWrapper;
import unnamed.NativeAdSettings;
import unnamed.RateClickListener;
import unnamed.RateNeutralListener;
import unnamed.RatePositiveListener;
import unnamed.StatusFileHolder;
import unnamed.StatusSaverClickListener;
import unnamed.WhatsCleanerClickListener;
import unnamed.VelraBexClickListener;

public class MainActivity extends AppCompatActivity {
    /**
     * Bound from the activity_main layout in initViewsAndLoadStatuses; each one is null until that
     * method runs.
     */
    public LinearLayout velraBexButton, statusSaverButton, directChatButton, whatsCleanerButton, rateButton, multiMessageButton;
    public FrameLayout adContainer;
    public BannerView bannerView;

    /**
     * Check and collect permission for M or above device.
     *
     * @param wantedPermissions List of permissions required
     * @param permission        Permission
     * @return boolean true, if permission is granted or a rationale should be shown
     */
    @TargetApi(Build.VERSION_CODES.M)
    public final boolean checkAndCollectPermission(List<String> wantedPermissions, String permission) {
        // A permission that is not granted is always appended to wantedPermissions, whatever is
        // returned. The method returns false when the permission is missing and the system offers
        // no rationale, which happens on a first request or after the user chose not to be asked
        // again.
        if (getApplicationContext().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            wantedPermissions.add(permission);
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    ///////////////////////   click listeners for main activity////////////////////////////

    public final void setClickListeners() {
        // Must run after initViewsAndLoadStatuses, because a null button field would throw here.
        velraBexButton.setOnClickListener(new VelraBexClickListener(MainActivity.this));
        statusSaverButton.setOnClickListener(new StatusSaverClickListener(MainActivity.this));
        directChatButton.setOnClickListener(new DirectChatClickListener(MainActivity.this));
        whatsCleanerButton.setOnClickListener(new WhatsCleanerClickListener(MainActivity.this));
        multiMessageButton.setOnClickListener(new MultiMessageClickListener(MainActivity.this));
        rateButton.setOnClickListener(new RateClickListener(MainActivity.this));}

    public final void initViewsAndLoadStatuses() {

        adContainer = findViewById(R.id.adContainer);


        velraBexButton = findViewById(R.id.img_whatsapp_web);
        statusSaverButton = findViewById(R.id.img_status_saver);
        directChatButton = findViewById(R.id.img_direct_chat);
        whatsCleanerButton = findViewById(R.id.img_whats_cleaner);
        rateButton = findViewById(R.id.rate_as_button);
        multiMessageButton = findViewById(R.id.img_multi_message);



        //load status
        try {
            // The primary external storage root is tried first, and the fixed card paths below are
            // used only when its status folder is missing.
            String ROOT_PATH = Environment.getExternalStorageDirectory().getPath();
            File f = new File(ROOT_PATH + "/WhatsApp/Media/.Statuses");
            String files[];
            if (f.exists()) {
                files = f.list();
                // The three shared lists are replaced, not appended to, so each successful load
                // drops the previous result. If f.list() returns null, the loop throws, the catch
                // at the end logs the error, and the lists stay empty.
                StatusFileHolder.imageFiles = new ArrayList<>();
                StatusFileHolder.videoFiles = new ArrayList<>();
                StatusFileHolder.allFiles = new ArrayList<>();

                for (int i = 0; i < files.length; i++) {
                    // Entries containing ".nomedia" are skipped here, as in the fallback loop below.
                    if (!files[i].contains(".nomedia")) {
                        // Entries are sorted by lower-cased extension only: .png, .jpg or .jpeg go
                        // to imageFiles, any other name goes to videoFiles, and every kept entry
                        // also goes to allFiles in listing order. For example, IMG.JPG counts as
                        // an image, while clip.mp4 and notes.txt both count as videos.
                        if (files[i].toLowerCase().endsWith(".png") || files[i].toLowerCase().endsWith(".jpg") || files[i].toLowerCase().endsWith(".jpeg")) {
                            StatusFileHolder.imageFiles.add(Environment.getExternalStorageDirectory().getPath() + "/WhatsApp/Media/.Statuses/" + files[i]);
                            StatusFileHolder.allFiles.add(Environment.getExternalStorageDirectory().getPath() + "/WhatsApp/Media/.Statuses/" + files[i]);
                        } else {
                            StatusFileHolder.videoFiles.add(Environment.getExternalStorageDirectory().getPath() + "/WhatsApp/Media/.Statuses/" + files[i]);
                            StatusFileHolder.allFiles.add(Environment.getExternalStorageDirectory().getPath() + "/WhatsApp/Media/.Statuses/" + files[i]);
                        }
                    }
                }
            } else {
                // first existing storage root wins, in this order
                String sdCard1 = "/storage/sdcard0/";
                String sdCard2 = "/storage/usbcard1/";
                String sdCard3 = "/storage/sdcard1/";
                String sdCard4 = "/storage/extSdCard/";

                // Each missing candidate takes the value of the one after it, so sdCard1 ends up
                // as the first existing root or as an empty string. For example, with sdcard0 and
                // usbcard1 absent and sdcard1 present, sdCard2 becomes /storage/sdcard1/ and
                // sdCard1 copies that value.
                if (!new File(sdCard4).exists()) {
                    sdCard4 = "";
                }

                if (!new File(sdCard3).exists()) {
                    sdCard3 = sdCard4;
                }

                if (!new File(sdCard2).exists()) {
                    sdCard2 = sdCard3;
                }

                if (!new File(sdCard1).exists()) {
                    sdCard1 = sdCard2;
                }

                File f1 = new File(sdCard1 + "/WhatsApp/Media/.Statuses");

                // If neither location has the folder, the shared lists keep whatever they held
                // before this call.
                if (f1.exists()) {

                    files = f1.list();
                    StatusFileHolder.imageFiles = new ArrayList<>();
                    StatusFileHolder.videoFiles = new ArrayList<>();
                    StatusFileHolder.allFiles = new ArrayList<>();

                    for (int i = 0; i < files.length; i++) {
                        if (files[i].contains(".nomedia")) {
                            continue;
                        }
                        if (files[i].toLowerCase().endsWith(".png") || files[i].toLowerCase().endsWith(".jpg") || files[i].toLowerCase().endsWith(".jpeg")) {
                            StatusFileHolder.imageFiles.add(sdCard1 + "/WhatsApp/Media/.Statuses/" + files[i]);
                            StatusFileHolder.allFiles.add(sdCard1 + "/WhatsApp/Media/.Statuses/" + files[i]);
                        } else {
                            StatusFileHolder.videoFiles.add(sdCard1 + "/WhatsApp/Media/.Statuses/" + files[i]);
                            StatusFileHolder.allFiles.add(sdCard1 + "/WhatsApp/Media/.Statuses/" + files[i]);
                        }

                    }
                }
            }

        } catch (Exception e) {
            // Failures are only logged; the buttons found above stay bound, and the caller goes on
            // to setClickListeners.
            e.printStackTrace();
        }
    }

    /**
     * Check permissions
     *
     * @return boolean true, if all permissions are already granted
     */
    public boolean checkPermissions() {

        // for api level less than 23
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {    // for api level 23 or above
            // Returns true only when both storage write and contacts read are already granted,
            // which lets onCreate run setup at once.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                // neededPermissionList collects the manifest names of every missing permission for
                // the system request, while wantedPermissions collects readable labels only for
                // permissions that returned false.
                List<String> wantedPermissions = new ArrayList<>();
                List<String> neededPermissionList = new ArrayList<>();

                if (!checkAndCollectPermission(neededPermissionList, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    wantedPermissions.add("Write Storage");
                }

                if (!checkAndCollectPermission(neededPermissionList, Manifest.permission.READ_CONTACTS)) {
                    wantedPermissions.add("Read Contact");
                }

                // The request always uses code 1, and the code is not checked in
                // onRequestPermissionsResult. The method still returns false after requesting, so
                // onCreate skips setup.
                if (neededPermissionList.size() > 0) {
                    if (wantedPermissions.size() > 0) {
                        requestPermissions(neededPermissionList.toArray(new String[neededPermissionList.size()]), 1);
                    } else {
                        requestPermissions(neededPermissionList.toArray(new String[neededPermissionList.size()]), 1);
                    }
                }

                return false;
            }
        }
    }


    /**
     * Set rate app intent
     */
    public void rateApp() {
        String appPackageName = this.getPackageName();
        try {
            // When no installed app handles the market scheme, startActivity throws
            // ActivityNotFoundException and the store web page for the same package id is opened
            // instead.
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }


    ////////////////////////   Rate dialog override for main activity      //////////////////////////////////////////////////////////////

    @Override
    public void onBackPressed() {

        final SharedPreferences rate_pref = getSharedPreferences("RateDialog", MODE_PRIVATE);
        if (rate_pref.getBoolean("dont_show_again", false)) {
            finish();
        } else {

            // launch_count counts down Back presses. While it is above zero, each press decrements
            // it and commits the new value, and neither finish nor default Back handling runs.
            // With a stored 2, the first press writes 1, the second writes 0, and the third shows
            // the dialog.
            int launch_count = rate_pref.getInt("launch_count", 0);
            if (launch_count > 0) {
                launch_count--;
                SharedPreferences.Editor editor = rate_pref.edit();
                editor.putInt("launch_count", launch_count).commit();
            } else {
                SharedPreferences.Editor editor = rate_pref.edit();
                editor.putInt("launch_count", 0).commit();

                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.Alert_Dialog));
                // RatePositiveListener receives rate_pref as well as this activity, while the
                // neutral listener gets only the activity.
                builder.setTitle(R.string.rate_me_title).setMessage(R.string.rate_me_message).setPositiveButton(R.string.rate_me_positive_btn, new RatePositiveListener(MainActivity.this, rate_pref)).setNeutralButton(R.string.rate_me_neutral_btn, new RateNeutralListener(MainActivity.this));

                AlertDialog alert = builder.create();
                alert.show();
                // getButton returns the buttons only after show has built the dialog, so the
                // colors are set afterwards.
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                alert.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.black));
            }
        }
    }

    public static boolean isPackageInstalled(MainActivity activity, String packagename) {
        PackageManager pm = activity.getPackageManager();
        boolean app_installed;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which becomes false; GET_ACTIVITIES does not change the outcome.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //will hide the title
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // hide status bar
        setContentView(R.layout.activity_main);


        // Setup and the ad load run only when permissions are already held; otherwise
        // checkPermissions has issued the request and nothing more happens here.
        if (checkPermissions()){
            initViewsAndLoadStatuses();
            setClickListeners();


            adContainer = findViewById(R.id.adContainer);
            bannerView = findViewById(R.id.banner);

            NativeAdHelper nativeAdHelper = new NativeAdHelper(this);
            // When ads may be shown, the banner is hidden and the native loader is configured step
            // by step. A step that throws RemoteException is logged and skipped, and the remaining
            // steps still run.
            if (nativeAdHelper.canShowAds()) {
                bannerView.setVisibility(View.GONE);
                Context context = nativeAdHelper.context;
                AdsUtils.checkNotNull(context, "context cannot be null");
                // nativeAdId is a static field of the splash activity, so the value used is
                // whatever it holds when this screen is created.
                AdLoaderBuilder adLoaderBuilder = AdsSdk.instance.clientFactory.newAdLoaderBuilder(context, SplshMainActivity.nativeAdId, new AdapterFactory());

                // The loaded-ad listener gets the big_native_adavance layout id and adContainer,
                // and the general ad listener below also gets bannerView.
                NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(nativeAdHelper, R.layout.big_native_adavance, adContainer);
                try {
                    adLoaderBuilder.setNativeAdListener(new NativeAdLoadedAdapter(loadedListener));
                } catch (RemoteException e) {
                    AdsUtils.logWarning("Failed to add google native ad listener", e);
                }

                NativeAdListener adListener = new NativeAdListener(nativeAdHelper, adContainer, bannerView);
                try {
                    adLoaderBuilder.setAdListener(new AdListenerAdapter(adListener));
                } catch (RemoteException e) {
                    AdsUtils.logWarning("Failed to set AdListener.", e);
                }

                NativeAdSettings adSettings = new NativeAdSettings.Builder().build();
                try {
                    adLoaderBuilder.setNativeAdOptions(new NativeAdOptionsWrapper(adSettings));
                } catch (RemoteException e) {
                    AdsUtils.logWarning("Failed to specify native ad options", e);
                }

                NativeAdLoader adLoader;
                try {
                    // If building fails, adLoader stays null and no ad is requested.
                    adLoader = new NativeAdLoader(context, adLoaderBuilder.buildLoader());
                } catch (RemoteException e) {
                    AdsUtils.logError("Failed to build AdLoader.", e);
                    adLoader = null;
                }
                if (adLoader != null) {
                    adLoader.loadAd(new AdRequestInfo.Builder().build());
                }
            }
        }



    }


    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Setup runs only when every requested permission was granted.
        // Unlike onCreate, this path does not set up the ad.
        boolean allGranted = grantResults.length > 0;
        // allGranted starts false for an empty result array, which the system delivers when the
        // request is interrupted. The loop clears it if any single result is not granted.
        for (int grantResult : grantResults) {
            allGranted &= grantResult == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted){
            initViewsAndLoadStatuses();
            setClickListeners();
        }

    }
}
