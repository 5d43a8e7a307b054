package app.processing

import app.language2.LanguageManager
import app.processing2.ProcessingController
import com.jalleRia.common.data.enums.ProcessorType

// ProcessingController publishes its state flows under these names in Java; the status screen
// reads them as type, status, currentStep and progress.
internal val ProcessingController.type get() = processorTypeState
internal val ProcessingController.status get() = statusState
internal val ProcessingController.currentStep get() = progressState
internal val ProcessingController.progress get() = progressValue

/** The running step's texts in the current language. */
val ProcessorType.title: String get() = LanguageManager.strings.processorTitles[ordinal]
val ProcessorType.shortDescription: String get() = LanguageManager.strings.processorShortDescriptions[ordinal]
val ProcessorType.longDescription: String get() = LanguageManager.strings.processorLongDescriptions[ordinal]
