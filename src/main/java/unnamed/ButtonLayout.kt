package unnamed

/**
 * How a MoonPay web flow (ButtonBase) is shown: without a visible view, in a dialog, or inline in
 * the caller's layout. ChartRender's ShowDialogFlow picks by ordinal (0 hidden, 1 dialog, 2 inline).
 */
enum class ButtonLayout {
    Headless,
    Modal,
    Inline,
}
