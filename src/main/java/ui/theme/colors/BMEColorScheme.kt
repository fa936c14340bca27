package ui.theme.colors

/**
 * Every group defaults to its all-Unspecified instance; a new group must also be added to
 * toString.
 */
data class BMEColorScheme(
    val text: Text = Text(),
    val background: Background = Background(),
    val border: Border = Border(),
    val button: Button2 = Button2(),
    val icon: Icon = Icon(),
    val navBar: NavBar = NavBar(),
    val toggle: Toggle = Toggle(),
) {
    override fun toString(): String = "BMEColorScheme(" +
        "text=$text, " +
        "background=$background, " +
        "border=$border, " +
        "button=$button, " +
        "icon=$icon, " +
        "navBar=$navBar, " +
        "toggle=$toggle)"
}
