package expo.modules.libvlcplayer

import expo.modules.kotlin.Promise

/**
 * Promise-taking form of the "play" AsyncFunction body.
 */
internal object PlayPromiseFunction : (Array<out Any?>, Promise) -> Unit {
  /**
   * Invokes play on the value received in the promise position.
   *
   * @param args The array of arguments passed from ExpoModulesCore (unused).
   * @param promise The value that is cast to the view.
   */
  override fun invoke(args: Array<out Any?>, promise: Promise) {
    // The promise argument is cast straight to the view type.
    val view = promise as LibVlcPlayerView

    // Nothing is read from args, so play gets no values from the caller.
    view.play()
  }
}
