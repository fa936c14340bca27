/*
 * Speaks queued text through Android's TextToSpeech engine, one utterance at a time, from a single
 * process-wide instance. Callers add {id, text} pairs with queueText. processQueue takes the
 * oldest pair and passes it to speakText only once the engine has initialised and nothing is
 * marked as playing. The onInit callback and every onDone callback call processQueue again, so the
 * queue drains one entry per finished utterance. The textSpeaking flag and the queue are shared
 * between caller threads and engine callbacks, and the instance lock guards them.
 */
package com.velvaro.zapvisionembedaar.markersinfo;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Spannable;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public  class TextSpeech {

    private static TextSpeech instance = null;
    TextToSpeech textToSpeech =null;
    /**
     * Counter that builds a distinct utterance id for each speak call; it grows even when
     * speakText refuses to speak.
     */
    Integer utterances = 0;
    Integer textSpeaking;
    /**
     * Pending entries, oldest first, each a two-element array of {id, text}.
     */
    ArrayList<String[]> queued;
    /**
     * Set only by a successful onInit; until then processQueue leaves every entry waiting.
     */
    private boolean isInitialized = false;
    public float mSpeed;
    public static final Integer TEXT_SPEAKING = 1;
    public static final Integer TEXT_NOTSPEAKING = 0;
    public static final Float MIN_TEXTSPEAK_SPEED=1.0f;
    public static final Float MAX_TEXTSPEAK_SPEED=4.0f;


    private AccessibilityManager accessibilityManager;
    /**
     * Registered only when accessibility is enabled at construction time, and removed again by
     * cancel.
     */
    private AccessibilityManager.AccessibilityStateChangeListener accessibilityStateChangeListener =
            new AccessibilityManager.AccessibilityStateChangeListener() {
                @Override
                public void onAccessibilityStateChanged(boolean enabled) {
                    isScreenReaderSpeaking();
                }
            };

    /**
     * Returns true as soon as any enabled accessibility service reports a nonzero feedback type,
     * and false when no service is enabled.
     */
    private boolean isScreenReaderSpeaking() {
        List<AccessibilityServiceInfo> enabledServices =
                accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);

        for (AccessibilityServiceInfo serviceInfo : enabledServices) {
            if (serviceInfo.feedbackType != 0) {
                // There is at least one service giving feedback
                return true;
            }
        }
        return false;
    }


    /**
     * Only the first call's context and speed are used; later calls return the same instance and
     * ignore their arguments.
     */
    public static TextSpeech getInstance(Context appContext, Integer speed) {
        if (instance == null) {
            synchronized (TextSpeech.class) {
                if (instance == null) {
                    instance = new TextSpeech(appContext, speed){
                    };
                }
            }
        }
        return instance;
    }

    private TextSpeech(Context tts, Integer speed) {
        textSpeaking = TEXT_NOTSPEAKING;
        queued = new ArrayList<String[]>();
        textToSpeech = new TextToSpeech(tts, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    Locale locale = Locale.getDefault();
                    int result = textToSpeech.setLanguage(locale);
                    // If the default locale has no data or is not supported, the engine falls back
                    // to UK English.
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        textToSpeech.setLanguage(Locale.UK);
                    }
                    isInitialized = true;
                    // Speaks anything that was queued before the engine became ready.
                    processQueue();
                } else {
                    // isInitialized stays false here, so processQueue never speaks on this
                    // instance.
                    Log.e("ZapvisionEmbed Speech", "TextToSpeech initialization failed.");
                }
            }
        });
        // Can run before onInit fires, because setSpeed only needs textToSpeech to be non-null.
        setSpeed(speed);

        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                // Text-to-speech started speaking
                Log.d("ZVEmbed Speech","onStart");
            }

            @Override
            public void onDone(String utteranceId) {
                // Text-to-speech finished speaking
                synchronized (TextSpeech.this) {
                    // Runs under the same lock as the synchronized methods, so clearing the flag
                    // and starting the next entry cannot interleave with queueText or cancel.
                    textSpeaking=TEXT_NOTSPEAKING;
                    Log.d("ZVEmbed Speech","onDone");
                    processQueue();
                }
            }

            @Override
            public void onError(String utteranceId) {
                // Clears the flag but does not take the next entry; the queue moves again on the
                // next queueText call.
                textSpeaking = TEXT_NOTSPEAKING;
                // An error occurred during text-to-speech
                Log.d("ZVEmbed Speech","onError");
            }
        });
        // check the status of the accessibility if things are running
            accessibilityManager = (AccessibilityManager) tts.getSystemService(Context.ACCESSIBILITY_SERVICE);
            // register the listener so that we know if things are running.
            if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            accessibilityManager.addAccessibilityStateChangeListener(accessibilityStateChangeListener);
        }
    }

    /**
     * Empties the queue and stops the engine only if an utterance is marked as playing. It then
     * unregisters the accessibility listener, so later accessibility state changes are no longer
     * observed.
     */
    public synchronized void cancel(){
        Log.d("ZVEmbed  TTS","cancelling");
        queued.clear();
        if (Objects.equals(textSpeaking, TEXT_SPEAKING))
        {
            textToSpeech.stop();
            textSpeaking = TEXT_NOTSPEAKING;
        }
        if(accessibilityManager!=null)
        {
            accessibilityManager.removeAccessibilityStateChangeListener(accessibilityStateChangeListener);
        }
    }

    Integer getTextSpeaking() {return textSpeaking;}

    /**
     * Takes at most one entry per call. An entry that is not exactly {id, text} is discarded
     * without being spoken.
     */
    synchronized void processQueue(){
        if (isInitialized && textSpeaking != TEXT_SPEAKING)
        {
            if (!queued.isEmpty())
            {
                String[] sthg = queued.get(0);
                queued.remove(0);
                if (sthg.length == 2)
                {
                    speakText(sthg[1]);
                }
            }
        }
    }

    /**
     * Only the plain characters of the Spannable are spoken; toString drops its spans.
     */
    public void queueSpannableDigits(Spannable spannableSpeech, String id){

        String speech = spannableSpeech.toString();
        queueText(speech, id);
    }

    public synchronized void queueText(String text, String id)
    {
        //Drop any earlier queued entries with the same id before adding the new one.
        Iterator<String[]> iterator = queued.iterator();
        while(iterator.hasNext()) {
            String[] s = iterator.next();
            if(s[0].equals(id)) {
                iterator.remove();
            }
        }
        // The new entry goes to the back, so re-queuing an id moves it behind the others: for
        // example, queue [a, b] plus a again gives [b, a].
        String[] sth = {id, text};
        Log.d("ZVEmbed Speech","Adding :["+id+"]: +"+text);
        queued.add(sth);
        processQueue();
    }

    /**
     * Removes every waiting entry with this id; an utterance that is already playing is not
     * affected.
     */
    public synchronized void removeFromQueue(String id){
        Iterator<String[]> iterator = queued.iterator();
        while(iterator.hasNext()) {
            String[] s = iterator.next();
            if (s[0].equals(id)) {
                iterator.remove();
            }
        }
    }

    /**
     * Maps a 0–100 value linearly onto speech rates from 1.0 to 4.0. For example, 0 gives 1.0, 50
     * gives 1.0 + 0.5 × 3.0 = 2.5, and 100 gives 4.0. Values outside 0–100 give rates outside that
     * range.
     */
    public void setSpeed(Integer speed){
        // change to the speed for speech...
        // has to be mapped to something sensible, using our maximums and minimums.
        float newSpeed = MIN_TEXTSPEAK_SPEED + ((speed / 100.0f) * (MAX_TEXTSPEAK_SPEED - MIN_TEXTSPEAK_SPEED));
        Log.d("ZVEmbed MNGR","Speech rate: "+ newSpeed);
        if(textToSpeech!=null) textToSpeech.setSpeechRate(newSpeed);
    }

    /**
     * Returns false while an utterance is marked as playing. Otherwise it marks playing and speaks
     * with QUEUE_FLUSH, which drops anything the engine still holds, under ids such as
     * UtteranceId1 and UtteranceId2.
     */
    Boolean speakText( String speech){
        utterances++;
        if (textSpeaking.equals(TEXT_SPEAKING))
        {
            return false;
        }
        // Speak the received text
        textSpeaking=TEXT_SPEAKING;
        Log.d("ZVEmbed Speech","Speaking :"+speech);
        textToSpeech.speak(speech, TextToSpeech.QUEUE_FLUSH, null, "UtteranceId" + utterances);
        return true;
    }

    /**
     * Unlike cancel, this always stops the engine and leaves the accessibility listener
     * registered.
     */
    public synchronized void stopTextSpeaking(){
        queued.clear();
        textSpeaking=TEXT_NOTSPEAKING;
        textToSpeech.stop();
    }
}
