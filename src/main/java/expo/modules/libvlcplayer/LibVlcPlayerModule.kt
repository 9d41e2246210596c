/*
 * Declares the Expo native module "ExpoLibVlcPlayer", which registers one native view type
 * together with its event names, props, async functions and lifecycle hooks. JavaScript prop
 * changes go to the paired setter objects, and JavaScript calls go to the function bodies. A view
 * update hook runs once each batch of props has been applied. Activity foreground, background and
 * destroy hooks are attached at module level.
 */
package expo.modules.libvlcplayer

import expo.modules.kotlin.modules.Module

/**
 * Events takes a vararg, so this array is spread with * at registration.
 */
private val PLAYER_EVENTS =
        arrayOf(
                "onBuffering",
                "onPlaying",
                "onPaused",
                "onStopped",
                "onEncounteredError",
                "onDialogDisplay",
                "onTimeChanged",
                "onPositionChanged",
                "onESAdded",
                "onRecordChanged",
                "onSnapshotTaken",
                "onFirstPlay",
                "onForeground",
                "onBackground",
                "onPictureInPictureStart",
                "onPictureInPictureStop"
        )

class LibVlcPlayerModule : Module() {
  override fun definition() = ModuleDefinition {
    // JavaScript looks the module up by this exact string.
    Name("ExpoLibVlcPlayer")

    View(ViewTypeProvider) {
      Events(*PLAYER_EVENTS)

      // Each Prop pairs a JavaScript prop name with a type converter and a setter, and Expo calls
      // the setter whenever that prop changes.
      Prop("source", NullableStringPropType, SetSource)
      Prop("options", StringListPropType, SetOptions)
      Prop("slaves", SlavesPropType, SetSlaves)
      Prop("tracks", NullableTracksPropType, SetTracks)
      Prop("delays", NullableDelaysPropType, SetDelays)
      Prop("scale", ScalePropType, SetScale)
      Prop("contentFit", ContentFitPropType, SetContentFit)
      Prop("rate", RatePropType, SetRate)
      Prop("time", TimePropType, SetTime)
      Prop("volume", VolumePropType, SetVolume)
      Prop("mute", MutePropType, SetMute)
      Prop("audioMixingMode", AudioMixingModePropType, SetAudioMixingMode)
      Prop("repeat", RepeatPropType, SetRepeat)
      Prop("autoplay", AutoplayPropType, SetAutoplay)
      Prop("pictureInPicture", BooleanPropType, SetPictureInPicture)

      // The first type after each name is the view receiver, any further types describe the call
      // arguments in order, and each call returns a promise to JavaScript.
      AsyncFunction("play", PlayReceiverType, body = PlayFunction())
      AsyncFunction("pause", PauseReceiverType, body = PauseFunction())
      AsyncFunction("stop", StopReceiverType, body = StopFunction())
      AsyncFunction("seek", SeekPlayerTypeProvider, DoubleTypeProvider, SeekStringTypeProvider, body = SeekFunction)
      AsyncFunction("record", RecordPlayerTypeProvider, NullableStringTypeProvider, body = RecordFunction)
      AsyncFunction("snapshot", SnapshotReceiverType, StringTypeProvider, body = SnapshotFunction())
      AsyncFunction("postAction", PostActionReceiverType, PostActionIntType, body = PostActionFunction())
      AsyncFunction("postLogin", PlayerTypeProvider, PostLoginStringType, PostLoginNullableStringType,
          PostLoginNullableBooleanType, body = PostLoginFunction())
      AsyncFunction("dismiss", DismissReceiverType, body = DismissFunction())
      AsyncFunction("startPictureInPicture", StartPictureInPictureReceiverType, body = StartPictureInPictureFunction())

      // Runs after a whole batch of prop setters, so it sees all props of one update together.
      OnViewDidUpdateProps(ViewDidUpdatePropsInitPlayer())
      OnViewDestroys(ViewDestroyDeinitListener())
    }

    // These hooks belong to the module, not to each view instance.
    OnActivityEntersForeground(OnActivityEntersForeground)
    OnActivityEntersBackground(OnActivityEntersBackground)
    OnDestroy(OnDestroy)
  }
}
