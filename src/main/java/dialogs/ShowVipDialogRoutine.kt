/*
 * Waits three seconds on whatever dispatcher launched it, then switches to the main thread, where
 * the dialog may be touched. It dismisses the dialog only if it is still showing, so a dialog the
 * user already closed is left alone.
 */
package dialogs

import com.lanbera.guamovie.widget.dialog.VipDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Runs after the VIP dialog is shown while ads are off: no reward video can be played then, so the
 * dialog closes itself after a short while.
 */
class ShowVipDialogRoutine(private val dialog: VipDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the launching scope is cancelled during the wait, delay throws and the dialog is not
        // dismissed here.
        delay(SHOW_MILLIS)
        withContext(Dispatchers.Main) {
            if (dialog.isShowing) dialog.dismiss()
        }
    }

    private companion object {
        const val SHOW_MILLIS = 3000L
    }
}
