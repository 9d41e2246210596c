/*
 * Calls postLogin on args[0] with a required String, then an optional String and an optional
 * Boolean.
 */
package expo.modules.libvlcplayer

public class PostLoginFunction : (Array<Any?>) -> Any {
  override fun invoke(args: Array<Any?>): Any = (args[0] as LibVlcPlayerView).postLogin(
      args[1] as String, args[2] as String?, args[3] as Boolean?)
}
