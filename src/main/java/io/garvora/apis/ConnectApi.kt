package io.garvora.apis

/**
 * The client of the garvora TonConnect endpoints (TonApis' connect pair). No file gives its endpoints;
 * its default base path is read like its siblings'.
 */
class ConnectApi {
    companion object {
        @JvmStatic
        val defaultBasePath: String by lazy {
            System.getProperties().getProperty("io.garvora.baseUrl", "https://garvora.io")
        }
    }
}
