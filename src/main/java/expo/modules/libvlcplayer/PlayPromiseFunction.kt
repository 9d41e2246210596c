package expo.modules.libvlcplayer

import expo.modules.kotlin.Promise

/**
 * Promise-taking form of the "play" AsyncFunction body.
 */
internal object PlayPromiseFunction : (Array<out Any?>, Promise) -> Unit {
  /**
   * Invokes play on the view in args[0] and resolves the promise with what play returns.
   *
   * @param args The array of arguments passed from ExpoModulesCore, the view first.
   * @param promise The promise of the call.
   */
  override fun invoke(args: Array<out Any?>, promise: Promise) {
    // The view is the first argument.
    val view = args[0] as LibVlcPlayerView

    // Nothing else is read from args, so play gets no values from the caller.
    promise.resolve(view.play())
  }
}
