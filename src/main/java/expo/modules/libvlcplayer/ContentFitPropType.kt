/*
 * Gives typeOf<VideoContentFit>() as a function value, so the enum's KType can be passed where a
 * () -> KType fits.
 */
package expo.modules.libvlcplayer

import expo.modules.libvlcplayer.enums.VideoContentFit
import kotlin.reflect.KType

/**
 * Returns the KType of the VideoContentFit enum, non-nullable, with no state.
 */
internal object ContentFitPropType : () -> KType {
  override fun invoke(): KType {
    return kotlin.reflect.typeOf<VideoContentFit>()
  }
}
