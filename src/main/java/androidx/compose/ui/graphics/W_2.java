/*
 * Returns the ordinal of BlendMode.DST and opens a content URI as an image asset file with options
 * from the caller.
 */
package androidx.compose.ui.graphics;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

public final class W_2 {

  public static int a() {
    return android.graphics.BlendMode.DST.ordinal();
  }
  public static AssetFileDescriptor b(
      ContentResolver contentResolver, Uri uri, Bundle options)
      throws FileNotFoundException {
    return contentResolver.openTypedAssetFile(
        uri, "image/*", options, null);
  }
}
