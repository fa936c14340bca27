/*
 * Base screen that ties a presenter from ViewModelRegistry to the activity lifecycle and turns
 * platform callbacks into streams. The presenter is created on the first onCreate or onResume,
 * restored from and saved to the "viewModel" bundle entry, and given each intent and activity
 * result. It is released only when the activity is finishing. Back presses go to stopped, which
 * the subscription made in onStart routes to finishWithAnimation. startForResult pairs
 * activityResults with a random request code, and helpers show alerts, dialogs and URLs.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.dialog.AlertDialogHelper;
import app.events.EmptyResult;
import app.calvonex.TransformerFactory;
import app.ui.LifecycleActivity;
import app.util.BundleUtils;

import com.dradario.app.BMEApplication;
import com.dradario.dradario.R;

import jm.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import nm.Disposable;
import timber.log.Timber;

public abstract class BaseActivity extends LifecycleActivity implements BaseView, ActivityLauncher {

	/**
	 * Receives EmptyResult.INSTANCE on each back press; the screen closes only while onStart's
	 * subscription to it is live.
	 */
	private final qn.b_2<EmptyResult> stopped = qn.b_2.s1();
	private final qn.b_2<ActivityResult> activityResults = qn.b_2.s1();
	private final CompositeDisposable disposables = new CompositeDisposable();
	private app.di2.ActivityComponent activityComponent;
	private final io.reactivex.rxjava3.subjects.BehaviorSubject<com.trello.rxlifecycle4.android.ActivityEvent> screenEvents = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
	/**
	 * Null until initPresenter runs, and null again after onDestroy releases it on finish, hence
	 * the null checks in onPause, onResume and onSaveInstanceState.
	 */
	protected BaseViewModel presenter;

	/**
	 * Creates a presenter only when none exists, so the onResume call after onCreate keeps the
	 * same one. onResume passes null, so a presenter first created there starts with no saved
	 * state.
	 */
	private void initPresenter(Bundle viewModelState) {
		if (presenter == null) {
			presenter = ViewModelRegistry.getInstance().create(this, createPresenterFactory(), BundleUtils.getBundle(viewModelState, "viewModel"));
		}
	}

	protected abstract ViewModelFactory createPresenterFactory();

	@Override
	protected BMEApplication getBmeApplication() {
		return (BMEApplication) getApplication();
	}

	protected Observable getActivityResults() {
		return activityResults;
	}

	public void notifyBackPressed() {
		stopped.a(EmptyResult.INSTANCE);
	}

	protected AppComponent getScreenComponent() {
		return getBmeApplication().getRootComponent().provideConfigStore();
	}

	protected d5.c_2 getTransitionAnimation() {
		return null;
	}

	@Override
	public Observable<ActivityResult> startForResult(Intent intent) {
		// Random request code so the result can be matched to this launch.
		int requestCode = kotlin.random.Random.Default.nextInt(100, 100000);

		// Random.Default.nextInt(100, 100000) gives a code from 100 to 99999. The predicate keeps
		// only results carrying that code. The launch is passed as a callback to Q, where
		// launchForResult calls startActivityForResult with the same code and ignores its
		// Disposable argument.
		return getActivityResults()
				.W(result -> ((ActivityResult) result).requestCode == requestCode)
				.V0(1)
				.Q(d -> launchForResult(intent, requestCode, (Disposable) d));
	}

	/**
	 * The flags open the URL as a new document task kept out of history. resolveActivity returns
	 * null when nothing handles ACTION_VIEW for it; then error_no_browser, formatted with the URL,
	 * is shown and false is returned.
	 */
	protected boolean openUrl(Uri url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, url)
				.addFlags(
						Intent.FLAG_ACTIVITY_NEW_DOCUMENT
								| Intent.FLAG_ACTIVITY_NO_HISTORY
								| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

		if (intent.resolveActivity(getPackageManager()) != null) {
			startActivity(intent);
			return true;
		}

		showError(getString(R.string.error_no_browser, url.toString()));
		return false;
	}

	protected void showError(CharSequence message) {
		showAlert(null, message);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result reaches activityResults before the presenter sees it, whatever its request
		// code.
		activityResults.a(new ActivityResult(requestCode, resultCode, data));
		presenter.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		notifyBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Timber.d("onCreate %s", toString());

		// Must come before handleIntent, which uses the presenter; savedInstanceState is null on a
		// first launch.
		initPresenter(savedInstanceState);
		presenter.handleIntent(getIntent());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Timber.d("onDestroy %s", toString());
		// Disposables are cleared on every destroy. The presenter is released only when
		// isFinishing() is true, so a destroy without finishing skips release and leaves the field
		// set.
		disposables.dispose();

		if (isFinishing() && presenter != null) {
			ViewModelRegistry.getInstance().release(presenter);
			presenter = null;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		presenter.handleIntent(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		Timber.d("onPause %s", toString());
		if (presenter != null) {
			presenter.onPause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Timber.d("onResume %s", toString());
		initPresenter(null);
		if(presenter!=null){
			presenter.onResume(this);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Timber.d("onSaveInstanceState %s", toString());

		// The "viewModel" entry is always written, holding an empty Bundle when there is no
		// presenter; initPresenter reads the same key.
		Bundle bundlePresenter = new Bundle();
		if (presenter != null) {
			ViewModelRegistry.getInstance().saveState(presenter, bundlePresenter);
		}
		outState.putBundle("viewModel", bundlePresenter);
	}

	/**
	 * The activity graph for this screen, built on first use (as app.base.BaseActivity builds it).
	 */
	protected app.di2.ActivityComponent getActivityComponent() {
		if (activityComponent == null) {
			activityComponent = new app.di2.ActivityGraph(new app.di2.ActivityModule(this), getBmeApplication().getRootComponent());
		}
		return activityComponent;
	}

	/**
	 * The same as d(): the stream ends when this screen is destroyed.
	 */
	protected <T> io.reactivex.rxjava3.core.ObservableTransformer<T, T> lifecycle() {
		return bindToLifecycle();
	}

	/** The same as d() (the change-email screen's name for it). */
	protected <T> io.reactivex.rxjava3.core.ObservableTransformer<T, T> lifecycleTransformer() {
		return bindToLifecycle();
	}

	/**
	 * RxLifecycle's bindToLifecycle under its minified name: the stream ends when this screen is
	 * destroyed.
	 */
	protected <T> io.reactivex.rxjava3.core.ObservableTransformer<T, T> d() {
		return bindToLifecycle();
	}

	/**
	 * RxLifecycle's bindUntilEvent over this screen's start and stop.
	 */
	private <T> com.trello.rxlifecycle4.LifecycleTransformer<T> T(com.trello.rxlifecycle4.android.ActivityEvent event) {
		// A bound stream ends when screenEvents next emits a value equal to event.
		return com.trello.rxlifecycle4.RxLifecycle.bindUntilEvent(screenEvents, event);
	}

	@Override
	protected void onStop() {
		// STOP is sent before super.onStop, so streams bound with T(STOP) end while the activity
		// is still started.
		screenEvents.onNext(com.trello.rxlifecycle4.android.ActivityEvent.STOP);
		super.onStop();
	}

	@Override
	protected void onStart() {
		super.onStart();
		Timber.d("onStart %s", toString());
		screenEvents.onNext(com.trello.rxlifecycle4.android.ActivityEvent.START);

		// A new subscription is made on every start and bound to the next STOP. Back presses
		// therefore finish the screen only between onStart and onStop, with one live subscription
		// per start.
		stopped.t(this.<EmptyResult>T(com.trello.rxlifecycle4.android.ActivityEvent.STOP)).t(TransformerFactory.mainThread()).O0(this::onDismissRequested);
	}

	/**
	 * super.onBackPressed runs the platform back handling first. Then, if getTransitionAnimation
	 * returns a value, its a and b fields are applied as the enter and exit animations. The
	 * default returns null, so only overriding subclasses change the transition.
	 */
	private void finishWithAnimation() {
		super.onBackPressed();

		d5.c_2 transitionAnimation = getTransitionAnimation();
		if (transitionAnimation != null) {
			overridePendingTransition((Integer) transitionAnimation.a, (Integer) transitionAnimation.b);
		}
	}

	private void onDismissRequested(Object result) {
		finishWithAnimation();
	}

	private void launchForResult(Intent intent, int requestCode, Disposable d) {
		startActivityForResult(intent, requestCode);
	}

	protected void showAlert(CharSequence title, CharSequence message) {
		new AlertDialog.Builder(this)
				.setTitle(title)
				.setMessage(message)
				.setNegativeButton(R.string.general_ok, (dialogInterface, i) -> dialogInterface.dismiss())
				.create()
				.show();
	}

	/**
	 * The W predicate tests for CONFIRMED, and the m0 lambda replaces each value with
	 * EmptyResult.INSTANCE, so callers get no result details; neutral may be null.
	 */
	protected Observable showChoiceDialog(int title, int negative, int positive, Integer neutral) {
		AlertDialogHelper alertDialogHelper = new AlertDialogHelper(this);
		return alertDialogHelper.buildDialogFromResources(title, negative, positive, neutral)
				.W(result -> result == AlertDialogHelper.DialogResult.CONFIRMED)
				.m0(result -> EmptyResult.INSTANCE);
	}

	protected Observable showConfirmDialog(CharSequence title, CharSequence message) {

		AlertDialogHelper alertDialogHelper = new AlertDialogHelper(this);
		// A null title stays null, while message has toString called on it and so must not be
		// null.
		return alertDialogHelper.buildDialog(title == null ? null : title.toString(), message.toString(), null, null)
				.W(result -> result == AlertDialogHelper.DialogResult.CONFIRMED)
				.m0(result -> EmptyResult.INSTANCE);
	}

	protected final void startActivityWithTransition(Intent intent, int enterAnimation, int exitAnimation) {
		startActivity(intent);
		overridePendingTransition(enterAnimation, exitAnimation);
	}
}
