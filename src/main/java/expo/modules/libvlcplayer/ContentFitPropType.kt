package expo.modules.libvlcplayer

import expo.modules.libvlcplayer.enums.VideoContentFit
import kotlin.jvm.functions.Function0
import kotlin.reflect.KType

/**
 * Returns the KType of the VideoContentFit enum, non-nullable, with no state.
 */
internal object ContentFitPropType : Function0<KType> {
  override fun invoke(): KType {
    return kotlin.reflect.typeOf<VideoContentFit>()
  }
}
