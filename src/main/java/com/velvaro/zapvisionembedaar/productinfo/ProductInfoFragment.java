/*
 * Builds the top-level product page for a scanned code: the result's title and description, then
 * one row for each GS1 element from the QR code, then one row for each information item. The
 * creator sets codeResult, and optionally qrCode, before the view is built. All rows share one
 * numbering so screen readers hear "n of total": the title is 1, the description 2, GS1 rows come
 * next and information items last. onViewCreated pads the root by the status and navigation bar
 * heights so content clears the system bars.
 */
package com.velvaro.zapvisionembedaar.productinfo;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.velvaro.zapvisionembedaar.MainActivity;
import com.velvaro.zapvisionembedaar.R;
import com.velvaro.zapvisionembedaar.ZCVAppContext;
import com.velvaro.zapvisionembedaar.accessiblecodeinfo.GS1.GS1DigitalLink;
import com.velvaro.zapvisionembedaar.accessiblecodeinfo.acisversion2.CodeResult;
import com.velvaro.zapvisionembedaar.accessiblecodeinfo.acisversion2.InformationItems;
import com.velvaro.zapvisionembedaar.markersinfo.TextSpeech;
import com.velvaro.zapvisionembedaar.markersinfo.ZapQR;

import java.util.Iterator;
import java.util.Locale;

/**
 * Fragment that displays product info by self-populating the fragment.
 */
public class ProductInfoFragment extends ProductInfoBasicFragment {
    /**
     * Same keys as the parent's, so the parent's onCreate, reached through super, fills its own
     * mParam1 and mParam2 with the same values.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private MenuItem menuTitle;
    public Number mCategory;
    /**
     * A separate field from the parent's codeResult of the same name; onCreateView reads this one.
     */
    public CodeResult codeResult;
    public String jsonCode;
    public ZapQR qrCode;
    private MenuItem menu;
    private String mParam1;
    private String mParam2;
    /**
     * This class's own TextSpeech reference, separate from the parent's field.
     */
    private TextSpeech mTextSpeech;
    /**
     * Default empty constructor.
     */
    public ProductInfoFragment() { }
    /**
     * Looks up the platform's "navigation_bar_height" dimension by name; getIdentifier returns 0
     * when it is not found, and then the height is 0.
     */
    public int getNavigationBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**
     * Same lookup as getNavigationBarHeight, for the platform's "status_bar_height" dimension.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    public static ProductInfoFragment newInstance(String param1, String param2) {
        ProductInfoFragment fragment = new ProductInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables options-menu callbacks for this fragment, so the Up item handled in the parent's
        // onOptionsItemSelected reaches it.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int length = 0;
        String locale = Locale.getDefault().getLanguage();
        View view = inflater.inflate(R.layout.fragment_product_info, container, false);
        // A null label makes the toolbar show the product-information string.
        super.setToolbar(view, null);

        LinearLayout infoLayout = (LinearLayout) view.findViewById(R.id.product_info);
        TextView title = view.findViewById(R.id.mainTitle);
        TextView subtitle = view.findViewById(R.id.subTitle);
        // The rows come from codeResult, not from the parent's items field.
        InformationItems items = codeResult.infoItems;
        length = items.informationItems.length;
        String titlestring = codeResult.codeResultTitle.getTitleStringByLocale(locale);
        String subtitlestring = codeResult.crDescription.getTitleStringByLocale(locale);
        title.setText(titlestring);
        subtitle.setText(subtitlestring);
        // Title and description count as entries 1 and 2 of length + 2; with 3 items and a title
        // "Milk" this gives "Milk. 1 of 5.".
        String titleindexedstring = titlestring+". "+1+" of "+(length+2)+".";
        String subtitleindexedstring = subtitlestring+". "+2+" of "+(length+2)+".";
        title.setContentDescription(titleindexedstring);
        subtitle.setContentDescription(subtitleindexedstring);
        TypedValue typedValue = new TypedValue();
        // Resolves the theme's primary text colour attribute, then reads it through a TypedArray;
        // -1, which is opaque white as an ARGB int, is used if no colour can be read.
        getActivity().getTheme().resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
        int[] attribute = new int[]{android.R.attr.textColorPrimary};
        int indexPrimary = 0;
        TypedArray arr = getActivity().obtainStyledAttributes(typedValue.data, attribute);
        int primary = arr.getColor(indexPrimary, -1);
        // TypedArray instances must be recycled after use.
        arr.recycle();
        title.setTextColor(primary);
        subtitle.setTextColor(primary);
        mTextSpeechSpeed = getArguments().getInt("textspeechspeed", 0);
        mTextSpeech = TextSpeech.getInstance(getActivity().getApplicationContext(), mTextSpeechSpeed);
        // With a title "Milk", a description "Whole" and 3 items this queues "Milk, Whole. List of
        // 5 entries.".
        mTextSpeech.queueText(titlestring+", "+subtitlestring+". List of "+(length+2)+" entries.", "page announcement");
        int i = 0;
        // GS1 rows are added only when the QR code carries at least one parsed element.
        if (qrCode != null && qrCode.gs1Elements != null && qrCode.gs1Elements.size() >= 1){
            i = qrCode.gs1Elements.size();
            int x = 0;
            // The rows follow the map's keySet iteration order.
            Iterator gs1metas = qrCode.gs1Elements.keySet().iterator();
            while (gs1metas.hasNext()) {
                // ProductInfoView adds 1 to the index, so the first GS1 row reads "3 of total".
                // The total is the GS1 count + length + 2; with 2 elements and 3 items, the GS1
                // rows are 3 and 4 of 7.
                int index = x + 2;
                String key = (String) gs1metas.next();
                String v = qrCode.gs1Elements.get(key);
                // The element key is turned into a readable label, and its value is formatted
                // according to the key's code type.
                String s = GS1DigitalLink.GS1getString(GS1DigitalLink.nameGS1Element(key));
                ProductInfoView productInfoView2 = new ProductInfoView(getContext(), s, GS1DigitalLink.formatGS1Content(GS1DigitalLink.GS1getCodeType(key), v), locale, getActivity(), index, i+(length+2));
                infoLayout.addView(productInfoView2);
                x++;
            }
        }
        //Support for V2 format
        if (items != null) {
            for (int i1 = 0; i1 < length; i1++) {
                // Information items continue after the GS1 rows; with 2 GS1 elements and 3 items
                // they are 5, 6 and 7 of 7.
                int index = i+i1+2;
                // The view is built on the application context from ZCVAppContext; ProductInfoView
                // resolves theme colours through the activity that is passed in.
                ProductInfoView productInfoView = new ProductInfoView(ZCVAppContext.getZCVAppContext(), items.informationItems[i1], locale, getActivity(), index, length + i+2);
                infoLayout.addView(productInfoView);
            }
        }
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu m, MenuInflater inflater) {
    }

    private void findThisProduct(){
        FragmentActivity activity = getActivity();
        // Starts MainActivity with the current speech rate under the extra key "textSpeed".
        Intent intent = new Intent(activity, MainActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("textSpeed", mTextSpeechSpeed);
        intent.putExtras(extras);
        startActivity(intent);
    }
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
            // Padding values are taken from prodContent but applied to prodInfoRoot, adding the
            // status bar height at the top and the navigation bar height at the bottom.
            View basePadding = view.findViewById(R.id.prodInfoRoot);
            View contentPadding = view.findViewById(R.id.prodContent);
            int statusBarHeight = getStatusBarHeight();
            int navigationBarHeight = getNavigationBarHeight();
            basePadding.setPadding(contentPadding.getPaddingLeft(),
                    contentPadding.getPaddingTop() + statusBarHeight,
                    contentPadding.getPaddingRight(),
                    contentPadding.getPaddingBottom() + navigationBarHeight);
    }
}
