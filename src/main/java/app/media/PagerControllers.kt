package app.media

import androidx.compose.foundation.pager.PagerState

/** The onboarding pager's state (OnboardingScreen takes it under both names). */
typealias PagerController = PagerState
typealias DefaultPagerController = PagerState
