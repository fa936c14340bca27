/*
 * Builds one horizontal row of the product page: a vertical stack holding a title and optional
 * subtitle, an optional trailing icon, and a tap action. Constructors call setTitle first to
 * create the text views, then setLayout to style them, then choose the tap behaviour. readable
 * collects what TextSpeech speaks on tap; contentDescriptors is joined with ". " into the
 * accessibility description, which ends with "n of total". Items with a URL or the title "address"
 * call, browse or map, items with children open a nested list, and the rest, including every GS1
 * row, read themselves aloud.
 */
package com.velvaro.zapvisionembedaar.productinfo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TtsSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velvaro.zapvisionembedaar.MainActivity;
import com.velvaro.zapvisionembedaar.R;
import com.velvaro.zapvisionembedaar.accessiblecodeinfo.acisversion2.InformationItem;
import com.velvaro.zapvisionembedaar.markersinfo.TextSpeech;

import java.util.ArrayList;
import java.util.List;

/**
 * A view used to display a product or service in the profuct information view.
 */
class ProductInfoView extends LinearLayout {
    /**
     * Null for GS1 rows, which are built from plain strings.
     */
    InformationItem item;
    String locale;
    Context context;
    ImageView icon;
    TextView title;
    TextView subtitle;
    Activity activity;
    /**
     * True only for rows made by the String-based constructor.
     */
    Boolean gs1Entry;
    LinearLayout textViews;
    /**
     * Parts spoken on tap, joined with ", ".
     */
    List<String> readable = new ArrayList<>();
    /**
     * Parts of the accessibility description, in the order they are added, joined with ". ".
     */
    List<String> contentDescriptors = new ArrayList<>();
    /**
     * Construct from Context and InformationItem
     * @param context application context
     * @param item InformationItem to display
     */
    public ProductInfoView(Context context, InformationItem item, String locale, Activity activity, int index, int total) {
        super(context);
        this.context = context;
        this.item = item;
        this.locale = locale;
        this.activity = activity;
        this.gs1Entry = false;
        String title = item.infoTitle.getTitleStringByLocale(locale);
        String subtitle = item.getSubtitle(this.locale);
        setTitle(title, subtitle);
        setLayout();
        setFunction();
        // index 2 and total 7 add "3 of 7."; a row whose only other part is the title "Weight"
        // gets "Weight. 3 of 7.".
        contentDescriptors.add((index+1)+" of "+total+".");
        setContentDescription(String.join(". ", contentDescriptors));
    }
    /**
     * Builds a GS1 row: with no InformationItem, setTitle never adds the subtitle to the
     * description, and a tap always reads the row aloud.
     */
    public ProductInfoView(Context context, String title, String subtitle, String locale, Activity activity, int index, int total) {
        super(context);
        this.context = context;
        this.locale = locale;
        this.activity = activity;
        this.gs1Entry = true;
        setTitle(title, subtitle);
        setLayout();
        setGS1EntryFunction();
        contentDescriptors.add((index+1)+" of "+total+".");
        setContentDescription(String.join(". ", contentDescriptors));
    }
    public ProductInfoView(Context context) {
        // Leaves every field unset; the other constructors are the ones that build a usable row.
        super(context);
    }
    /**
     * Uses the item's tel: URL as the intent data. Without the CALL_PHONE permission it only
     * requests it (request code 1) and places no call, so the user has to tap again once it is
     * granted.
     */
    private void callNumber() {
        Intent calIntent = new Intent(Intent.ACTION_CALL);
        calIntent.setData(Uri.parse(this.item.infoUrl));
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[] {Manifest.permission.CALL_PHONE}, 1);
        } else {
            try {
                getContext().startActivity(calIntent);
            } catch (SecurityException e) {
                // A SecurityException is caught and only printed.
                e.printStackTrace();
            }
        }
    }
    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    private int dpToPx(int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((float) dp * density + 0.5f);
    }

    /**
     * True only when the whole string is 8 or more digits: "12345678" passes, while "1234 5678"
     * and "1234567" do not.
     */
    public static boolean hasMoreThan7Digits(String input) {
        return input != null && input.matches("\\d{8,}");
    }

    private void openAddress() {
        // The localized subtitle is URL-encoded and passed as the map query.
        String geoString = "http://maps.google.co.in/maps?q=" + Uri.encode(item.getSubtitle(this.locale));
        Intent geoIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoString));
        context.startActivity(geoIntent);
    }
    private void openSite() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.infoUrl));
        activity.startActivity(browserIntent);
    }

    /**
     * Removes at most one prefix, and only at the start: "tel:123" becomes "123".
     */
    public static String removePrefixes(String text) {
        String pattern = "^(tel:|http://|https://)";
        return text.replaceFirst(pattern, "");
    }
    /**
     * On tap, speaks the readable parts joined with ", ". If that text is entirely 8 or more
     * digits, it is also queued a second time wrapped in a digits TtsSpan so it is read digit by
     * digit. A row with a subtitle contains ", " and so never matches.
     */
    private void setDoesReadOnTap() {
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextSpeech mTextSpeech = TextSpeech.getInstance(v.getContext(), 0);
                mTextSpeech.queueText(String.join(", ", readable), "prod-info");
                String readableString = String.join(", ", readable);
                if (hasMoreThan7Digits(readableString)) {
                    SpannableString ss = new SpannableString(readableString);
                    TtsSpan telNumber = new TtsSpan.DigitsBuilder(readableString).build();
                    ss.setSpan(telNumber, 0, readableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    mTextSpeech.queueSpannableDigits(ss, "digits");
                }
            }
        });
    }
    /**
     * Checks in a fixed order: a URL or address action wins, then a child list, and otherwise the
     * row reads itself aloud.
     */
    private void setFunction() {
        InformationItem item = this.item;
        Boolean isURL = this.setURL();
        if (isURL) return;
        Boolean hasChildren = this.hasChildren();
        if (hasChildren) {
            // "Button" lands after the title parts and before "n of total".
            contentDescriptors.add("Button");
            setIcon(R.drawable.chevron_right);
            this.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The child page gets the item's localized title, and items is set before the
                    // fragment is attached, because its onCreateView reads that field.
                    ProductInfoBasicFragment fragment = ProductInfoBasicFragment.newInstance(item.infoTitle.getTitleStringByLocale(locale), "");
                    fragment.items = item.infoChildren;
                    int length = fragment.items.informationItems.length;
                    // Navigation happens only when the host is MainActivity; under any other host
                    // the tap does nothing.
                    if (activity instanceof MainActivity) {
                        MainActivity m = (MainActivity) activity;
                        m.getSupportFragmentManager().beginTransaction().replace(R.id.embedFragmentLayout, fragment).addToBackStack(null).commit();
                    }
                }
            });
            return;
        }
        setDoesReadOnTap();
    }
    private void setGS1EntryFunction() {
        setDoesReadOnTap();
    }
    private void setIcon(int i) {
        // Added after textViews, so the icon sits at the right end at full row height.
        icon = new ImageView(context);
        icon.setImageResource(i);
        icon.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(icon);

    }
    private void setLayout() {
        this.setOrientation(HORIZONTAL);
        // 10 dp padding on the left and 15 dp elsewhere, plus 5 dp vertical margins between rows.
        this.setPadding(dpToPx(10), dpToPx(15), dpToPx(15), dpToPx(15));
        LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(dpToPx(0), dpToPx(5), dpToPx(0), dpToPx(5));
        this.setLayoutParams(layoutParams);
        this.textViews.setOrientation(VERTICAL);
        // Zero width with weight 1 lets the text take the remaining space, so the icon keeps its
        // natural width.
        LayoutParams textLayout = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        textLayout.weight = 1;
        this.textViews.setLayoutParams(textLayout);
        TypedValue typedValue = new TypedValue();
        // Uses the activity's theme because context may be the application context.
        activity.getTheme().resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
        int[] attribute = new int[]{android.R.attr.textColorPrimary};
        int indexPrimary = 0;
        TypedArray arr = activity.obtainStyledAttributes(typedValue.data, attribute);
        int primary = arr.getColor(indexPrimary, -1);
        arr.recycle();
        this.title.setTextColor(primary);
        this.title.setTextSize(18);
        this.title.setTypeface(null, Typeface.NORMAL);
        // The subtitle view exists only when a subtitle was given; it is limited to one line with
        // an ellipsis at the end.
        if (subtitle != null) {
            this.subtitle.setMaxLines(1);
            this.subtitle.setTextSize(18);
            this.subtitle.setEllipsize(TextUtils.TruncateAt.END);
            this.subtitle.setTextColor(primary);
        }
    }
    /**
     * Has to run before setLayout and setURL, which use the views created here. The subtitle is
     * always added to readable, but goes into the description only for an item flagged
     * subtitleAccessibilitySafe.
     */
    private void setTitle(String title, String subtitle) {
        textViews = new LinearLayout(context);
        this.title = new TextView(context);
        addView(textViews);
        this.title.setText(title);
        textViews.addView(this.title);
        contentDescriptors.add(title);
        readable.add(title);
        if (subtitle != null) {
            this.subtitle = new TextView(context);
            this.subtitle.setText(subtitle);
            textViews.addView(this.subtitle);
            if (item != null && item.subtitleAccessibilitySafe == true) {
                contentDescriptors.add(subtitle);
            }
            readable.add(subtitle);
        }
    }
    /**
     * Returns true once a tap action is attached. An item counts as an address when its localized
     * title equals "address" in any case; otherwise the type is the URL text before the first ':',
     * so "tel:123" gives "tel". Types other than tel, https, email and address get no icon, and
     * tapping them only logs the type.
     */
    private boolean setURL() {
        InformationItem item = this.item;
        if (item == null) return false;
        // Requires infoTitle to be set for every InformationItem.
        Boolean requestedAddress = item.infoTitle.getTitleStringByLocale(this.locale).equalsIgnoreCase("address");
        if (item.infoUrl == null && requestedAddress == false) return false;
        this.title.setTextColor(Color.parseColor("#3478f5"));
        String type;
        if (requestedAddress) {
            type = "address";
        } else {
            type = item.infoUrl.split(":")[0];
        }
        // this.subtitle exists only when a subtitle was given.
        if (this.subtitle != null) this.subtitle.setText(removePrefixes(item.getSubtitle(this.locale)));
        if (type.equals("tel")) {
            setIcon(R.drawable.telephone);
            contentDescriptors.add("Telephone number, double tap to call");
        }
        if (type.equals("https")) {
            setIcon(R.drawable.open_link_black);
            contentDescriptors.add("Link");
        }
        if (type.equals("email")) {
            setIcon(R.drawable.email);
            contentDescriptors.add("Email");
        }
        if (type.equals("address")) {
            setIcon(R.drawable.location);
            // Lifts the single-line limit from setLayout so a full address is visible.
            if (this.subtitle != null) this.subtitle.setMaxLines(99999);
            contentDescriptors.add("Address, double tap to open maps");
        }
        // A final copy so the anonymous listener can capture it.
        final String mechanism = type;
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (mechanism) {
                    case "tel":
                        callNumber();
                        break;
                    case "https":
                        openSite();
                        break;
                    case "address":
                        openAddress();
                        break;
                    default:
                        Log.e("ZapvisionEmbed Test", mechanism);
                }
            }
        });
        return true;
    }
    /**
     * True whenever the item has a child list, even an empty one.
     */
    public boolean hasChildren() {
        return (this.item.infoChildren != null);
    }

}
