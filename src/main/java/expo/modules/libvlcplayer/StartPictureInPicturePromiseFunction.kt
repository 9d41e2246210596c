package expo.modules.libvlcplayer

import expo.modules.kotlin.Promise

public class StartPictureInPicturePromiseFunction : (Array<Any?>, Promise) -> Unit {
  // Promise form: args[0] is the view; the promise is resolved with its result.
  override fun invoke(args: Array<Any?>, promise: Promise) {
    promise.resolve((args[0] as LibVlcPlayerView).startPictureInPicture())
  }
}
