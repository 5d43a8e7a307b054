package app.language2

import app.models.Strings

/** LanguageManager.strings as the onboarding and splash screens call it. */
fun LanguageManager.getStrings(): Strings = strings
