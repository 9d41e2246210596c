/*
 * Assigns the source string, which may be null, to the view's source property.
 */
package expo.modules.libvlcplayer

internal object SetSource : (LibVlcPlayerView, String?) -> Unit {
  override fun invoke(view: LibVlcPlayerView, source: String?) {
    view.source = source
  }
}
