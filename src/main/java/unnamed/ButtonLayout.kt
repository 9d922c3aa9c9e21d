package unnamed

/**
 * How a MoonPay web flow (ButtonBase) is shown: in a modal screen, without a visible view, or inline
 * in the caller's layout (ViewFactory, ChartRender's ShowCardBlock).
 */
enum class ButtonLayout {
    Modal,
    Headless,
    Inline,
}
