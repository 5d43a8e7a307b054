package app.denoise

/**
 * Held lazily by ProcessingController, which creates each step's processor itself.
 */
class ProcessorFactory
