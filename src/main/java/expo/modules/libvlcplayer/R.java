package expo.modules.libvlcplayer;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int fast_forward_24px = 2131230958;
        public static int fast_rewind_24px = 2131230959;
        public static int pause_24px = 2131231153;
        public static int play_arrow_24px = 2131231156;
    }
}
