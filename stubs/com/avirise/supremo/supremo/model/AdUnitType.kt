// Stand-in for the ad SDK com.avirise.supremo (not served here): the ad types SupremoInit names.
package com.avirise.supremo.supremo.model

enum class AdUnitType {
    INTERSTITIAL,
    OPEN,
    BANNER,
    NATIVE
}
