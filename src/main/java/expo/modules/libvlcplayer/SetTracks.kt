/*
 * Assigns a Tracks record, or null, straight to the view's tracks property.
 */
package expo.modules.libvlcplayer

import expo.modules.libvlcplayer.records.Tracks

internal object SetTracks : (LibVlcPlayerView, Tracks?) -> Unit {
  override fun invoke(view: LibVlcPlayerView, tracks: Tracks?) {
    view.tracks = tracks
  }
}
