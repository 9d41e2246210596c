/*
 * Calls stop on args[0], cast to LibVlcPlayerView, and returns its result.
 */
package expo.modules.libvlcplayer

public class StopFunction : (Array<Any?>) -> Any {
  override fun invoke(args: Array<Any?>): Any = (args[0] as LibVlcPlayerView).stop()
}
