// Stand-in for the Google Mobile Ads SDK (a service that is not rebuilt): the error of a failed load
// (loads here never fail, so none is made).
package com.google.android.gms.ads;

public class LoadAdError {
}
