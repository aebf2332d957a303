package app.env.api

/** The server environment the app talks to: the test (DEV) or the release one. */
enum class EnvironmentType {
    DEV,
    RELEASE
}
