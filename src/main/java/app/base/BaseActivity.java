package app.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;

import app.di2.ActivityComponent;
import app.di2.ActivityGraph;
import app.di2.ActivityModule;
import app.errors.TextPair;
import app.ui.LifecycleActivity;

import com.dradario.dradario.R;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;

/**
 * Base of the screens that take their view model from the activity graph: onCreate builds the
 * graph, lets the screen pick its view model in injectComponent, and hands the intent to it.
 */
public abstract class BaseActivity extends LifecycleActivity {
	protected ViewModel viewModel;
	private ActivityComponent activityComponent;
	private final com.jakewharton.rxrelay2.PublishRelay<Unit> backPresses = com.jakewharton.rxrelay2.PublishRelay.create();

	/**
	 * Back presses, for screens that answer Back themselves: while this stream is observed, Back
	 * goes into it instead of closing the screen.
	 */
	public io.reactivex.Observable<Unit> getBackPressStream() {
		return backPresses;
	}

	public ViewModel getViewModel() {
		return viewModel;
	}

	public void setViewModel(ViewModel viewModel) {
		this.viewModel = viewModel;
	}

	public ActivityComponent activityComponent() {
		if (activityComponent == null) {
			activityComponent = new ActivityGraph(new ActivityModule(this), getBmeApplication().getRootComponent());
		}
		return activityComponent;
	}

	protected void injectComponent(ActivityComponent component) {
	}

	/** The activity graph, under the names the screens call it by. */
	public ActivityComponent injector() {
		return activityComponent();
	}

	public ActivityComponent getComponent() {
		return activityComponent();
	}

	protected void injectViewModel(ViewModel viewModel) {
		setViewModel(viewModel);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		injectComponent(activityComponent());
		if (getViewModel() instanceof SupportViewModel) {
			((SupportViewModel) getViewModel()).bindLifecycle(this);
			((SupportViewModel) getViewModel()).activitySubject().onNext(this);
		}
		handIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		handIntent(intent);
	}

	private void handIntent(Intent intent) {
		if (getViewModel() instanceof SupportViewModel) {
			((SupportViewModel) getViewModel()).intent(intent);
		}
	}

	/**
	 * Where the screen hands itself to its view model's lifecycleStream.
	 */
	public io.reactivex.rxjava3.core.Observer<android.content.Context> activitySubject() {
		return ((SupportViewModel) getViewModel()).activitySubject();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (getViewModel() instanceof SupportViewModel) {
			((SupportViewModel) getViewModel()).activityResult(new app.core.ActivityResult(requestCode, resultCode, data));
		}
	}

	@Override
	public void onBackPressed() {
		emitBackPress();
	}

	/**
	 * Screens that ask before leaving override this; by default Back closes the screen.
	 */
	protected void emitBackPress() {
		if (backPresses.hasObservers()) {
			backPresses.accept(Unit.INSTANCE);
		} else {
			super.onBackPressed();
		}
	}

	public final void startActivityWithTransition(Intent intent, int enterAnimation, int exitAnimation) {
		startActivity(intent);
		overridePendingTransition(enterAnimation, exitAnimation);
	}

	/**
	 * Shows the error's title (left, may be null) and text (right); emits once when it is dismissed.
	 */
	protected Observable<Unit> rxShowPresentableError(TextPair error) {
		return showPresentableError(error);
	}

	protected Observable<Unit> showPresentableError(TextPair error) {
		return Observable.create(emitter -> {
			AlertDialog dialog = new AlertDialog.Builder(this)
					.setTitle(error.getLeft())
					.setMessage(error.getRight())
					.setPositiveButton(R.string.general_ok, null)
					.setOnDismissListener(d -> {
						emitter.onNext(Unit.INSTANCE);
						emitter.onComplete();
					})
					.show();
			emitter.setCancellable(dialog::dismiss);
		});
	}
}
