/*
 * Supplies the KType of a nullable Tracks record through a callable singleton.
 */
package expo.modules.libvlcplayer

import expo.modules.libvlcplayer.records.Tracks
import kotlin.reflect.KType
import kotlin.reflect.typeOf

public object NullableTracksPropType : () -> KType {
  override fun invoke(): KType = typeOf<Tracks?>()
}
