/*
 * Base activity with helpers shared by its fragments: speech through the TextSpeech singleton at
 * the user's stored speed, TalkBack announcements, toolbar titles, a top-fragment lookup and a
 * white-text snackbar. Pausing the activity or pressing back cancels queued speech before the
 * default handling runs.
 */
package com.velvaro.zapvisionembedaar;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.velvaro.zapvisionembedaar.markersinfo.TextSpeech;

import java.util.List;

import resources.ViewIds;

public class FragmentManagerActivity extends AppCompatActivity {

    /**
     * The framework calls this overload, instead of onCreate(Bundle), only for activities set to
     * persist across reboots, so the flag is cleared only in that mode.
     */
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void pushTalkbackText(String text) {
        AccessibilityManager am = (AccessibilityManager)
                getSystemService(Context.ACCESSIBILITY_SERVICE);
        // The check matters because sending an event while accessibility is off throws; in that
        // case the text is dropped.
        if (am.isEnabled()) {
            AccessibilityEvent e = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            e.getText().add(text);
            am.sendAccessibilityEvent(e);
        }
    }

    public void queueText(String text, String utteranceID) {
        // The speed is read fresh from preferences on every call.
        TextSpeech textSpeech = TextSpeech.getInstance(getApplicationContext(), getSpeakingSpeed());
        textSpeech.queueText(text, utteranceID);

    }

    public void cancelSpeech() {
        TextSpeech textSpeech = TextSpeech.getInstance(getApplicationContext(), getSpeakingSpeed());
        textSpeech.cancel();
    }

    /**
     * Only the title is displayed, but both parts are announced; for example "Scan" and "Ready"
     * are spoken as "Scan. Ready".
     */
    public androidx.appcompat.app.ActionBar setToolbarTitle(String title, String subtitle) {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(title);
        pushTalkbackText(title + ". " + subtitle);
        return actionBar;
    }

    /**
     * Returns 0 when no speed has been saved.
     */
    public Integer getSpeakingSpeed() {
        Context context = getApplicationContext();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Integer currentSpeed = sharedPreferences.getInt("settings-speed", 0);
        return currentSpeed;
    }

    private int getNavigationBarHeight() {
        int h = 0;
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            h = resources.getDimensionPixelSize(resourceId);
        }
        return h;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Queued speech stops whenever the activity leaves the foreground.
        TextSpeech textSpeech = TextSpeech.getInstance(getApplicationContext(), 0);
        textSpeech.cancel();
    }

    @Override
    public void onBackPressed() {
        // Speech is cancelled before the default back handling runs.
        TextSpeech textSpeech = TextSpeech.getInstance(getApplicationContext(), 0);
        textSpeech.cancel();
        super.onBackPressed();
    }

    /**
     * Treats the last fragment in the manager's list as the top one; returns null when there are
     * none.
     */
    public Fragment topFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.size() == 0) return null;
        return fragments.get(fragments.size()-1);
    }

    /**
     * The snackbar's text view is recoloured white, and a tap anywhere on the bar calls the
     * listener.
     */
    public void createPopup(ViewGroup view, String text, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(ViewIds.snackbar_text);
        textView.setTextColor(Color.WHITE);
        sbView.setOnClickListener(listener);
        snackbar.show();
    }
}
