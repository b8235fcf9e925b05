package kaixin.manhua26;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
