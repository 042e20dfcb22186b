// Stand-in for the ad SDK com.avirise.supremo (not served here): how a unit keeps a loaded ad; the
// app names only NONE (nothing kept ahead of a show call), and here nothing is ever loaded.
package com.avirise.supremo.supremo.model

enum class CatchStrategy {
    NONE
}
