/*
 * Calls snapshot on args[0] with args[1], which must be a non-null String.
 */
package expo.modules.libvlcplayer

public class SnapshotFunction : (Array<Any?>) -> Any {
  override fun invoke(args: Array<Any?>): Any =
      (args[0] as LibVlcPlayerView).snapshot(args[1] as String)
}
