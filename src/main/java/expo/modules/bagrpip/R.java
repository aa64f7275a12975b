package expo.modules.bagrpip;

public final class R {
  private R() {
  }
}
