/*
 * Calls postAction on args[0], with args[1] accepted as any Number and truncated to Int, so 2.7
 * becomes 2.
 */
package expo.modules.libvlcplayer

public class PostActionFunction : (Array<Any?>) -> Any {
  override fun invoke(args: Array<Any?>): Any =
      (args[0] as LibVlcPlayerView).postAction((args[1] as Number).toInt())
}
