/*
 * Shows a list of information items as ProductInfoView rows under an action-bar title, and speaks
 * the page name and entry count. newInstance puts a title and a second string into the arguments,
 * and onCreate reads them back and gets the TextSpeech instance. The creator must assign the
 * public items field before the view is built, because onCreateView reads items.informationItems
 * at once. setToolbar sets the action-bar title, turns on the Up arrow and announces the title to
 * TalkBack; choosing Up removes this fragment.
 */
package com.velvaro.zapvisionembedaar.productinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velvaro.zapvisionembedaar.R;
import com.velvaro.zapvisionembedaar.accessiblecodeinfo.acisversion2.CodeResult;
import com.velvaro.zapvisionembedaar.accessiblecodeinfo.acisversion2.InformationItems;
import com.velvaro.zapvisionembedaar.markersinfo.MarkerManager;
import com.velvaro.zapvisionembedaar.markersinfo.StateStruct;
import com.velvaro.zapvisionembedaar.markersinfo.TextSpeech;

import java.util.Locale;

public class ProductInfoBasicFragment extends Fragment implements View.OnClickListener{

    /**
     * Keys shared by newInstance, which writes the arguments, and onCreate, which reads them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    public CodeResult codeResult;
    /**
     * Set directly by whoever creates the fragment rather than through the arguments Bundle; it
     * holds the rows this page lists.
     */
    public InformationItems items;
    /**
     * Speech rate passed to TextSpeech.getInstance; onCreateView reads it from the
     * "textspeechspeed" argument and uses 0 when that key is absent.
     */
    public int mTextSpeechSpeed=0;
    private FragmentActivity   mActivity;
    private StateStruct        mState;
    private TextSpeech         mTextSpeech;
    private MarkerManager      mMarkerManager;
    private Toolbar            toolbar;


    public ProductInfoBasicFragment() {}

    /**
     * Stores both strings in the arguments Bundle so they survive fragment re-creation; param1
     * becomes the toolbar title and the spoken page name.
     */
    public static ProductInfoBasicFragment newInstance(String param1, String param2) {
        ProductInfoBasicFragment fragment = new ProductInfoBasicFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public void announceTitle(){
        pushTalkbackText(mParam1);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        mActivity = getActivity();
        mMarkerManager = new MarkerManager();
        mState = new StateStruct();
        // Rate 0 here; onCreateView asks for the instance again with the configured rate.
        mTextSpeech = TextSpeech.getInstance(mActivity.getApplicationContext(), 0);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int length = 0;
        View view = inflater.inflate(R.layout.fragment_product_info_basic, container, false);
        LinearLayout infoLayout = (LinearLayout) view.findViewById(R.id.product_info_basic);
        String locale = Locale.getDefault().getLanguage();
        setToolbar(view, mParam1);
        length = items.informationItems.length;
        // newInstance does not put a "textspeechspeed" entry, so the rate stays 0 unless the
        // creator adds one to the arguments.
        mTextSpeechSpeed = getArguments().getInt("textspeechspeed",0);
        mTextSpeech = TextSpeech.getInstance(getActivity().getApplicationContext(), mTextSpeechSpeed);
        // Falls back to the product-information string when no title was given; a title
        // "Ingredients" with 3 items queues "Ingredients. List of 3 entries.", tagged "page".
        mTextSpeech.queueText((mParam1 != null ? mParam1 : getString(R.string.product_information_button))+". List of "+length+" entries.", "page");
        if (items != null) {
            for (int i = 0; i < length; i++) {
                // Each row gets its zero-based position and the total, which it turns into an "i+1
                // of total" description.
                ProductInfoView productInfoView = new ProductInfoView(getContext(), items.informationItems[i], locale, getActivity(), i, length);
                infoLayout.addView(productInfoView);
            }
        }
        return view;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The Up arrow enabled in setToolbar arrives as android.R.id.home; removing this fragment
        // reveals whatever lies beneath it in the container.
        if (id == android.R.id.home) {
            mActivity.getSupportFragmentManager().beginTransaction().remove(this).commit();
        }
        return super.onOptionsItemSelected(item);
    }

    /* Publish a string to the Talkback service. Can be used to quickly publish some text into the talkback system. */
    public void pushTalkbackText(String message) {
        AccessibilityManager am = (AccessibilityManager)getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Sends only when an accessibility service is enabled; the announcement event carries the
        // message as its sole text.
        if(am.isEnabled()){
            AccessibilityEvent e = AccessibilityEvent.obtain();
            e.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            e.getText().add(message);
            am.sendAccessibilityEvent(e);
        }
    }
    @SuppressLint("ResourceType")
    public void setToolbar(View root, String label){
        String product_info_button = getString(R.string.product_information_button);
        String toolbar_label;
        // A null label falls back to the product-information string resource.
        if (label == null){
            toolbar_label = product_info_button;
        }
        else{
            toolbar_label = label;
        }
        // Empty subtitle, so the spoken announcement becomes "Title. ".
        androidx.appcompat.app.ActionBar toolbar2 = setToolbarTitle(toolbar_label, "");
        toolbar2.setDisplayHomeAsUpEnabled(true);
    }
    public androidx.appcompat.app.ActionBar setToolbarTitle(String title, String subtitle){
        // Requires the host to be an AppCompatActivity with a support action bar.
        androidx.appcompat.app.ActionBar actionBar =
                (( AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setTitle(title);
        pushTalkbackText(title + ". " + subtitle);
        return actionBar;
    }
}
