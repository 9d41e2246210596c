// Stand-in for LibVLC's Dialog: what the engine asks or tells the user while opening a media.
package org.videolan.libvlc

abstract class Dialog(val title: String, val text: String, private val onAnswer: (Boolean) -> Unit) {
  private var answered = false

  protected fun answer(goOn: Boolean) {
    if (!answered) onAnswer(goOn).also { answered = true }
  }

  fun dismiss() = answer(false)

  class ErrorMessage(title: String, text: String) : Dialog(title, text, {})

  class LoginDialog(title: String, text: String, val defaultUsername: String, onAnswer: (Boolean) -> Unit) :
      Dialog(title, text, onAnswer) {
    var username: String? = null
    var password: String? = null
    var store = false

    fun postLogin(username: String, password: String, store: Boolean) {
      this.username = username
      this.password = password
      this.store = store
      answer(true)
    }
  }

  class QuestionDialog(title: String, text: String, val action1Text: String, val action2Text: String,
                       onAnswer: (Boolean) -> Unit) : Dialog(title, text, onAnswer) {
    fun postAction(action: Int) = answer(action == 1)
  }

  /**
   * Unlike LibVLC's, these callbacks have no progress-dialog display, cancel or progress-update
   * methods.
   */
  interface Callbacks {
    fun onDisplay(dialog: ErrorMessage)
    fun onDisplay(dialog: LoginDialog)
    fun onDisplay(dialog: QuestionDialog)
  }

  companion object {
    @JvmStatic fun setCallbacks(libVLC: LibVLC, callbacks: Callbacks?) { libVLC.dialogCallbacks = callbacks }
  }
}
