/*
 * Tries a list of launchers in order for each launch method, stopping at the first that reports
 * success. Returns false if none succeed, including when the list is empty. The list is stored by
 * reference without a copy, so later changes the caller makes to it alter which launchers run.
 */
package com.facebook.secure.context;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.infer.annotation.Nullsafe;

import java.util.List;

/**
 * An IntentLauncher which wraps multiple other IntentLauncher objects. Every launching method will
 * try to launch through each IntentLauncher in sequence until one of them returns true or there are
 * no more to try.
 */
@SuppressLint("BadSuperClassIntentLauncher")
@Nullsafe(Nullsafe.Mode.LOCAL)
public class CompositeIntentLauncher extends BaseIntentLauncher {
    private final List<? extends IntentLauncher> mLaunchers;

    public CompositeIntentLauncher(List<? extends IntentLauncher> launchers) {
        mLaunchers = launchers;
    }

    @Override
    public boolean launchActivity(Intent intent, Context context) {
        // Only this method calls maybeAddFlagNewTaskToIntent, once before the loop, so every
        // delegate receives the intent as it leaves that call; the for-result variants pass the
        // intent unchanged.
        maybeAddFlagNewTaskToIntent(context, intent);
        for (IntentLauncher launcher : mLaunchers) {
            // A false from one launcher is not an error; the next is tried, so list order sets
            // priority.
            if (launcher.launchActivity(intent, context)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean launchActivityForResult(
        Intent intent,
        int requestCode,
        Activity activity) {
        for (IntentLauncher launcher : mLaunchers) {
            if (launcher.launchActivityForResult(intent, requestCode, activity)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean launchActivityForResult(
        Intent intent,
        int requestCode,
        Fragment fragment) {
        for (IntentLauncher launcher : mLaunchers) {
            if (launcher.launchActivityForResult(intent, requestCode, fragment)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The options-bundle form of starting an activity for a result exists from API 16, hence the
     * target annotation.
     */
    @Override
    @TargetApi(16)
    public boolean launchActivityForResult(
        Intent intent,
        int requestCode,
        Bundle options,
        Activity activity) {
        for (IntentLauncher launcher : mLaunchers) {
            if (launcher.launchActivityForResult(intent, requestCode, options, activity)) {
                return true;
            }
        }
        return false;
    }
}
