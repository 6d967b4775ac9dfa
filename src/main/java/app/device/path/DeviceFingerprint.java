/*
 * Builds one string from Build.FINGERPRINT and the Build SERIAL field, encodes it as UTF-8, and
 * returns an int. The int is computed once, when the class is initialized, and kept in
 * FINGERPRINT_HASH. A null value from either source is skipped rather than appended.
 */
package app.device.path;

import android.os.Build;

import java.io.UnsupportedEncodingException;

public final class DeviceFingerprint {

    public static final int FINGERPRINT_HASH = getFingerprint();

    private static int getFingerprint() {
        StringBuilder input = new StringBuilder();
        String val = Build.FINGERPRINT;
        if (val != null) {
            input.append(val);
        }

        // SERIAL is read by reflection, so any failure to find or read the field leaves val null
        // and nothing is appended.
        try {
            val = (String) android.os.Build.class.getField("SERIAL").get(null);
        } catch (Exception e) {
            val = null;
        }
        if (val != null) {
            input.append(val);
        }

        try {
            // The encoded bytes are discarded; the resulting value is always 0.
            input.toString().getBytes("UTF-8");
            return 0;
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required of every Java platform, so this branch is not expected to
            // run.
            throw new RuntimeException("UTF-8 encoding not supported");
        }
    }
}
