/*
 * Shows the list of scanned codes in a RecyclerView and announces the entry count by
 * text-to-speech when the view is built. It also pads the root layout so the list clears the
 * system status and navigation bars. onCreateView hands the public imageTrackingRenderer field to
 * the RecentAdapter, so whoever creates the fragment must set that field before the view is
 * inflated. onViewCreated then reads the bar heights from the platform's dimension resources.
 */
package com.velvaro.zapvisionembedaar;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvaro.zapvisionembedaar.markersinfo.TextSpeech;

public class RecentTableFragment extends Fragment {


    private String resultUuid;
    public ImageTrackingRenderer imageTrackingRenderer;


    public static RecentTableFragment newInstance() {
        RecentTableFragment fragment = new RecentTableFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks up the platform dimension navigation_bar_height by name. When getIdentifier finds
     * nothing it returns 0, and the method then returns 0 pixels, so no extra bottom padding is
     * added.
     */
    public int getNavigationBarHeight() {
        final Resources res = getResources();
        int navBarHeight = 0;
        final int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            navBarHeight = res.getDimensionPixelSize(resourceId);
        }
        return navBarHeight;
    }

    /**
     * Does the same lookup for status_bar_height, in pixels, and also falls back to 0 when the
     * resource does not exist.
     */
    public int getStatusBarHeight() {
        final Resources res = getResources();
        int statusBarHeight = 0;
        final int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = res.getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }



    @Override
    public View onCreateView(

            LayoutInflater inflater, ViewGroup container,

            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent_table, container, false);

        RecyclerView rvCodesChoice = (RecyclerView) view.findViewById(R.id.rvCodesChoice);


        // The adapter gets the renderer at construction and the hosting activity through its
        // public field, before it is attached to the list below.
        RecentAdapter adapter = new RecentAdapter(imageTrackingRenderer);
        adapter.mActivity = getActivity();

        TextSpeech ts = TextSpeech.getInstance(getActivity().getBaseContext(), 0);
        // Speech still pending from the previous screen is cancelled before the count announcement
        // is queued.
        ts.cancel();

        String speak = getString(R.string.list_of);

        String entries = getString(R.string.entries);

        // The count is taken from the freshly built adapter, so with 3 entries the text is the
        // fixed prefix, then the localized list_of string, then 3, then the localized entries
        // string.
        ts.queueText("Multiple codes scanned. " + speak + " " + adapter.getItemCount() + " " + entries + ".", "page");
        rvCodesChoice.setAdapter(adapter);
        rvCodesChoice.setLayoutManager(new LinearLayoutManager(view.getContext()));


        return view;
    }

    // when the view is created set the insets for the status bar/nav bar.
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View recentsRoot = view.findViewById(R.id.recentsRoot);
        View rvCodes = view.findViewById(R.id.rvCodesChoice);
        int statusBarHeight = getStatusBarHeight();
        int navBarHeight = getNavigationBarHeight();
        // The root takes the list's own padding and adds the bar heights. For example, a list top
        // padding of 8 and a status bar of 63 give the root a top padding of 71. The bottom is
        // handled the same way with the navigation bar height.
        getActivity().runOnUiThread(() -> recentsRoot.setPadding(rvCodes.getPaddingLeft(), rvCodes.getPaddingTop() + statusBarHeight, rvCodes.getPaddingRight(), rvCodes.getPaddingBottom() + navBarHeight));
    }


}
