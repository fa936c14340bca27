/*
 * Groups the app's colour tokens into seven sections, all unset by default, and builds the
 * role-based groups that other screens read from those sections. Each derived getter creates a new
 * object from the current section values on every read. So changing one token, such as
 * button.plainPrimary, changes every group that reads it. Only the seven constructor sections
 * count toward equals, hashCode, copy and toString.
 */
package ui.theme.colors

data class BMEColorScheme(
    val text: Text = Text(),
    val background: Background = Background(),
    val border: Border = Border(),
    val button: Button2 = Button2(),
    val icon: Icon = Icon(),
    val navBar: NavBar = NavBar(),
    val toggle: Toggle = Toggle(),
) {
    // The same colours under the group names that other screens read.
    val textColors: Text get() = text
    val buttons: Button2 get() = button
    val iconColors: Icon get() = icon
    /**
     * With button.plainPrimary set to one colour, secondary and icon here, blue, and the first two
     * Action values all return that same colour.
     */
    val accent: Accent
        get() = Accent(
            primary = button.fillPrimary, onPrimary = button.labelPrimary,
            secondary = button.plainPrimary, onSecondary = button.labelPrimary,
            container = button.fillTertiary, onContainer = button.labelTertiary,
            content = text.primary, icon = button.plainPrimary, danger = button.fillDangerPrimary,
        )
    /**
     * base and dialog both take background.standalone, while primary takes baseLayer, unlike
     * Background.primary, which reads base.
     */
    val surface: Surface
        get() = Surface(
            base = background.standalone, primary = background.baseLayer,
            secondary = background.base, dialog = background.standalone,
        )
    /**
     * From here down, arguments are passed by position, so their order must match each
     * constructor's parameter order.
     */
    val error: ErrorColors get() = ErrorColors(button.fillDangerSecondary, text.danger)
    val interactive: Interactive get() = Interactive(text.accent)
    val content: Content get() = Content(text.primary, text.secondary)
    val outline: Outline get() = Outline(border.primary)
    val action: Action get() = Action(button.plainPrimary, button.plainPrimary, text.accent, text.secondary)
    val iconBadge: IconBadge get() = IconBadge(icon.backgroundOnLayer, icon.foregroundOnLayer)
    val toggleButton: ToggleButton
        get() = ToggleButton(toggle.fillSelected, toggle.labelSelected, toggle.fillUnselected, toggle.labelUnselected)
    val blue: Tone get() = Tone(button.plainPrimary)
    val dangerMidRed: Tone get() = Tone(button.plainDanger)
    val divider: Divider get() = Divider(border.tertiary, border.tertiary)

    override fun toString(): String = "BMEColorScheme(" +
        "text=$text, " +
        "background=$background, " +
        "border=$border, " +
        "button=$button, " +
        "icon=$icon, " +
        "navBar=$navBar, " +
        "toggle=$toggle)"
}
