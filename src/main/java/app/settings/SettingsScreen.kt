/*
 * Builds a settings screen whose shape depends on sign-in flags held by the AccountManager view
 * model. content() observes isGoogleSignInState and shows either a tappable login row, with an
 * optional dialog, or a signed-in block with avatar, name, email, a divider and whatever spacer()
 * draws. Other composables build a three-way theme picker (header to themeSection to
 * themeSelector) and an option list (settingsList to settingItem to settingTitle). Taps and
 * selections are forwarded to the view model (openLogin, onOptionSelected, setTheme), and the new
 * state comes back through the flows it exposes rather than being stored here.
 */
package app.settings

import app.models.*
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.jalleRia.common.core.values.icon.IconSize
import com.jalleRia.common.data.enums.SettingOptions
import com.jalleRia.common.data.enums.Theme
import app.preferences.PreferencesSerializer
import app.settings2.AccountManager
import app.media2.AudioVideoMerger
import app.feedback.AppUiHelper
import app.upload2.UploadScreen
import app.language2.LanguageManager
import balance.sync.AppPreferences as PreferenceStore
import app.text.TextStyles
import theme.PickerTheme
import app.ui.spacing.Spacing
import app.user.UserSession

/**
 * Holds no UI state of its own, so every composable reads either the view model's flows or global
 * objects such as PickerTheme, LanguageManager, UserSession and PreferenceStore.
 */
class SettingsScreen(
    private val viewModel: AccountManager,
) {

    /**
     * The helpers below are built once per SettingsScreen instance at construction and shared by
     * every composable in the class.
     */
    private val retrofitClient = UploadScreen()
    private val textRenderer = AudioVideoMerger()
    private val iconRenderer = AppUiHelper()
    private val systemIntegration = BalanceScreen()
    private val preferencesManager = PreferencesSerializer()

    @Composable
    fun content() {
        // collectAsState makes content recompose when the flow emits. The two checks below are
        // exact opposites, so exactly one of profileCard or settingsSection is composed at a time.
        val isSignedIn by viewModel.isGoogleSignInState.collectAsState()

        if (!isSignedIn) {
            profileCard()
        }

        if (isSignedIn) {
            settingsSection()
        }

    }
    @Composable
    fun header() {
        // Modifier order matters here: the background is applied before padding, so the colour
        // also fills the padded area around the title and theme row.
        Column(
            modifier = preferencesManager.screenModifier(Modifier.fillMaxWidth())
                .background(PickerTheme.colors().background)
                .padding(Spacing.extraLarge),
            verticalArrangement = Arrangement.spacedBy(Spacing.large),
        ) {
            textRenderer.renderContact(
                text = LanguageManager.strings.themeTitle,
                style = TextStyles.semiBoldSmall,
            )
            themeSection()
        }
    }

    @Composable
    fun spacer() {
        // Draws nothing itself and delegates entirely to systemIntegration.textRenderer().
        systemIntegration.textRenderer()
    }

    @Composable
    fun profileCard() {
        // The dialog flag is observed separately from the row. Tapping the row calls openLogin,
        // and the dialog is composed below the row whenever showDialog is true.
        val showDialog by viewModel.showDialog.collectAsState()
        Row(
            modifier = preferencesManager.itemModifier { viewModel.openLogin() },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            userAvatar()

            chevronArrow()
        }

        if (showDialog) {
            logoutButton()
        }
    }

    @Composable
    fun logoutButton() {
        // The lambda given to Content calls hideDialog. The dialog stays in composition only while
        // showDialog reads true in profileCard.
        viewModel.dialog.Content {
            viewModel.hideDialog()
        }
    }

    @Composable
    fun accountSection() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            profileIcon()
            Spacer(modifier = Modifier.width(Spacing.extraLarge))
            userInfo()
        }
    }

    @Composable
    fun settingsSection() {
        Column(
            modifier = preferencesManager.itemModifier(null),
            verticalArrangement = Arrangement.spacedBy(Spacing.extraLarge),
        ) {
            accountSection()
            divider()
            spacer()
        }
    }

    @Composable
    fun userAvatar() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .background(PickerTheme.colors().surface, CircleShape)
                    .padding(Spacing.large),
            ) {
                iconRenderer.drawResourceIcon(
                    resourceName = "ic_user_default_login.png",
                    size = IconSize.LG,
                    tint = PickerTheme.colors().textPrimary,
                )
            }
            Spacer(modifier = Modifier.width(Spacing.extraLarge))
            textRenderer.renderContact(
                text = LanguageManager.strings.loginTitle,
                style = TextStyles.regularLarge,
                color = PickerTheme.colors().textPrimary,
            )
        }
    }

    @Composable
    fun userInfo() {
        Column {

            textRenderer.renderContact(
                text = UserSession.userName(),
                style = TextStyles.regularLarge,
                color = PickerTheme.colors().textPrimary,
            )
            Spacer(modifier = Modifier.height(Spacing.medium))
            textRenderer.renderContact(
                text = UserSession.userEmail(),
                style = TextStyles.regularLarge,
                color = PickerTheme.colors().textPrimary,
            )
        }
    }

    @Composable
    fun profileIcon() {
        // A missing key returns the supplied default, and the check below treats that the same as
        // null.
        val iconUrl = PreferenceStore.getString("googleUserProfileIconUrl", "")
        Box(
            modifier = Modifier.wrapContentSize()
        ) {
            // A stored URL is drawn as a remote image. Null, empty or the literal "Unknown" falls
            // back to the bundled icon, so both branches use the same avatarSize.
            if (!iconUrl.isNullOrEmpty() && iconUrl != "Unknown") {
                iconRenderer.drawDataCard(
                    imageUrl = iconUrl,
                    size = IconSize.CUSTOM,
                    customSize = Spacing.avatarSize,
                )
            } else {
                iconRenderer.drawResourceIcon(
                    resourceName = "ic_user_profile.png",
                    size = IconSize.CUSTOM,
                    customSize = Spacing.avatarSize,
                    tint = PickerTheme.colors().textPrimary,
                )
            }
        }
    }

    @Composable
    fun divider() {
        // Height and colour come from modifiers, so the divider's look depends on Spacing.tiny and
        // the theme's divider colour.
        Divider(modifier = Modifier
            .fillMaxWidth()
            .height(Spacing.tiny)
            .background(PickerTheme.colors().divider))
    }

    @Composable
    fun chevronArrow() {
        iconRenderer.drawResourceIcon(
            resourceName = "ic_right_arrow.png",
            size = IconSize.LG,
            tint = PickerTheme.colors().textPrimary,
        )
    }

    @Composable
    fun settingTitle(title: SettingOptions) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            iconRenderer.drawResourceIcon(
                resourceName = title.icon,
                size = IconSize.LG,
                tint = PickerTheme.colors().textPrimary,
            )
            // Because this when is used as an expression over an enum, it must cover every
            // SettingOptions entry. A new entry fails to compile until a branch is added here.
            val text = when (title) {
                SettingOptions.WEB_VERSION -> {
                    LanguageManager.strings.webVersion
                }

                SettingOptions.APP_LANGUAGE -> {
                    LanguageManager.strings.appLanguage
                }

                SettingOptions.BACKGROUND_PROCESSING -> {
                    LanguageManager.strings.backgroundProcessing
                }

                SettingOptions.STORAGE_LOCATION -> {
                    LanguageManager.strings.storageLocation
                }

                SettingOptions.REPORT_ISSUES -> {
                    LanguageManager.strings.reportIssues
                }

                SettingOptions.RATE_US -> {
                    LanguageManager.strings.rateUs
                }

                SettingOptions.MORE_FROM_US -> {
                    LanguageManager.strings.moreFromUs
                }

                SettingOptions.ABOUT -> {
                    LanguageManager.strings.about
                }

                SettingOptions.DELETE_ACCOUNT -> {
                    LanguageManager.strings.deleteAccount
                }

                SettingOptions.LOGOUT -> {
                    LanguageManager.strings.logout
                }

            }
            textRenderer.renderContact(
                text = text,
            )
        }
    }

    @Composable
    fun settingItem(
        title: SettingOptions,
        showChevron: Boolean = false,
        showCount: Boolean,
    ) {
        // STORAGE_LOCATION, REPORT_ISSUES and BACKGROUND_PROCESSING are never drawn, whatever the
        // other arguments are.
        if (title == SettingOptions.STORAGE_LOCATION || title == SettingOptions.REPORT_ISSUES || title == SettingOptions.BACKGROUND_PROCESSING) return
        // LOGOUT and DELETE_ACCOUNT appear only when showCount is true. For example, with
        // showCount false, RATE_US still renders but LOGOUT returns here with no row.
        if (!showCount && (title == SettingOptions.LOGOUT || title == SettingOptions.DELETE_ACCOUNT)) return
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The whole padded row is the click target, and the selected option is passed
                    // unchanged to the view model.
                    viewModel.onOptionSelected(title)
                }
                .padding(Spacing.extraLarge),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            settingTitle(title)
            if (showChevron) {
                iconRenderer.drawResourceIcon(
                    resourceName = "ic_right_arrow.png",
                    size = IconSize.LG,
                    tint = PickerTheme.colors().textPrimary,
                )
            }
        }
    }

    @Composable
    fun themeSelector(weightModifier: Modifier) {
        // The system dark-mode flag is read once per composition and sent with every theme choice.
        val isDarkTheme = isSystemInDarkTheme()
        Theme.entries.forEach { theme ->
            val background: Color
            val style: TextStyle
            val textColor: Color
            // The entry equal to PickerTheme.currentTheme() gets the accent pill and semibold
            // text. Every other entry is transparent with secondary text.
            if (theme == PickerTheme.currentTheme()) {
                background = PickerTheme.colors().accent
                style = TextStyles.semiBoldSmall
                textColor = PickerTheme.colors().onAccent
            } else {
                background = Color.Transparent
                style = TextStyles.regularSmall
                textColor = PickerTheme.colors().textSecondary
            }
            // A remembered interaction source with a null indication makes the tap register
            // without a ripple.
            Box(
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // Only the tapped theme and the dark flag are passed on. The highlight
                        // moves once currentTheme() reflects the change.
                        viewModel.setTheme(theme, isDarkTheme)
                    }
                    .then(
                        weightModifier
                            .clip(RoundedCornerShape(Spacing.medium))
                            .background(background)
                            .padding(horizontal = Spacing.large, vertical = Spacing.small)
                    ),
                contentAlignment = Alignment.Center,
            ) {

                // Like settingTitle, this exhaustive when needs a branch for each Theme entry.
                val text = when (theme) {
                    Theme.AUTO -> {
                        LanguageManager.strings.themeAuto
                    }

                    Theme.LIGHT -> {
                        LanguageManager.strings.themeLight
                    }

                    Theme.DARK -> {
                        LanguageManager.strings.themeDark
                    }
                }
                textRenderer.renderContact(
                    text = text,
                    style = style,
                    color = textColor,
                )
            }
        }
    }

    @Composable
    fun themeSection() {
        // The outer clip and surface colour form the track, and the small padding leaves a gap
        // around the highlighted pill.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(Spacing.mediumLarge))
                .background(PickerTheme.colors().surface)
                .padding(Spacing.extraSmall),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Every entry receives the same weight of 1f, so with AUTO, LIGHT and DARK each option
            // takes a third of the row.
            themeSelector(Modifier.weight(1f))
        }
    }

    @Composable
    fun settingsList() {
        Column(
            modifier = preferencesManager.screenModifier(Modifier.fillMaxSize())
                .background(PickerTheme.colors().background),
        ) {
            // Loops over every SettingOptions entry; settingItem then filters out the ones it
            // never shows.
            SettingOptions.entries.forEach {
                settingItem(
                    title = it,
                    showChevron = true,
                    showCount = viewModel.isLoggedIn.collectAsState().value,
                )
            }
        }
    }

    @Composable
    fun searchField() {
        // The back action pops the navigator only if one is set; the safe call makes it a no-op
        // when navigator is null.
        retrofitClient.render("", false, true, false, null) {
            ui.ContentTypes.navigator?.pop()
        }
    }
}
