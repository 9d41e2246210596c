/*
 * Both fields default to empty; the view adds any type other than audio as a subtitle.
 */
package expo.modules.libvlcplayer.records

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** An extra input added to the media: type is "audio" or "subtitle". */
class Slave : Record {
  @Field val source: String = ""
  @Field val type: String = ""
}
