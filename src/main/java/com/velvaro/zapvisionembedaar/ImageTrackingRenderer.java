/*
 * Runs marker tracking on each GL frame, draws overlay planes over the detected codes, and turns
 * the tracked codes into speech, an on-screen label, a bottom detail panel and sonar or click
 * sounds. onSurfaceCreated loads the textures, finds the views, reads the sound preferences and
 * starts a one-second timer that ages out markers and repeats a "no code" message. onDrawFrame
 * draws each anchor, registers AQR and dense anchors with MarkerManager, then calls updateState.
 * updateState sorts and deduplicates the markers, refreshes the UUID-keyed results map read by the
 * public getters, and queues speech and sounds. onDrawFrame and checkMarkerAge are both
 * synchronized on the renderer, so the GL thread and the timer thread never change the marker list
 * at the same time.
 */
package com.velvaro.zapvisionembedaar;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.opengl.GLES20;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velvaro.zapvisionembedaar.accessiblecodeinfo.acisversion2.CodeResult;
import com.velvaro.zapvisionembedaar.markersinfo.MarkerData;
import com.velvaro.zapvisionembedaar.markersinfo.MarkerManager;
import com.velvaro.zapvisionembedaar.markersinfo.MarkerStruct;
import com.velvaro.zapvisionembedaar.markersinfo.StateStruct;
import com.velvaro.zapvisionembedaar.markersinfo.TextSpeech;
import com.velvaro.zapvisionembedaar.markersinfo.ZapQR;
import com.velvaro.zapvisionembedaar.matrixtools.MatrixTools;
import com.velvaro.zcv.ZCV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer subclass whose constructor creates a marker tracker on the inherited mPipeline and
 * loads the embedded target, so the tracker is ready before the first frame asks it for anchors.
 */
public class ImageTrackingRenderer extends Renderer {

    private MainActivity mActivity;
    private TextView mBottomLabel;
    private FrameLayout mBottomLayout;
    private Resources res;
    private MediaPlayer mediaPlayer;

    /**
     * Maps code UUID to its result. updateState fills it from the sorted markers and then trims it
     * to the UUIDs seen in that same pass, so it only holds codes present in the latest update.
     */
    private HashMap<String, ZapvisionResult> results;

    /**
     * One-second review timer. startMarkerReviewTimer creates it lazily and cancelTimers cancels
     * it and sets it back to null.
     */
    private Timer carousalTimer;
    private Timer mMarkerTableReview;

    /**
     * Handle from ZCV.zapvision_marker_tracker_create; every anchor count, pose, type and payload
     * query passes it back in.
     */
    private int trackerHandle;

    private int mCameraPlaneTexture;

    /**
     * GL texture names set in onSurfaceCreated; drawPlaneTextureN maps plane index 0, 1 and 2 to
     * these three in order.
     */
    private int mTargetPlane1;
    private int mTargetPlane2;
    private int mTargetPlane3 = 0;

    /**
     * Counters for bottom-view visibility changes: the first goes up when a change is posted and
     * the second when the UI thread runs it.
     */
    private Integer idbvvCount = 0;
    private Integer idbvvCount2 = 0;
    private Boolean bTorch = true;
    private Boolean bTorchStarted = false;

    // text to speech
    private TextSpeech mTextSpeech;

    private int mTextSpeechSpeed = 0;

    private MarkerData mMarkerData;
    private MarkerManager mMarkerManager;

    // seconds since a code was last found
    private Integer lastFoundCode = 0;

    // A reposition flag
    private Boolean shouldReposition = true;

    // A top label
    private String topLabel = "Looking for Codes";
    /**
     * Holds the values from the previous updateState call: marker count, spoken category string
     * and distance. The next call compares against them to spot a lost code or a changed category.
     */
    private StateStruct mState;

    /**
     * Last distance that was spoken. Starting at 0.1 makes the first ratio large (for example 60 /
     * 0.1 = 600), so the first distance over 45 is always announced.
     */
    private Float mSpokenDistance;

    // scanning sound
    private Long lastClickTime;
    /**
     * Timestamps and sound flags are set in onSurfaceCreated, and the play methods unbox them, so
     * that method has to run before updateState.
     */
    private Long lastScanningTime;
    private Boolean bClickSoundEnabled;
    private Boolean bScanningSoundEnabled;

    // bottom view
    public static final int BOTTOMVIEW_STATE_START = 0;
    /**
     * Only SCANNING and DETAILS cause an action in lowerViewStateChange; START and EXTINFO are
     * just recorded.
     */
    public static final int BOTTOMVIEW_STATE_SCANNING = 1;
    public static final int BOTTOMVIEW_STATE_DETAILS = 2;
    public static final int BOTTOMVIEW_STATE_EXTINFO = 3;
    private Integer mBottomViewState;

    private PlaneDraw planeDraw;

    /**
     * Repeating 3-second timer started by doSingleCodeTimer. bTimerRunning stops a second schedule
     * while the first one is still active.
     */
    private Timer mSingleCodeTimer;
    private Boolean bTimerRunning;

    // for Android Code Result
    public CodeResult mCodeResult;

    private Integer frameNum;

    private String mLastSpoke;

    /**
     * The constructor reads the target bytes with byteArrayFromAsset and loads them into the new
     * tracker. Speech comes from TextSpeech.getInstance with the application context, and the
     * bottom view starts in the START state.
     */
    public ImageTrackingRenderer(Activity activity)
    {
        super(activity);
        mActivity = (MainActivity) activity;
        results = new HashMap<String, ZapvisionResult>();
        trackerHandle = ZCV.zapvision_marker_tracker_create(mPipeline);

        byte[] embeddedTarget = byteArrayFromAsset("ZapVisionMarker.zbs");
        ZCV.zapvision_marker_tracker_target_load_from_memory(trackerHandle, embeddedTarget);

        mMarkerData = MarkerData.getInstance();

        mMarkerManager = new MarkerManager();
        mTextSpeech = TextSpeech.getInstance(mActivity.getApplicationContext(), 0);
        mLastSpoke = "";
        mState = new StateStruct();
        mSpokenDistance = 0.1f;
        mBottomViewState = BOTTOMVIEW_STATE_START;

        planeDraw = new PlaneDraw();
        mSingleCodeTimer = null;
        bTimerRunning = false;
        frameNum = 0;

        Log.d("ZapvisionAndroid", "setting mExtendedInfoFile");
        mExtendedInfoFile = "";
        bChangeBottomVis = false;
    }

    /**
     * Returns the first entry in the map's iteration order, or null for an empty map. For the
     * HashMap used here, that order follows neither insertion nor distance.
     */
    public static <K, V> Map.Entry<K, V> getFirst(Map<K, V> map)  {
        if (map.isEmpty()) return null;
        return map.entrySet().iterator().next();
    }


    /**
     * Posted to the UI thread every 3 seconds. It acts only when the last update found no markers:
     * it hides the bottom view and cancels the timer. Cancelling leaves mSingleCodeTimer non-null,
     * so a later doSingleCodeTimer call does not create a new timer.
     */
    private Runnable singleTimerTick = new Runnable() {
        @Override
        public void run() {
            if (mState.count == 0) {
                lowerViewStateChange(BOTTOMVIEW_STATE_SCANNING, null);
                bTimerRunning = false;
                mSingleCodeTimer.cancel();
            }
        }
    };

    /**
     * The timer is created only when the field is null, and that is also when the counter is
     * reset. Each call then adds another task at a fixed 1000 ms period with no delay, so calling
     * it twice on the same timer makes two tasks tick.
     */
    private void startMarkerReviewTimer() {
        if (carousalTimer == null) {
            carousalTimer = new Timer();
            lastFoundCode = 0;
        }

        carousalTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                checkMarkerAge();
                lastFoundCode++;
                // True on ticks 10, 20, 30 and so on. Together with shouldReposition, this repeats
                // the no-code message every ten seconds while nothing is in view. mediaPlayer only
                // exists after a sound has played, so nothing is announced before that.
                boolean reasonForAnnouncingNoCodeIsMetLol = (lastFoundCode % 10 == 0) && (lastFoundCode >= 10);
                // On the first launch, we will always say nothing
                // We repeat the 'no code detected' message after 10 seconds
                if (reasonForAnnouncingNoCodeIsMetLol && shouldReposition && mediaPlayer != null) {
                    // Queued under the "count" key, which updateState removes as soon as markers
                    // appear, so a stale "no code" message is dropped.
                    mTextSpeech.queueText(mActivity.getString(R.string.no_code_seen), "count");
                }
            }
        }, 0, 1000);
    }

    /**
     * Sets both fields back to null after cancelling, so startMarkerReviewTimer builds a fresh
     * timer and resets the counter next time.
     */
    public void cancelTimers() {
        if (carousalTimer != null) {
            carousalTimer.cancel();
            carousalTimer = null;
        }
        if (mMarkerTableReview != null) {
            mMarkerTableReview.cancel();
            mMarkerTableReview = null;
        }
    }

    /**
     * Cancels without clearing the field. A cancelled java.util.Timer rejects new tasks, so
     * startMarkerReviewTimer can only schedule again after cancelTimers has nulled the field.
     */
    void stopMarkerReviewTimer() {
        carousalTimer.cancel();
    }

    /**
     * Runs on the timer thread. A marker last seen more than 1000 ms ago is flagged
     * MTIME_TOREMOVE; for example, one seen 1500 ms earlier is flagged. removeExpiredMarkers then
     * drops the flagged markers in one step, after the loop.
     */
    synchronized void checkMarkerAge() {
        // synchronize is used so that we can be sure other functions don't interfere when this is in use.
        // calculate age of each marker
        for (int i = 0; i < mMarkerManager.getMasterMarkersCount(); i++) {
            // Each marker is handled in its own try, so a failure on one entry is printed and the
            // loop goes on to the rest.
            try {
                MarkerStruct currentMarker = mMarkerManager.masterMarkers.get(i);
                Long lastSeenTime = currentMarker.getLastSeenTime();
                Long diffInMillSeconds = System.currentTimeMillis() - lastSeenTime;
                // marker has expired.
                if (diffInMillSeconds > 1000) {
                    currentMarker.updateMarkerAge(MarkerStruct.MTIME_TOREMOVE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // remove expired markers
        mMarkerManager.removeExpiredMarkers();
        mMarkerManager.getMasterMarkersCount();
    }

    /**
     * Callers run on the GL or timer thread, and Android views may only be changed on the UI
     * thread, hence the post.
     */
    void doBottomViewUpdateText(final String aText) {
        final String text = aText;
        mActivity.runOnUiThread (new Runnable() {
            public void run() {
                mBottomLabel.setText(text);
            }
        } );
    }

    /**
     * True while a visibility change is posted but has not yet run. It blocks further posts until
     * the UI-thread runnable sets it back to false.
     */
    private Boolean bChangeBottomVis;
    /**
     * Posts only a real change: hide when the layout is VISIBLE, show when it is INVISIBLE. A
     * layout in any other visibility state is left alone.
     */
    void doBottomViewVisibility(final Boolean aVisible) {
        final Boolean visible = aVisible;

        int currentVis = mBottomLayout.getVisibility();
        // only change presentation visibility if necessary (and if we aren't changing it already).
        if (!bChangeBottomVis && ((currentVis == View.VISIBLE && !visible) || (currentVis == View.INVISIBLE & visible))) {
            Log.d("ZapvisionAndroid","bChangeBottomVis to TRUE");
            bChangeBottomVis = true;
            idbvvCount++;
            mActivity.runOnUiThread (new Runnable() {
                public void run() {
                    idbvvCount2++;
                    Log.d("ZapvisionAndroid", "Visible:"+String.valueOf(visible));
                    if (visible) {
                        // bringToFront raises the layout above its siblings in its parent before
                        // it is shown.
                        mBottomLayout.bringToFront();
                        mBottomLayout.setVisibility(View.VISIBLE);
                    }
                    else {
                        mBottomLayout.setVisibility(View.INVISIBLE);
                    }
                    Log.d("ZapvisionAndroid","bChangeBottomVis to FALSE");
                    bChangeBottomVis = false;
                }
            });
        }
    }

    /**
     * Records the new state, then SCANNING hides the bottom view, and DETAILS shows it and sets
     * its text to aString. aString is only read in the DETAILS case.
     */
    void lowerViewStateChange(final Integer aLowerViewState, String aString) {
        mBottomViewState = aLowerViewState;
        switch (mBottomViewState) {
            case BOTTOMVIEW_STATE_START:
                break;
            case BOTTOMVIEW_STATE_SCANNING:
                doBottomViewVisibility(false);
                break;
            case BOTTOMVIEW_STATE_DETAILS:
                doBottomViewVisibility(true);
                doBottomViewUpdateText(aString);
                break;
            case BOTTOMVIEW_STATE_EXTINFO:
                break;
        }
    }


    /*
        A timer that hides the bottom view again once no code is in view
     */
    void doSingleCodeTimer() {
        // Does something only when no timer exists yet. The task first runs after 3000 ms and then
        // every 3000 ms, and each run posts singleTimerTick to the UI thread.
        if (mSingleCodeTimer == null) {
            mSingleCodeTimer = new Timer();
            if (!bTimerRunning) {
                bTimerRunning = true;
                mSingleCodeTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mActivity.runOnUiThread(singleTimerTick);
                    }
                }, 3000, 3000);
            }
        }
    }

    /**
     * Plays the sonar only while the last update had no markers, at most once every 2400 ms. The
     * timestamp moves forward even when getbPlaySonar() is false, so turning that flag on waits
     * for the next slot.
     */
    void playScanningIfNecessary() {
        if (bScanningSoundEnabled) {
            if (mState.count == 0) {
                // we are scanning!
                Long paceDelta = 2400L;
                // Example: with the last play at 10000 ms, a call at 12000 is skipped and one at
                // 12401 plays.
                Long now = System.currentTimeMillis();
                if (now > lastScanningTime+paceDelta) {
                    lastScanningTime = now;

                    // A single lazily created player serves both sonar and clicks, and stopMedia
                    // releases it.
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // After the sound finishes, reset puts the player back in the idle
                                // state, which MediaPlayer requires before the next setDataSource
                                // call.
                                mediaPlayer.seekTo(0);
                                mediaPlayer.pause();
                                mediaPlayer.reset();
                            }
                        });
                    }
                    try {
                        if (mActivity.getbPlaySonar()) {
                            AssetFileDescriptor afd = mActivity.getApplicationContext().getResources().openRawResourceFd(R.raw.sonar2sec);

                            if (afd != null) {
                                // The descriptor is closed once the data source is set, whether or
                                // not setDataSource throws.
                                try {
                                    mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                                } finally {
                                    afd.close();
                                }
                                mediaPlayer.prepare();
                                mediaPlayer.start();
                            }
                        }
                    } catch (Exception e) {
                        // Any failure is printed and only this one sound is lost. That includes
                        // setDataSource while the previous sound is still playing, before the
                        // completion listener has reset the player.
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    /**
     * Clicks only while markers are present. The gap between clicks is max(d - 2, 0) * 20 + 130
     * ms, where d is the manager's average distance from the screen centre.
     */
    void playClickIfNecessary() {
        if (bClickSoundEnabled) {
            if (mState.count != 0) {
                // click faster the closer the codes are to the screen centre
                Float averageDistanceFromScreenCentre = mMarkerManager.getAverageDistanceFromScreenCentre();
                // Example: d = 7 gives 5 * 20 + 130 = 230 ms, and any d of 2 or less gives the
                // minimum of 130 ms, so clicks speed up as codes move towards the centre.
                double paceDelta = Math.max(averageDistanceFromScreenCentre - 2.0f, 0.0f) * 20.0 + 130.0;
                Long now = System.currentTimeMillis();
                if (now > lastClickTime+paceDelta) {
                    lastClickTime = now;

                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mediaPlayer.seekTo(0);
                                mediaPlayer.pause();
                                mediaPlayer.reset();
                            }
                        });
                    }
                    try {
                        if (mActivity.getbPlayClick()) {
                            AssetFileDescriptor afd = mActivity.getApplicationContext().getResources().openRawResourceFd(R.raw.click);

                            if (afd != null) {
                                try {
                                    mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                                } finally {
                                    afd.close();
                                }
                                mediaPlayer.prepare();
                                mediaPlayer.start();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }


    // Whether a tap on the product button should be handled
    public Boolean prodButtonTappable() {
        // shouldReposition becomes false in updateState when markers are present and true again
        // when they are lost, so taps count only while a code is in view.
        return !shouldReposition;
    }


    /**
     * Returns the result of whichever entry getFirst picks; with several codes in view, that is
     * the HashMap's iteration order. Returns null when the map is empty or that entry's value is
     * null.
     */
    public CodeResult getCodeResult() {
        Map.Entry<String, ZapvisionResult> firstResult = getFirst(results);
        if (firstResult != null && firstResult.getValue() != null) {
            return firstResult.getValue().resultV2;
        }

        return null;
    }

    /**
     * Same entry choice and null rules as getCodeResult, but returns the QR payload.
     */
    public ZapQR getQrResult() {
        Map.Entry<String, ZapvisionResult> firstResult = getFirst(results);
        if (firstResult != null && firstResult.getValue() != null) {
            return firstResult.getValue().qrCode;
        }

        return null;
    }

    /**
     * Same entry choice and null rules as getCodeResult, but returns the JSON text.
     */
    public String getJsonResult() {
        Map.Entry<String, ZapvisionResult> firstResult = getFirst(results);
        if (firstResult != null && firstResult.getValue() != null) {
            return firstResult.getValue().codeJson;
        }

        return null;
    }

    /**
     * Returns null rather than an empty list when there are no results; otherwise it returns every
     * stored value in map order.
     */
    public ArrayList<ZapvisionResult> getCurrentCodes()
    {
        ArrayList<ZapvisionResult> achievedCodes = new ArrayList<ZapvisionResult>();
        if (results == null || results.size() == 0) {
            return null;
        }

        for (Map.Entry<String, ZapvisionResult> firstResult : results.entrySet()) {
            achievedCodes.add(firstResult.getValue());
        }

        return achievedCodes;
    }

    /**
     * Returns null when there are no results. Each title is looked up by the default locale's
     * language code, such as "en", and resultV2.codeResultTitle is dereferenced for every stored
     * value.
     */
    public ArrayList<String> getCurrentCodeTitles()
    {
        String localeCode = Locale.getDefault().getLanguage();
        ArrayList<String> localeTemps = new ArrayList<String>();
        if (results == null || results.size() == 0) {
            return null;
        }

        for (Map.Entry<String, ZapvisionResult> firstResult : results.entrySet()) {
            localeTemps.add(firstResult.getValue().resultV2.codeResultTitle.getTitleStringByLocale(localeCode));
        }

        return localeTemps;
    }


    // extended info file
    private String mExtendedInfoFile;

    /**
     * Logs and returns the field. In the code shown it is only ever set to "" in the constructor.
     */
    public String getmExtendedInfoFile() {
        Log.d("ZapvisionAndroid", "getmExtendedInfoFile:" + mExtendedInfoFile);
        return mExtendedInfoFile;
    }


    /**
     * Writes the speed directly into the TextSpeech instance's mSpeed field.
     */
    public void setTextSpeechSpeed(int aSpeed) {
        mTextSpeech.mSpeed = aSpeed;
    }

    /**
     * Finds the "topText" id by name with getIdentifier and looks the view up on the calling
     * thread. Only setText is posted to the UI thread.
     */
    void setTopLabel(final String labelStr)
    {
        int topTextId;
        {
            Context context = mActivity.getApplicationContext();
            String packageName = context.getPackageName();
            Resources resources = context.getResources();
            topTextId = resources.getIdentifier("topText", "id", packageName);
        }
        final TextView topTextView = (TextView) mActivity.findViewById(topTextId);
        mActivity.runOnUiThread (new Runnable() {
            public void run() {
                topTextView.setText(labelStr);
            } });
    }

    /**
     * Keeps entries 3, 7 and 11 and the last row (12-15), and replaces the upper-left 3x3 with
     * identity. This drops rotation and scale, so a plane stays at the marker's position (x and y
     * at 12 and 13) but always faces the camera.
     */
    float[] useIdentityMatrix(float[] originalMatrix) {
        return new float[] {1, 0, 0, originalMatrix[3],
                0, 1, 0, originalMatrix[7],
                0, 0, 1, originalMatrix[11],
                originalMatrix[12], originalMatrix[13], originalMatrix[14], originalMatrix[15]};
    }

    /**
     * Indices 0 to 2 pick the first, second or third plane texture; any other index draws nothing.
     */
    void drawPlaneTextureN(Integer planeIndex, float[] projectionMatrix, float[] viewMatrix, float[] modelMatrix, float[] scale) {
        switch(planeIndex) {
            case 0:
                planeDraw.draw(projectionMatrix, viewMatrix, modelMatrix, mTargetPlane1);
                break;
            case 1:
                planeDraw.draw(projectionMatrix, viewMatrix, modelMatrix, mTargetPlane2);
                break;
            case 2:
                planeDraw.draw(projectionMatrix, viewMatrix, modelMatrix, mTargetPlane3);
                break;
        }
    }

    /**
     * Synchronized with checkMarkerAge, so the timer thread cannot remove markers while this frame
     * reads or sorts the master list.
     */
    @Override
    public synchronized void onDrawFrame(GL10 gl) {
        super.onDrawFrame(gl);
        // used for time labelling of detected/tracked codes.
        frameNum++;

        // The view matrix stays identity because the inverted camera pose is multiplied into each
        // model matrix instead.
        float[] viewMatrix = MatrixTools.mat4f_LoadIdentity(new float[32]);

        // Projection is built from the pipeline's camera model at the current surface size, mWidth
        // by mHeight.
        float[] projectionMatrix = ZCV.projection_matrix_from_camera_model(ZCV.pipeline_camera_model(mPipeline), mWidth, mHeight);

        // When mPoseType is 1, the attitude-based pose replaces the default one. Its inverse acts
        // as the view transform applied to every anchor and marker pose.
        float[] origCameraPose = ZCV.pipeline_camera_pose_default(mPipeline);
        if (mPoseType == 1)
            origCameraPose = ZCV.pipeline_camera_pose_with_attitude(mPipeline, mMirror);
        float[] viewCameraPose = ZCV.invert(origCameraPose);

        // At most 8 anchors are drawn or registered per frame; the distance array is indexed by
        // anchor number.
        int maxMarkers = 8;
        Double[] markerPositionFromCentreList = new Double[maxMarkers];

        // First pass: for each anchor up to the cap, it draws all three planes and records the
        // distance from the screen centre.
        int anchorCountBefore = ZCV.zapvision_marker_tracker_anchor_count(trackerHandle);
        if (anchorCountBefore > 0) {
            int anchorCount = anchorCountBefore > maxMarkers ? maxMarkers : anchorCountBefore;
            // draw box around codes
            for (int anchor = 0; anchor < anchorCount; anchor++) {
                // Each anchor pose is computed with mMirror, then taken into view space before its
                // rotation is removed.
                float[] origModelMatrix = ZCV.zapvision_marker_tracker_anchor_pose(trackerHandle, anchor, origCameraPose, mMirror);
                float[] zeroRotationMatrix = useIdentityMatrix(MatrixTools.mat4f_MultiplyMat4f(viewCameraPose, origModelMatrix, new float[16]));

                // draw the markers
                mPlaneDraw.draw(projectionMatrix, viewMatrix, zeroRotationMatrix, mTargetPlane1);
                mPlaneDraw.draw(projectionMatrix, viewMatrix, zeroRotationMatrix, mTargetPlane2);
                mPlaneDraw.draw(projectionMatrix, viewMatrix, zeroRotationMatrix, mTargetPlane3);

                // hold on to the approximate distance from the centre of the screen
                float averageX = zeroRotationMatrix[12] / zeroRotationMatrix[15];
                // The distance is the length of the perspective-divided x and y translation. For
                // example, x = 3, y = 4 and w = 1 give 5.
                float averageY = zeroRotationMatrix[13] / zeroRotationMatrix[15];
                markerPositionFromCentreList[anchor] = Math.sqrt((averageX * averageX) + (averageY * averageY));
            }
        }

        // The count is read again for registration. The loop reads markerPositionFromCentreList[i]
        // filled by the first pass, so it depends on the anchor indices being the same in both
        // passes.
        int anchorCountAfter = ZCV.zapvision_marker_tracker_anchor_count(trackerHandle);
        int anchorCount = anchorCountAfter > maxMarkers ? maxMarkers : anchorCountAfter;

        // register detected codes with the marker manager, depending on code type
        ZapvisionNetwork zapvisionNetwork = ZapvisionNetwork.shared;
        for (int i=0; i<anchorCount; i++) {
            Integer category = ZCV.zapvision_marker_tracker_anchor_category(trackerHandle, i);
            String text = ZCV.zapvision_marker_tracker_anchor_qr(trackerHandle, i);
            int type = ZCV.zapvision_marker_tracker_anchor_type(trackerHandle, i);
            // The dense payload is queried only for dense anchors; every other type keeps -1.
            long dense = -1;
            if (type == MarkerStruct.MTYPE_DENSE.intValue())
                dense = ZCV.zapvision_marker_tracker_anchor_dense(trackerHandle, i);

            if (type == 1)
                Log.d("ZVEmbed Embed", "Dense Code : "+dense+" found");
            // The pose stored in the manager is taken without mirroring, unlike the drawing pose
            // above.
            float[] poseMatrix = ZCV.zapvision_marker_tracker_anchor_pose(trackerHandle, i, origCameraPose, false);

            // Only AQR and dense anchors are registered, each with the current frame number as its
            // timestamp; anchors of any other type are ignored.
            if (type == MarkerStruct.MTYPE_AQR.intValue())
                mMarkerManager.addOrUpdateWithCategory(category, text, poseMatrix, frameNum, markerPositionFromCentreList[i].floatValue(), type, dense);
            if (type == MarkerStruct.MTYPE_DENSE.intValue())
                mMarkerManager.addOrUpdateWithCategory(category, text, poseMatrix, frameNum, markerPositionFromCentreList[i].floatValue(), type, dense);

            // Logs on frames where frameNum % 55 == 12, that is frames 12, 67, 122 and so on.
            if (frameNum % 55 == 12)
                Log.d("ZVEmbed Frames", "category = " + category);
        }

        // State is updated after this frame's anchors are registered, so speech and labels reflect
        // the current frame.
        updateState();

        float[] SCALE_NONE = {2.5f, 2.5f};

        int masterMarkersCount = mMarkerManager.masterMarkers.size();

        // Set rendering options to make sure alpha is rendered correctly
        GLES20.glEnable(GLES20.GL_BLEND);
        // Standard alpha blending lets the textures' transparent areas show the camera image. With
        // depth testing off, the planes simply stack in draw order.
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);

        // Second pass over every master marker, including ones kept from earlier frames until
        // checkMarkerAge removes them. The outer loop goes texture by texture: first all circles,
        // then all pies, then all slices.
        for (int j=0; j<3; j++) {
            for (int i=0; i<masterMarkersCount; i++) {
                float[] oldModelMatrix = mMarkerManager.masterMarkers.get(i).getPose();
                float[] modelMatrix = useIdentityMatrix(MatrixTools.mat4f_MultiplyMat4f(viewCameraPose, oldModelMatrix, new float[16]));
                drawPlaneTextureN(j, projectionMatrix, viewMatrix, modelMatrix, SCALE_NONE);
            }
        }
    }

    /**
     * GL textures need the live context, so they are loaded here rather than in the constructor.
     * This method also starts the review timer, reads the sound preferences and sets the
     * timestamps the play methods depend on.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
        res = mActivity.getResources();

        // Each loadTexture call returns a GL texture name that drawPlaneTextureN later passes to
        // the plane drawer.
        mCameraPlaneTexture = loadTexture(mActivity, R.drawable.camera);
        mTargetPlane1 = loadTexture(mActivity, R.drawable.circle2);
        mTargetPlane2 = loadTexture(mActivity, R.drawable.pie2);
        mTargetPlane3 = loadTexture(mActivity, R.drawable.slice2);

        // Presentation
        mBottomLayout = (FrameLayout)mActivity.findViewById(R.id.bottomLayout);
        mBottomLayout.setVisibility(View.INVISIBLE);

        mBottomLabel = (TextView)mActivity.findViewById(R.id.bottomText);

        Log.d("ZapvisionAndroid", "onSurfaceCreated");
        // Starts the one-second marker-ageing and announcement timer.
        startMarkerReviewTimer();

        // "settings-no-code" switches the scanning sonar and "settings-nav-sound" switches the
        // clicks; both default to on.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(mActivity.getApplicationContext());
        bScanningSoundEnabled = sharedPref.getBoolean("settings-no-code", true);
        bClickSoundEnabled = sharedPref.getBoolean("settings-nav-sound", true);
        // Zero timestamps make the first sonar or click play straight away.
        lastClickTime = 0L;
        lastScanningTime = 0L;
    }

    /**
     * Called once per frame after registration. It works out the lost-code transition, the
     * deduplicated marker list, the results map, the distance and category speech, the top label
     * and the sounds, in that order.
     */
    void updateState() {
        String localeCode = Locale.getDefault().getLanguage();

        int markerCount = mMarkerManager.getMasterMarkersCount();
        Integer currentMarkerCount = markerCount;
        // Markers present last time but none now: it queues "searching" under "count" and restarts
        // the ten-second no-code cycle.
        if (mState.count > 0 && markerCount == 0) {
            // Marker lost state
            mTextSpeech.queueText(mActivity.getString(R.string.searching), "count");
            lastFoundCode = 0;
            shouldReposition = true;
        }

        // determine the marker to report
        ArrayList<MarkerStruct> markers = new ArrayList<MarkerStruct>();
        if (markerCount > 0) {
            // codes found, remove search message
            mTextSpeech.removeFromQueue("count");
            // markers is the manager's own list, not a copy, so SortByDistance reorders
            // masterMarkers itself.
            markers = mMarkerManager.masterMarkers;
            Collections.sort(markers, new SortByDistance());
        }

        // Walks the sorted markers and keeps the first one for each category string, which is the
        // closest if SortByDistance puts the nearest first. A marker with a code result but no
        // UUID is skipped entirely and does not reach the results map.
        Set<String> uniqueCategories = new HashSet<String>();
        Set<String> seenUuids = new HashSet<String>();
        ArrayList<MarkerStruct> uniqueMarkers = new ArrayList<MarkerStruct>();
        // eliminate duplicate marker categories. Closest wins.
        for (int i = 0; i < markers.size(); i++) {
            MarkerStruct marker = markers.get(i);
            CodeResult codeResult = marker.getCodeResult();
            String categoryStr = "";
            if (codeResult != null) {
                String uuid = codeResult.codeResultUuid;
                if (uuid != null) {
                    // Every marker with a UUID is stored in results, even if its category later
                    // turns out to be a duplicate.
                    results.put(codeResult.codeResultUuid, marker.getZapvisionInformation());
                    seenUuids.add(uuid);
                    categoryStr = codeResult.codeResultTitle.getResolvedAnnounceByLocale(localeCode);
                }
                else {
                    // code info not available; skip this marker
                    continue;
                }
            }
            // manage arQR code and add on detail category
            if (marker.getMarkerType() == MarkerStruct.MTYPE_AQR.intValue() && (categoryStr == null || categoryStr.length() == 0)) {
                // Without an announce string, an AQR marker falls back to its detail category and
                // a dense marker to "Dense code", so two unlabelled dense codes count as one.
                categoryStr = marker.getDetailCategory();
            }
            if (marker.getMarkerType() == MarkerStruct.MTYPE_DENSE.intValue() && (categoryStr == null || categoryStr.length() == 0)) {
                categoryStr = "Dense code";
            }
            if (!uniqueCategories.contains(categoryStr)) {
                uniqueMarkers.add(marker);
                uniqueCategories.add(categoryStr);
            }
        }
        // Drops results whose UUIDs were not seen in this pass.
        results.keySet().retainAll(seenUuids);

        if (markerCount > 0) {
            // Marker present state
            shouldReposition = false;

            // See if we need to do a 'distance' speech
            Float totalDistance = mMarkerManager.getAverageZPose();

            // A distance is spoken only above 45 and when it differs from the last spoken one by
            // more than 20%. From 100, a reading of 125 (ratio 1.25) is spoken but 115 is not.
            if (totalDistance > 45 &&
                    ((totalDistance/mSpokenDistance > 1.2f) || (totalDistance/mSpokenDistance < 0.8))) {
                String distance = getDistance(totalDistance.intValue());
                mTextSpeech.queueText(distance, "distance");
                mSpokenDistance = totalDistance;
            }

            mState.distance = totalDistance;

            // See if we need to update the 'category' speech
            ArrayList<String> categories = new ArrayList<String>();  // near categories
            ArrayList<String> categoriesFar = new ArrayList<String>();   // far categories
            // Near/far split: once a marker's Z is more than 1.3 times the previous marker's Z, it
            // and every later marker go to categoriesFar. Only the near list is spoken and shown.
            Float previousPoseZ = -1f;
            ArrayList<String> row = categories;
            for (int i = 0; i < uniqueMarkers.size(); i++) {
                String resultString = null;
                Boolean haveResult = false;

                MarkerStruct marker = uniqueMarkers.get(i);
                Float poseZ = marker.getZPose();

                // if the next pose is >1.3x the previous, start the 'further' list
                if (previousPoseZ > 0 && poseZ > previousPoseZ * 1.3) {
                    row = categoriesFar;
                }
                // Example: Z values 40, 45 and 70 put 70 in the far list, because 70 > 45 * 1.3 =
                // 58.5.
                previousPoseZ = poseZ;

                ZapvisionResult zapvisionInformation = marker.getZapvisionInformation();
                if (zapvisionInformation != null && zapvisionInformation.resultV2 != null) {
                    CodeResult codeResult = marker.getZapvisionInformation().resultV2;
                    haveResult = true;

                    resultString = zapvisionInformation.resultV2.codeResultTitle.getResolvedAnnounceByLocale(localeCode);
                    ArrayList<String> standardNames = zapvisionInformation.resultV2.standardAttr;
                    if (standardNames != null && standardNames.size() > 0) {
                        for (int n = 0; n < standardNames.size(); n++) {
                            // Each standard attribute name, lower-cased, is a boolean preference
                            // key. If it is true, the string resource with hyphens changed to
                            // underscores is appended. For example, "Gluten-Free" reads key
                            // "gluten-free" and appends resource "gluten_free".
                            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(mActivity.getApplicationContext());
                            String valKey = standardNames.get(n).toLowerCase(Locale.getDefault());
                            valKey = valKey.replace("-", "_");
                            boolean valBool = sharedPref.getBoolean(standardNames.get(n).toLowerCase(Locale.getDefault()), false);
                            if (valBool) {
                                int strId = mActivity.getResources().getIdentifier(valKey, "string", mActivity.getPackageName());
                                resultString = resultString + ". " + mActivity.getString(strId);
                            }
                        }
                    }
                }
                // An error string replaces the title. Otherwise an empty title falls back to the
                // detail category, and a dense marker with no result is finally labelled "Code
                // detected".
                if (zapvisionInformation != null && zapvisionInformation.errorStr != null) {
                    // show error if available
                    resultString = zapvisionInformation.errorStr;
                }
                else if (resultString == null || resultString.length() == 0) {
                    // fall back to the detail category
                    resultString = marker.getDetailCategory();
                }
                //manage case of dense
                if (!haveResult && marker.getMarkerType() == MarkerStruct.MTYPE_DENSE.intValue()) {
                    // This overrides the error and detail-category text only when no resultV2 was
                    // found.
                    resultString = "Code detected";
                }

                row.add(resultString);

                if (haveResult == true) {
                    // make bottom view visible (if necessary)
                    doBottomViewVisibility(true);
                }
            }

            // The category speech is a sorted copy of the near list joined with ", ". It is queued
            // only when it differs from the last one, so a stable view is not repeated every
            // frame.
            ArrayList<String> sortedCategories = (ArrayList<String>) categories.clone();
            Collections.sort(sortedCategories, new SortByString());
            String newCategoriesString = TextUtils.join(", ", sortedCategories);
            if (mState.category == null || !mState.category.equals(newCategoriesString)) {
                mState.category = newCategoriesString;
                mTextSpeech.queueText(newCategoriesString, "category");
            }

            String labelString = newCategoriesString;
            // mState.count still holds the previous update's count here, so the distance line is
            // added only when the last update also had markers.
            if (mState.distance > 0 && mState.count > 0)
                labelString = newCategoriesString + "\n" + getDistance(mState.distance.intValue());

            // An empty category string leaves the top label as it was.
            if (newCategoriesString.length() < 1) {
                Log.d("ZapvisionAndroid", "empty label String");
            } else {
                setTopLabel(labelString);
            }
        } else {
            // No markers present state
            setTopLabel(mActivity.getString(R.string.searching));
            // Clearing the category means the same codes are spoken again when they reappear.
            mState.category = "";
            mState.distance = 0f;
        }
        // Stored last, so the next update compares against this update's count.
        mState.count = currentMarkerCount;
        // Sonar runs when the count just stored is zero, and clicks when it is not.
        playScanningIfNecessary();
        playClickIfNecessary();
    }

    /**
     * Takes centimetres. In metric mode, values over 150 become metres with one decimal, for
     * example 230 gives "2.3 m"; otherwise it returns the number followed by the cm string with no
     * space.
     */
    String getDistance(int distCm) {
        if (mActivity.getbMetric()) {
            // metric distance
            if (distCm > 150) {
                // String.format uses the default locale, so the decimal separator follows the
                // device locale.
                double distM = distCm / 100.0;
                return String.format("%.1f %s", distM, mActivity.getString(R.string.m));
            }
            return distCm+mActivity.getString(R.string.cm);
        }
        else {
            // inch distance
            int inches = (int)(distCm*0.3937);
            // Inches are truncated. Example: 200 cm becomes (int) 78.74 = 78 in, which is over 35,
            // so it becomes 78 / 12 = 6.5 ft.
            if (inches > 35) {
                double feet = inches/12.0;
                return String.format("%.1f %s", feet, mActivity.getString(R.string.ft));
            }
            return inches+" "+mActivity.getString(R.string.inches);
        }
    }

    @Override
    public void stopMedia(Boolean stopPlayer)
    {
        // After the base class stops its media, this releases the shared sound player and sets it
        // to null, so the next sonar or click creates a new player.
        super.stopMedia(stopPlayer);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
