/*
 * Returns the KType of a non-nullable mutable list of Slave records, for code taking a () ->
 * KType.
 */
package expo.modules.libvlcplayer

import expo.modules.libvlcplayer.records.Slave
import kotlin.reflect.KType

/**
 * typeOf keeps the Slave element type, which a plain class reference loses.
 */
internal object SlavesPropType :
    () -> KType {
  override fun invoke(): KType {
    return kotlin.reflect.typeOf<MutableList<Slave>>()
  }
}
