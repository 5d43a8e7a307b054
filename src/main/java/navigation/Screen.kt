package navigation

/** The screens written in Java (MediaPicker, ExportScreen): Voyager screens, pushed on the app's navigator. */
interface Screen : cafe.adriel.voyager.core.screen.Screen
