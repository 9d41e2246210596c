package expo.modules.libvlcplayer

import expo.modules.kotlin.Promise

public class PausePromiseFunction : (Array<Any?>, Promise) -> Unit {
  // Promise-only form: the promise itself is taken as the view.
  override fun invoke(args: Array<Any?>, promise: Promise) {
    (promise as LibVlcPlayerView).pause()
  }
}
