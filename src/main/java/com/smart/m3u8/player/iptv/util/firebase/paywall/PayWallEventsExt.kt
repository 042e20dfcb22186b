/*
 * Turns a PayWallEnum value into a call on PayWallEvents, with one extension function for each
 * paywall action. Each function is a single when over its receiver. It picks the PayWallEvents
 * function whose name joins a prefix for that constant with the action's suffix, so USING_APPS3
 * with payWallBuyButton reaches Paywall_using_apps3_buy_button. The functions keep no state,
 * return Unit and do not depend on one another, so callers may invoke them in any order and any
 * number of times. All six list the same seventeen constants in the same order, and a constant
 * that is not listed falls to an empty else branch and triggers nothing.
 */
package com.smart.m3u8.player.iptv.util.firebase.paywall

/**
 * The receiver picks one PayWallEvents open function. At most one branch matches, so each call
 * dispatches at most one event function and returns nothing.
 */
fun PayWallEnum.payWallOpen() {
    when (this) {
        // Most targets follow one pattern: the constant in lower case, after Paywall_ and before
        // the action suffix, so SWITCHER_MAIN becomes Paywall_switcher_main_open.
        PayWallEnum.USING_APPS3 -> PayWallEvents.Paywall_using_apps3_open()
        PayWallEnum.SPLASH -> PayWallEvents.Paywall_splash_open()
        PayWallEnum.BURGER -> PayWallEvents.Paywall_burger_open()
        PayWallEnum.SWITCHER_MAIN -> PayWallEvents.Paywall_switcher_main_open()
        // SWITCHER_SPORT is the one constant whose target does not follow its own lower-case name.
        // It maps to switcher_sport_events, not switcher_sport, in all six functions. Keep it
        // apart from SWITCHER_EVENTS, which maps to plain switcher_events.
        PayWallEnum.SWITCHER_SPORT -> PayWallEvents.Paywall_switcher_sport_events_open()
        PayWallEnum.SWITCHER_FOOTBALL -> PayWallEvents.Paywall_switcher_football_open()
        PayWallEnum.SWITCHER_EVENTS -> PayWallEvents.Paywall_switcher_events_open()
        PayWallEnum.SWITCHER_BASKETBALL -> PayWallEvents.Paywall_switcher_basketball_open()
        PayWallEnum.SWITCHER_TENNIS -> PayWallEvents.Paywall_switcher_tennis_open()
        PayWallEnum.SWITCHER_HANDBALL -> PayWallEvents.Paywall_switcher_handball_open()
        PayWallEnum.SWITCHER_HOCKEY -> PayWallEvents.Paywall_switcher_hockey_open()
        PayWallEnum.SWITCHER_VOLLEYBALL -> PayWallEvents.Paywall_switcher_volleyball_open()
        PayWallEnum.SWITCHER_VIDEO -> PayWallEvents.Paywall_switcher_video_open()
        PayWallEnum.SWITCHER_CHANNELS -> PayWallEvents.Paywall_switcher_channels_open()
        PayWallEnum.SWITCHER_PLAYLIST -> PayWallEvents.Paywall_switcher_playlist_open()
        PayWallEnum.SWITCHER_RECORDS -> PayWallEvents.Paywall_switcher_records_open()
        // To add a constant to PayWallEnum, add a branch here and in the five sibling functions.
        // Otherwise the else branch absorbs it without a compile error, and nothing is dispatched
        // for it.
        PayWallEnum.SWITCHER_INSTRUCTION -> PayWallEvents.Paywall_switcher_instruction_open()

        else -> {}
    }
}

/**
 * Uses the same constant-to-name mapping as payWallOpen, with the _close suffix. Nothing links it
 * to an earlier payWallOpen call, so a close is dispatched whether or not an open was.
 */
fun PayWallEnum.payWallClose() {
    when (this) {
        PayWallEnum.USING_APPS3 -> PayWallEvents.Paywall_using_apps3_close()
        PayWallEnum.SPLASH -> PayWallEvents.Paywall_splash_close()
        PayWallEnum.BURGER -> PayWallEvents.Paywall_burger_close()
        PayWallEnum.SWITCHER_MAIN -> PayWallEvents.Paywall_switcher_main_close()
        // Same exception as in payWallOpen: SWITCHER_SPORT goes to the sport_events target.
        PayWallEnum.SWITCHER_SPORT -> PayWallEvents.Paywall_switcher_sport_events_close()
        PayWallEnum.SWITCHER_FOOTBALL -> PayWallEvents.Paywall_switcher_football_close()
        PayWallEnum.SWITCHER_EVENTS -> PayWallEvents.Paywall_switcher_events_close()
        PayWallEnum.SWITCHER_BASKETBALL -> PayWallEvents.Paywall_switcher_basketball_close()
        PayWallEnum.SWITCHER_TENNIS -> PayWallEvents.Paywall_switcher_tennis_close()
        PayWallEnum.SWITCHER_HANDBALL -> PayWallEvents.Paywall_switcher_handball_close()
        PayWallEnum.SWITCHER_HOCKEY -> PayWallEvents.Paywall_switcher_hockey_close()
        PayWallEnum.SWITCHER_VOLLEYBALL -> PayWallEvents.Paywall_switcher_volleyball_close()
        PayWallEnum.SWITCHER_VIDEO -> PayWallEvents.Paywall_switcher_video_close()
        PayWallEnum.SWITCHER_CHANNELS -> PayWallEvents.Paywall_switcher_channels_close()
        PayWallEnum.SWITCHER_PLAYLIST -> PayWallEvents.Paywall_switcher_playlist_close()
        PayWallEnum.SWITCHER_RECORDS -> PayWallEvents.Paywall_switcher_records_close()
        PayWallEnum.SWITCHER_INSTRUCTION -> PayWallEvents.Paywall_switcher_instruction_close()

        else -> {}
    }
}

/**
 * Dispatches to the _buy_close family, which is separate from the _close family used by
 * payWallClose. Calling one of these two functions never triggers the other, so a caller that
 * wants both must call both.
 */
fun PayWallEnum.payWallBuyClose() {
    when (this) {
        PayWallEnum.USING_APPS3 -> PayWallEvents.Paywall_using_apps3_buy_close()
        PayWallEnum.SPLASH -> PayWallEvents.Paywall_splash_buy_close()
        PayWallEnum.BURGER -> PayWallEvents.Paywall_burger_buy_close()
        PayWallEnum.SWITCHER_MAIN -> PayWallEvents.Paywall_switcher_main_buy_close()
        // SWITCHER_SPORT again maps to the sport_events name, here
        // Paywall_switcher_sport_events_buy_close.
        PayWallEnum.SWITCHER_SPORT -> PayWallEvents.Paywall_switcher_sport_events_buy_close()
        PayWallEnum.SWITCHER_FOOTBALL -> PayWallEvents.Paywall_switcher_football_buy_close()
        PayWallEnum.SWITCHER_EVENTS -> PayWallEvents.Paywall_switcher_events_buy_close()
        PayWallEnum.SWITCHER_BASKETBALL -> PayWallEvents.Paywall_switcher_basketball_buy_close()
        PayWallEnum.SWITCHER_TENNIS -> PayWallEvents.Paywall_switcher_tennis_buy_close()
        PayWallEnum.SWITCHER_HANDBALL -> PayWallEvents.Paywall_switcher_handball_buy_close()
        PayWallEnum.SWITCHER_HOCKEY -> PayWallEvents.Paywall_switcher_hockey_buy_close()
        PayWallEnum.SWITCHER_VOLLEYBALL -> PayWallEvents.Paywall_switcher_volleyball_buy_close()
        PayWallEnum.SWITCHER_VIDEO -> PayWallEvents.Paywall_switcher_video_buy_close()
        PayWallEnum.SWITCHER_CHANNELS -> PayWallEvents.Paywall_switcher_channels_buy_close()
        PayWallEnum.SWITCHER_PLAYLIST -> PayWallEvents.Paywall_switcher_playlist_buy_close()
        PayWallEnum.SWITCHER_RECORDS -> PayWallEvents.Paywall_switcher_records_buy_close()
        PayWallEnum.SWITCHER_INSTRUCTION -> PayWallEvents.Paywall_switcher_instruction_buy_close()

        else -> {}
    }
}

/**
 * Dispatches to the _buy_approved family. No purchase details are passed through: the only input
 * is which paywall the receiver names.
 */
fun PayWallEnum.payWallBuyApproved() {
    when (this) {
        PayWallEnum.USING_APPS3 -> PayWallEvents.Paywall_using_apps3_buy_approved()
        PayWallEnum.SPLASH -> PayWallEvents.Paywall_splash_buy_approved()
        PayWallEnum.BURGER -> PayWallEvents.Paywall_burger_buy_approved()
        PayWallEnum.SWITCHER_MAIN -> PayWallEvents.Paywall_switcher_main_buy_approved()
        // Same sport_events exception for the approved outcome.
        PayWallEnum.SWITCHER_SPORT -> PayWallEvents.Paywall_switcher_sport_events_buy_approved()
        PayWallEnum.SWITCHER_FOOTBALL -> PayWallEvents.Paywall_switcher_football_buy_approved()
        PayWallEnum.SWITCHER_EVENTS -> PayWallEvents.Paywall_switcher_events_buy_approved()
        PayWallEnum.SWITCHER_BASKETBALL -> PayWallEvents.Paywall_switcher_basketball_buy_approved()
        PayWallEnum.SWITCHER_TENNIS -> PayWallEvents.Paywall_switcher_tennis_buy_approved()
        PayWallEnum.SWITCHER_HANDBALL -> PayWallEvents.Paywall_switcher_handball_buy_approved()
        PayWallEnum.SWITCHER_HOCKEY -> PayWallEvents.Paywall_switcher_hockey_buy_approved()
        PayWallEnum.SWITCHER_VOLLEYBALL -> PayWallEvents.Paywall_switcher_volleyball_buy_approved()
        PayWallEnum.SWITCHER_VIDEO -> PayWallEvents.Paywall_switcher_video_buy_approved()
        PayWallEnum.SWITCHER_CHANNELS -> PayWallEvents.Paywall_switcher_channels_buy_approved()
        PayWallEnum.SWITCHER_PLAYLIST -> PayWallEvents.Paywall_switcher_playlist_buy_approved()
        PayWallEnum.SWITCHER_RECORDS -> PayWallEvents.Paywall_switcher_records_buy_approved()
        PayWallEnum.SWITCHER_INSTRUCTION -> PayWallEvents.Paywall_switcher_instruction_buy_approved()

        else -> {}
    }
}

/**
 * Dispatches to the _buy_errors family. The function takes no error value, so the PayWallEvents
 * call learns only which paywall failed, not why.
 */
fun PayWallEnum.payWallBuyErrors() {
    when (this) {
        PayWallEnum.USING_APPS3 -> PayWallEvents.Paywall_using_apps3_buy_errors()
        PayWallEnum.SPLASH -> PayWallEvents.Paywall_splash_buy_errors()
        PayWallEnum.BURGER -> PayWallEvents.Paywall_burger_buy_errors()
        PayWallEnum.SWITCHER_MAIN -> PayWallEvents.Paywall_switcher_main_buy_errors()
        // Same sport_events exception for the error outcome.
        PayWallEnum.SWITCHER_SPORT -> PayWallEvents.Paywall_switcher_sport_events_buy_errors()
        PayWallEnum.SWITCHER_FOOTBALL -> PayWallEvents.Paywall_switcher_football_buy_errors()
        PayWallEnum.SWITCHER_EVENTS -> PayWallEvents.Paywall_switcher_events_buy_errors()
        PayWallEnum.SWITCHER_BASKETBALL -> PayWallEvents.Paywall_switcher_basketball_buy_errors()
        PayWallEnum.SWITCHER_TENNIS -> PayWallEvents.Paywall_switcher_tennis_buy_errors()
        PayWallEnum.SWITCHER_HANDBALL -> PayWallEvents.Paywall_switcher_handball_buy_errors()
        PayWallEnum.SWITCHER_HOCKEY -> PayWallEvents.Paywall_switcher_hockey_buy_errors()
        PayWallEnum.SWITCHER_VOLLEYBALL -> PayWallEvents.Paywall_switcher_volleyball_buy_errors()
        PayWallEnum.SWITCHER_VIDEO -> PayWallEvents.Paywall_switcher_video_buy_errors()
        PayWallEnum.SWITCHER_CHANNELS -> PayWallEvents.Paywall_switcher_channels_buy_errors()
        PayWallEnum.SWITCHER_PLAYLIST -> PayWallEvents.Paywall_switcher_playlist_buy_errors()
        PayWallEnum.SWITCHER_RECORDS -> PayWallEvents.Paywall_switcher_records_buy_errors()
        PayWallEnum.SWITCHER_INSTRUCTION -> PayWallEvents.Paywall_switcher_instruction_buy_errors()

        else -> {}
    }
}

/**
 * Dispatches to the _buy_button family, using the same seventeen branches as the other five
 * functions.
 */
fun PayWallEnum.payWallBuyButton() {
    when (this) {
        PayWallEnum.USING_APPS3 -> PayWallEvents.Paywall_using_apps3_buy_button()
        PayWallEnum.SPLASH -> PayWallEvents.Paywall_splash_buy_button()
        PayWallEnum.BURGER -> PayWallEvents.Paywall_burger_buy_button()
        PayWallEnum.SWITCHER_MAIN -> PayWallEvents.Paywall_switcher_main_buy_button()
        // Same sport_events exception for the button action.
        PayWallEnum.SWITCHER_SPORT -> PayWallEvents.Paywall_switcher_sport_events_buy_button()
        PayWallEnum.SWITCHER_FOOTBALL -> PayWallEvents.Paywall_switcher_football_buy_button()
        PayWallEnum.SWITCHER_EVENTS -> PayWallEvents.Paywall_switcher_events_buy_button()
        PayWallEnum.SWITCHER_BASKETBALL -> PayWallEvents.Paywall_switcher_basketball_buy_button()
        PayWallEnum.SWITCHER_TENNIS -> PayWallEvents.Paywall_switcher_tennis_buy_button()
        PayWallEnum.SWITCHER_HANDBALL -> PayWallEvents.Paywall_switcher_handball_buy_button()
        PayWallEnum.SWITCHER_HOCKEY -> PayWallEvents.Paywall_switcher_hockey_buy_button()
        PayWallEnum.SWITCHER_VOLLEYBALL -> PayWallEvents.Paywall_switcher_volleyball_buy_button()
        PayWallEnum.SWITCHER_VIDEO -> PayWallEvents.Paywall_switcher_video_buy_button()
        PayWallEnum.SWITCHER_CHANNELS -> PayWallEvents.Paywall_switcher_channels_buy_button()
        PayWallEnum.SWITCHER_PLAYLIST -> PayWallEvents.Paywall_switcher_playlist_buy_button()
        PayWallEnum.SWITCHER_RECORDS -> PayWallEvents.Paywall_switcher_records_buy_button()
        // Last listed constant. For example, SWITCHER_INSTRUCTION reaches
        // Paywall_switcher_instruction_buy_button. Any receiver not matched above ends in the
        // empty else branch.
        PayWallEnum.SWITCHER_INSTRUCTION -> PayWallEvents.Paywall_switcher_instruction_buy_button()

        else -> {}
    }
}
