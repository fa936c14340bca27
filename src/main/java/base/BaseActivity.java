package base;

import androidx.lifecycle.ViewModel;

/**
 * The screens written against a view-model-typed base: app.base.BaseActivity whose view model the
 * screen reads as its own type. Kotlin resolves a screen's `viewModel` to this field; the base
 * activity reads it through getViewModel().
 */
public abstract class BaseActivity<VM extends ViewModel> extends app.base.BaseActivity {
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
}
