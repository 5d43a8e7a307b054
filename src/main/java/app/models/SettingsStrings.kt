/*
 * Holds the settings area's labels as one SettingsStrings record per language. The English set
 * leaves the nine trailing fields at their English defaults, while the Spanish and Portuguese sets
 * fill all thirty-five. Strings.settings picks the record for a Strings value, and the one-line
 * extension properties below read single labels through it, so callers write strings.rateUs
 * without touching SettingsStrings. LanguagesName.itemName gives each language's name as the
 * language dialog lists it.
 */
package app.models

import com.jalleRia.common.data.enums.LanguagesName

/** The labels of settings, the language and delete-account dialogs and the balance card, one set per language. */
class SettingsStrings(
    val themeTitle: String,
    val loginTitle: String,
    val webVersion: String,
    val appLanguage: String,
    val backgroundProcessing: String,
    val storageLocation: String,
    val reportIssues: String,
    val rateUs: String,
    val moreFromUs: String,
    val about: String,
    val deleteAccount: String,
    val logout: String,
    val crownButtonText: String,
    val balanceTitle: String,
    val balanceHint: String,
    val cancel: String,
    val apply: String,
    val languageTitle: String,
    val systemLanguage: String,
    val deleteAccountTitle: String,
    val deleteAccountDescription: String,
    val deleteAccountWarningFirst: String,
    val deleteAccountWarningSecond: String,
    val deleteAccountConfirm: String,
    val thankYouTitle: String,
    val version: String,
    val contactTitle: String = "Contact",
    val companyLabel: String = "Company",
    val supportLabel: String = "Support",
    val websiteLabel: String = "Website",
    val storeTitle: String = "Get the app",
    val storeDescription: String = "Also on your phone.",
    val developerTitle: String = "Developer",
    val developerDescription: String = "Made by a small team that builds audio tools.",
    val privacyPolicy: String = "Privacy policy",
)

/**
 * Arguments are positional and fill the twenty-six required fields in declaration order, from
 * themeTitle to version; contactTitle through privacyPolicy keep their defaults, which are already
 * English.
 */
val EnglishSettingsStrings = SettingsStrings(
    "Theme", "Log in", "Web version", "App language", "Background processing", "Storage location",
    "Report issues", "Rate us", "More from us", "About", "Delete account", "Log out", "Get minutes",
    "Balance", "Minutes left for noise reduction", "Cancel", "Apply", "Language", "System",
    "Delete account", "Your account and everything in it will be deleted.",
    "Your remaining minutes are lost.", "This cannot be undone.", "Delete", "Thank you for your feedback!", "Version",
)

/**
 * All thirty-five fields are passed by position. Every field is a String, so inserting or
 * reordering a constructor parameter would shift later labels into the wrong slots with no compile
 * error; add new fields at the end.
 */
val SpanishSettingsStrings = SettingsStrings(
    "Tema", "Iniciar sesión", "Versión web", "Idioma de la app", "Procesamiento en segundo plano",
    "Ubicación de almacenamiento", "Informar problemas", "Califícanos", "Más de nosotros", "Acerca de",
    "Eliminar cuenta", "Cerrar sesión", "Obtener minutos", "Saldo", "Minutos restantes para reducir ruido",
    "Cancelar", "Aplicar", "Idioma", "Sistema", "Eliminar cuenta", "Se eliminará tu cuenta con todo su contenido.",
    "Perderás los minutos que te quedan.", "No se puede deshacer.", "Eliminar", "¡Gracias por tu opinión!", "Versión",
    "Contacto", "Empresa", "Soporte", "Sitio web", "Consigue la app", "También en tu teléfono.", "Desarrollador",
    "Hecho por un pequeño equipo que crea herramientas de audio.", "Política de privacidad",
)

/**
 * Uses the same positional order as the Spanish set, and its last nine arguments replace the
 * English defaults.
 */
val PortugueseSettingsStrings = SettingsStrings(
    "Tema", "Entrar", "Versão web", "Idioma do app", "Processamento em segundo plano", "Local de armazenamento",
    "Relatar problemas", "Avalie-nos", "Mais de nós", "Sobre", "Excluir conta", "Sair", "Obter minutos",
    "Saldo", "Minutos restantes para reduzir ruído", "Cancelar", "Aplicar", "Idioma", "Sistema",
    "Excluir conta", "Sua conta e tudo o que há nela serão excluídos.", "Os minutos restantes serão perdidos.",
    "Isso não pode ser desfeito.", "Excluir", "Obrigado pela sua opinião!", "Versão",
    "Contato", "Empresa", "Suporte", "Site", "Baixe o app", "Também no seu celular.", "Desenvolvedor",
    "Feito por uma pequena equipe que cria ferramentas de áudio.", "Política de privacidade",
)

/** The settings labels of this language. */
val Strings.settings: SettingsStrings
    get() = when (this) {
        // The when compares with equals against the two language objects; any other Strings value,
        // English included, falls through to the English record.
        SpanishStrings -> SpanishSettingsStrings
        PortugueseStrings -> PortugueseSettingsStrings
        else -> EnglishSettingsStrings
    }

/**
 * Each forwarder evaluates settings on every read, so a label always matches the Strings receiver
 * it is called on; nothing is cached.
 */
val Strings.themeTitle get() = settings.themeTitle
val Strings.loginTitle get() = settings.loginTitle
val Strings.webVersion get() = settings.webVersion
val Strings.appLanguage get() = settings.appLanguage
val Strings.backgroundProcessing get() = settings.backgroundProcessing
val Strings.storageLocation get() = settings.storageLocation
val Strings.reportIssues get() = settings.reportIssues
val Strings.rateUs get() = settings.rateUs
val Strings.moreFromUs get() = settings.moreFromUs
val Strings.about get() = settings.about
val Strings.deleteAccount get() = settings.deleteAccount
val Strings.logout get() = settings.logout
/**
 * The three theme names come from the autoLabel, lightLabel and darkLabel properties of Strings
 * itself, not from SettingsStrings.
 */
val Strings.themeAuto get() = autoLabel
val Strings.themeLight get() = lightLabel
val Strings.themeDark get() = darkLabel
val Strings.crownButtonText get() = settings.crownButtonText
val Strings.balanceTitle get() = settings.balanceTitle
val Strings.balanceHint get() = settings.balanceHint
val Strings.cancel get() = settings.cancel
val Strings.apply get() = settings.apply
val Strings.languageTitle get() = settings.languageTitle
val Strings.deleteAccountTitle get() = settings.deleteAccountTitle
val Strings.deleteAccountDescription get() = settings.deleteAccountDescription
val Strings.deleteAccountWarningFirst get() = settings.deleteAccountWarningFirst
val Strings.deleteAccountWarningSecond get() = settings.deleteAccountWarningSecond
val Strings.deleteAccountConfirm get() = settings.deleteAccountConfirm
/**
 * Named versionLabel rather than version, yet it reads the version field.
 */
val Strings.versionLabel get() = settings.version
val Strings.contactTitle get() = settings.contactTitle
val Strings.companyLabel get() = settings.companyLabel
val Strings.supportLabel get() = settings.supportLabel
val Strings.websiteLabel get() = settings.websiteLabel
val Strings.storeTitle get() = settings.storeTitle
val Strings.storeDescription get() = settings.storeDescription
val Strings.developerTitle get() = settings.developerTitle
val Strings.developerDescription get() = settings.developerDescription
/**
 * There is no forwarder for systemLanguage or thankYouTitle; itemName reads systemLanguage through
 * settings directly.
 */
val Strings.privacyPolicy get() = settings.privacyPolicy

/** A language as the language dialog lists it: each in its own tongue, System in the app's. */
val LanguagesName.itemName: String
    get() = when (this) {
        // SYSTEM is looked up through LanguageManager's current strings on each read, so its label
        // follows the app's chosen language; the other entries are fixed names written in their
        // own language.
        LanguagesName.SYSTEM -> app.language2.LanguageManager.strings.settings.systemLanguage
        LanguagesName.ENGLISH -> "English"
        LanguagesName.SPANISH -> "Español"
        LanguagesName.PORTUGUESE -> "Português"
    }
