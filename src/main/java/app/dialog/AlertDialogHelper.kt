/*
 * Wraps an AlertDialog as a stream of one DialogResult. buildDialogFromResources turns resource
 * ids into strings and delegates to buildDialog. buildDialog builds an Rx Observable whose create
 * lambda calls showAlert and passes it to Observable.of. showAlert sets up a positive button, a
 * cancel listener and, only when cancelText is non-null, a negative button. Each of these goes to
 * a handler that emits one result, completes unless the subscriber has disposed, and dismisses the
 * dialog. The inner Rx Observable shows a fresh dialog each time it is subscribed.
 */
package app.dialog

import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.dradario.dradario.R
import jm.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

// Muestra un diálogo y emite CONFIRMED o CANCELLED una sola vez antes de completar.

class AlertDialogHelper(base: Context) : ContextWrapper(base) {

    enum class DialogResult {
        CONFIRMED,
        CANCELLED
    }

    /**
     * A null ok falls back to R.string.general_ok, while a null title or cancel stays null, so no
     * negative button is added.
     */
    fun buildDialogFromResources(
        @StringRes title: Int? = null,
        @StringRes message: Int,
        @StringRes ok: Int? = R.string.general_ok,
        @StringRes cancel: Int? = null
    ) = buildDialog(
        title = title?.let { getString(it) },
        message = getString(message),
        okText = getString(ok ?: R.string.general_ok),
        cancelText = cancel?.let { getString(it) }
    )

    /**
     * Nothing is shown at call time; the dialog only appears when the create lambda runs, because
     * that lambda supplies the emitter.
     */
    fun buildDialog(
        title: String? = null,
        message: String,
        okText: String? = getString(R.string.general_ok),
        cancelText: String? = null
    ): Observable<DialogResult> = Observable.of(io.reactivex.rxjava3.core.Observable.create { emitter ->
        showAlert(title, message, okText, cancelText, emitter)
    })

    /** The dialog as a yes/no question. */
    fun confirm(title: String?, message: String, okText: String?, cancelText: String?): Observable<DialogResult> =
        buildDialog(title, message, okText, cancelText)

    private fun showAlert(
        title: String?,
        message: String,
        okText: String?,
        cancelText: String?,
        observer: ObservableEmitter<DialogResult>
    ) {
        // This wrapper is the dialog's Context, so the base passed in must be one that a dialog
        // can be shown from.
        val builder = AlertDialog.Builder(this).setTitle(title).setMessage(message)
        // Back press or an outside touch goes to onCancelClicked and yields CANCELLED, the same
        // result as the negative button.
        val dialogBuilder = builder.setPositiveButton(
            okText ?: getString(
                R.string.general_ok
            )
        ) { dialog, id ->
            onPositiveClicked(observer, dialog, id)
        }
            .setOnCancelListener { dialog -> onCancelClicked(observer, dialog) }
        // With no cancelText, cancelling the dialog is the only way to get CANCELLED.
        if (cancelText != null) {
            dialogBuilder.setNegativeButton(cancelText) { dialog, id -> onOptionalClicked(observer, dialog, id) }
        }
        dialogBuilder.show()
    }

    private fun onPositiveClicked(
        observer: ObservableEmitter<DialogResult>,
        dialog: DialogInterface,
        id: Int
    ) {
        // Once the subscriber has disposed, nothing is emitted, but the dialog is still dismissed.
        if (!observer.isDisposed) {
            observer.onNext(DialogResult.CONFIRMED)
            observer.onComplete()
        }
        dialog.dismiss()
    }

    private fun onCancelClicked(observer: ObservableEmitter<DialogResult>, dialog: DialogInterface) {
        if (!observer.isDisposed) {
            observer.onNext(DialogResult.CANCELLED)
            observer.onComplete()
        }
        dialog.dismiss()
    }

    private fun onOptionalClicked(
        observer: ObservableEmitter<DialogResult>,
        dialog: DialogInterface,
        id: Int
    ) {
        if (!observer.isDisposed) {
            observer.onNext(DialogResult.CANCELLED)
            observer.onComplete()
        }
        dialog.dismiss()
    }
}
