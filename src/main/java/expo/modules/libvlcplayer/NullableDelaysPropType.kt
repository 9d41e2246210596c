/*
 * Supplies the KType of a nullable Delays record through a callable singleton.
 */
package expo.modules.libvlcplayer

import expo.modules.libvlcplayer.records.Delays
import kotlin.reflect.KType
import kotlin.reflect.typeOf

public object NullableDelaysPropType : () -> KType {
  override fun invoke(): KType = typeOf<Delays?>()
}
