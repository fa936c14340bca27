/*
 * Hosts the camera surface view and its ImageTrackingRenderer, passing the speech speed from the
 * fragment arguments to the renderer. The layout is inflated by name and then padded by the system
 * status and navigation bar heights. Tapping the bottom button, when the renderer allows it, stops
 * media and timers. It then opens RecentTableFragment when several codes are found, or hands the
 * single result to the hosting ZapvisionActivity. Media starts in onResume and stops in onPause.
 */
package com.velvaro.zapvisionembedaar;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.velvaro.zapvisionembedaar.accessiblecodeinfo.acisversion2.CodeResult;
import com.velvaro.zapvisionembedaar.markersinfo.ZapQR;

import java.util.ArrayList;

public class GlFragment extends Fragment {

    private MyGLSurfaceView mGLView;
    private ZapvisionActivity mActivity;
    private ImageTrackingRenderer mRenderer;
    public Button mBotBut;
    private int mTextSpeechSpeed;

    /**
     * The speed is kept in the arguments bundle so onCreateView can read it back; a null speed
     * throws when it is unboxed for putInt.
     */
    public static GlFragment newInstance(Integer speed) {
        Bundle args = new Bundle();
        args.putInt("textSpeed", speed);
        GlFragment fragment = new GlFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks up the platform dimension by name and returns 0 if the platform does not define it.
     */
    public int getNavigationBarHeight() {
        int h = 0;
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            h = resources.getDimensionPixelSize(resourceId);
        }
        return h;
    }

    public int getStatusBarHeight() {
        int h = 0;
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            h = resources.getDimensionPixelSize(resourceId);
        }
        return h;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The content layout's own padding is copied to the root with the bar heights added. For
        // example, a top padding of 16 px plus a 63 px status bar gives the root a top padding of
        // 79 px.
        View rootLayout = view.findViewById(R.id.glRootLayout);
        View contentLayout = view.findViewById(R.id.contentLayout);

        int paddingLeft = contentLayout.getPaddingLeft();
        int paddingTop = contentLayout.getPaddingTop();
        int paddingRight = contentLayout.getPaddingRight();
        int paddingBottom = contentLayout.getPaddingBottom();

        int statusHeight = getStatusBarHeight();
        int navHeight = getNavigationBarHeight();
        paddingTop += statusHeight;
        paddingBottom += navHeight;
        rootLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

    }

    private boolean getToggleValue(String key) {
        Context context = mActivity.getApplicationContext();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean currVal = sharedPreferences.getBoolean("settings-" + key, false);
        return currVal;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // The fragment must be created through newInstance; otherwise getArguments returns null
        // and this line throws.
        Bundle args = getArguments();
        mTextSpeechSpeed = args.getInt("textSpeed");

        // The cast requires the host to be a ZapvisionActivity.
        mActivity = (ZapvisionActivity) getActivity();

        Log.d("ZapvisionAndroid", "onCreateView GlFragment");
        String packageName = mActivity.getPackageName();
        Resources resources = getResources();

        // The layout is resolved by name at run time; a missing name gives 0, and inflating 0
        // throws.
        int fragID = resources.getIdentifier("fragment_gl", "layout", packageName);

        Log.d("ZapvisionAndroid", "fragID is " + fragID);
        View inflatedFragView = inflater.inflate(fragID, container, false);

        mGLView = (MyGLSurfaceView) inflatedFragView.findViewById(R.id.myGLSurfaceView);
        // MyGLSurfaceView builds its renderer while it is constructed during inflation, so the
        // renderer already exists here.
        mRenderer = (ImageTrackingRenderer) mGLView.getRenderer();
        mRenderer.setTextSpeechSpeed(mTextSpeechSpeed);

        final FrameLayout mBottomLayout = inflatedFragView.findViewById(R.id.bottomLayout);

        mBotBut = inflatedFragView.findViewById(R.id.bottomArea);
        // Moves the button to the top of its parent's drawing order, above the GL surface.
        mBotBut.bringToFront();
        mBotBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (mRenderer.prodButtonTappable()) {
                        // The bottom layout is hidden here and not shown again in this fragment.
                        mBottomLayout.setVisibility(View.INVISIBLE);
                        mRenderer.cancelTimers();
                        mRenderer.stopMedia(false);
                        ArrayList<String> codes = mRenderer.getCurrentCodeTitles();
                        // With more than one code, the table gets this renderer and replaces the
                        // content; the back stack entry lets back return here.
                        if ((codes != null) && (codes.size() > 1)) {
                            RecentTableFragment recTable = RecentTableFragment.newInstance();
                            recTable.imageTrackingRenderer = mRenderer;
                            mActivity.getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.embedFragmentLayout, recTable).addToBackStack(null).commit();

                        } else {
                            String fname = mRenderer.getmExtendedInfoFile();
                            CodeResult codeDot = mRenderer.getCodeResult();
                            ZapQR qrResult = mRenderer.getQrResult();
                            // The category falls back to 0 when the CodeResult has none. A null
                            // codeDot throws and ends up in the catch below.
                            Number category = 0;
                            if (codeDot.category == null) {
                                Log.d("ZapvisionAndroid", "No category!");
                            } else {
                                category = codeDot.category;
                            }
                            String jsonStr = mRenderer.getJsonResult();
                            Log.d("ZapvisionAndroid", "onClick:");
                            mActivity.glFragmentClick(v.getId(), fname, codeDot, qrResult, category, jsonStr);
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the tap handler is only printed, so the tap has no further
                    // effect.
                    e.printStackTrace();
                }
            }
        });

        return inflatedFragView;
    }

    public void stopRendererMedia(Boolean force) {
        mRenderer.stopMedia(force);
        mRenderer.cancelTimers();
    }

    /**
     * Called by MainActivity's back-stack listener when this fragment is current again; it only
     * logs.
     */
    public void onFragmentResume() {
        Log.d("ZapvisionAndroid", "on Fragment Resume");

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with startMedia in onResume, so media plays only while the fragment is resumed.
        mRenderer.stopMedia(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mRenderer.startMedia();
    }

    /**
     * The callback's signature matches the glFragmentClick call made on the activity in the tap
     * handler.
     */
    public interface mainActivityClick {
        public int glFragmentClick(int blank, String word, CodeResult dotz, ZapQR qrResult, Number category, String json);
    }
}
