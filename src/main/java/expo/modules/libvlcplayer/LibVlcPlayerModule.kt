package expo.modules.libvlcplayer

/**
 * Sixteen distinct event names, private to this file, so only code here reads them.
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
