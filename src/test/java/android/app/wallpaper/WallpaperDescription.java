package android.app.wallpaper;

/** Test-only: lets Robolectric's WallpaperManager shadow load. */
public final class WallpaperDescription {
}
