/*
 * Pages for function-page events; each constant needs a param1 label there.
 */
package stat.base

enum class PageType {
    HOME_PAGE,
    PICTURE_PAGE,
    VIDEO_PAGE,
    PERSONAL_PAGE,
    TEST_PAGE,
    NUMBER_PAGE;

    companion object
}
