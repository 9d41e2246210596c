/*
 * Null fields leave the player's delay alone; the view multiplies a set one by 1000 first.
 */
package expo.modules.libvlcplayer.records

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Audio and subtitle delays in milliseconds. */
class Delays : Record {
  @Field val audio: Int? = null
  @Field val subtitle: Int? = null
}
