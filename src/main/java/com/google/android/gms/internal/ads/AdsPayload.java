package com.google.android.gms.internal.ads;

/**
 * Payload that TypedValueDecoder.measure and gather take; they read nothing from it here.
 */
public class AdsPayload {
}
