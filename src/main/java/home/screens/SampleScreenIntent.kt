package home.screens

/** The taps home hands its SampleScreenModel. */
sealed interface SampleScreenIntent {
    object HomeScreenPlayClicked : SampleScreenIntent
    object ProfileClicked : SampleScreenIntent
    object CrownClicked : SampleScreenIntent
    object ImportButtonClicked : SampleScreenIntent
}
