// Stand-in for the AdMob mediation adapter (ad services are not rebuilt here): the class that
// keys the network extras of a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
