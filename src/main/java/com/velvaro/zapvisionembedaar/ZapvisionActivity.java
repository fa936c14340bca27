/*
 * Hosts the scanning GlFragment and the product info screen in one fragment container. On creation
 * it reads option extras from the launching intent into the base class, shows the GL fragment as
 * the first back stack entry, and starts an asynchronous categories fetch into MarkerData. It also
 * makes sure the local digest is loaded and starts a network refresh of it. Back navigation
 * depends on back stack depth: at depth 1 the activity finishes, and deeper entries are popped. A
 * static callback lets the host app receive result strings through doCallback.
 */
package com.velvaro.zapvisionembedaar;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.velvaro.zapvisionembedaar.accessiblecodeinfo.acisversion2.CodeResult;
import com.velvaro.zapvisionembedaar.markersinfo.MarkerData;
import com.velvaro.zapvisionembedaar.markersinfo.TextSpeech;
import com.velvaro.zapvisionembedaar.markersinfo.ZapQR;
import com.velvaro.zapvisionembedaar.productinfo.ProductInfoFragment;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashMap;

public class ZapvisionActivity extends MainActivity implements View.OnClickListener, GlFragment.mainActivityClick {

    public static Context appContext;
    public GlFragment mGlFragment;
    /**
     * These are defaults used when the launching intent leaves out the matching extra; each one is
     * replaced only if its key is present.
     */
    private Boolean zvoSonar = true;
    private Boolean zvoClick = true;
    private Boolean zvoFlash = true;
    private Integer zvoTextSpeed = 0;
    private Boolean zvoMetric = true;

    /**
     * Intent extra keys for the options. Click, sonar, flash and metric are read as booleans, and
     * text speed is read as an int.
     */
    public static final String ZAPVISIONOPTION_CLICK = "zapvisionoptionclick";
    public static final String ZAPVISIONOPTION_SONAR = "zapvisionoptionsonar";
    public static final String ZAPVISIONOPTION_FLASHLIGHT = "zapvisionoptionflash";
    public static final String ZAPVISIONOPTION_TEXTSPEED = "zapvisionoptiontextspeed";
    public static final String ZAPVISIONOPTION_METRIC = "zapvisionoptionmetric";

    /**
     * The callback is static, so the one registered callback is shared by all instances and
     * outlives any one activity. A later registerCallback replaces it.
     */
    private static ZapvisionCallback callback;


    public static void registerCallback(ZapvisionCallback cb)
    {
        callback = cb;
    }


    /**
     * Returns true only when a ConnectivityManager exists and it reports an active, connected
     * network. A missing service or no active network gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Stops speech through the shared TextSpeech instance. onBackPressed calls it before any
     * navigation so the old screen's text stops.
     */
    public void cancelSpeech() {
        TextSpeech ts = TextSpeech.getInstance(this.getApplicationContext(), 0);
        ts.cancel();
    }


    /**
     * Does nothing when no callback has been registered.
     */
    public static void doCallback(String result)
    {
        if(callback!=null) {
            callback.ZapvisionEvent(result);
        }
    }

    @Override
    public void finish() {
        // finish works as a single back step. With 2 entries (scanner plus info screen), the
        // toolbar title is reset and keep-screen-on is cleared before popping back to the scanner.
        // With 1 or 0 entries the activity really finishes.
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCount == 2) {
            setToolbarTitle("Zapvision");
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        if (backStackCount <= 1) {
            super.finish();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves exactly like the back button.
        onBackPressed();

        return true;
    }

    @Override
    public void onBackPressed() {
        cancelSpeech();

        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        // With only the scanner entry left, finish() ends the activity. The count is then zeroed
        // so the code below calls super.onBackPressed instead of popping that last fragment. For
        // example, a count of 3 pops one entry, while a count of 1 finishes the activity.
        if (backStackCount == 1) {
            finish();
            backStackCount = 0;
        }

        if (backStackCount > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is stored before any fragment or network code that may read it
        // through ZCVAppContext.
        ZCVAppContext.getInstance().setZCVAppContext(getApplicationContext());
        setContentView(R.layout.embed_main);


        // The fragment receives the base class's mTextSpeechSpeed as it stands at this moment.
        mGlFragment = GlFragment.newInstance(mTextSpeechSpeed);

        Bundle extras = getIntent().getExtras();
        // Without extras setOptions is never called, so the base class keeps its own option
        // values.
        if (extras != null) {
            if(extras.containsKey(ZAPVISIONOPTION_CLICK))
            {
                zvoClick = extras.getBoolean(ZAPVISIONOPTION_CLICK);
            }
            if(extras.containsKey(ZAPVISIONOPTION_SONAR))
            {
                zvoSonar = extras.getBoolean(ZAPVISIONOPTION_SONAR);
            }
            if(extras.containsKey(ZAPVISIONOPTION_FLASHLIGHT))
            {
                zvoFlash = extras.getBoolean(ZAPVISIONOPTION_FLASHLIGHT);
            }
            if(extras.containsKey(ZAPVISIONOPTION_TEXTSPEED))
            {
                zvoTextSpeed = extras.getInt(ZAPVISIONOPTION_TEXTSPEED);
            }
            if(extras.containsKey(ZAPVISIONOPTION_METRIC))
            {
                zvoMetric = extras.getBoolean(ZAPVISIONOPTION_METRIC);
            }

            Log.d("ZapvisionAndroid", "options are c:" + zvoClick + " s:" + zvoSonar + " f:" + zvoFlash +"ts:" + zvoTextSpeed + "met:" + zvoMetric);

            super.setOptions(zvoClick,zvoSonar,zvoFlash,zvoTextSpeed,zvoMetric);

        }


        setToolbarTitle("Zapvision").setDisplayHomeAsUpEnabled(true);

        // The GL fragment goes in as the first back stack entry. finish and onBackPressed rely on
        // this when they treat depth 1 as the scanner screen.
        getSupportFragmentManager().beginTransaction().replace(R.id.embedFragmentLayout, mGlFragment).addToBackStack(null).commit();

        getSupportFragmentManager().addOnBackStackChangedListener(getListener());

        MarkerData md = MarkerData.getInstance();
        // MarkerData gets this activity before the categories fetch starts filling it.
        md.setActivity(this);




        try {
            // The fetch is asynchronous, so only an invalid URL reaches this catch, where saved
            // marker data is loaded instead. Network failures are handled inside the fetch's
            // callback.
            ZapvisionAsynchNetwork.getCategories(md);
        } catch (MalformedURLException e) {
            md.getMarkerDataFromSave();
            e.printStackTrace();
        }
        Digest digest = Digest.getUserDigest( getApplicationContext());
        HashMap digestUser= digest.getDigestUser();
        if(digestUser!=null)
        {
            Log.d("ZapvisionAndroid", "Digest size:" + digestUser.size());
        }

            // A null or empty saved digest is loaded synchronously. Any failure there aborts
            // onCreate as a RuntimeException, while the network refresh below runs either way.
            if(digestUser==null || digestUser.size()==0)
            {
                try {
                    digest.loadDigest();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }


    try {
        Log.d("ZapvisionAndroid", "Trying to load digest from network");
        // When the refresh arrives, the downloaded digest replaces the current one through
        // Digest.setUserDigest.
        ZapvisionAsynchNetwork.getDigest(getApplicationContext());

       } catch (MalformedURLException e) {
        throw new RuntimeException(e);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Speech is cancelled whenever the activity pauses.
        TextSpeech ts = TextSpeech.getInstance(this.getApplicationContext(), 0);
        ts.cancel();

    }

    @Override
    public int glFragmentClick(int view, String fileName, CodeResult codeResult, ZapQR qrCode, Number mCategory, String jsonCode) {
        // Only a click on bottomArea opens the info screen; every other view id does nothing, and
        // the method always returns 0.
        if (view == R.id.bottomArea) {
            Bundle args = new Bundle();
            args.putString("filename", fileName);
            args.putInt("textspeechspeed", mTextSpeechSpeed );


            ProductInfoFragment mFragment = ProductInfoFragment.newInstance(fileName, fileName);
            mFragment.codeResult = codeResult;
            mFragment.jsonCode = jsonCode;
            mFragment.qrCode = qrCode;
            mFragment.mCategory = mCategory;

            // setArguments replaces any bundle that newInstance attached, so the fragment's
            // arguments are exactly filename and textspeechspeed. The result objects go to its
            // public fields instead.
            mFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.embedFragmentLayout, mFragment)
                    .addToBackStack(null)
                    .commit();
            // The info screen is pushed onto the back stack, so going back returns to the scanner.
            // The keep-screen-on flag is cleared while it shows.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);



        }

        return 0;
    }

}
