/*
 * Stages of the video facelift flow; NULL sends no param3 label.
 */
package stat.base

enum class EventPage {
    NULL,
    ENTER,
    CREATE_PAGE,
    PHOTO_PAGE,
    LOADING_PAGE,
    RESULT_PAGE;

    companion object
}
