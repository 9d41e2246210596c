package expo.modules.tsliveonvif;

public final class R {
    private R() {}
}
