/*
 * Defines an error whose title is read from app resources when it is created; errorDetail is never
 * set here, so getLeft() returns null.
 */
package app.chat

import app.errors.TextPair
import com.dradario.app.BMEApplication
import com.dradario.dradario.R

sealed class ChatError : Throwable(), TextPair {

    private val errorTitle = BMEApplication.getAppContext().resources.getString(R.string.bmai_error_enable_chat);
    private var errorDetail: String? = null

    override fun getLeft(): String? {
        return this.errorDetail
    }
    override fun getRight(): String {
        return this.errorTitle
    }
    class EnableChatError : ChatError()

}
