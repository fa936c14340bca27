/*
 * Activity that shows activity_main with edge-to-edge drawing and an action bar titled "Zapvision"
 * in the configured colour. It holds user option values that callers set together through
 * setOptions and read through the getters. Back presses pop the fragment back stack before falling
 * back to the default behaviour. getListener builds a back-stack listener that notifies the
 * GlFragment in embedFragmentLayout when it becomes current again. Pausing cancels pending speech.
 */
package com.velvaro.zapvisionembedaar;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velvaro.zapvisionembedaar.markersinfo.TextSpeech;

public class MainActivity extends AppCompatActivity {

    /**
     * All four flags start as true until setOptions replaces them; being boxed, they hold null if
     * a caller passes null.
     */
    private Boolean bPlaySonar = true, bPlayClick = true, bUseFlashlight = true, bMetric = true;

    public MainActivity() {};

    /**
     * Reads the stored speed from default preferences, or 0 if none is stored; this is separate
     * from iTextSpeed, which only setOptions changes.
     */
    public Integer getSpeakingSpeed() {
        Context context = getApplicationContext();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Integer currentSpeed = sharedPreferences.getInt("settings-speed", 0);
        return currentSpeed;
    }

    /**
     * Camera service obtained in onCreate; null before that.
     */
    CameraManager cameraManager;

    public Boolean getbFlash() {
        return bUseFlashlight;
    }

    public Boolean getbMetric() {
        return bMetric;
    }

    public Boolean getbPlayClick() {
        return bPlayClick;
    }

    public Boolean getbPlaySonar() {
        return bPlaySonar;
    }

    private Integer iTextSpeed = 0;

    public Integer getiTextSpeed() {
        return iTextSpeed;
    }

    /**
     * Replaces all five values in one call; nothing is written to preferences.
     */
    public void setOptions(Boolean pClick, Boolean pSonar, Boolean flash, Integer textSpeed, Boolean metric) {
        bPlayClick = pClick; bPlaySonar = pSonar; bUseFlashlight = flash; iTextSpeed = textSpeed;
        bMetric = metric;
    }

    public androidx.appcompat.app.ActionBar setToolbarTitle(String title) {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(title);
        return actionBar;
    }

    @Override
    public void onBackPressed() {
        // Pops one entry per press, so embedded fragments unwind before the activity itself
        // handles back.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Empty hook that subclasses may override.
     */
    protected void setMyContext(Context context) { };

    private TextSpeech mTextSpeech;

    protected int mTextSpeechSpeed = 0;

    public FragmentManager.OnBackStackChangedListener getListener() {
        // Each call builds a new listener, which reacts only once it is added to a fragment
        // manager.
        FragmentManager.OnBackStackChangedListener result = new FragmentManager.OnBackStackChangedListener()
        {
            public void onBackStackChanged()
            {
                Log.d("ZapvisionAndroid", "onBackStackChanged MainActivity");
                FragmentManager manager = getSupportFragmentManager();
                if (manager != null)
                {
                    Fragment currFrag = manager.findFragmentById(R.id.embedFragmentLayout);
                    // instanceof is false for null, so an empty container is skipped.
                    if (currFrag instanceof GlFragment) {
                        GlFragment glFrag = (GlFragment) currFrag;
                        glFrag.onFragmentResume();
                    }
                }
            }
        };
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("ZVEmbed Embed", "OnCreate MainActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Content draws behind the system bars; GlFragment's padding makes up for the bar heights.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        androidx.appcompat.app.ActionBar actionBar = setToolbarTitle("Zapvision");

        int nightModeFlags = getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;

        int abColor = ContextCompat.getColor(this, R.color.actionBarBackground);
        actionBar.setBackgroundDrawable(new ColorDrawable(abColor));
        actionBar.setDisplayHomeAsUpEnabled(true);

        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);

    }
    @Override
    protected void onPause() {
        super.onPause();
        // Fetches the TextSpeech instance at the stored speed and cancels its pending speech.
        mTextSpeech = TextSpeech.getInstance(getApplicationContext(), getSpeakingSpeed());
        mTextSpeech.cancel();
    }
}
