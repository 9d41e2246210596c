/*
 * Calls pause on args[0], cast to LibVlcPlayerView, and returns its result.
 */
package expo.modules.libvlcplayer

public class PauseFunction : (Array<Any?>) -> Any {
  override fun invoke(args: Array<Any?>): Any = (args[0] as LibVlcPlayerView).pause()
}
