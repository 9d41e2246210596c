/*
 * Lists the fit modes and their strings; the view maps each to a LibVLC ScaleType.
 */
package expo.modules.libvlcplayer.enums

import expo.modules.kotlin.types.Enumerable

enum class VideoContentFit(val value: String) : Enumerable {
  CONTAIN("contain"),
  COVER("cover"),
  FILL("fill")
}
