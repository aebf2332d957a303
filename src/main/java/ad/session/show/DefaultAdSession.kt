/*
 * Final subclass of AdSessionImpl that adds no behaviour of its own.
 */
package ad.session.show

import ad.slot.AdMeta

class  DefaultAdSession(
    adMeta: AdMeta): AdSessionImpl(adMeta)
