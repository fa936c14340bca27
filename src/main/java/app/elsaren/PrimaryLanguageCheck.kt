package app.elsaren

import android.app.Activity
import com.dradario.model.User
import jm.g_2
import jm.m_2

class PrimaryLanguageCheck(user: User,
                           activity: Activity) : g_2<Unit>() {
    /**
     * Chooses between g_2.U with a NoPrimaryLanguageAlert and g_2.j0(Unit) when constructed. A
     * null code makes the safe call null, which is not false, so it fails, as does "  "; "en"
     * gives false and passes.
     */
    private val upstream: g_2<Unit> = if (user.primaryLanguageCode?.isNullOrBlank() != false) {
        g_2.U(NoPrimaryLanguageAlert(activity))
    } else {
        g_2.j0(Unit)
    }

    override fun R0(observer: m_2<in Unit>) {
        upstream.e(observer)
    }
}
