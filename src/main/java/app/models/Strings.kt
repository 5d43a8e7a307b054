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
    val before: String,
    val after: String,
    val reduceNoise: String,
    val processAudio: String,
    val processVideo: String,
    val errorMessage: String,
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
    before = "Before",
    after = "After",
    reduceNoise = "Reduce noise",
    processAudio = "Process audio",
    processVideo = "Process video",
    errorMessage = "This file could not be played.",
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
    before = "Antes",
    after = "Después",
    reduceNoise = "Reducir ruido",
    processAudio = "Procesar audio",
    processVideo = "Procesar video",
    errorMessage = "No se pudo reproducir este archivo.",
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
    before = "Antes",
    after = "Depois",
    reduceNoise = "Reduzir ruído",
    processAudio = "Processar áudio",
    processVideo = "Processar vídeo",
    errorMessage = "Não foi possível reproduzir este arquivo.",
)
