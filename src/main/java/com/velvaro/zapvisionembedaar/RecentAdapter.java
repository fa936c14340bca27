package com.velvaro.zapvisionembedaar;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velvaro.zapvisionembedaar.productinfo.ProductInfoFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/*
  =============
  RecentAdapter
  -------------
  Adapter that lists the renderer's current codes and opens a ProductInfoFragment
  when an item is clicked.
 */
public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.ViewHolder> {


    private ArrayList<ZapvisionResult> codesToList;
    private HashMap<Integer, ZapvisionResult> codeResults;
    private Integer position = 0;
    public FragmentActivity mActivity;
    private ImageTrackingRenderer mRenderer;

    /*
      ------------
      ViewHolder
      ------------
      references to the title and subtitle views of each listed code
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView recentName;
        public TextView subtitle;

        public ViewHolder(View itemView) {
            super(itemView);
            recentName = (TextView) itemView.findViewById(R.id.recent_product);
            subtitle = (TextView) itemView.findViewById(R.id.recent_subTitle);
        }
    }

    public RecentAdapter(ImageTrackingRenderer renderer) {
        mRenderer = renderer;
        // The list is read from the renderer once. Later changes in the renderer reach this
        // adapter only if that same list object is changed.
        codesToList = mRenderer.getCurrentCodes();
        codeResults = new HashMap<>(getItemCount());
    }
    @Override
    public RecentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View recentView = inflater.inflate(R.layout.recent_code_browse, parent, false);
        ViewHolder holder = new ViewHolder(recentView);
        // The click handler reads the adapter position this holder is bound to at click time and
        // takes the code from the list. A position with no code gives null, which then fails
        // inside the try.
        holder.itemView.setOnClickListener(v->{
            int index = holder.getAdapterPosition();
            ZapvisionResult chosenRecent = (index >= 0 && index < getItemCount()) ? codesToList.get(index) : null;
            Log.d("ZVEmbed  Code Results", String.valueOf(index)+ ": " + chosenRecent);
            try {
                Bundle args = new Bundle();

                args.putString("filename", "");
                // The bundle was just created and holds no "textSpeed" key, so this stores 0.
                args.putInt("textspeechspeed", args.getInt("textSpeed"));

                ProductInfoFragment productInfoFragment = ProductInfoFragment.newInstance("","");
                productInfoFragment.codeResult =  chosenRecent.resultV2;
                productInfoFragment.mCategory = productInfoFragment.codeResult.category;
                productInfoFragment.jsonCode = chosenRecent.codeJson;
                productInfoFragment.qrCode = chosenRecent.qrCode;

                productInfoFragment.setArguments(args);
                // mActivity is never set in this class; it must be assigned before an item is
                // clicked.
                mActivity.getSupportFragmentManager().beginTransaction().replace(R.id.embedFragmentLayout, productInfoFragment).addToBackStack(null).commit();
            } catch (Exception e) {
                // failures while opening the product view are logged
                Log.e("ZVEmbed  Code Results", "Could not open product view", e);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TextView subTitle = holder.recentName;
        TextView recentSubTitle = holder.subtitle;
        // A position past the list end leaves the views as they are.
        if (codesToList != null && codesToList.size() > position) {
            ZapvisionResult code = codesToList.get(position);
            String language = Locale.getDefault().getLanguage();
            subTitle.setText(code.resultV2.codeResultTitle.getTitleStringByLocale(language));
            recentSubTitle.setText(code.resultV2.crDescription.getTitleStringByLocale(language));

            // storing items against keys in a hashmap, advancing the key whenever a view is bound
            codeResults.put(this.position, code);

            // The key grows on every bind, rebinds included, so keys can go beyond the list size.
            this.position++;
        }
    }

    @Override
    public int getItemCount() {
        if (codesToList == null) return 0;
        return codesToList.size();
    }
}
