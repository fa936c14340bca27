package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradario.dradario.R;

/**
 * Binds activity_rate_mobile_call: the texts, the two rating buttons, the content shown to a
 * volunteer rating a call for an organization, and the container that holds the loading view.
 */
public final class RateMobileCallBinding {
  private final FrameLayout rootView;

  public final LinearLayout contentView;

  public final TextView headerText;

  public final TextView bodyText;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final LinearLayout loadingContainer;

  private RateMobileCallBinding(FrameLayout rootView) {
    this.rootView = rootView;
    this.contentView = rootView.findViewById(R.id.contentView);
    this.headerText = rootView.findViewById(R.id.headerText);
    this.bodyText = rootView.findViewById(R.id.bodyText);
    this.primaryButton = rootView.findViewById(R.id.primaryButton);
    this.secondaryButton = rootView.findViewById(R.id.secondaryButton);
    this.loadingContainer = rootView.findViewById(R.id.loadingContainer);
  }

  public FrameLayout getRootView() {
    return rootView;
  }

  public static RateMobileCallBinding inflate(LayoutInflater inflater) {
    return new RateMobileCallBinding((FrameLayout) inflater.inflate(R.layout.activity_rate_mobile_call, null, false));
  }
}
