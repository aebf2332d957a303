/*
 * Abstract base that holds only a logger tagged VideoDrawTemplate.
 */
package ad.gomore.template

import app.service2.log.LogFactory

internal abstract class DrawTemplateBase {
    val logger = LogFactory.getLogger("VideoDrawTemplate")
}
