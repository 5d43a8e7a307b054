package app.models

/**
 * The labels the screens show, one set per language (EnglishStrings, SpanishStrings, PortugueseStrings).
 */
open class Strings(
    val splashFooter: String,
    val noiseReductionTitle: String,
    val noiseReductionText: String,
    val audioVideoTitle: String,
    val audioVideoText: String,
    val onboardingFirstStageButton: String,
    val onboardingNextButton: String,
    val onboardingLastStageButton: String,
    @JvmField val ratingPromptTitle: String,
    @JvmField val ratingPromptMessage: String,
    @JvmField val ratingPromptButton: String,
    @JvmField val autoLabel: String,
    @JvmField val lightLabel: String,
    @JvmField val darkLabel: String,
)

object EnglishStrings : Strings(
    splashFooter = "Made by",
    noiseReductionTitle = "Reduce background noise",
    noiseReductionText = "Remove hum, hiss and chatter from your recordings and keep the voices clear.",
    audioVideoTitle = "Audio and video",
    audioVideoText = "Pick an audio or a video file, compare before and after, and save the clean version.",
    onboardingFirstStageButton = "Skip",
    onboardingNextButton = "Next",
    onboardingLastStageButton = "Get started",
    ratingPromptTitle = "The result still sounds noisy",
    ratingPromptMessage = "The app is hard to use",
    ratingPromptButton = "Something else",
    autoLabel = "Auto",
    lightLabel = "Light",
    darkLabel = "Dark",
)

object SpanishStrings : Strings(
    splashFooter = "Hecho por",
    noiseReductionTitle = "Reduce el ruido de fondo",
    noiseReductionText = "Quita zumbidos, siseos y murmullos de tus grabaciones y conserva las voces claras.",
    audioVideoTitle = "Audio y video",
    audioVideoText = "Elige un archivo de audio o de video, compara antes y después y guarda la versión limpia.",
    onboardingFirstStageButton = "Omitir",
    onboardingNextButton = "Siguiente",
    onboardingLastStageButton = "Empezar",
    ratingPromptTitle = "El resultado aún suena con ruido",
    ratingPromptMessage = "La app es difícil de usar",
    ratingPromptButton = "Otra cosa",
    autoLabel = "Auto",
    lightLabel = "Claro",
    darkLabel = "Oscuro",
)

object PortugueseStrings : Strings(
    splashFooter = "Feito por",
    noiseReductionTitle = "Reduza o ruído de fundo",
    noiseReductionText = "Remova zumbidos, chiados e conversas das suas gravações e mantenha as vozes claras.",
    audioVideoTitle = "Áudio e vídeo",
    audioVideoText = "Escolha um arquivo de áudio ou de vídeo, compare antes e depois e salve a versão limpa.",
    onboardingFirstStageButton = "Pular",
    onboardingNextButton = "Próximo",
    onboardingLastStageButton = "Começar",
    ratingPromptTitle = "O resultado ainda soa com ruído",
    ratingPromptMessage = "O app é difícil de usar",
    ratingPromptButton = "Outra coisa",
    autoLabel = "Auto",
    lightLabel = "Claro",
    darkLabel = "Escuro",
)
