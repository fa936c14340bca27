package base;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

import app.core.ActivityLauncher;
import app.core.ActivityResult;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Random;

/**
 * The screens written against a view-model-typed base: app.base.BaseActivity whose view model the
 * screen reads as its own type. Kotlin resolves a screen's `viewModel` to this field; the base
 * activity reads it through getViewModel().
 */
public abstract class BaseActivity<VM extends ViewModel> extends app.base.BaseActivity implements ActivityLauncher {
	protected VM viewModel;

	@SuppressWarnings("unchecked")
	@Override
	public VM getViewModel() {
		return viewModel != null ? viewModel : (VM) super.getViewModel();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setViewModel(ViewModel viewModel) {
		this.viewModel = (VM) viewModel;
		super.setViewModel(viewModel);
	}

	public VM viewModel() {
		return getViewModel();
	}

	protected void attachViewModel(VM viewModel) {
		setViewModel(viewModel);
	}

	/** Leaves the screen as Back does. */
	public void navigateBack() {
		getOnBackPressedDispatcher().onBackPressed();
	}

	private final ToolbarHelper toolbarHelper = new ToolbarHelper();

	/** The toolbar helper the screen attaches once its toolbar is the action bar. */
	protected ToolbarHelper toolbarHelper() {
		return toolbarHelper;
	}

	private final PublishSubject<ActivityResult> activityResults = PublishSubject.create();

	private final Random requestCodes = new Random();

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		activityResults.onNext(new ActivityResult(requestCode, resultCode, data));
	}

	/**
	 * Starts the screen under a request code of its own and emits the one result that comes back
	 * for it (the pre-call gates ask through this).
	 */
	@Override
	public jm.Observable<ActivityResult> startForResult(Intent intent) {
		int requestCode = 100 + requestCodes.nextInt(100000);
		return jm.Observable.of(activityResults
				.filter(result -> result.requestCode == requestCode)
				.take(1)
				.doOnSubscribe(d -> startActivityForResult(intent, requestCode)));
	}

	/** The screen's enter and exit animations on leaving; null keeps the default ones. */
	protected d5.c_2<Integer, Integer> getTransitionAnimation() {
		return null;
	}

	@Override
	public void finish() {
		super.finish();
		d5.c_2<Integer, Integer> animation = getTransitionAnimation();
		if (animation != null) {
			overridePendingTransition(animation.a, animation.b);
		}
	}
}
