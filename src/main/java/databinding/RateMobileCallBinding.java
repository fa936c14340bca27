package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dradario.dradario.R;

/**
 * Holds the views of the rate-call screen: its texts, the two answers and the loading container.
 */
public final class RateMobileCallBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final LinearLayout loadingContainer;

  private RateMobileCallBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentView, @NonNull TextView headerText,
      @NonNull TextView bodyText, @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull LinearLayout loadingContainer) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.headerText = headerText;
    this.bodyText = bodyText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.loadingContainer = loadingContainer;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static RateMobileCallBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.rate_mobile_call, null, false);
    return new RateMobileCallBinding((FrameLayout) root, root.findViewById(R.id.contentView), root.findViewById(R.id.headerText),
        root.findViewById(R.id.bodyText), root.findViewById(R.id.primaryButton), root.findViewById(R.id.secondaryButton),
        root.findViewById(R.id.loadingContainer));
  }
}
