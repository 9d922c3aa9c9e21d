package unnamed

class MoonPayParams {
    companion object
}
