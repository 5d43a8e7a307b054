package app.mainscreen

import androidx.compose.runtime.Composable

/** MainActivity (Java) can't write a composable lambda: this one draws the given content. */
fun composableContent(content: MainScreenContentLambda): @Composable () -> Unit = { content() }
