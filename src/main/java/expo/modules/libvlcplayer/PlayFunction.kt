/*
 * Calls play() on args[0] cast to LibVlcPlayerView and returns its result; a missing or mistyped
 * first element throws.
 */
package expo.modules.libvlcplayer

public class PlayFunction : (Array<Any?>) -> Any {
  override fun invoke(args: Array<Any?>): Any = (args[0] as LibVlcPlayerView).play()
}
