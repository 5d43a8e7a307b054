package state

import about.AboutViewModel

/** Keeps the sign-in prompt's view model beside its screen (app.ui.feedback.AboutScreen). */
class StateHolder(viewModel: AboutViewModel)
