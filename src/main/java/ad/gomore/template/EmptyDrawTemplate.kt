/*
 * Concrete draw template with no members beyond the inherited logger.
 */
package ad.gomore.template

internal class EmptyDrawTemplate : DrawTemplateBase()
